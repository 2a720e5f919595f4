/*
 * Shows one adoption gift's details so it can be claimed, and submits the claim with a chosen
 * delivery address. onCreate reads the gift ID from the launching intent. initView then wires the
 * title bar and the address row, and getData fetches the detail and fills the labels. Tapping the
 * address row opens AddressListActivity for a result; onActivityResult copies the picked address
 * into the m-prefixed fields, which getSubmit sends along with the gift ID. A claim is refused
 * until an address ID is stored, and a successful claim returns result code 200 to the caller and
 * closes the screen.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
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
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.bean.AdoptGiftsDetailBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 佣金-认养有礼-领取
 */


public class AdoptGiftsReceiveActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    /*佣金-我的认养有礼*/
    @BindView(R.id.r_pro_code)
    TextView rProCode;
    @BindView(R.id.r_pro_name)
    TextView rProName;
    @BindView(R.id.r_maintenance_person)
    TextView rPerson;
    @BindView(R.id.r_gift_name)
    TextView rGiftName;
    @BindView(R.id.r_gift_types)
    TextView rGiftTypes;
    @BindView(R.id.r_gift_pictures)
    ImageView rPictures;
    @BindView(R.id.r_effective_time)
    TextView rEffectiveTime;
    @BindView(R.id.r_gift_quantity)
    TextView rGiftQuantity;
    @BindView(R.id.r_remarks)
    TextView rRemarks;
    @BindView(R.id.r_state)
    TextView rState;
    @BindView(R.id.r_adding_time)
    TextView rAddingTime;
    @BindView(R.id.m_no_address)
    TextView rNoAddress;
    @BindView(R.id.r_consignee)
    TextView rConsignee;
    @BindView(R.id.r_phone)
    TextView rPhone;
    @BindView(R.id.r_zipcode)
    TextView rZipcode;
    @BindView(R.id.r_adress)
    TextView rAdress;

    /**
     * Filled from the "adoptionGiftId" intent extra in onCreate and sent with both the detail
     * request and the claim request.
     */
    private String mAdoptionGiftId = "";/* 认养有礼ID*/
    /**
     * Base part of the image address taken from the detail response; the first attachment's file
     * path is appended to it to load the picture.
     */
    private String mImageUrl = "";
    /*收货地址*/
    private String mAddressId = "";/*地址ID*/
    private String mConsignee = "";/*收货人*/
    private String mPhone = "";/*收货人手机*/
    private String mZipCode = "";/*邮政编码*/
    private String mAreaId = "";/*收货地址省市区ID*/
    private String mAreaName = "";/*收货地址省市区*/
    private String mStreetAddress = "";/*收货详细地址*/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_gifts_receive);
        // Binding has to happen before initView and getData, because both write to the bound views
        // and would otherwise hit unset fields.
        ButterKnife.bind(this);
        /*认养有礼ID*/
        mAdoptionGiftId = getIntent().getStringExtra("adoptionGiftId");
        initView();
        getData();
    }

    private void initView() {
        // The submit text and the address row go through this activity's own onClick, while the
        // back arrow is handled by the @OnClick method.
        mRightTv.setOnClickListener(this);
        rNoAddress.setOnClickListener(this);

        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("提交");
        topTitle.setText("礼物领取");
    }

    /*获取我的认养有礼详情*/
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("adoptionGiftId", mAdoptionGiftId);
        // The callback gets the activity and its progress dialog. The view updates run only when
        // statusCode is 1 and obj is present; otherwise the server message is shown as a toast.
        OkHttpUtils.getAsyn("https://www.shop.example/app/adoptiongift/receiveadoptiongift", params, new HttpCallback<AdoptGiftsDetailBean>(AdoptGiftsReceiveActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptGiftsDetailBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1 && bean.getObj() != null) {
                    mImageUrl = bean.getObj().getImageUrl();
                    if (bean.getObj().getAdoptionGiftViewVo() != null) {
                        rProCode.setText(bean.getObj().getAdoptionGiftViewVo().getProductCode());
                        rProName.setText(bean.getObj().getAdoptionGiftViewVo().getProductName());
                        rPerson.setText(bean.getObj().getAdoptionGiftViewVo().getAdoptersName());
                        rGiftName.setText(bean.getObj().getAdoptionGiftViewVo().getGiftName());
                        // Gift type "0" is shown as electronic; every other value is shown as
                        // physical.
                        if (bean.getObj().getAdoptionGiftViewVo().getGiftType().equals("0")) {
                            rGiftTypes.setText("电子");
                        } else {
                            rGiftTypes.setText("实物");
                        }
                        if (bean.getObj().getAdoptionGiftViewVo().getAttachViewVoList() != null) {
                            // Only the first attachment is shown; a null or empty list leaves the
                            // image view untouched.
                            if (bean.getObj().getAdoptionGiftViewVo().getAttachViewVoList().size() != 0) {
                                GlideUtil.load(context, mImageUrl + bean.getObj().getAdoptionGiftViewVo().getAttachViewVoList().get(0).getFilePath(), rPictures, GlideUtil.getOption());
                            }
                        }
                        rAddingTime.setText(MathExtend.stampToDate(bean.getObj().getAdoptionGiftViewVo().getAddTime(), "yyyy-MM-dd HH:mm:ss"));
                        // The validity text is the start date, a hyphen, then the end date, each
                        // formatted by MathExtend.stampToDate as year-month-day.
                        rEffectiveTime.setText(MathExtend.stampToDate(bean.getObj().getAdoptionGiftViewVo().getStartTime(), "yyyy-MM-dd") + "-" + MathExtend.stampToDate(bean.getObj().getAdoptionGiftViewVo().getEndTime(), "yyyy-MM-dd"));
                        // Number and unit are joined with no separator, so 2 and "kg" give "2kg";
                        // if either is null the row shows "--".
                        if (bean.getObj().getAdoptionGiftViewVo().getGiftNum() != null && bean.getObj().getAdoptionGiftViewVo().getGiftUnitValue() != null) {
                            rGiftQuantity.setText(bean.getObj().getAdoptionGiftViewVo().getGiftNum() + bean.getObj().getAdoptionGiftViewVo().getGiftUnitValue());
                        } else {
                            rGiftQuantity.setText("--");
                        }
                        // A status outside "0" to "5" keeps this "--" placeholder.
                        String state = "--";
                        if (bean.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("0")) {
                            state = "待审核";
                        } else if (bean.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("1")) {
                            state = "审核通过";
                        } else if (bean.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("2")) {
                            state = "审核不通过";
                        } else if (bean.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("3")) {
                            state = "待发货";
                        } else if (bean.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("4")) {
                            state = "已发货";
                        } else if (bean.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("5")) {
                            state = "已领取";
                        }
                        rState.setText(state);
                        rRemarks.setText(bean.getObj().getAdoptionGiftViewVo().getRemark());
                    }
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });
    }

    /*提交领取*/
    private void getSubmit() {
        // Without a picked address the claim is not sent, and the user is prompted to choose one.
        if (mAddressId.equals("")) {
            ToastUtil.showToast(context, "请选择地址！");
            return;
        }
        /*收货地址*/
        Map<String, String> params = new HashMap<>();
        params.put("adoptionGiftId", mAdoptionGiftId);/*认养有礼ID*/
        params.put("addressId", mAddressId);/*地址ID*/
        params.put("consignee", mConsignee);/*收货人*/
        params.put("phone", mPhone);/* 收货人手机*/
        params.put("zipCode", mZipCode);/*邮政编码*/
        params.put("areaId", mAreaId);/*收货地址省市区ID*/
        // A claim always posts status 3, whatever status the gift currently has.
        params.put("giftStatus", "3");/*礼物状态（0-待审核,1-审核通过,2-审核不通过,3-待发货,4-已发货,5-已领取)*/
        // Area name and street are joined without a separator, matching the text put into rAdress.
        params.put("receiveAddress", mAreaName + mStreetAddress);/*收货地址*/

        OkHttpUtils.postAsyn("https://www.shop.example/app/adoptiongift/ajaxoperadoptiongift", params, new HttpCallback<BaseBean>(AdoptGiftsReceiveActivity.this,getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // Only status 200 counts as success for this request; setResult(200) lets the
                // launching screen know the claim was accepted before this one closes.
                if (bean.getStatusCode() == 200) {
                    AdoptGiftsReceiveActivity.this.setResult(200);
                    AdoptGiftsReceiveActivity.this.finish();
                    ToastUtil.showToast(context, bean.getMessage());
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });

    }

    /**
     * The back arrow behaves like the system back key.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Opens the address list with "type" set to true and request code 1; the chosen
            // address comes back through onActivityResult.
            case R.id.m_no_address:/*没有收货地址*/
                intent = new Intent(AdoptGiftsReceiveActivity.this, AddressListActivity.class);
                intent.putExtra("type", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.top_right_tv:/*提交*/
                getSubmit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code. Code 2 reads an AddressParam from the
        // "addressInfo" extra and fills both the fields and the labels. Code 4 clears only the
        // address and area IDs, which blocks submitting again; the other fields and the displayed
        // text keep their old values.
        switch (resultCode) {
            case 2:
                AddressParam addressParam = (AddressParam) data.getSerializableExtra("addressInfo");
                mConsignee = addressParam.getConsignee();/*收货人*/
                mPhone = addressParam.getPhone();/*收货人手机*/
                mZipCode = addressParam.getZipCode();/*邮政编码*/
                mAreaId = addressParam.getAreaId();/*收货地址省市区ID*/
                mAreaName = addressParam.getAreaName();/*收货地址省市区*/
                mStreetAddress = addressParam.getStreetAddress();/*收货详细地址*/
                mAddressId = addressParam.getAddressId();
                rConsignee.setText(mConsignee);/*收货人*/
                rPhone.setText(mPhone);/* 收货人手机*/
                rZipcode.setText(mZipCode);/*邮政编码*/
                rAdress.setText(mAreaName + mStreetAddress);/*收货地址*/
                break;
            case 4:
                mAddressId = "";/*地址ID*/
                mAreaId = "";/*收货地址省市区ID*/
                break;
        }
    }
}
