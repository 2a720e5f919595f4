/*
 * Refund request screen for one order. It reads orderId from the launching Intent, fetches the
 * order details, shows the payable, paid and point values, and fills in the paid amount as the
 * default refund. submit checks the entered amount and reason against the fetched details held in
 * data. It then sends the order fields copied from data plus the user's amount and reason, and on
 * status 1 it sets result 200 and finishes.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.RefundApplyBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class RefundApplyActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_amount_payable)
    TextView mAmountPayable;
    @BindView(R.id.m_amount_paid)
    TextView mAmountPaid;
    @BindView(R.id.m_using_integral)
    TextView mUsingIntegral;
    @BindView(R.id.m_refund_amount)
    EditText mRefundAmount;
    @BindView(R.id.m_refund_reason)
    EditText mRefundReason;
    @BindView(R.id.m_submit_btn)
    Button mSubmit;

    private String mOrderId = "";

    /**
     * Set only when the detail response has status 1, a non-null obj and a non-null viewVo, so
     * once data is non-null, submit can call getObj().getViewVo() directly.
     */
    private RefundApplyBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fefund_apply);
        ButterKnife.bind(this);

        // Null if the caller gave no "orderId" extra; the value is passed on unchecked.
        mOrderId = getIntent().getStringExtra("orderId");

        initView();
        getData(mOrderId);
    }

    private void initView() {
        topTitle.setText("退款申请");
    }

    /**
     * 获取退款申请详情信息
     */
    private void getData(String OID) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", OID);
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxorderinfo", map,
                new HttpCallback<RefundApplyBean>(context, getProgressDialog()) {
                    @Override
                    public void onSuccess(RefundApplyBean bean) {
                        super.onSuccess(bean);
                        // All three conditions guard the chained getters below; a response that
                        // fails any of them leaves data null, which blocks submit.
                        if (bean.getStatusCode() == 1 && bean.getObj() != null&&bean.getObj().getViewVo() != null) {
                            data = bean;
                            mOrderNumber.setText(bean.getObj().getViewVo().getId());
                            // Amounts pass through MathExtend.round with a scale of 2 before they
                            // are displayed.
                            mAmountPayable.setText(MathExtend.round(bean.getObj().getViewVo().getPaymentAmount(), 2));
                            mAmountPaid.setText(MathExtend.round(bean.getObj().getViewVo().getActualPay(), 2));
                            mUsingIntegral.setText(bean.getObj().getViewVo().getPoint());
                            // The refund field is filled with the amount actually paid, which is
                            // the largest value the check in submit accepts.
                            mRefundAmount.setText(MathExtend.round(bean.getObj().getViewVo().getActualPay(), 2));
                        } else {
                            ToastUtil.showToast(context, "暂无退款详情信息");
                        }
                    }
                });
    }

    /**
     * 提交退款
     */
    private void submit() {
        // Tested before parsing, so an empty field gets its own prompt instead of reaching the
        // parse step.
        if (mRefundAmount.getText().toString().equals("")) {
            ToastUtil.showToast(context, "请输入退款金额");
            return;
        }

        // 订单详情未加载成功时无法提交
        if (data == null) {
            ToastUtil.showToast(context, "暂无退款详情信息");
            return;
        }

        float refund;
        try {
            // Text such as "abc" or "." throws NumberFormatException and shows the same prompt;
            // "12.5" parses to 12.5.
            refund = Float.parseFloat(mRefundAmount.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.showToast(context, "请输入退款金额");
            return;
        }
        // Compared as floats. With actualPay "100.00", an entry of 100.01 is rejected and 100 is
        // allowed.
        if (refund > Float.parseFloat(data.getObj().getViewVo().getActualPay())) {
            ToastUtil.showToast(getApplicationContext(),"退款金额不可大于已付金额！");
            return;
        }

        if (mRefundReason.getText().toString().equals("")) {
            ToastUtil.showToast(context, "请输入退款原因");
            return;
        }

        // Order fields come from the stored detail response, not from the displayed TextViews;
        // only amount and remark come from user input.
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("sourceType", "1");
        map.put("orderId", mOrderId);
        map.put("orderType", data.getObj().getViewVo().getStockType());
        map.put("paymentAmount", data.getObj().getViewVo().getPaymentAmount());
        map.put("actualPay", data.getObj().getViewVo().getActualPay() + "");
        map.put("amount", mRefundAmount.getText().toString());
        map.put("returnIntegral", data.getObj().getViewVo().getPoint());
        map.put("remark", mRefundReason.getText().toString());
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/ordermgr/orderrefundapply", map,
                new HttpCallback<BaseBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        super.onSuccess(bean);
                        // Status 1 is success; result 200 tells the caller to refresh, and any
                        // other status shows the server's message.
                        if (bean.getStatusCode() == 1) {
                            ToastUtil.showToast(context, "申请退款成功");
                            setResult(200);
                            RefundApplyActivity.this.finish();
                        } else {
                            ToastUtil.showToast(context,bean.getMessage());
                        }
                    }
                });
    }

    /**
     * Bound by the generated RefundApplyActivity_ViewBinding, which wraps each click in a
     * DebouncingOnClickListener.
     */
    @OnClick({R.id.top_back, R.id.m_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                // The back arrow behaves like the system back key.
                this.onBackPressed();
                break;
            case R.id.m_submit_btn:
                submit();
                break;
        }
    }
}
