/*
 * Shows one adoption gift's details. onCreate reads the gift id from the launching intent, then
 * getData fetches the record asynchronously and its success callback fills the bound views. The
 * callback also sets visibility: the validity and quantity rows depend on the gift type, and the
 * four delivery rows depend on the status code. Views must be bound before getData runs, since the
 * callback writes to them. The back arrow returns through onBackPressed.
 */
package com.ellaren.hzxsd.ui.activity;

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
import com.ellaren.hzxsd.bean.AdoptGiftsDetailBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/*
 * 功能：认养礼物详情
 * */
public class AdoptGiftsDetailActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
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
    @BindView(R.id.r_consignee)
    TextView rConsignee;
    @BindView(R.id.r_phone)
    TextView rPhone;
    @BindView(R.id.r_zipcode)
    TextView rZipcode;
    @BindView(R.id.r_adress)
    TextView rAdress;
    @BindView(R.id.r_time_re)
    RelativeLayout rTimeRe;
    @BindView(R.id.r_quantity_re)
    RelativeLayout rQuantityRe;
    @BindView(R.id.r_con_re)
    RelativeLayout rConRe;
    @BindView(R.id.r_pho_re)
    RelativeLayout rPhoRe;
    @BindView(R.id.r_zip_re)
    RelativeLayout rZipRe;
    @BindView(R.id.r_adr_re)
    RelativeLayout rAdrRe;
    /**
     * Gift id sent to the server. onCreate replaces it with the intent extra, which is null when
     * the launcher did not supply one.
     */
    private String mAdoptionGiftId = "";
    /**
     * URL prefix taken from the response and joined with an attachment's relative file path to
     * form the picture address.
     */
    private String mImageUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_gifts_detail);
        // Binding must come after setContentView, so the annotated fields are non-null before
        // initView and the request callback use them.
        ButterKnife.bind(this);
        mAdoptionGiftId = getIntent().getStringExtra("adoptionGiftId");
        initView();
        getData();
    }

    private void initView() {
        topTitle.setText("礼物详情");
    }

    //获取礼物详情
    private void getData() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("adoptionGiftId", mAdoptionGiftId);
        String url = "https://www.shop.example/app/adoptiongift/receiveadoptiongift";
        // GET request whose only parameter is the gift id; the callback shows the progress dialog,
        // and only onSuccess is overridden here.
        OkHttpUtils.getAsyn(url, map, new HttpCallback<AdoptGiftsDetailBean>(AdoptGiftsDetailActivity.this, getProgressDialog()) {

            @Override
            public void onSuccess(AdoptGiftsDetailBean mRespInfo) {
                super.onSuccess(mRespInfo);
                // Views are filled only when statusCode is 1 and obj is present; otherwise the
                // server's message is shown as a toast and the views keep their layout defaults.
                if (mRespInfo.getStatusCode() == 1 && mRespInfo.getObj() != null) {
                    mImageUrl = mRespInfo.getObj().getImageUrl();
                    // A null view object leaves every field untouched and shows no toast.
                    if (mRespInfo.getObj().getAdoptionGiftViewVo() != null) {
                        rProCode.setText(mRespInfo.getObj().getAdoptionGiftViewVo().getProductCode());
                        rProName.setText(mRespInfo.getObj().getAdoptionGiftViewVo().getProductName());
                        rPerson.setText(mRespInfo.getObj().getAdoptionGiftViewVo().getAdoptersName());
                        rGiftName.setText(mRespInfo.getObj().getAdoptionGiftViewVo().getGiftName());
                        // Gift type "0" gets one label; every other value, including unknown
                        // codes, gets the other.
                        if (mRespInfo.getObj().getAdoptionGiftViewVo().getGiftType().equals("0")) {
                            rGiftTypes.setText("电子");
                        } else rGiftTypes.setText("实物");
                        // Only the first attachment is shown. Example: prefix "img/" and file path
                        // "a/b.jpg" load "img/a/b.jpg". With no attachments the image view keeps
                        // its layout content.
                        if (mRespInfo.getObj().getAdoptionGiftViewVo().getAttachViewVoList() != null && mRespInfo.getObj().getAdoptionGiftViewVo().getAttachViewVoList().size() != 0) {
                            GlideUtil.load(context, mImageUrl + mRespInfo.getObj().getAdoptionGiftViewVo().getAttachViewVoList().get(0).getFilePath(), rPictures, GlideUtil.getOption());
                        }
                        // The add time is a timestamp that MathExtend.stampToDate formats as full
                        // date and time.
                        rAddingTime.setText(MathExtend.stampToDate(mRespInfo.getObj().getAdoptionGiftViewVo().getAddTime(), "yyyy-MM-dd HH:mm:ss"));
                        // Validity and quantity rows are hidden for type "0" and shown otherwise;
                        // their texts are still set below in both cases.
                        if (!mRespInfo.getObj().getAdoptionGiftViewVo().getGiftType().equals("0")) {
                            rTimeRe.setVisibility(View.VISIBLE);
                            rQuantityRe.setVisibility(View.VISIBLE);
                        } else {
                            rTimeRe.setVisibility(View.GONE);
                            rQuantityRe.setVisibility(View.GONE);
                        }
                        // Start and end dates, to the day, are joined by a single hyphen into one
                        // range string.
                        rEffectiveTime.setText(MathExtend.stampToDate(mRespInfo.getObj().getAdoptionGiftViewVo().getStartTime(), "yyyy-MM-dd") + "-"
                                + MathExtend.stampToDate(mRespInfo.getObj().getAdoptionGiftViewVo().getEndTime(), "yyyy-MM-dd"));
                        // Quantity text is built only when both number and unit are present; if
                        // either is null the row reads "--".
                        if (mRespInfo.getObj().getAdoptionGiftViewVo().getGiftNum() != null && mRespInfo.getObj().getAdoptionGiftViewVo().getGiftUnitValue() != null) {
                            rGiftQuantity.setText(mRespInfo.getObj().getAdoptionGiftViewVo().getGiftNum() + mRespInfo.getObj().getAdoptionGiftViewVo().getGiftUnitValue());
                        } else rGiftQuantity.setText("--");
                        String state = "";
                        // Status codes "0" through "5" map to six fixed labels; any other value
                        // shows "--".
                        if (mRespInfo.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("0")) {
                            state = "待审核";
                        } else if (mRespInfo.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("1")) {
                            state = "审核通过";
                        } else if (mRespInfo.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("2")) {
                            state = "审核不通过";
                        } else if (mRespInfo.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("3")) {
                            state = "待发货";
                        } else if (mRespInfo.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("4")) {
                            state = "已发货";
                        } else if (mRespInfo.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("5")) {
                            state = "已领取";
                        } else state = "--";
                        rState.setText(state);
                        rRemarks.setText(mRespInfo.getObj().getAdoptionGiftViewVo().getRemark());
                        // Consignee, phone, zip and address rows are hidden only for status "1";
                        // every other status, including unmapped ones, shows them. Their texts are
                        // filled whether or not they are visible.
                        if (!mRespInfo.getObj().getAdoptionGiftViewVo().getGiftStatus().equals("1")) {
                            rConRe.setVisibility(View.VISIBLE);
                            rPhoRe.setVisibility(View.VISIBLE);
                            rZipRe.setVisibility(View.VISIBLE);
                            rAdrRe.setVisibility(View.VISIBLE);
                        } else {
                            rConRe.setVisibility(View.GONE);
                            rPhoRe.setVisibility(View.GONE);
                            rZipRe.setVisibility(View.GONE);
                            rAdrRe.setVisibility(View.GONE);
                        }
                        rConsignee.setText(mRespInfo.getObj().getAdoptionGiftViewVo().getConsignee());
                        rPhone.setText(mRespInfo.getObj().getAdoptionGiftViewVo().getPhone());
                        rZipcode.setText(mRespInfo.getObj().getAdoptionGiftViewVo().getZipCode());
                        rAdress.setText(mRespInfo.getObj().getAdoptionGiftViewVo().getReceiveAddress());
                    }
                } else {
                    ToastUtil.showToast(context, mRespInfo.getMessage());
                }
            }

        });
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        // Only the back arrow is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
        }
    }
}
