/*
 * Displays one adoption tree order, fetched by the orderId passed in the launching Intent.
 * onCreate binds the views, shows the order number and an empty list, then requests the order
 * detail. A reply with statusCode 1, an order summary and a non-empty detail list fills in the
 * status, payment amount, order time, time range and list. Any other reply leaves the screen as it
 * was first set up and shows no message. The summary's stockType decides whether the time-range
 * section appears and which label it carries.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.AdoptTreeDetailAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.TreesOrderDetailBean;
import com.ellaren.hzxsd.bean.TreesOrderDetailFo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 认养树木的订单详情
 */

public class TreesOrderDetailActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.m_order_state)
    TextView mState;
    @BindView(R.id.i_time_interval)
    TextView mTimeInterval;
    @BindView(R.id.m_address_detail)
    TextView mTimeIntervalTx;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.i_all_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.m_payment_status)
    TextView mPayment;
    @BindView(R.id.m_order_time)
    TextView mTime;
    @BindView(R.id.m_have_address)
    LinearLayout mLiner;

    /**
     * Set from the Intent in onCreate. It is used both as the displayed order number and as the
     * request parameter.
     */
    private String mOrderId = "";
    /**
     * Handed to mAdapter in initView and filled once by getData through addAll.
     */
    private ArrayList<TreesOrderDetailFo> mListData = new ArrayList<>();
    private AdoptTreeDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_order_detail);
        ButterKnife.bind(this);
        mOrderId = getIntent().getStringExtra("orderId");
        initView();
        getData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new AdoptTreeDetailAdapter(context, mListData);
        mRecyclerView.setAdapter(mAdapter);

        mTitle.setText("订单详情");
        // Set before the request, so the number stays visible even if loading fails.
        mOrderNumber.setText(mOrderId);
    }

    /**
     * 获取树木订单详情
     */

    private void getData() {
        Map<String, String> parms = new HashMap<>();
        parms.put("orderId", mOrderId);
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxOrderdetail", parms, new HttpCallback<TreesOrderDetailBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(TreesOrderDetailBean treesOrderDetailBean) {
                super.onSuccess(treesOrderDetailBean);
                // All checks must pass. A reply with an empty detail list changes nothing, even
                // when the summary is present.
                if (treesOrderDetailBean.getStatusCode() == 1 && treesOrderDetailBean.getObj() != null &&
                        treesOrderDetailBean.getObj().getThOrderListViewVo() != null &&
                        treesOrderDetailBean.getObj().getOrderDetailList() != null &&
                        treesOrderDetailBean.getObj().getOrderDetailList().size() != 0) {

                    mState.setText(treesOrderDetailBean.getObj().getThOrderListViewVo().getOrderStatusName());
                    // Shown as ￥ followed by the paymentAmount passed through MathExtend.round
                    // with 2.
                    mPayment.setText("￥" + MathExtend.round(treesOrderDetailBean.getObj().getThOrderListViewVo().getPaymentAmount(), 2));
                    mTime.setText(treesOrderDetailBean.getObj().getThOrderListViewVo().getOrderDate());
                    // The range needs both values: paymentDate is the start and adoptionDeadline
                    // the end. Each is formatted with yyyy-MM-dd and the two are joined by a
                    // hyphen. If either is null the text is a single hyphen.
                    if (treesOrderDetailBean.getObj().getThOrderListViewVo().getAdoptionDeadline() != null &&
                            treesOrderDetailBean.getObj().getThOrderListViewVo().getPaymentDate() != null) {
                        mTimeInterval.setText(MathExtend.stampToDate(treesOrderDetailBean.getObj().getThOrderListViewVo().getPaymentDate(), "yyyy-MM-dd") + "-" + MathExtend.stampToDate(treesOrderDetailBean.getObj().getThOrderListViewVo().getAdoptionDeadline(), "yyyy-MM-dd"));
                    } else {
                        mTimeInterval.setText("-");
                    }
                    // "10" hides the section. Any other value shows it, with "6" and "7" choosing
                    // the label and other values keeping whatever label the layout sets.
                    if (treesOrderDetailBean.getObj().getThOrderListViewVo().getStockType().equals("10")) {
                        mLiner.setVisibility(View.GONE);
                    } else {
                        mLiner.setVisibility(View.VISIBLE);
                        if (treesOrderDetailBean.getObj().getThOrderListViewVo().getStockType().equals("6")) {
                            //普通认养
                            mTimeIntervalTx.setText("认养时间区间");
                        } else if (treesOrderDetailBean.getObj().getThOrderListViewVo().getStockType().equals("7")) {
                            //预售
                            mTimeIntervalTx.setText("预售时间区间");
                        }
                    }

                    // Rows are appended without clearing, then the adapter is told to redraw.
                    mListData.addAll(treesOrderDetailBean.getObj().getOrderDetailList());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only the back arrow is handled, and it closes the screen.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
