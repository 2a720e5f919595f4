/*
 * Binds OrderDetailsActivity's view fields to its layout. The constructor looks up each id under
 * the source view, casts it to the field's type and assigns it to the activity's package-private
 * field. It also attaches a debounced click listener to top_back that forwards clicks to
 * onViewClicked. unbind reverses this: it clears the target, nulls every field and detaches the
 * listener. Because target is cleared, unbind works once and a second call throws.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null as its "already cleared" marker.
     */
    private OrderDetailsActivity target;

    /**
     * Kept apart from the topBack field so unbind can still remove the listener after that field
     * is nulled.
     */
    private View topBackView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity mTarget) {
        // Uses the window's decor view as the lookup root, so setContentView must have run before
        // binding.
        this(mTarget, mTarget.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity mTarget, View mSource) {
        target = mTarget;

        View view;
        // Fails at bind time with this description, naming both the field and the click method, if
        // top_back is missing from the layout.
        view = Utils.findRequiredView(mSource, R.id.top_back,
                "field 'topBack' and method 'onViewClicked'");
        mTarget.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'",
                ImageView.class);
        topBackView = view;
        // The debouncing listener filters rapid repeated clicks, so a quick double tap does not
        // finish the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                mTarget.onViewClicked(clicked);
            }
        });

        // findRequiredViewAsType combines lookup and cast, so a missing id or wrong view type
        // fails here rather than at first use.
        mTarget.topTitle = Utils.findRequiredViewAsType(mSource, R.id.top_title,
                "field 'topTitle'", TextView.class);
        mTarget.mOrderStatus = Utils.findRequiredViewAsType(mSource, R.id.m_order_state,
                "field 'mOrderStatus'", TextView.class);
        mTarget.mAddressName = Utils.findRequiredViewAsType(mSource, R.id.m_address_name,
                "field 'mAddressName'", TextView.class);
        mTarget.mAddressPhone = Utils.findRequiredViewAsType(mSource, R.id.m_address_phone,
                "field 'mAddressPhone'", TextView.class);
        mTarget.mAddressDetail = Utils.findRequiredViewAsType(mSource, R.id.m_address_detail,
                "field 'mAddressDetail'", TextView.class);
        mTarget.mOrderNumber = Utils.findRequiredViewAsType(mSource, R.id.m_order_number,
                "field 'mOrderNumber'", TextView.class);
        // The layout must hold an NRecyclerView under this id, since the activity calls its
        // load-more and refresh setters.
        mTarget.mRecyclerView = Utils.findRequiredViewAsType(mSource, R.id.m_pro_list,
                "field 'mRecyclerView'", NRecyclerView.class);
        mTarget.mPayStatus = Utils.findRequiredViewAsType(mSource, R.id.m_payment_status,
                "field 'mPayStatus'", TextView.class);
        mTarget.mOrderCreateTime = Utils.findRequiredViewAsType(mSource, R.id.m_order_time,
                "field 'mOrderCreateTime'", TextView.class);
        mTarget.mOrderPayTime = Utils.findRequiredViewAsType(mSource, R.id.m_order_pay_time,
                "field 'mOrderPayTime'", TextView.class);
        mTarget.mOrderTakeTime = Utils.findRequiredViewAsType(mSource, R.id.m_order_take_time,
                "field 'mOrderTakeTime'", TextView.class);
        mTarget.mInvoiceType = Utils.findRequiredViewAsType(mSource, R.id.m_invoice_type,
                "field 'mInvoiceType'", TextView.class);
        mTarget.mInvoiceTitle = Utils.findRequiredViewAsType(mSource, R.id.m_invoice_title,
                "field 'mInvoiceTitle'", TextView.class);
        mTarget.mSellerPhone = Utils.findRequiredViewAsType(mSource, R.id.m_seller_phone,
                "field 'mSellerPhone'", TextView.class);
        mTarget.mShopName = Utils.findRequiredViewAsType(mSource, R.id.m_seller_name,
                "field 'mShopName'", TextView.class);
        mTarget.mSellerAddress = Utils.findRequiredViewAsType(mSource, R.id.m_seller_address,
                "field 'mSellerAddress'", TextView.class);
        mTarget.mRemark = Utils.findRequiredViewAsType(mSource, R.id.m_remark,
                "field 'mRemark'", TextView.class);
        mTarget.mMoneyPro = Utils.findRequiredViewAsType(mSource, R.id.m_total_sum,
                "field 'mMoneyPro'", TextView.class);
        mTarget.mMoneyFee = Utils.findRequiredViewAsType(mSource, R.id.m_money_fee,
                "field 'mMoneyFee'", TextView.class);
        mTarget.mMoneyIntegral = Utils.findRequiredViewAsType(mSource, R.id.m_money_integral,
                "field 'mMoneyIntegral'", TextView.class);
        mTarget.mPromotional = Utils.findRequiredViewAsType(mSource, R.id.m_promotional_offers,
                "field 'mPromotional'", TextView.class);
        mTarget.mCoupon = Utils.findRequiredViewAsType(mSource, R.id.m_coupon_discounts,
                "field 'mCoupon'", TextView.class);
        mTarget.mMoneyTotal = Utils.findRequiredViewAsType(mSource, R.id.m_actual_payment,
                "field 'mMoneyTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally and cleared before the fields are, so a repeated call hits
        // the exception.
        OrderDetailsActivity mTarget = target;
        if (mTarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // After this the activity's views are null, so code that fills them, such as a late
        // network callback, must run before unbind.
        mTarget.topBack = null;
        mTarget.topTitle = null;
        mTarget.mOrderStatus = null;

        mTarget.mAddressName = null;
        mTarget.mAddressPhone = null;
        mTarget.mAddressDetail = null;

        mTarget.mOrderNumber = null;
        mTarget.mRecyclerView = null;

        mTarget.mPayStatus = null;
        mTarget.mOrderCreateTime = null;
        mTarget.mOrderPayTime = null;
        mTarget.mOrderTakeTime = null;

        mTarget.mInvoiceType = null;
        mTarget.mInvoiceTitle = null;

        mTarget.mSellerPhone = null;
        mTarget.mShopName = null;
        mTarget.mSellerAddress = null;
        mTarget.mRemark = null;

        mTarget.mMoneyPro = null;
        mTarget.mMoneyFee = null;
        mTarget.mMoneyIntegral = null;
        mTarget.mPromotional = null;
        mTarget.mCoupon = null;
        mTarget.mMoneyTotal = null;

        // The listener is removed through the stored view because the topBack field is already
        // null.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
