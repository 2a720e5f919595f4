/*
 * Shows a paged, pull-to-refresh list of withdrawal records fetched from the server, optionally
 * filtered by a start and end date picked in a popup. initData resets the page counter and the
 * shared listData before calling getData, while a load-more gesture only advances iStart and calls
 * getData, so each fetched page is appended to the same list the adapter renders. getData posts
 * the page number, page size and date range, and its success callback appends the rows and uses
 * the total count to decide whether more pages remain. Choosing a date range, pulling to refresh,
 * and getting result code 200 back from the withdrawal form each restart the list from page one.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.DeliveryBean;
import com.ellaren.hzxsd.bean.DeliveryParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.DateSelectPop;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeliveryListActivity extends ActivitySupport {


    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;
    @BindView(R.id.top_right)
    ImageView mRightImage;
    @BindView(R.id.n_recycler_view)
    NRecyclerView nRecyclerView;

    /**
     * Backing list shared by reference with mAdapter; it is cleared only in initData and otherwise
     * grows by appending each fetched page.
     */
    private ArrayList<DeliveryParam> listData = new ArrayList<>();
    private CommonAdapter<DeliveryParam> mAdapter;
    /**
     * 1-based page number sent as "start"; initData resets it to 1 and load-more increments it
     * before each request.
     */
    int iStart = 1;
    /**
     * Rows requested per page; also multiplied by iStart to detect when the last page has been
     * reached.
     */
    int pageSize = 10;

    /**
     * Created on the first filter tap and reused after that, so the same callback keeps writing
     * the date fields.
     */
    private DateSelectPop mPop;

    /**
     * Date range sent as startDate and endDate; both stay empty strings until a range is chosen in
     * the popup.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_list);
        // Views must be bound before initView, which dereferences them immediately.
        ButterKnife.bind(this);

        // initView must run first because initData notifies mAdapter, which initView creates.
        initView();
        initData();
    }

    private void initView() {
        topTitle.setText("出金明细");
        mRightImage.setVisibility(View.VISIBLE);
        mRightImage.setImageResource(R.mipmap.m_screen_sort);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        nRecyclerView.setLayoutManager(layoutManager);
        nRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // A refresh discards the loaded rows and starts again from page one.
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before fetching, so after page 1 the next request sends
                // start=2.
                iStart++;
                getData();
            }
        });

        // Binds each DeliveryParam to a row; because the adapter holds listData itself, mutating
        // that list and calling notifyDataSetChanged is enough to redraw.
        mAdapter = new CommonAdapter<DeliveryParam>(this, R.layout.activity_delivery_list_item, listData) {
            @Override
            protected void convert(ViewHolder holder, final DeliveryParam bean, int position) {
                //名称
                holder.setText(R.id.m_name, bean.getCustName());
                //账号
                holder.setText(R.id.m_number, bean.getAccountNo());
                //金额
                holder.setText(R.id.m_money, MathExtend.round(bean.getAmount(), 2));
                //类型
                holder.setText(R.id.m_type, bean.getAccountType().equals("1") ? "电商账户" : "寄卖账户");
                //状态
                String mtatus = "";
                // The reason stays empty unless the status is a rejection, "2" for finance or "4"
                // for business, where a null or empty reason shows as "--".
                String mMreason = "";
                if (bean.getStatus().equals("0")) {
                    mtatus = "待财务审核";
                }else if(bean.getStatus().equals("1")){
                    mtatus = "审核通过";
                }else if(bean.getStatus().equals("2")){
                    mtatus = "财务审核未通过";
                    if(bean.getBackReason() != null && !bean.getBackReason().equals("")) {
                        mMreason = bean.getBackReason();
                    }else{
                        mMreason = "--";
                    }
                }else if(bean.getStatus().equals("3")){
                    mtatus = "待业务审核";
                }else if(bean.getStatus().equals("4")){
                    mtatus = "业务审核未通过";
                    // Business rejections read salesmanBackReason, while finance rejections read
                    // backReason.
                    if(bean.getSalesmanBackReason() != null && !bean.getSalesmanBackReason().equals("")) {
                        mMreason = bean.getSalesmanBackReason();
                    }else{
                        mMreason = "--";
                    }
                }
                // A status outside "0" to "4" leaves the state text empty.
                holder.setText(R.id.m_state, mtatus);
                holder.setText(R.id.m_reason, mMreason);
                // The add time is shown through PublicUtil.stampToDate with a date-and-time
                // pattern.
                holder.setText(R.id.m_time, PublicUtil.stampToDate(bean.getAddTime(), "yyyy-MM-dd HH:mm:ss"));

                // Row taps run an empty handler.
                holder.setOnClickListener(R.id.i_all_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击无操作
                    }
                });
            }
        };
        nRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Restarts from page one: it clears the rows, notifies the adapter so old rows vanish at once,
     * and re-enables load-more in case an earlier last page turned it off.
     */
    private void initData() {
        iStart = 1;
        listData.clear();
        mAdapter.notifyDataSetChanged();
        nRecyclerView.setNoMore(false);
        getData();
    }

    /**
     * Requests page iStart with the current date range; callers must set iStart before calling.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("start", "" + iStart);
        params.put("pageSize", "" + pageSize);
        params.put("startDate", mStartTime);
        params.put("endDate", mEndTime);

        // Only onSuccess is overridden; the callback is given this activity and its progress
        // dialog.
        OkHttpUtils.postAsyn("https://www.shop.example/app/applicationmgr/withdrawalslist", params, new HttpCallback<DeliveryBean>(DeliveryListActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(DeliveryBean bean) {
                super.onSuccess(bean);
                // Both indicators are stopped on every successful response because this one
                // callback serves both refresh and load-more.
                nRecyclerView.refreshComplete();
                nRecyclerView.loadMoreComplete();

                if (bean.getStatusCode() == 1) {
                    // An empty or missing page ends paging and leaves listData untouched.
                    if (bean.getObj().getPageList() == null || bean.getObj().getPageList().size() == 0) {
                        nRecyclerView.setNoMore(true);
                        return;
                    }

                    listData.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();

                    // Paging stops once the loaded pages cover totalCount; for example, with
                    // totalCount 25 and pageSize 10 it continues after page 1 (10) and page 2 (20)
                    // and stops after page 3 (30 >= 25).
                    if(bean.getObj().getTotalCount() <= iStart * pageSize){
                        nRecyclerView.setNoMore(true);
                    }
                } else {
                    // Any statusCode other than 1 also disables load-more.
                    nRecyclerView.setNoMore(true);
                }
            }
        });
    }

    @OnClick({R.id.top_back, R.id.top_right, R.id.to_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_right:
                if(mPop == null){
                    // The lambda parameters shadow the fields, so the this. qualifiers are needed;
                    // picking a range stores it and reloads from page one.
                    mPop = new DateSelectPop(context, (mStartTime, mEndTime) -> {
                        this.mStartTime = mStartTime;
                        this.mEndTime = mEndTime;
                        initData();
                    });
                }
                // The popup is anchored to the top bar.
                mPop.show(mTopView);
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.to_recharge:
                // Opens the withdrawal form with request code 200.
                startActivityForResult(new Intent(context, CashwithdrawalActivity.class), 200);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page one whenever a launched activity finishes with result code 200.
        if(resultCode == 200){
            initData();
        }
    }
}
