/*
 * Shows one store's profile: its name, logo, check date, description, contact person, phone and QQ
 * number. onCreate reads custId from the intent, then getData posts it. A response with status 1
 * and a non-null company record fills the bound views. The back button leaves via onBackPressed.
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
import com.ellaren.hzxsd.bean.ProductStoreDetailBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.HashMap;
import java.util.Map;

public class ProductStoreDetailActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.s_pro_store_image)
    ImageView rImage;
    @BindView(R.id.s_store_name)
    TextView rStoreName;
    @BindView(R.id.r_pro_time)
    TextView rTime;
    @BindView(R.id.s_shop_brief)
    TextView rShopBrief;
    @BindView(R.id.s_contacts)
    TextView rContacts;
    @BindView(R.id.s_phone)
    TextView rPhone;
    @BindView(R.id.s_qq)
    TextView rQq;
    @BindView(R.id.top_back)
    ImageView topBack;

    /**
     * Replaced in onCreate by the custId extra. getStringExtra gives null when the extra is
     * absent, and that value goes into the request map as is.
     */
    private String mCustId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_store_detail);
        ButterKnife.bind(this);

        mCustId = getIntent().getStringExtra("custId");

        initView();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("custId", mCustId);
        // This callback is built with the activity and its progress dialog, unlike the product
        // list's request.
        OkHttpUtils.postAsyn("https://www.mall.example/app/ebusiness/shopindexmgr/shopindex", map, new HttpCallback<ProductStoreDetailBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(ProductStoreDetailBean bean) {
                super.onSuccess(bean);
                // All three levels are checked before any view is touched; on any other outcome
                // the views keep what the layout gave them.
                if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().getCompanyViewVo() != null) {
                    // Store name, logo path and check date are used without a null check, unlike
                    // the text fields below.
                    rStoreName.setText(bean.getObj().getCompanyViewVo().getStoreName());
                    GlideUtil.load(context, bean.getObj().getCompanyViewVo().getStoreLogoFilePath(), rImage, GlideUtil.getOption());
                    // Optional text fields fall back to an empty string, so a null never reaches
                    // setText.
                    if (bean.getObj().getCompanyViewVo().getStoreDesc() != null) {
                        rShopBrief.setText(bean.getObj().getCompanyViewVo().getStoreDesc());
                    }else {
                        rShopBrief.setText("");
                    }
                    // The check date arrives as a timestamp and is shown as yyyy-MM-dd by
                    // PublicUtil.stampToDate.
                    rTime.setText(PublicUtil.stampToDate(bean.getObj().getCompanyViewVo().getCheckDate(),"yyyy-MM-dd"));
                    if (bean.getObj().getCompanyViewVo().getRsrvStr3() != null) {
                        rQq.setText(bean.getObj().getCompanyViewVo().getRsrvStr3());
                    }else {
                        rQq.setText("");
                    }
                    if (bean.getObj().getCompanyViewVo().getHeadTel() != null) {
                        rPhone.setText(bean.getObj().getCompanyViewVo().getHeadTel());
                    }else {
                        rPhone.setText("");
                    }
                    if (bean.getObj().getCompanyViewVo().getStoreHead() != null) {
                        rContacts.setText(bean.getObj().getCompanyViewVo().getStoreHead());
                    }else {
                        rContacts.setText("");
                    }
                }
            }
        });
    }


    private void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                // Leaves through onBackPressed rather than finish, so any back handling in the
                // activity chain still runs.
                onBackPressed();
                break;
        }
    }
}
