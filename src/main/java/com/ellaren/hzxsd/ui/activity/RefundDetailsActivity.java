/*
 * Shows the details of one refund. The order id arrives as the "orderId" intent extra; onCreate
 * binds the views and sets the title, and getData posts that id and fills the text views from the
 * returned refund record. The reply's validity code is turned into a status label before it is
 * shown. A reply whose status code is not 1 only raises a toast with the server message.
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
import com.ellaren.hzxsd.bean.RefundDetailsBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

//退款详情页面
public class RefundDetailsActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_order_number)
    TextView mOrderNumber;//订单号

    @BindView(R.id.m_refund_amount)
    TextView mRefundAmount;//退款金额
    @BindView(R.id.m_regression_integral)
    TextView mIntegral;//退回积分
    @BindView(R.id.m_buyer_name)
    TextView mBuyName;//买方名称
    @BindView(R.id.m_seller_name)
    TextView mSellName;//卖方名称

    @BindView(R.id.m_refund_status)
    TextView mStatus;//退款状态
    @BindView(R.id.m_refund_time)
    TextView mTime;//退款时间
    @BindView(R.id.m_refund_reason)
    TextView mReason;//退款原因
    /**
     * Starts empty but is replaced by the intent extra in onCreate, and that extra is the only
     * value getData sends.
     */
    private String mOrderId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);

        // Read before the request is made, because getData posts this field as the orderId
        // parameter.
        mOrderId = getIntent().getStringExtra("orderId");

        // Binding must come before initView and getData, because both of them write to bound
        // views.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        topTitle.setText("退款详情");
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", mOrderId);
        // The request is asynchronous, so the views are filled later in onSuccess and not before
        // getData returns.
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxreturnorderdetail", params, new HttpCallback<RefundDetailsBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(RefundDetailsBean url) {
                super.onSuccess(url);
                if (url.getStatusCode() == 1) {
                    // With status 1 but no obj or no returnViewVo, nothing is written and no toast
                    // appears, so the views keep their layout text.
                    if (url.getObj() != null && url.getObj().getReturnViewVo() != null) {
                        mOrderNumber.setText(url.getObj().getReturnViewVo().getMainOrderId());
                        mRefundAmount.setText(url.getObj().getReturnViewVo().getAmount());
                        mIntegral.setText(url.getObj().getReturnViewVo().getReturnIntegral());
                        mBuyName.setText(url.getObj().getReturnViewVo().getBuyUserName());
                        mSellName.setText(url.getObj().getReturnViewVo().getSaleCustName());
                        mTime.setText(url.getObj().getReturnViewVo().getAddDate());
                        mReason.setText(url.getObj().getReturnViewVo().getRemark());
                        String validity = url.getObj().getReturnViewVo().getValidity();
                        // Codes "1" to "10" map to labels running from pending review to appeal
                        // approved. Any other code, such as "11" or "", leaves this dash
                        // placeholder. For example, "7" shows the completed label.
                        String status = "--";
                        if (validity.equals("1")) {
                            status = "申请待审核";
                        } else if (validity.equals("2")) {
                            status = "申请同意";
                        } else if (validity.equals("3")) {
                            status = "申请不同意";
                        } else if (validity.equals("4")) {
                            status = "待卖家签收";
                        } else if (validity.equals("5")) {
                            status = "待卖家发货";
                        } else if (validity.equals("6")) {
                            status = "待买家签收";
                        } else if (validity.equals("7")) {
                            status = "已完成";
                        } else if (validity.equals("8")) {
                            status = "申诉中";
                        } else if (validity.equals("9")) {
                            status = "申诉被退回";
                        } else if (validity.equals("10")) {
                            status = "申诉通过";
                        }
                        mStatus.setText(status);
                    }
                } else {
                    ToastUtil.showToast(RefundDetailsActivity.this.context, url.getMessage());
                }
            }
        });

    }

    /**
     * Only the back arrow is routed here, and it acts like the system back key.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
        }
    }
}
