/*
 * Shows one order's details. onCreate reads the "orderId" intent extra, binds the views, sets up a
 * non-scrolling product list, then posts the id asynchronously to the order-detail endpoint. When
 * the response has status code 1, the callback stores the order header in mOrderInfo, appends the
 * returned product lines to mProList, refreshes the adapter and calls setViewData. setViewData
 * fills the labels from those two fields, so it depends on the callback having set both first. Any
 * other status code only shows the server message in a toast.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.OrderDetailsAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.OrderDetailBean;
import com.ellaren.hzxsd.bean.OrderInfo;
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderDetailsActivity extends ActivitySupport {

    /**
     * Replaced in onCreate by the intent extra, which is null when the caller sent no "orderId".
     */
    private String orderId = "";
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_order_state)
    TextView mOrderStatus;

    @BindView(R.id.m_address_name)
    TextView mAddressName;
    @BindView(R.id.m_address_phone)
    TextView mAddressPhone;
    @BindView(R.id.m_address_detail)
    TextView mAddressDetail;

    @BindView(R.id.m_order_number)
    TextView mOrderNumber;
    @BindView(R.id.m_pro_list)
    NRecyclerView mRecyclerView;

    @BindView(R.id.m_payment_status)
    TextView mPayStatus;
    @BindView(R.id.m_order_time)
    TextView mOrderCreateTime;
    @BindView(R.id.m_order_pay_time)
    TextView mOrderPayTime;
    @BindView(R.id.m_order_take_time)
    TextView mOrderTakeTime;

    @BindView(R.id.m_invoice_type)
    TextView mInvoiceType;
    @BindView(R.id.m_invoice_title)
    TextView mInvoiceTitle;

    @BindView(R.id.m_seller_phone)
    TextView mSellerPhone;
    @BindView(R.id.m_seller_name)
    TextView mShopName;
    @BindView(R.id.m_seller_address)
    TextView mSellerAddress;
    @BindView(R.id.m_remark)
    TextView mRemark;


    @BindView(R.id.m_total_sum)
    TextView mMoneyPro;
    @BindView(R.id.m_money_fee)
    TextView mMoneyFee;
    @BindView(R.id.m_money_integral)
    TextView mMoneyIntegral;
    @BindView(R.id.m_actual_payment)
    TextView mMoneyTotal;

    @BindView(R.id.m_promotional_offers)
    TextView mPromotional;
    @BindView(R.id.m_coupon_discounts)
    TextView mCoupon;

    /**
     * Shared with the adapter by reference: it is filled in place and followed by
     * notifyDataSetChanged rather than given to the adapter as a new list.
     */
    private ArrayList<ProDetail> mProList = new ArrayList<>();
    private OrderDetailsAdapter mAdapter;

    /**
     * Null until the detail request succeeds; setViewData and setBtnStatus read it without checks,
     * so they may only run after it is assigned.
     */
    private OrderInfo mOrderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Binding must follow setContentView so the ids resolve against the inflated layout, and
        // must precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        // Read before initData because getOrderDetail sends it as the request parameter.
        orderId = getIntent().getStringExtra("orderId");

        initView();
        initData();
    }

    //初始化界面
    private void initView() {
        topTitle.setText("订单详情");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //设置不滚动
        mRecyclerView.setNestedScrollingEnabled(false);
        // Load-more and pull-refresh are off, so the list only changes through the single detail
        // response.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        // The adapter keeps mProList itself, so rows appear once the callback adds items and
        // notifies.
        mAdapter = new OrderDetailsAdapter(this, mProList);
        mRecyclerView.setAdapter(mAdapter);
    }

    //初始化数据
    private void initData() {
        getOrderDetail();
    }


    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        String orderDetail = "https://mall.example/app/ebusiness/ordermgr/ajaxOrderdetail";
        OkHttpUtils.postAsyn(orderDetail, params, new HttpCallback<OrderDetailBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(OrderDetailBean bean) {
                super.onSuccess(bean);
                // Only status code 1 counts as success; anything else leaves the views unfilled
                // and shows the message.
                if (bean.getStatusCode() == 1) {
                    mOrderInfo = bean.getObj().getThOrderListViewVo();
                    mProList.addAll(bean.getObj().getOrderDetailList());
                    // The stock type is given to the adapter before notifyDataSetChanged, so rows
                    // are bound with it.
                    mAdapter.setStockType(mOrderInfo.getStockType());
                    mAdapter.notifyDataSetChanged();
                    // Runs after addAll because the product subtotal in setViewData is summed from
                    // mProList.
                    setViewData();
                } else {
                    ToastUtil.showToast(OrderDetailsActivity.this, bean.getMessage());
                }
            }
        });
    }

    /**
     * 给界面上的信息赋值
     */
    private void setViewData() {
        mAddressName.setText("收货人：" + mOrderInfo.getReceiveName());
        mAddressPhone.setText(mOrderInfo.getContactPhone());
        mAddressDetail.setText(mOrderInfo.getReceiveAddress());
        // Label choice: "12" gets a fixed return/exchange text; "8" shows evaluated only when
        // evaluate equals "1", with null counting as not evaluated; otherwise the status name plus
        // the validity name in parentheses, e.g. "A" and "B" give "A(B)".
        String orderStatus;
        if (mOrderInfo.getOrderStatus().equals("12")) {
            orderStatus = "退换货中（请至售后查看）";
        } else if (mOrderInfo.getOrderStatus().equals("8")) {
            orderStatus = mOrderInfo.getEvaluate()!=null && mOrderInfo.getEvaluate().equals("1") ? "已评价" : "待评价";
        } else {
            orderStatus = mOrderInfo.getOrderStatusName() + "(" + mOrderInfo.getLateGetGoodsValidityName() + ")";
        }

        //订单启用退款中
        if (mOrderInfo.getOrderStatus().equals("4") && mOrderInfo.getRefunding().equals("2")
                || mOrderInfo.getOrderStatus().equals("14") && mOrderInfo.getRefunding().equals("2")) {
            // This check runs after the choice above, so status "4" or "14" with refunding "2"
            // overrides that label; && binds tighter than ||, so each status is paired with its
            // own refunding test.
            orderStatus = "退款中";
        }
        mOrderStatus.setText(orderStatus);

        // Only status "1" shows as unpaid; every other status, including the refund ones, shows as
        // paid.
        if (mOrderInfo.getOrderStatus().equals("1")) {
            mPayStatus.setText("待支付");
        } else {
            mPayStatus.setText("已支付");
        }
        mSellerPhone.setText(mOrderInfo.getSalePhone());
        mShopName.setText(mOrderInfo.getSaleCustName());
        mSellerAddress.setText(mOrderInfo.getSendAddress());


        // Subtotal is the sum of each line's orderPrice parsed as a double, e.g. "12.50" and
        // "3.20" give 15.7, then rounded to 2 places through its string form; an empty list gives
        // 0, and a non-numeric price throws NumberFormatException, ending setViewData there.
        double et = 0;
        for (int i = 0; i < mProList.size(); i++) {
            et += Double.parseDouble(mProList.get(i).getOrderPrice());
        }
        mMoneyFee.setText("¥" + MathExtend.round(mOrderInfo.getDeliveryFee(), 2));

        // For stock type "2" the integral deduction is shown as zero, and below the total is shown
        // as carbonIntegralNum with a points suffix instead of money.
        if (mOrderInfo.getStockType().equals("2")) {
            mMoneyIntegral.setText("￥0.00");
        } else {
            mMoneyIntegral.setText("￥" + MathExtend.round(mOrderInfo.getPlatformIntegralAmount(), 2));
        }

        mMoneyPro.setText("¥" + MathExtend.round(et + "", 2));

        //stockType 为 2 时实付金额以积分显示
        if (mOrderInfo.getStockType().equals("2")) {
            mMoneyTotal.setText(mOrderInfo.getCarbonIntegralNum() + "积分");
        } else {
            mMoneyTotal.setText("¥" + MathExtend.round(mOrderInfo.getPaymentAmount(), 2));
        }

        // The promotional figure is the sum of four amounts (full-cut, full-cut delivery,
        // rebPackAmount and discount), added as (m1+m2)+(m3+m4), with each null replaced by an
        // empty string before MathExtend.add.
        String m1 = mOrderInfo.getFullCutAmount() != null ? mOrderInfo.getFullCutAmount() : "";
        String m2 = mOrderInfo.getFullCutDeliveryAmount() != null ? mOrderInfo.getFullCutDeliveryAmount() : "";
        String m3 = mOrderInfo.getRebPackAmount() != null ? mOrderInfo.getRebPackAmount() : "";
        String m4 = mOrderInfo.getDiscountAmount() != null ? mOrderInfo.getDiscountAmount() : "";
        String mPromotionalValue = MathExtend.add(MathExtend.add(m1, m2), MathExtend.add(m3, m4));

        String mCouponValue = mOrderInfo.getCouponAmount() != null ? mOrderInfo.getCouponAmount() : "";

        mPromotional.setText("￥" + MathExtend.round(mPromotionalValue, 2));
        mCoupon.setText("￥" + MathExtend.round(mCouponValue, 2));


        //订单编号
        mOrderNumber.setText(mOrderInfo.getOrderId());

        // The create date is shown as received, while the pay and sign times are passed through
        // MathExtend.stampToDate.
        mOrderCreateTime.setText(mOrderInfo.getOrderDate());
        mOrderPayTime.setText(MathExtend.stampToDate(mOrderInfo.getPaymentDate()));

        mOrderTakeTime.setText(MathExtend.stampToDate(mOrderInfo.getSignTime()));

        // Without an invoice type the invoice labels, the remark and setBtnStatus are all skipped,
        // so those views keep their layout values.
        if (mOrderInfo.getInvoiceType() == null) {
            return;
        }
        String mType = mOrderInfo.getInvoiceType();
        // Codes "1", "2" and "3" map to invoice labels; any other code is shown as it is.
        if (mType.equals("1")) {
            mType = "个人发票";
        } else if (mType.equals("2")) {
            mType = "增值税发票";
        } else if (mType.equals("3")) {
            mType = "增值税专用发票";
        }
        mInvoiceType.setText(mType);
        // An empty invoice title, or an empty remark below, is shown as "--".
        mInvoiceTitle.setText(mOrderInfo.getInvoiceTitle().length() == 0 ? "--" : mOrderInfo.getInvoiceTitle());

        mRemark.setText(mOrderInfo.getCustMessage().length() == 0 ? "--" : mOrderInfo.getCustMessage());

        setBtnStatus(mOrderInfo.getOrderStatus());
    }


    private void setBtnStatus(String orderStatus) {
        String returnType = mOrderInfo.getReturnType();
        String stockType = mOrderInfo.getStockType();
    }

    /**
     * The binding class routes top_back clicks here; other ids are ignored.
     */
    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_back) {
            finish();
        }
    }

}
