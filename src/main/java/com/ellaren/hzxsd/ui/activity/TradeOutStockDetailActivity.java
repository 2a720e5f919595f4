/*
 * Shows one outbound record. onCreate reads the record's id from the intent, initData posts it to
 * the details endpoint, and on status 1 setViewData fills the header and lists the logistics and
 * review entries. Each entry becomes an inflated row added to its section's container. A section
 * is made visible only from inside its loop, so it appears only when its list has at least one
 * entry. getState turns numeric application states into labels, and a status other than 1 only
 * shows the server message.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.TradeOutStockDetailInfo;
import com.ellaren.hzxsd.bean.TradeOutStockDetailParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own clicks through onClick, where only the back arrow has a case.
 */
@SuppressLint("UseSparseArrays")
public class TradeOutStockDetailActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTopTittle;
    @BindView(R.id.d_r_product_code_tx)
    TextView mProductCode;
    @BindView(R.id.d_r_product_name_tx)
    TextView mProductName;
    @BindView(R.id.d_r_product_piece_tx)
    TextView mProductPiece;
    @BindView(R.id.d_r_product_num_tx)
    TextView mProductNum;
    @BindView(R.id.d_r_placing_state_tx)
    TextView mPlacingState;
    @BindView(R.id.d_r_add_time_tx)
    TextView mAddTime;
    @BindView(R.id.i_delivery_num_tx)
    TextView mDeliveryNum;
    @BindView(R.id.i_placing_num_tx)
    TextView mPlacingNum;

    /**
     * Headers and containers of the two lists. setViewData appends rows to the containers.
     */
    @BindView(R.id.e_m_logistics_re)
    RelativeLayout mLogisticsRe;
    @BindView(R.id.e_m_logistics_linear)
    LinearLayout mLogisticsLinear;
    @BindView(R.id.e_m_examine_re)
    RelativeLayout mExamineRe;
    @BindView(R.id.e_m_examine_linear)
    LinearLayout mExamineLinear;

    /**
     * Id of the record to show. onCreate takes it from the intent extra "outWarehouseId", and it
     * is sent as the lookup key.
     */
    private String outWarehouseId = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_trade_out_stock_detail);
        ButterKnife.bind(this);
        // The starting intent must have extras. If the key is absent, getString returns null and
        // the id becomes null.
        outWarehouseId = getIntent().getExtras().getString("outWarehouseId");
        initView();
        initData();
    }

    private void initView() {
        mTopTittle.setText("出库详情");
        mTopBack.setOnClickListener(this);
        mLogisticsRe.setOnClickListener(this);
        mExamineRe.setOnClickListener(this);
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("outWarehouseId", outWarehouseId);
        // The record is loaded once per creation, so rows are not added twice for one activity
        // instance.
        OkHttpUtils.postAsyn("https://www.trade.example/app/deliveryapplication/getoutwarehousedetails", map, new HttpCallback<TradeOutStockDetailInfo>(TradeOutStockDetailActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(TradeOutStockDetailInfo bean) {
                super.onSuccess(bean);

                if (bean.getStatusCode() == 1) {
                    setViewData(bean);
                } else {
                    ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                }
            }
        });
    }

    private void setViewData(TradeOutStockDetailInfo bean) {
        // The header values come from outWarehouseViewVo inside the response's obj, which uses the
        // same TradeOutStockDetailInfo type as the response itself.
        TradeOutStockDetailInfo obj = bean.getObj().getOutWarehouseViewVo();
        mDeliveryNum.setText(bean.getObj().getOutWarehouseViewVo().getDeliveryOrder());
        mPlacingNum.setText(MathExtend.getFormatString(obj.getOutWarehouseNum()));
        mProductName.setText(obj.getProductName());
        // A missing product code shows as "--" rather than an empty field.
        if (obj.getProductCode() != null) {
            mProductCode.setText(obj.getProductCode());
        } else {
            mProductCode.setText("--");
        }
        mProductPiece.setText(obj.getDeliveryPiecesNum());
        mProductNum.setText(obj.getDeliveryNum());
        // The state code is shown as a label from getState. Codes outside 0 to 13 give an empty
        // label.
        mPlacingState.setText(getState(obj.getApplicationState()));
        mAddTime.setText(MathExtend.stampToDate(obj.getAddTime()));


        // Logistics rows come from the page list of logisticsDetailsPages. A null list skips the
        // section entirely.
        List<TradeOutStockDetailParam> mLogisticsList = bean.getObj().getLogisticsDetailsPages().getPageList();
        if (mLogisticsList != null) {
            for (int i = 0; i < mLogisticsList.size(); i++) {
                View v = LayoutInflater.from(this).inflate(R.layout.layout_trade_out_stockl_logistics, null);
                TextView consigneeName = (TextView) v.findViewById(R.id.d_l_consignee_name_tx);
                TextView consigneePhone = (TextView) v.findViewById(R.id.d_l_consignee_phone_tx);
                TextView consigneeAddress = (TextView) v.findViewById(R.id.d_l_consignee_address_tx);
                TextView logisticsCompany = (TextView) v.findViewById(R.id.d_l_logistics_company_tx);
                TextView logisticsNumber = (TextView) v.findViewById(R.id.d_l_logistics_number_tx);
                TextView logisticsType = (TextView) v.findViewById(R.id.d_l_logistics_type_tx);
                TextView addTime = (TextView) v.findViewById(R.id.d_l_add_time_tx);
                consigneeName.setText(MathExtend.getFormatString(mLogisticsList.get(i).qualityInspectorName));
                consigneePhone.setText(MathExtend.getFormatString(mLogisticsList.get(i).qualityInspectorCellphone));
                // The area name and the detailed address are joined without a separator, and each
                // passes through MathExtend.getFormatString.
                consigneeAddress.setText(MathExtend.getFormatString(mLogisticsList.get(i).showAreaName) + MathExtend.getFormatString(mLogisticsList.get(i).receiveAddress));
                logisticsCompany.setText(MathExtend.getFormatString(mLogisticsList.get(i).logisticsCompany));
                logisticsNumber.setText(MathExtend.getFormatString(mLogisticsList.get(i).shipmentNumber));
                // Type "1" is labelled as an outbound shipment and "2" as a member return. Other
                // values leave the row's type text as the layout has it.
                if (mLogisticsList.get(i).logisticsType.equals("1")) {
                    logisticsType.setText("出库发货");
                } else if (mLogisticsList.get(i).logisticsType.equals("2")) {
                    logisticsType.setText("会员退货");
                }
                addTime.setText(MathExtend.stampToDate(mLogisticsList.get(i).addTime));
                // Rows are appended, so each entry in the list adds one row, in list order.
                mLogisticsLinear.addView(v);
                mLogisticsRe.setVisibility(View.VISIBLE);
                mLogisticsLinear.setVisibility(View.VISIBLE);
            }
        }

        // Review rows come from the page list of reviewDetailsPages and follow the same pattern as
        // the logistics rows.
        List<TradeOutStockDetailParam> mExamineList = bean.getObj().getReviewDetailsPages().getPageList();
        if (mExamineList != null) {
            for (int i = 0; i < mExamineList.size(); i++) {
                View v = LayoutInflater.from(this).inflate(R.layout.layout_trade_out_stock_detail_examine, null);
                TextView examineName = (TextView) v.findViewById(R.id.d_e_examine_name_tx);
                TextView examineResult = (TextView) v.findViewById(R.id.d_e_examine_result_tx);
                TextView refuseReason = (TextView) v.findViewById(R.id.d_e_examine_refuse_reason_tx);
                TextView examineType = (TextView) v.findViewById(R.id.d_e_examine_type_tx);
                TextView addTime = (TextView) v.findViewById(R.id.d_e_add_time_tx);

                examineName.setText(mExamineList.get(i).reviewUserName);
                // Only reviewState "1" counts as passed. Every other value is shown as rejected
                // along with its reject reason, while passed rows show "--" for the reason.
                if (mExamineList.get(i).reviewState.equals("1")) {
                    examineResult.setText("通过");
                } else {
                    examineResult.setText("拒绝");
                }
                if (!mExamineList.get(i).reviewState.equals("1")) {
                    refuseReason.setText(MathExtend.getFormatString(mExamineList.get(i).rejectReason));
                } else {
                    refuseReason.setText("--");
                }
                // reviewType "2" is labelled as a warehouse review, and any other value as an
                // exchange review.
                if (mExamineList.get(i).reviewType.equals("2")) {
                    examineType.setText("仓库审核");
                } else {
                    examineType.setText("换货审核");
                }
                addTime.setText(MathExtend.stampToDate(mExamineList.get(i).addTime));
                mExamineLinear.addView(v);
                mExamineRe.setVisibility(View.VISIBLE);
                mExamineLinear.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }

    /**
     * Maps an application state code to its label by a chain of equality tests. For example, 2
     * gives the warehouse-approved label and 13 the transfer-refused label, while any code outside
     * 0 to 13 returns the empty string.
     */
    public String getState(int state) {
        String str = "";
        if (state == 0) {
            str = "制单中";
        } else if (state == 1) {
            str = "制单待审核";
        } else if (state == 2) {
            str = "仓库审核通过";
        } else if (state == 3) {
            str = "仓库审核不通过";
        } else if (state == 4) {
            str = "发货";
        } else if (state == 5) {
            str = "确认收货";
        } else if (state == 6) {
            str = "换货申请中";
        } else if (state == 7) {
            str = "换货申请不通过";
        } else if (state == 8) {
            str = "换货申请通过";
        } else if (state == 9) {
            str = "退货中";
        } else if (state == 10) {
            str = "注销";
        } else if (state == 11) {
            str = "过户中";
        } else if (state == 12) {
            str = "同意过户";
        } else if (state == 13) {
            str = "拒绝过户";
        }
        return str;
    }
}
