/*
 * Shows one outbound stock record, fetched by the outWarehouseId passed in the intent, and lets
 * the user submit a logistics company and tracking number for a return. onCreate reads the id
 * before initData so that both the detail request and the later submission carry it. Submission
 * checks the two inputs in a fixed order and stops at the first failed check before posting. On
 * status 1 it sets result code 100 and finishes, which the list screen uses as its signal to
 * reload.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.TradeOutStockDetailInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class TradeOutStockReturnActivity extends ActivitySupport implements View.OnClickListener{
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTopTittle;
    @BindView(R.id.i_delivery_num_tx)
    TextView mDeliveryNum;
    @BindView(R.id.i_placing_num_tx)
    TextView mPlacingNum;
    @BindView(R.id.d_r_product_name_tx)
    TextView mProductName;
    @BindView(R.id.d_r_product_code_tx)
    TextView mProductCode;
    @BindView(R.id.d_r_product_piece_tx)
    TextView mProductPiece;
    @BindView(R.id.d_r_product_num_tx)
    TextView mProductNum;
    @BindView(R.id.d_r_placing_state_tx)
    TextView mPlacingState;
    @BindView(R.id.d_r_add_time_tx)
    TextView mAddTime;
    @BindView(R.id.d_r_courier_num_tx)
    EditText mCourierNum;
    @BindView(R.id.d_r_service_company_tx)
    EditText mServiceCompany;
    @BindView(R.id.d_r_submit)
    Button mSubmit;

    /**
     * Set from the intent in onCreate and sent with both the detail request and the submission.
     */
    private String outWarehouseId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_out_stock_return);
        ButterKnife.bind(this);
        // Read before initData, which posts this id.
        outWarehouseId = getIntent().getExtras().getString("outWarehouseId");
        initView();
        initData();
    }

    private void initView(){
        mTopTittle.setText("填写退货信息");
        mTopBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
    }

    private void initData(){
        Map<String, String> map = new HashMap<>();
        map.put("outWarehouseId",outWarehouseId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/deliveryapplication/getoutwarehousedetails",map,new HttpCallback<TradeOutStockDetailInfo>(TradeOutStockReturnActivity.this,getProgressDialog()){
            @Override
            public void onSuccess(TradeOutStockDetailInfo param) {
                super.onSuccess(param);
                // Any other status shows the server's message and leaves the fields empty.
                if (param.getStatusCode() == 1){
                    setViewData(param);
                }else {
                    ToastUtil.showToast(getApplicationContext(),param.getMessage());
                }
            }
        });
    }

    private void setViewData(TradeOutStockDetailInfo param){
        // The record sits in a nested object of the response; every field shown below is read from
        // it.
        TradeOutStockDetailInfo data = param.getObj().getOutWarehouseViewVo();
        mDeliveryNum.setText(param.getObj().getOutWarehouseViewVo().getDeliveryOrder());
        mPlacingNum.setText(MathExtend.getFormatString(data.getOutWarehouseNum()));
        mProductName.setText(data.getProductName());
        mProductCode.setText(data.getProductId());
        mProductPiece.setText(data.getDeliveryPiecesNum());
        mProductNum.setText(data.getDeliveryNum());
        // The numeric state is turned into a label by getState.
        mPlacingState.setText(getState(data.getApplicationState()));
        mAddTime.setText(MathExtend.stampToDate(data.getAddTime()));
    }

    private void toSubmit(){
        // Checks run in order: company not empty, company without emoji, number not empty, number
        // only letters and digits; the first check that returns false ends the submission.
        if (!CheckInputFormat.getInstance(this).isEmpty(mServiceCompany.getText().toString(), "请输入物流公司！")) {
            return;
        }
        if (!CheckInputFormat.getInstance(this).isNoEmoji(mServiceCompany.getText().toString())) {
            return;
        }
        if (!CheckInputFormat.getInstance(this).isEmpty(mCourierNum.getText().toString(), "请输入物流单号！")) {
            return;
        }
        if (!CheckInputFormat.getInstance(this).onlyLetterNumber(mCourierNum.getText().toString(), "物流单号")) {
            return;
        }
        // Values are read again from the inputs when sending, matching what was just checked.
        Map<String, String> map = new HashMap<>();
        map.put("outWarehouseId", outWarehouseId);
        map.put("logisticsCompany", mServiceCompany.getText().toString());
        map.put("shipmentNumber", mCourierNum.getText().toString());
        OkHttpUtils.postAsyn("https://www.shop.example/app/deliveryapplication/writereturninfo", map, new HttpCallback<TradeOutStockDetailInfo>(TradeOutStockReturnActivity.this,getProgressDialog()) {
            @Override
            public void onSuccess(TradeOutStockDetailInfo param) {
                super.onSuccess(param);
                if (param.getStatusCode() == 1) {
                    ToastUtil.showToast(getApplicationContext(),"提交成功！");
                    // Result code 100 is what the list screen checks before reloading.
                    setResult(100);
                    finish();
                } else {
                    ToastUtil.showToast(getApplicationContext(),param.getMessage());
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:// 返回上一页
                finish();
                break;
            case R.id.d_r_submit:
                toSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Maps states 0 to 13 to the labels listed in the comment below, for example 5 gives "确认收货";
     * any other value returns an empty string, so an unknown state shows blank.
     */
    private String getState(int type){
//        0制单中；1制单待审核；2仓库审核通过；3仓库审核不通过；4发货；5确认收货；6换货申请中；7换货申请不通过；8换货申请通过；9退货中；10注销；11过户中；12同意过户；13拒绝过户
        if (type == 0){
            return "制单中";
        }else if (type == 1){
            return "制单待审核";
        }else if (type == 2){
            return "仓库审核通过";
        }else if (type == 3){
            return "仓库审核不通过";
        }else if (type == 4){
            return "发货";
        }else if (type == 5){
            return "确认收货";
        }else if (type == 6){
            return "换货申请中";
        }else if (type == 7){
            return "换货申请不通过";
        }else if (type == 8){
            return "换货申请通过";
        }else if (type == 9){
            return "退货中";
        }else if (type == 10){
            return "注销";
        }else if (type == 11){
            return "过户中";
        }else if (type == 12){
            return "同意过户";
        }else if (type == 13){
            return "拒绝过户";
        }else {
            // Values outside 0 to 13 fall through to here.
            return "";
        }
    }
}
