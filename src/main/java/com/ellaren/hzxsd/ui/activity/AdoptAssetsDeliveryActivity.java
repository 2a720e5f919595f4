/*
 * Shows one adoption asset's details and lets the user submit a receive request using receiving
 * information chosen on a separate screen. onCreate reads adoptionAssetsId, initView sets up the
 * submit action, the receiving-information link and a list of consignee names, and getData fetches
 * and fills the detail rows. Tapping the link starts ReceiveInformationActivity for a result.
 * onActivityResult turns the returned extras into one ReceiveInfoParam kept in mData and mirrored
 * by name in listData. submit turns mData into a JSON body and posts it, closing the screen with
 * result code 200 on success.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.AdoptAssetsAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptAssetsDetailBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.ReceiveIndentInfo;
import com.ellaren.hzxsd.bean.ReceiveInfoParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdoptAssetsDeliveryActivity extends ActivitySupport implements View.OnClickListener {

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
    @BindView(R.id.r_delivery_deadline)
    TextView rDelDeadline;
    @BindView(R.id.r_consignment_time)
    TextView rConTime;
    @BindView(R.id.r_deadline_for_adoption)
    TextView rAdoTime;
    @BindView(R.id.m_recyclerview)
    RecyclerView rRecyclerview;
    @BindView(R.id.i_receiving_information)
    TextView rReceInformation;
    @BindView(R.id.m_one_re)
    RelativeLayout rOneRe;
    /**
     * Adapter over listData; its delete callback removes the same index from mData.
     */
    private AdoptAssetsAdapter mAdapter;
    /**
     * Consignee names shown in the list, index-aligned with mData.
     */
    private ArrayList<String> listData = new ArrayList<>();
    private String mAdoptionAssetsId = "";
    /**
     * Holds the asset's userNum from the detail response despite its name. It is passed to
     * ReceiveInformationActivity as the "userNum" extra and stays empty until getData succeeds.
     */
    private String mUserName = "";
    /**
     * Receiving entries that submit sends; submit refuses to post while this list is empty.
     */
    private ArrayList<ReceiveInfoParam> mData = new ArrayList<>();
    /**
     * Last values returned by ReceiveInformationActivity. They are overwritten on each result and
     * used only to build the entry in onActivityResult.
     */
    private String mName = "";
    private String mPhone = "";
    private String mAdress = "";
    private String mValue = "";
    private String mZipCode = "";
    private String mQuantity = "";
    private String mTime = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_assets_delivery);
        ButterKnife.bind(this);
        mAdoptionAssetsId = getIntent().getStringExtra("adoptionAssetsId");
        initView();
        getData();
    }

    private void initView() {
        // The receiving-information link is made visible and routed through onClick alongside the
        // top-right submit text; only top_back uses @OnClick.
        rReceInformation.setVisibility(View.VISIBLE);
        topTitle.setText("资产自提");
        mRightTv.setOnClickListener(this);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("提交");
        rReceInformation.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rRecyclerview.setLayoutManager(manager);
        // Both changes to listData in this class are followed by notifyDataSetChanged so the list
        // redraws.
        mAdapter = new AdoptAssetsAdapter(context,listData);
        mAdapter.setOnItemClickListener(new AdoptAssetsAdapter.ItemClickListener() {
            @Override
            public void onDelete(int position) {
                // The displayed name list and mData, which submit sends, change together.
                listData.remove(position);
                mData.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        rRecyclerview.setAdapter(mAdapter);
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("adoptionAssetsId", mAdoptionAssetsId);
        // Detail is fetched with a GET, and statusCode 1 marks success. The response object is
        // flat, unlike the consignment screen's nested views.
        OkHttpUtils.getAsyn("https://www.shop.example/app/adoptionassetsmgr/adoptionassetsail", params, new HttpCallback<AdoptAssetsDetailBean>(this, getProgressDialog()) {

            @Override
            public void onSuccess(AdoptAssetsDetailBean mBean) {
                super.onSuccess(mBean);
                if (mBean.getStatusCode() == 1) {
                    if (mBean.getObj() != null) {
                        rProCode.setText(mBean.getObj().getProductCode());
                        rProName.setText(mBean.getObj().getProductName());
                        // adoptionPresellType "0" picks the first type label and shows "--" for
                        // the delivery and consignment dates. Any other value shows the second
                        // label and formats those dates as yyyy-MM-dd.
                        if (mBean.getObj().getAdoptionPresellType().equals("0")) {
                            rProType.setText("认养");
                        } else {
                            rProType.setText("预售");
                        }
                        if (mBean.getObj().getStandardName() != null) {
                            rProSku.setText(mBean.getObj().getStandardName());
                        } else {
                            rProSku.setText("--");
                        }
                        rProPrice.setText(MathExtend.round(mBean.getObj().getUnitPrice(), 2));
                        rAdoptQuality.setText(mBean.getObj().getProductNum());
                        rAvailableQuality.setText(mBean.getObj().getUserNum());
                        mUserName = mBean.getObj().getUserNum();
                        if (mBean.getObj().getAdoptionPresellType().equals("0")) {
                            rDelDeadline.setText("--");
                        } else {
                            String delTime = MathExtend.stampToDate(mBean.getObj().getDeliveryTime(), "yyyy-MM-dd");
                            rDelDeadline.setText(delTime);
                        }
                        if (mBean.getObj().getAdoptionPresellType().equals("0")) {
                            rConTime.setText("--");
                        } else {
                            String astTime = MathExtend.stampToDate(mBean.getObj().getConsignmentStartTime(), "yyyy-MM-dd");
                            String etTime = MathExtend.stampToDate(mBean.getObj().getConsignmentEndTime(), "yyyy-MM-dd");
                            rConTime.setText(astTime + "-" + etTime);
                        }
                        String adTime = MathExtend.stampToDate(mBean.getObj().getAdoptionEndTime(), "yyyy-MM-dd");
                        rAdoTime.setText(adTime);
                    }
                }
            }
        });
    }

    /**
     * mData holds at most one entry, because onActivityResult clears it before adding and onDelete
     * only removes. So num ends up as that entry's receiveNum. Each entry is copied field by field
     * into a new ReceiveInfoParam in constructor order.
     */
    private void submit() {
        if(mData.size() == 0){
            ToastUtil.showToast(context,"请先添加收货地址信息！");
            return;
        }
        List<ReceiveInfoParam> list = new ArrayList<>();
        String num = "";
        for (int i = 0; i < mData.size(); i++) {
            ReceiveInfoParam param = new ReceiveInfoParam(mData.get(i).consignee,mData.get(i).phone,
                    mData.get(i).areaId,mData.get(i).receiveAddress,mData.get(i).zipCode,
                    mData.get(i).receiveNum, mData.get(i).timetamp);
            list.add(param);
            num = mData.get(i).receiveNum;
        }
        ReceiveIndentInfo info = new ReceiveIndentInfo(mAdoptionAssetsId, num, list);
        // The request body is the Gson JSON of ReceiveIndentInfo, sent with postAync rather than
        // as a form map. Success is statusCode 200 and sets result code 200 for the caller.
        OkHttpUtils.postAync("https://www.shop.example/app/adoptionassetsmgr/addadoptionreceive", new Gson().toJson(info), new HttpCallback<BaseBean>(context, getProgressDialog()) {

            @Override
            public void onSuccess(BaseBean mBean) {
                super.onSuccess(mBean);
                if (mBean.getStatusCode() == 200) {
                    setResult(200);
                    finish();
                    ToastUtil.showToast(context, mBean.getMessage());
                } else {
                    ToastUtil.showToast(context, mBean.getMessage());
                }
            }
        });
    }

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
        switch (v.getId()) {
            case R.id.top_right_tv:
                submit();
                break;
            // The empty Bundle adds no extras; the only value passed is mUserName under "userNum".
            case R.id.i_receiving_information:
                Intent intent = new Intent(context, ReceiveInformationActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                intent.putExtra("userNum",mUserName);
                // Request code 200. onActivityResult checks only the result code, so any result of
                // 200 is taken as receiving information.
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, or null data, leaves mData unchanged.
        if (resultCode == 200) {
            if (data != null) {
                mName = data.getExtras().getString("name");
                mPhone = data.getExtras().getString("phone");
                mAdress = data.getExtras().getString("adress");
                mValue = data.getExtras().getString("value");
                mZipCode = data.getExtras().getString("zipCode");
                mQuantity = data.getExtras().getString("quantity");
                mTime = data.getExtras().getString("time");
                // Argument order follows the constructor used in submit: the "value" extra fills
                // the areaId slot and "adress" fills the receiveAddress slot.
                ReceiveInfoParam param = new ReceiveInfoParam(mName, mPhone, mValue, mAdress, mZipCode, mQuantity, mTime);
                // mData keeps only the latest entry. listData is cleared too, so the list shows
                // only that entry.
                mData.clear();
                listData.clear();
                mData.add(param);
                for (int i = 0; i < mData.size(); i++) {
                    listData.add(mData.get(i).getConsignee());
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
