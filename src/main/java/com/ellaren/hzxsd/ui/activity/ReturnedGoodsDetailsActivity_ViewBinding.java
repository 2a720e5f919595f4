/*
 * Connects ReturnedGoodsDetailsActivity to its layout. Each required view id is looked up in a
 * source view and stored in the matching activity field, and a click on the back button is routed
 * to onViewClicked. unbind reverses this: it nulls every field, detaches the click listener, and
 * refuses to run a second time.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class ReturnedGoodsDetailsActivity_ViewBinding implements Unbinder {
    private ReturnedGoodsDetailsActivity target;

    /**
     * The back button is kept here so that unbind can remove its click listener after the target
     * reference is cleared.
     */
    private View topBackView;

    @UiThread
    public ReturnedGoodsDetailsActivity_ViewBinding(ReturnedGoodsDetailsActivity target) {
        // When given only the activity, the lookups search its window's decor view, which holds
        // the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnedGoodsDetailsActivity_ViewBinding(final ReturnedGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, using the description string in the error
        // message. An absent back button therefore fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        topBackView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.mState = Utils.findRequiredViewAsType(source, R.id.m_return_status, "field 'mState'", TextView.class);
        target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.m_company_name, "field 'mCompanyName'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
        target.mIntegral = Utils.findRequiredViewAsType(source, R.id.m_actual_integral, "field 'mIntegral'", TextView.class);
        target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.m_order_time, "field 'mOrderTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_pro_list, "field 'mRecyclerView'", NRecyclerView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
        target.mReason = Utils.findRequiredViewAsType(source, R.id.m_reason, "field 'mReason'", TextView.class);
        target.mExplain = Utils.findRequiredViewAsType(source, R.id.m_explain, "field 'mExplain'", TextView.class);
        target.mIma = Utils.findRequiredViewAsType(source, R.id.m_ima, "field 'mIma'", LinearLayout.class);
        target.mImageOne = Utils.findRequiredViewAsType(source, R.id.m_image_one, "field 'mImageOne'", ImageView.class);
        target.mImageTwo = Utils.findRequiredViewAsType(source, R.id.m_image_two, "field 'mImageTwo'", ImageView.class);
        target.mImageThree = Utils.findRequiredViewAsType(source, R.id.m_image_three, "field 'mImageThree'", ImageView.class);
        target.mImageFour = Utils.findRequiredViewAsType(source, R.id.m_image_four, "field 'mImageFour'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnedGoodsDetailsActivity target = this.target;
        // A second unbind call throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.mState = null;
        target.mOrderNumber = null;
        target.mCompanyName = null;
        target.mPrice = null;
        target.mIntegral = null;
        target.mOrderTime = null;
        target.mRecyclerView = null;
        target.mType = null;
        target.mReason = null;
        target.mExplain = null;
        target.mIma = null;
        target.mImageOne = null;
        target.mImageTwo = null;
        target.mImageThree = null;
        target.mImageFour = null;

        // The listener is removed because it captures the activity through its final target
        // parameter.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
