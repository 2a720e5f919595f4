/*
 * Shows one adopted asset's details. onCreate reads the asset id from the launching intent, binds
 * the views and sets the title, then sends an asynchronous request with that id as its one
 * parameter. The callback fills the views from the response object and picks between the adoption
 * and presell layouts by type. It also turns the pay type code into a label, loads the product
 * image and makes that image open the product page for the same presell id. Nothing is filled
 * unless statusCode is 1 and the object is present.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptAssetsDetailBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.HashMap;
import java.util.Map;

public class AdoptAssetsDetailActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.r_pro_code)
    TextView rProCode;
    @BindView(R.id.r_pro_name)
    TextView rProName;
    @BindView(R.id.r_pro_type)
    TextView rProType;
    @BindView(R.id.r_pro_sku)
    TextView rProSku;
    @BindView(R.id.r_pro_price)
    TextView rProPrice;
    @BindView(R.id.r_adopt_quality)
    TextView rAdoptQuality;
    @BindView(R.id.r_delivery_deadline)
    TextView rDelDeadline;
    @BindView(R.id.r_consignment_time)
    TextView rConTime;
    @BindView(R.id.r_deadline_for_adoption)
    TextView rAdoTime;
    @BindView(R.id.r_pro_img)
    ImageView rProImg;
    @BindView(R.id.r_pay_type)
    TextView rPayType;
    @BindView(R.id.r_pay_time)
    TextView rPayTime;
    /**
     * These two rows are hidden for the adoption type and shown for presell; getData toggles them
     * on each response.
     */
    @BindView(R.id.r_delivery_deadline_layout)
    RelativeLayout rDelDeadlineLayout;
    @BindView(R.id.r_consignment_time_layout)
    RelativeLayout rConTimeLayout;
    /**
     * Replaced in onCreate by the "adoptionAssetsId" extra. getStringExtra returns null when the
     * intent lacks that extra, so the empty default does not survive in that case.
     */
    private String mAdoptionAssetsId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_assets_detail);
        // Binding must follow setContentView because the lookup searches the window's decor view.
        // Until this returns, every bound field is null.
        ButterKnife.bind(this);
        mAdoptionAssetsId = getIntent().getStringExtra("adoptionAssetsId");
        initView();
        // getData is called only from here, so the record loads once per activity creation.
        // initView runs first, so the title shows while the request is pending.
        getData();
    }

    private void initView() {
        topTitle.setText("资产详情");
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("adoptionAssetsId", mAdoptionAssetsId);
        // The callback is given this activity and its progress dialog. onSuccess calls super
        // first, then works on the views.
        OkHttpUtils.getAsyn("https://api.example/app/adoptionassetsmgr/adoptionassetsail", map, new HttpCallback<AdoptAssetsDetailBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptAssetsDetailBean response) {
                super.onSuccess(response);
                // This check guards every view update below. Any other status, or a missing obj,
                // leaves the views as the layout defined them.
                if (response.getStatusCode() == 1 && response.getObj() != null) {
                    rProCode.setText(response.getObj().getProductCode());
                    rProName.setText(response.getObj().getProductName());
                    // Only type "0" is the adoption case, where the consignment and delivery rows
                    // are blanked to "--" and hidden. Any other value takes the presell branch and
                    // shows both rows.
                    if (response.getObj().getAdoptionPresellType().equals("0")) {
                        rProType.setText("认养");
                        rConTime.setText("--");
                        rDelDeadline.setText("--");
                        rDelDeadlineLayout.setVisibility(View.GONE);
                        rConTimeLayout.setVisibility(View.GONE);
                    } else {
                        rProType.setText("预售");
                        // The consignment period is two yyyy-MM-dd dates joined by a plain hyphen.
                        // That is the same character the date pattern uses, so the joined text has
                        // no distinct separator.
                        rConTime.setText(MathExtend.stampToDate(response.getObj().getConsignmentStartTime(), "yyyy-MM-dd") + "-" + MathExtend.stampToDate(response.getObj().getConsignmentEndTime(), "yyyy-MM-dd"));
                        rDelDeadline.setText(MathExtend.stampToDate(response.getObj().getDeliveryTime(), "yyyy-MM-dd"));
                        rDelDeadlineLayout.setVisibility(View.VISIBLE);
                        rConTimeLayout.setVisibility(View.VISIBLE);
                    }
                    // A null standard name falls back to "--", the same placeholder used for the
                    // hidden rows and unknown pay types.
                    rProSku.setText(response.getObj().getStandardName() != null ? response.getObj().getStandardName() : "--");
                    // The unit price is passed through MathExtend.round with a scale of 2 before
                    // display.
                    rProPrice.setText(MathExtend.round(response.getObj().getUnitPrice(), 2));
                    rAdoptQuality.setText(response.getObj().getProductNum());
                    rAdoTime.setText(MathExtend.stampToDate(response.getObj().getAdoptionEndTime(), "yyyy-MM-dd"));
                    String staText;
                    // Codes "1" through "6" each map to a fixed payment label. Any other code,
                    // including an empty string, shows "--".
                    switch (response.getObj().getPayType()) {
                        case "1":
                            staText = "余额支付";
                            break;
                        case "2":
                            staText = "支付宝支付";
                            break;
                        case "3":
                            staText = "微信支付";
                            break;
                        case "4":
                            staText = "银联支付";
                            break;
                        case "5":
                            staText = "建设银行支付";
                            break;
                        case "6":
                            staText = "其他银行支付";
                            break;
                        default:
                            staText = "--";
                            break;
                    }
                    rPayType.setText(staText);
                    // The payment time keeps hours, minutes and seconds, unlike the date-only
                    // fields above.
                    rPayTime.setText(MathExtend.stampToDate(response.getObj().getPaymentDate(), "yyyy-MM-dd HH:mm:ss"));
                    GlideUtil.load(AdoptAssetsDetailActivity.this, response.getObj().getFilePath(), rProImg, GlideUtil.getOption());
                    // The click opens the product detail screen and passes this record's
                    // adoptionPresellId under the "adoptionPresellId" extra. Before a successful
                    // response, the image has no listener.
                    rProImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(AdoptAssetsDetailActivity.this, TreesProductDetailActivity.class).putExtra("adoptionPresellId", response.getObj().getAdoptionPresellId()));
                        }
                    });
                }
            }
        });
    }

    /**
     * Only the back icon is routed here. It calls onBackPressed, so it acts like the system back
     * button.
     */
    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
        }
    }
}
