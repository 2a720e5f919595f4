/*
 * Shows one adoption asset's details and lets the user consign part of it at a chosen price.
 * onCreate reads the adoptionAssetsId extra, then getData posts it and fills the read-only rows
 * from the response, keeping the asset's userNum and standardId in fields. submit runs through
 * onClick when the top-right text is tapped; it checks the two inputs against the stored userNum
 * and posts the consignment. A response status of 200 closes the screen with result code 200.
 * submit depends on getData having succeeded first, because until then mUserNum is empty and
 * submit returns silently.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptAssetsConsignmentBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AdoptAssetsConsignmentActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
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
    @BindView(R.id.r_quantity_available)
    TextView rAvailableQuality;
    @BindView(R.id.r_split)
    TextView rSplit;
    @BindView(R.id.r_basic_unit)
    TextView rBasicUnit;
    @BindView(R.id.r_delivery_deadline)
    TextView rDelDeadline;
    @BindView(R.id.r_consignment_time)
    TextView rConTime;
    @BindView(R.id.r_deadline_for_adoption)
    TextView rAdoTime;
    @BindView(R.id.r_consignment_quantity)
    EditText rConQuantity;
    @BindView(R.id.r_consignment_price)
    EditText rConPrice;
    /**
     * Asset id from the launching intent, sent with both the detail request and the consignment
     * request.
     */
    private String mAdoptionAssetsId = "";
    /**
     * Quantity the user can still consign, as text from the detail response. It stays empty until
     * getData succeeds, and submit stops while it is empty.
     */
    private String mUserNum = "";
    /**
     * Standard id from the detail response, sent back unchanged as standardId on submit.
     */
    private String mStandardId = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_assets_cosignment);
        // Binding must run before initView and getData, since both touch the annotated view
        // fields.
        ButterKnife.bind(this);
        mAdoptionAssetsId = getIntent().getStringExtra("adoptionAssetsId");
        initView();
        getData();
    }

    private void initView(){
        topTitle.setText("资产寄售");
        // The submit action is wired here by hand through this class's onClick, not by the
        // @OnClick annotation, which covers only top_back.
        mRightTv.setOnClickListener(this);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("提交");
    }

    private void getData(){
        Map<String, String> params = new HashMap<>();
        params.put("adoptionAssetsId",mAdoptionAssetsId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionconsignmentmgr/queryaddadoptionconsignment", params, new HttpCallback<AdoptAssetsConsignmentBean>(this, getProgressDialog()) {

            // A statusCode of 1 marks a usable detail response; any other value leaves every row
            // unfilled. The assets view and the presell view are checked for null separately, so
            // either block can fill its rows without the other.
            @Override
            public void onSuccess(AdoptAssetsConsignmentBean mBean) {
                super.onSuccess(mBean);
                if(mBean.getStatusCode() == 1){
                    if(mBean.getObj() != null){
                        if(mBean.getObj().getAdoptionAssetsViewVo() != null){
                            mUserNum = mBean.getObj().getAdoptionAssetsViewVo().getUserNum();
                            mStandardId = mBean.getObj().getAdoptionAssetsViewVo().getStandardId();
                            rProCode.setText(mBean.getObj().getAdoptionAssetsViewVo().getProductCode());
                            rProName.setText(mBean.getObj().getAdoptionAssetsViewVo().getProductName());
                            // adoptionPresellType "0" selects the first type label and shows "--"
                            // for both the delivery and consignment dates. Any other value shows
                            // the second label and formats those dates as yyyy-MM-dd, with
                            // consignment start and end joined by a hyphen.
                            if(mBean.getObj().getAdoptionAssetsViewVo().getAdoptionPresellType().equals("0")){
                                rProType.setText("认养");
                            }else {
                                rProType.setText("预售");
                            }
                            if(mBean.getObj().getAdoptionAssetsViewVo().getStandardName() != null){
                                rProSku.setText(mBean.getObj().getAdoptionAssetsViewVo().getStandardName());
                            }else {
                                rProSku.setText("--");
                            }
                            // Unit price is passed through MathExtend.round with scale 2 before
                            // display.
                            rProPrice.setText(MathExtend.round(mBean.getObj().getAdoptionAssetsViewVo().getUnitPrice(),2));
                            rAdoptQuality.setText(mBean.getObj().getAdoptionAssetsViewVo().getProductNum());
                            rAvailableQuality.setText(mUserNum);
                            if(mBean.getObj().getAdoptionAssetsViewVo().getAdoptionPresellType().equals("0")){
                                rDelDeadline.setText("--");
                            }else {
                                String delTime = MathExtend.stampToDate(mBean.getObj().getAdoptionAssetsViewVo().getDeliveryTime(), "yyyy-MM-dd");
                                rDelDeadline.setText(delTime);
                            }
                            if(mBean.getObj().getAdoptionAssetsViewVo().getAdoptionPresellType().equals("0")){
                                rConTime.setText("--");
                            }else {
                                String astTime = MathExtend.stampToDate(mBean.getObj().getAdoptionAssetsViewVo().getConsignmentStartTime(), "yyyy-MM-dd");
                                String etTime = MathExtend.stampToDate(mBean.getObj().getAdoptionAssetsViewVo().getConsignmentEndTime(), "yyyy-MM-dd");
                                rConTime.setText(astTime+"-"+etTime);
                            }
                            String adTime = MathExtend.stampToDate(mBean.getObj().getAdoptionAssetsViewVo().getAdoptionEndTime(), "yyyy-MM-dd");
                            rAdoTime.setText(adTime);
                        }
                        if(mBean.getObj().getAdoptionPresellViewVo() != null){
                            // splitType "0" shows one label and any other value shows the other.
                            if(mBean.getObj().getAdoptionPresellViewVo().getSplitType().equals("0")){
                                rSplit.setText("否");
                            }else {
                                rSplit.setText("是");
                            }
                            // Base quantity and output unit value are concatenated with no
                            // separator, so a quantity of 10 is shown directly followed by the
                            // unit text.
                            rBasicUnit.setText(mBean.getObj().getAdoptionPresellViewVo().getBaseQuantity() +mBean.getObj().getAdoptionPresellViewVo().getOutputUnitValue());
                        }
                    }
                }
            }
        });
    }

    /**
     * Checks run in order and the first failure stops submission: empty quantity, empty price,
     * price rejected by InputUtil.isMoney, detail not loaded, then quantity above the stored
     * userNum. For example, with userNum "5" a quantity of 7 shows the over-limit toast, while a
     * quantity of 5 passes and is posted.
     */
    private void submit(){
        if(rConQuantity.getText().toString().equals("")){
            ToastUtil.showToast(context,"请输入寄售数量！");
            return;
        }
        if(rConPrice.getText().toString().equals("")){
            ToastUtil.showToast(context,"请输入寄售价格!");
            return;
        }
        // When isMoney returns false, this method stops with no toast of its own.
        if(!InputUtil.isMoney(context,rConPrice.getText().toString())){
            return;
        }
        int qtity = Integer.parseInt(rConQuantity.getText().toString());
        if(mUserNum.equals("")){
            return;
        }
        int userNum = Integer.parseInt(mUserNum);
        if(qtity > userNum ){
            ToastUtil.showToast(context,"寄售数量不能大于可提数量，请重新输入！");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("adoptionAssetsId",mAdoptionAssetsId);
        params.put("consignmentPrice",rConPrice.getText().toString());
        params.put("consignmentNum",rConQuantity.getText().toString());
        params.put("standardId",mStandardId);
        // Price and quantity are sent as the raw text typed, not as the parsed int.
        OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionconsignmentmgr/ajaxaddadoptionconsignment", params, new HttpCallback<BaseBean>(this, getProgressDialog()) {

            @Override
            public void onSuccess(BaseBean mBean) {
                super.onSuccess(mBean);
                // Success here is statusCode 200, unlike the detail load, which checks for 1, and
                // the caller receives result code 200. Any other status only shows the server
                // message and keeps the screen open.
                if(mBean.getStatusCode() == 200){
                    setResult(200);
                    finish();
                    ToastUtil.showToast(context,mBean.getMessage());
                }else {
                    ToastUtil.showToast(context,mBean.getMessage());
                }
            }
        });

    }
    /**
     * Only the back arrow is bound by annotation, and it delegates to onBackPressed.
     */
    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_right_tv:
                submit();
                break;
        }

    }
}
