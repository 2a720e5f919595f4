package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.WuliuListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.WuliuDetailParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.TestListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Title: 物流查询页面 for a shipment known by carrier and waybill number (adoption gifts, pick-ups,
 * lucky-draw prizes), where WuliuActivity looks a shipment up by its order. Opened with the
 * extras "logisticsCom" (the carrier) and "logisticsNum" (the waybill number); shows the carrier,
 * the number and the tracking steps in the same page as WuliuActivity.
 */
public class LookLogisticsActivity extends ActivitySupport implements View.OnClickListener {

    private TestListView mListView;
    private TextView mEmptyView;
    private ImageView mImg;//物流LOGO
    private TextView mWuliuNumber;//物流运单号
    private TextView mWuliuCom;//物流公司
    private ArrayList<WuliuDetailParam.WuliuObj.WuliuListObj.WuliuInfo> mDataList = new ArrayList<>();
    private WuliuListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuliu);
        initView();
        getWuliuData(getIntent().getStringExtra("logisticsCom"), getIntent().getStringExtra("logisticsNum"));
    }

    private void initView() {
        ((TextView) findViewById(R.id.top_title)).setText("物流详情");
        findViewById(R.id.top_back).setOnClickListener(this);
        mListView = (TestListView) findViewById(R.id.wl_listview);
        mEmptyView = (TextView) findViewById(R.id.wl_empty_tx);
        mImg = (ImageView) findViewById(R.id.wl_img);
        mWuliuNumber = (TextView) findViewById(R.id.wl_number);
        mWuliuCom = (TextView) findViewById(R.id.wl_com);
        // Results are added into mDataList, the list the adapter holds.
        mAdapter = new WuliuListAdapter(getApplicationContext(), mDataList);
        mListView.setAdapter(mAdapter);
    }

    private void getWuliuData(String logisticsCom, String logisticsNum) {
        Map<String, String> params = new HashMap<>();
        params.put("logisticsCom", logisticsCom);
        params.put("logisticsNum", logisticsNum);
        OkHttpUtils.postAsyn(Constant.AppLogisticsDetail, params,
                new HttpCallback<WuliuDetailParam>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(WuliuDetailParam obj) {
                        super.onSuccess(obj);
                        // Status 1 is success; otherwise the server's message is shown.
                        if (obj.getStatusCode() == 1) {
                            setUIData(obj);
                        } else {
                            ToastUtil.showToast(getContext(), obj.getMessage());
                        }
                    }
                });
    }

    private void setUIData(WuliuDetailParam obj) {
        mWuliuCom.setText("承运公司：" + obj.getObj().getExpressName());
        mWuliuNumber.setText("运单编号：" + obj.getObj().getLogisticsNu());
        GlideUtil.load(LookLogisticsActivity.this, obj.getObj().getFilePath(), mImg, GlideUtil.getOption());

        if (obj.getObj().getLogistics().getData() != null) {
            // An empty step list shows the empty text instead of the list.
            if (obj.getObj().getLogistics().getData().size() == 0) {
                mListView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mListView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            }
            mDataList.addAll(obj.getObj().getLogistics().getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
