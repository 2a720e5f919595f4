/*
 * Connects TradeOutStockAddActivity to its layout. The constructor looks up each view by id under
 * a root view and stores it in the matching activity field, and unbind clears those fields again.
 * Utils.findRequiredViewAsType throws an exception naming the field when a view is absent or has
 * the wrong type, so the layout must contain every id listed here.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeOutStockAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which marks the binding as
     * released.
     */
    private TradeOutStockAddActivity target;

    @UiThread
    public TradeOutStockAddActivity_ViewBinding(TradeOutStockAddActivity target) {
        // Uses the window's decor view as the root, so the content view has to be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeOutStockAddActivity_ViewBinding(TradeOutStockAddActivity target, View source) {
        // Keeps the activity so that unbind can reach the same fields later.
        this.target = target;

        target.mTopBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mTopBack'", ImageView.class);
        target.mTopTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTittle'", TextView.class);
        target.mProductCode = Utils.findRequiredViewAsType(source, R.id.d_r_product_code_tx, "field 'mProductCode'", TextView.class);
        target.mProductName = Utils.findRequiredViewAsType(source, R.id.d_r_product_name_tx, "field 'mProductName'", TextView.class);
        target.mProductPiece = Utils.findRequiredViewAsType(source, R.id.d_r_product_piece_tx, "field 'mProductPiece'", TextView.class);
        target.mProductNum = Utils.findRequiredViewAsType(source, R.id.d_r_product_num_tx, "field 'mProductNum'", TextView.class);
        target.mConsigneeName = Utils.findRequiredViewAsType(source, R.id.d_r_consignee_name_tx, "field 'mConsigneeName'", EditText.class);
        target.mConsigneePhone = Utils.findRequiredViewAsType(source, R.id.d_r_consignee_phone_tx, "field 'mConsigneePhone'", EditText.class);
        target.mConsigneeAddressTx = Utils.findRequiredViewAsType(source, R.id.d_r_consignee_address_tx, "field 'mConsigneeAddressTx'", TextView.class);
        target.mConsigneeDetailAddress = Utils.findRequiredViewAsType(source, R.id.d_r_consignee_detail_address_tx, "field 'mConsigneeDetailAddress'", EditText.class);
        target.mFreight = Utils.findRequiredViewAsType(source, R.id.d_r_freight, "field 'mFreight'", TextView.class);
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.d_r_password_tx, "field 'mPassword'", EditText.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.d_r_sure_btn, "field 'mSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeOutStockAddActivity target = this.target;
        // A second unbind finds target already null and throws, since this field is cleared before
        // the views are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views, so any later use of
        // them sees null.
        target.mTopBack = null;
        target.mTopTittle = null;
        target.mProductCode = null;
        target.mProductName = null;
        target.mProductPiece = null;
        target.mProductNum = null;
        target.mConsigneeName = null;
        target.mConsigneePhone = null;
        target.mConsigneeAddressTx = null;
        target.mConsigneeDetailAddress = null;
        target.mFreight = null;
        target.mPassword = null;
        target.mSubmit = null;
    }
}
