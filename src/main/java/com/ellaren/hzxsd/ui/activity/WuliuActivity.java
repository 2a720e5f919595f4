/*
 * Shows the tracking details for one order. onCreate binds the views, sets the title and attaches
 * an adapter over mDataList, then posts the order id to one of three endpoints chosen by lookType.
 * A reply with status code 1 fills in the carrier name, waybill number, logo and tracking list
 * through setUIData. Any other status shows the server message as a toast. The adapter must exist
 * before the reply arrives, because setUIData appends to mDataList and then notifies mAdapter.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.WuliuListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.WuliuDetailParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.TestListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Title: 物流查询页面
 */
public class WuliuActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.wl_listview)
    TestListView mListView;
    @BindView(R.id.wl_empty_tx)
    TextView mEmptyView;
    @BindView(R.id.wl_img)
    ImageView mImg;//物流LOGO
    @BindView(R.id.wl_number)
    TextView mWuliuNumber;//物流运单号
    @BindView(R.id.wl_com)
    TextView mWuliuCom;//物流公司
    /**
     * The adapter holds this same list instance, and setUIData appends into it, so the field must
     * not be reassigned after initView.
     */
    private ArrayList<WuliuDetailParam.WuliuObj.WuliuListObj.WuliuInfo> mDataList = new ArrayList<>();
    private WuliuListAdapter mAdapter;
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuliu);
        ButterKnife.bind(this);
        initTitle();
        initView();
        // When the intent has no "lookType" extra, lookType defaults to 1 (order); a missing
        // "orderId" extra yields null.
        getWuliuData(getIntent().getStringExtra("orderId"), getIntent().getIntExtra("lookType", 1));
    }

    private void initView() {
        mAdapter = new WuliuListAdapter(getApplicationContext(), mDataList);
        mListView.setAdapter(mAdapter);
    }

    private void initTitle() {
        mTitle.setText("物流详情");
    }

    private void getWuliuData(String orderId, int lookType) {

        // 1 selects the order endpoint and 2 the return endpoint; every other value, such as 0 or
        // 3, falls through to the exchange endpoint.
        if (lookType == 1) {//订单
            url = "https://www.shop.example/app/ebusiness/ordermgr/ajaxOrderLogstic";
        } else if (lookType == 2) {//退货
            url = "https://www.shop.example/app/ebusiness/ordermgr/ajaxorderreturnlogstic";
        } else {//换货
            url = "https://www.shop.example/app/ebusiness/ordermgr/ajaxorderchangelogstic";
        }

        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // The callback is given the activity's progress dialog, and super.onSuccess runs before
        // the status code is checked.
        OkHttpUtils.postAsyn(url, params, new HttpCallback<WuliuDetailParam>(this, this.getProgressDialog()) {
            @Override
            public void onSuccess(WuliuDetailParam obj) {
                super.onSuccess(obj);
                if (obj.getStatusCode() == 1) {
                    setUIData(obj);
                } else {
                    ToastUtil.showToast(WuliuActivity.this.getContext(), obj.getMessage());
                }
            }
        });
    }

    /**
     * 设置数据
     *
     * @param obj
     */
    private void setUIData(WuliuDetailParam obj) {

        mWuliuCom.setText("承运公司：" + obj.getObj().getExpressName());
        mWuliuNumber.setText("运单编号：" + obj.getObj().getLogisticsNu());
        GlideUtil.load(WuliuActivity.this, obj.getObj().getFilePath(), mImg,
                GlideUtil.getOption());

        // A null tracking list leaves the list, the empty view and the adapter unchanged. An empty
        // list shows the empty-text view instead of the list, and a non-empty list does the
        // reverse.
        if (obj.getObj().getLogistics().getData() != null) {
            if (obj.getObj().getLogistics().getData().size() == 0) {
                mListView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mListView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            }
            // The new rows go into the list the adapter already holds, and notifyDataSetChanged
            // makes it redraw with them.
            mDataList.addAll(obj.getObj().getLogistics().getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        // Only the back button is routed to this handler, so finishing the activity is its single
        // action.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
