/*
 * Shows the confirmation screen for a tree adoption order and submits it. onCreate reads tradeId,
 * stockType and skuName from the launching Intent and sets up the list. It then posts tradeId and
 * stockType to the confirm endpoint, and the reply fills the store name, both price labels and
 * mProData. Every row in mProData is given skuName. The submit button pairs each row's custId with
 * the message typed in that row and posts the result as JSON. On success it opens
 * AdoptPaymentActivity with the returned orderId and stockType and closes this screen.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.TreesOrderConfirmAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptOrderBean;
import com.ellaren.hzxsd.bean.AdoptOrderInfo;
import com.ellaren.hzxsd.bean.AdoptProOrderBean;
import com.ellaren.hzxsd.bean.SubIndentInfoTwo;
import com.ellaren.hzxsd.bean.SubIndentParamTwo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreesOrderConfirmActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_company_name)
    TextView mCompanyName;
    @BindView(R.id.m_product_money)
    TextView mProMoney;
    @BindView(R.id.m_pro_list)
    NRecyclerView mRecyclerview;
    @BindView(R.id.m_submit_orders)
    Button mSubmitOrders;
    @BindView(R.id.m_all_momey)
    TextView mAllMomey;

    /**
     * Created once in initView. Its getEditValue() supplies the per-row messages that are read at
     * submit time.
     */
    private TreesOrderConfirmAdapter mAdapter;
    /**
     * Holds the rows that are shown and submitted. It is only changed in place (clear, addAll),
     * each time followed by notifyDataSetChanged, and is never reassigned.
     */
    private ArrayList<AdoptOrderInfo> mProData = new ArrayList<>();
    /**
     * getStringExtra returns null when the extra is missing, so these empty defaults may end up
     * null.
     */
    private String tradeId = "";
    private String stockType = "";
    //商品的名字
    private String mSkuName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_order_confirm);
        // Binding has to come before initView, which uses the bound views. initView has to run
        // before the request so that mAdapter exists when the reply arrives.
        ButterKnife.bind(this);
        tradeId = getIntent().getStringExtra("tradeId");
        stockType = getIntent().getStringExtra("stockType");
        mSkuName = getIntent().getStringExtra("skuName");
        initView();
        getIntentData();
    }

    private void initView() {
        topTitle.setText("确认订单");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setNestedScrollingEnabled(false);
        // Paging and pull-to-refresh are off, since all rows come from the one confirm request.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(false);
        mAdapter = new TreesOrderConfirmAdapter(TreesOrderConfirmActivity.this, mProData);
        mRecyclerview.setAdapter(mAdapter);
    }

    /**
     * A reply is used only if statusCode is 1 and the store list is non-empty. Any other reply
     * shows the server message in a toast.
     */
    public void getIntentData() {
        Map<String, String> params = new HashMap<>();
        params.put("tradeId", tradeId);
        params.put("orderStockType", stockType);

        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/shoppingcart/getadoptionpresellorderconfirm", params, new HttpCallback<AdoptOrderBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptOrderBean testFo) {
                super.onSuccess(testFo);
                if (testFo.getStatusCode() == 1 && testFo.getObj() != null && testFo.getObj().getCartViewVoList() != null &&
                        testFo.getObj().getCartViewVoList().size() != 0) {
                    // Each store overwrites the company name, and each store that has items clears
                    // mProData before adding its own. Example: stores A (3 items) then B (2 items)
                    // leave B's name, B's 2 rows and the price of B's second item.
                    for (int i = 0; i < testFo.getObj().getCartViewVoList().size(); i++) {
                        // Uses custName when storeName is null.
                        mCompanyName.setText(testFo.getObj().getCartViewVoList().get(i).getStoreName() == null ? testFo.getObj().getCartViewVoList().get(i).getCustName() :
                                testFo.getObj().getCartViewVoList().get(i).getStoreName());
                        if (testFo.getObj().getCartViewVoList().get(i).getShoppingCartViewVoList() != null && testFo.getObj().getCartViewVoList().get(i).getShoppingCartViewVoList().size() != 0) {
                            mProData.clear();
                            for (int j = 0; j < testFo.getObj().getCartViewVoList().get(i).getShoppingCartViewVoList().size(); j++) {
                                // Both labels show ￥ followed by stockTotlePrice passed through
                                // MathExtend.round with 2. The loop rewrites them for each item,
                                // so the last item's value is what stays.
                                mProMoney.setText("￥" + MathExtend.round(testFo.getObj().getCartViewVoList().get(i).getShoppingCartViewVoList().get(j).getStockTotlePrice(), 2));
                                mAllMomey.setText("￥" + MathExtend.round(testFo.getObj().getCartViewVoList().get(i).getShoppingCartViewVoList().get(j).getStockTotlePrice(), 2));
                            }
                            mProData.addAll(testFo.getObj().getCartViewVoList().get(i).getShoppingCartViewVoList());

                            for (int j = 0; j < mProData.size(); j++) {
                                // Every row gets the same skuName, taken from the Intent.
                                mProData.get(j).setSkuName(mSkuName);
                            }

                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ToastUtil.showToast(context, testFo.getMessage());
                }
            }
        });
    }

    /**
     * Rows and edit values are matched by position, so getEditValue() needs an entry for every
     * index of mProData.
     */
    private void getSubmit() {
        List<SubIndentParamTwo> sub = new ArrayList<>();
        for (int i = 0; i < mProData.size(); i++) {
            // The i-th product's custId is paired with the message typed in its own row, " "
            // where none was typed.
            String v = mAdapter.getEditValue().get(i);
            sub.add(new SubIndentParamTwo(mProData.get(i).getCustId(), TextUtils.isEmpty(v) ? " " : v));
        }
        SubIndentInfoTwo sub2 = new SubIndentInfoTwo(stockType, "0", sub, tradeId);
        Log.e("封装数据", new Gson().toJson(sub2));

        OkHttpUtils.postAync("https://www.shop.example/app/ebusiness/shoppingcart/addadoptionpresellordersubmit", new Gson().toJson(sub2), new HttpCallback<AdoptProOrderBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptProOrderBean adoptProOrderBean) {
                super.onSuccess(adoptProOrderBean);
                // Success needs statusCode 1 and a non-null obj. Otherwise the server message is
                // toasted and the screen stays open so the user can retry.
                if (adoptProOrderBean.getStatusCode() == 1 && adoptProOrderBean.getObj() != null) {
                    String mOrder = adoptProOrderBean.getObj().getOrderId();
                    //然后进入支付页面
                    startActivity(new Intent(context, AdoptPaymentActivity.class)
                            .putExtra("orderId", mOrder)
                            .putExtra("stockType", stockType));
                    // Finishing here means Back from the payment screen does not return to this
                    // already-submitted confirmation.
                    finish();
                } else {
                    ToastUtil.showToast(context, adoptProOrderBean.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.top_back, R.id.m_submit_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_submit_orders:
                getSubmit();
                break;
        }
    }
}
