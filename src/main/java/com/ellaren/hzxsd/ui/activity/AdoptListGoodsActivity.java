/*
 * Shows one consignment product with its price, spec and image, above a list of entries that each
 * carry their own consignment ID. onCreate reads the consignment ID from the intent. initView sets
 * up the RecyclerView and its item-click flow, and initData fetches the detail and refills
 * listData, which the adapter reads. Tapping an entry with a quantity opens a payment-password
 * dialog. On confirm, payBalance posts the entry ID, quantity and password, and on status 1 calls
 * initData again to refresh the screen.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.DelistingListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptListGoodsBean;
import com.ellaren.hzxsd.bean.AdoptListGoodsParam;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.dialog.DialogPassword;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdoptListGoodsActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.w_image)
    ImageView mImage;
    @BindView(R.id.m_pro_name)
    TextView mProductName;
    @BindView(R.id.p_d_price)
    TextView mProPrice;
    @BindView(R.id.p_pro_sku)
    TextView mProSku;
    @BindView(R.id.m_delisting_recyclerview)
    RecyclerView mRecyclerView;

    private DelistingListAdapter mAdapter;
    /**
     * Passed to the adapter at construction and only cleared and refilled in place afterwards, so
     * notifyDataSetChanged shows the new rows.
     */
    private ArrayList<AdoptListGoodsParam> listData = new ArrayList<>();

    /**
     * ID of the product-level consignment whose detail is loaded; the IDs sent by payBalance come
     * from individual list rows instead.
     */
    private String adoptionConsignmentId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_goods_detail);
        ButterKnife.bind(this);
        adoptionConsignmentId = getIntent().getStringExtra("adoptionConsignmentId");
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new DelistingListAdapter(this, listData);
        mAdapter.setOnItemClickListener(new DelistingListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, String num) {
                // num is the quantity the adapter reports for the clicked row; "0" or an empty
                // string stops here before any dialog opens.
                if (num.equals("0") || num.equals("")) {
                    ToastUtil.showToast(context, "请选择数量！");
                    return;
                }
                // This local shadows the field, so the request targets the clicked row's
                // consignment rather than the screen's product.
                final String adoptionConsignmentId = listData.get(position).getAdoptionConsignmentId();
                final DialogPassword.Builder builder = new DialogPassword.Builder(AdoptListGoodsActivity.this.context);
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // With an empty password the handler returns before dismissing the dialog
                        // or sending anything.
                        String payPwd = builder.getInputText();
                        if (payPwd.equals("")) {
                            ToastUtil.showToast(context, "请输入支付密码！");
                            return;
                        }
                        dialogInterface.dismiss();
                        payBalance(payPwd, adoptionConsignmentId, num);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void payBalance(String payPasswd, String adoptionConsignmentId, String sellingNum) {
        Map<String, String> params = new HashMap<>();
        params.put("adoptionConsignmentId", adoptionConsignmentId);
        params.put("sellingNum", sellingNum);
        params.put("payPasswd", payPasswd);

        // The quantity is sent as sellingNum. On status 1 the message is shown and the detail is
        // reloaded; any other status only shows the message.
        OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionconsignmentmgr/viewadoptionconsignmentdelisting", params, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    ToastUtil.showToast(context, bean.getMessage());
                    initData();
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("adoptionConsignmentId", adoptionConsignmentId);

        OkHttpUtils.getAsyn("https://www.shop.example/app/adoptionconsignmentmgr/viewadoptionconsignmentdetail", params, new HttpCallback<AdoptListGoodsBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptListGoodsBean bean) {
                super.onSuccess(bean);
                // A status other than 1, or a null obj, leaves the screen unchanged and shows
                // nothing.
                if (bean.getStatusCode() == 1) {
                    if (bean.getObj() != null) {
                        mProductName.setText(bean.getObj().getProductName());
                        // The consignment price is rounded to two decimals by MathExtend.round and
                        // prefixed with the yuan sign.
                        mProPrice.setText("￥" + MathExtend.round(bean.getObj().getConsignmentPrice(), 2));
                        mProSku.setText(bean.getObj().getStandardName());
                        GlideUtil.load(context, bean.getObj().getFilePath(), mImage, GlideUtil.getOption());
                        // The list is cleared before refilling, so a reload after payBalance
                        // replaces the rows instead of appending them; a null or empty dataInfo
                        // leaves the list empty.
                        listData.clear();
                        if (bean.getObj().getDataInfo() != null) {
                            if (bean.getObj().getDataInfo().size() != 0) {
                                listData.addAll(bean.getObj().getDataInfo());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * The back arrow just finishes this activity without setting a result.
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
