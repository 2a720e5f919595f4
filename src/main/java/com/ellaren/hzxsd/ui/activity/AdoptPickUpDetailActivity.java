/*
 * Shows the details of one pick-up request, identified by the adoptionReceiveId extra. onCreate
 * binds the views, sets the title to a fixed label for pick-up details and issues one GET request.
 * Its success callback copies product, quantity, delivery status, consignee, address, logistics
 * and time fields into the text views. Nothing is shown when statusCode is not 1 or obj is null,
 * and the screen has no refresh or retry.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptPickUpDetailBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.HashMap;
import java.util.Map;

public class AdoptPickUpDetailActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.r_pro_code)
    TextView rProCode;
    @BindView(R.id.r_pro_name)
    TextView rProName;
    @BindView(R.id.r_pro_sku)
    TextView rProSku;
    @BindView(R.id.r_rec_quantity)
    TextView rRecQuantity;
    @BindView(R.id.r_delivery_status)
    TextView rDeliveryStatus;
    @BindView(R.id.r_consignee)
    TextView rConsignee;
    @BindView(R.id.r_phone)
    TextView rPhone;
    @BindView(R.id.r_zipcode)
    TextView rZipcode;
    @BindView(R.id.r_region)
    TextView rRegion;
    @BindView(R.id.r_detailed_address)
    TextView rAddress;
    @BindView(R.id.r_company)
    TextView rCompany;
    @BindView(R.id.r_number)
    TextView rNumber;
    @BindView(R.id.r_delivery_time)
    TextView rDeliveryTime;
    @BindView(R.id.r_add_time)
    TextView raddTime;

    /**
     * Set from the Intent in onCreate before getData sends it as the request's only parameter.
     */
    private String mAdoptionReceiveId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_up_detail);
        ButterKnife.bind(this);
        mAdoptionReceiveId = getIntent().getStringExtra("adoptionReceiveId");
        initView();
        getData();
    }

    private void initView() {
        topTitle.setText("提货详情");
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("adoptionReceiveId", mAdoptionReceiveId);

        OkHttpUtils.getAsyn("https://www.shop.example/app/adoptionreceive/adoptionreceivedetail", params, new HttpCallback<AdoptPickUpDetailBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptPickUpDetailBean adoptPickUpDetailBean) {
                super.onSuccess(adoptPickUpDetailBean);

                if (adoptPickUpDetailBean.getStatusCode() == 1 && adoptPickUpDetailBean.getObj() != null) {
                    rProCode.setText(adoptPickUpDetailBean.getObj().getProductCode());
                    rProName.setText(adoptPickUpDetailBean.getObj().getProductName());
                    // A product with no standard name shows -- rather than an empty field.
                    if (adoptPickUpDetailBean.getObj().getStandardName() != null) {
                        rProSku.setText(adoptPickUpDetailBean.getObj().getStandardName());
                    } else {
                        rProSku.setText("--");
                    }
                    rRecQuantity.setText(adoptPickUpDetailBean.getObj().getReceiveNum());

                    String type = "";
                    // receiveStatus is a string code: 0 maps to awaiting shipment, 1 to shipped, 2
                    // to received, and any other value to --.
                    if (adoptPickUpDetailBean.getObj().getReceiveStatus().equals("0")) {
                        type = "待发货";
                    } else if (adoptPickUpDetailBean.getObj().getReceiveStatus().equals("1")) {
                        type = "已发货";
                    } else if (adoptPickUpDetailBean.getObj().getReceiveStatus().equals("2")) {
                        type = "已收货";
                    } else {
                        type = "--";
                    }

                    rDeliveryStatus.setText(type);
                    rConsignee.setText(adoptPickUpDetailBean.getObj().getConsignee());
                    rPhone.setText(adoptPickUpDetailBean.getObj().getPhone());
                    rZipcode.setText(adoptPickUpDetailBean.getObj().getZipCode());
                    rRegion.setText(adoptPickUpDetailBean.getObj().getAreaName());
                    rAddress.setText(adoptPickUpDetailBean.getObj().getReceiveAddress());

                    // Logistics company and tracking number are left blank when null, unlike the
                    // other fallbacks on this screen, which show --.
                    if (adoptPickUpDetailBean.getObj().getLogisticsName() != null) {
                        rCompany.setText(adoptPickUpDetailBean.getObj().getLogisticsName());
                    } else {
                        rCompany.setText("");
                    }

                    if (adoptPickUpDetailBean.getObj().getLogisticsNum() != null) {
                        rNumber.setText(adoptPickUpDetailBean.getObj().getLogisticsNum());
                    } else {
                        rNumber.setText("");
                    }

                    // When present, the send time is a timestamp that MathExtend.stampToDate turns
                    // into year-month-day hour:minute:second; when absent, -- is shown.
                    if (adoptPickUpDetailBean.getObj().getSendTime() != null) {
                        rDeliveryTime.setText(MathExtend.stampToDate(adoptPickUpDetailBean.getObj().getSendTime(),"yyyy-MM-dd HH:mm:ss"));
                    } else {
                        rDeliveryTime.setText("--");
                    }


                    // The add time is formatted the same way but has no fallback, unlike the send
                    // time.
                    raddTime.setText(MathExtend.stampToDate(adoptPickUpDetailBean.getObj().getAddTime(),"yyyy-MM-dd HH:mm:ss"));
                }
            }
        });
    }

    /**
     * Bound to the back arrow by the view binding; it goes through onBackPressed, so the
     * activity's normal back handling applies.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
        }
    }
}
