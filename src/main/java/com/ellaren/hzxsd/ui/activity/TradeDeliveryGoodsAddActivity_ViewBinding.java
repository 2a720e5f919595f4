/*
 * Connects TradeDeliveryGoodsAddActivity's nine view fields to their views by id. The one-argument
 * constructor passes the window's decor view as source to the two-argument one, which fills every
 * field. unbind sets all nine fields back to null and drops the target, so the activity's views
 * are no longer reachable through this object.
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

public class TradeDeliveryGoodsAddActivity_ViewBinding  implements Unbinder {
    private TradeDeliveryGoodsAddActivity target;

    @UiThread
    public TradeDeliveryGoodsAddActivity_ViewBinding (TradeDeliveryGoodsAddActivity target) {
        // The views are looked up from the activity's decor view, so the content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeDeliveryGoodsAddActivity_ViewBinding (TradeDeliveryGoodsAddActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is missing from source or
        // the view is of another type, so a layout without one of these nine ids cannot be bound.
        target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.mProductNameTx = Utils.findRequiredViewAsType(source, R.id.d_r_product_code_tx, "field 'mProductNameTx'", TextView.class);
        target.mChooseWarehouseTx = Utils.findRequiredViewAsType(source, R.id.d_r_choose_warehouse_tx, "field 'mChooseWarehouseTx'", TextView.class);
        target.mProductPiece = Utils.findRequiredViewAsType(source, R.id.d_r_product_piece_tx, "field 'mProductPiece'", EditText.class);
        target.mMaxPiece = Utils.findRequiredViewAsType(source, R.id.d_r_max_piece, "field 'mMaxPiece'", TextView.class);
        target.mProductNum = Utils.findRequiredViewAsType(source, R.id.d_r_product_num_tx, "field 'mProductNum'", TextView.class);
        target.mChooseWarehouseSurplus = Utils.findRequiredViewAsType(source, R.id.d_r_choose_warehouse_surplus, "field 'mChooseWarehouseSurplus'", TextView.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.d_r_sure_btn, "field 'mSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind( ) {
        TradeDeliveryGoodsAddActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run, so a second
        // call throws IllegalStateException instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here; a field added to one list needs the
        // matching line in the other.
        target.topBack =null;
        target.topTitle =null;
        target.mProductNameTx =null;
        target.mChooseWarehouseTx =null;
        target.mProductPiece =null;
        target.mMaxPiece =null;
        target.mProductNum =null;
        target.mChooseWarehouseSurplus =null;
        target.mSubmit =null;
    }
}
