/*
 * Lets a member apply to transfer a held product to another member. onCreate binds the views and
 * starts getData, which fills mData with the transferable products. The user then picks a buyer in
 * TransferMemberListActivity (returned through onActivityResult), a product from a single-choice
 * dialog built from mData, and a payment deadline from a date dialog. Each choice is stored in
 * shared fields: mCustId, mBuyerUserId, mProductId and the text of mTime. Submit checks those
 * fields and the two typed inputs, then getSubmit posts them and closes the screen only when the
 * server reports success.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.ConvertibleBean;
import com.ellaren.hzxsd.dialog.DialogChooseDate;
import com.ellaren.hzxsd.dialog.ListDialogTwo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationTransferListActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @BindView(R.id.i_transfer_member)
    TextView mTransferMember;
    @BindView(R.id.i_transfer_goods)
    TextView mTransferGoods;
    @BindView(R.id.i_number)
    EditText mNumber;
    @BindView(R.id.i_transferable_price)
    EditText mTransferablePrice;
    @BindView(R.id.i_time)
    TextView mTime;
    @BindView(R.id.i_convertible_quantity)
    TextView mQuantity;
    @BindView(R.id.i_average_price)
    TextView mAveragePrice;
    @BindView(R.id.i_two)
    RelativeLayout mTwo;
    @BindView(R.id.i_one)
    RelativeLayout mOne;
    @BindView(R.id.i_submit)
    TextView mSubmit;
    /**
     * Filled asynchronously by getData. If the product label is tapped before the response
     * arrives, this list is empty and no dialog opens.
     */
    private ArrayList<ConvertibleBean> mData = new ArrayList<>();
    /**
     * Dialog entries, each an id, "@" and a name, rebuilt on every tap. The first entry is a
     * placeholder with nothing before the "@".
     */
    private ArrayList<String> mDataTwo = new ArrayList<>();
    private String mCustName = "";
    /**
     * Stays empty until a member is returned. Submit refuses to proceed while it is empty.
     */
    private String mCustId = "";
    //商品ID
    private String mProductId = "";
    private String mBuyerUserId = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_transfer);
        // Must come after setContentView and before initView, because the bound fields are null
        // until the views are looked up.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        // Both summary rows stay hidden until a product with a non-empty id is chosen.
        mOne.setVisibility(View.GONE);
        mTwo.setVisibility(View.GONE);
        mTransferGoods.setOnClickListener(this);
        mTransferMember.setOnClickListener(this);
        mTime.setOnClickListener(this);
        mTopTitle.setText("转让申请");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.i_transfer_member:
                // The reply is handled in onActivityResult, which checks only the result code and
                // not this request code.
                startActivityForResult(new Intent(context, TransferMemberListActivity.class), 200);
                break;
            case R.id.i_transfer_goods:
                // Cleared first so that repeated taps do not pile up duplicate entries.
                mDataTwo.clear();
                mDataTwo.add("@请选择");
                if (mData != null && mData.size() != 0) {
                    for (int i = 0; i < mData.size(); i++) {
                        mDataTwo.add(mData.get(i).getProductId() + "@" + mData.get(i).getProductName());
                    }
                    showDialog(mDataTwo, 0);
                }
                break;
            case R.id.i_time:
                chooseTime("请选择支付截止时间", 1);
                break;
            case R.id.i_submit:
                if(mCustId.equals("")){
                    ToastUtil.showToast(context, "请选择会员！");
                    return;
                }
                // The checks run in order and stop at the first failure, each showing its own
                // message. The product check reads mProductId, not the label text.
                if (InputUtil.isEmpty(this, mProductId, "请选择转让商品！")) {
                    return;
                }
                if (InputUtil.isEmpty(this, mNumber.getText().toString(), "请输入转让数量！")) {
                    return;
                }
                if (InputUtil.isEmpty(this, mTransferablePrice.getText().toString(), "请输入转让价格！")) {
                    return;
                }
                if (InputUtil.isEmpty(this, mTime.getText().toString(), "请选择支付截止时间！")) {
                    return;
                }
                // Runs only after the price is known to be non-empty. A failed check stops
                // submission just as the emptiness checks do.
                if (!InputUtil.isMoney(this, mTransferablePrice.getText().toString())) {
                    return;
                }
                getSubmit();
                break;
        }
    }

    /**
     * 获取可转让商品列表
     */
    private void getData() {
        // Cleared before the request; the callback appends the new entries later.
        mData.clear();
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.postAsyn("https://www.shop.example/app/tradetransfermgr/getwpositioncollect", params, new HttpCallback<ConvertibleBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(ConvertibleBean result) {
                super.onSuccess(result);
                // Here only statusCode 1 counts as success. Any other code leaves mData empty, so
                // the product dialog never opens.
                if (result.getStatusCode() == 1) {
                    if (result.getObj() != null && result.getObj().size() != 0) {
                        for (int i = 0; i < result.getObj().size(); i++) {
                            // Copies just the id, name, average price and usable number of each
                            // entry into the list the dialog reads.
                            ConvertibleBean bean = new ConvertibleBean(
                                    result.getObj().get(i).getProductId(),
                                    result.getObj().get(i).getProductName(),
                                    result.getObj().get(i).getAvePrice(),
                                    result.getObj().get(i).getUsableNum());
                            mData.add(bean);
                        }
                    }
                }
            }
        });
    }

    /**
     * 创建单选弹框
     *
     * @param list
     * @param dropdownType 弹框类型
     */
    private void showDialog(List<String> list, int dropdownType) {
        ListDialogTwo dialog = new ListDialogTwo(context, new ListDialogTwo.DialogItemClickListenerTwo() {
            @Override
            public void onItemClik(int position, String key, String data, int dropdownType) {
                // Only type 0 (the product picker) is handled; any other type is ignored.
                if (dropdownType == 0) {
                    mTransferGoods.setText(data);
                    mProductId = key;
                    // Choosing the placeholder leaves mProductId empty and hides the rows, so
                    // submit then stops at the product check.
                    if(!key.equals("")){
                        mOne.setVisibility(View.VISIBLE);
                        mTwo.setVisibility(View.VISIBLE);
                        // Linear scan by product id. If ids repeat, the last match sets the
                        // displayed values.
                        for(int i = 0;i<mData.size();i++){
                            if(key.equals(mData.get(i).getProductId())){
                                mQuantity.setText(mData.get(i).getUsableNum());
                                // The average price is passed to MathExtend.round with 2 as the
                                // number of places before it is shown.
                                mAveragePrice.setText(MathExtend.round(mData.get(i).getAvePrice(),2));
                            }
                        }
                    }else{
                        mOne.setVisibility(View.GONE);
                        mTwo.setVisibility(View.GONE);

                    }
                }
            }
        }, list, dropdownType);
        dialog.show();
    }

    /**
     * 设置时间
     */
    private void chooseTime(String string, final int key) {
        final DialogChooseDate.Builder builder = new DialogChooseDate.Builder(context
                , string, key);
        builder.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The date is written only when the builder's index is 1, the key that the
                        // i_time click passes in.
                        if (builder.getIndex() == 1) {
                            mTime.setText(builder.getDate());
                        }
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result with code 200 and non-null data sets the buyer, whichever request produced
        // it.
        if (resultCode == 200 && data != null) {
            mCustName = data.getExtras().getString("custName");
            mCustId = data.getExtras().getString("custId");
            // Kept separately and sent as buyerUserId, alongside custId, which is sent as
            // buyerCust.
            mBuyerUserId = data.getExtras().getString("userId");
            mTransferMember.setText(mCustName);
        }
    }
    /**
     * 提交
     */
    private void getSubmit() {
        // Builds the request from the selected ids plus the raw text of the number, price and
        // deadline fields, as validated in onClick.
        Map<String, String> params = new HashMap<>();
        params.put("productId",mProductId);
        params.put("buyerUserId",mBuyerUserId);
        params.put("buyerCust",mCustId);
        //预转让数量
        params.put("transferNum",mNumber.getText().toString());
        //转让价格
        params.put("transferPrice",mTransferablePrice.getText().toString());
        //支付截止时间
        params.put("paymentTime",mTime.getText().toString());
        OkHttpUtils.postAsyn("https://www.shop.example/app/tradetransfermgr/tradetranssubmit", params, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean result) {
                super.onSuccess(result);
                // In this request success is statusCode 200. The server message is shown either
                // way, but the screen closes only on success.
                if (result.getStatusCode() == 200) {
                    ToastUtil.showToast(ApplicationTransferListActivity.this.context, result.getMessage());
                    finish();
                } else {
                    ToastUtil.showToast(ApplicationTransferListActivity.this.context, result.getMessage());
                }
            }
        });
    }

}
