/*
 * Connects the six views of a ListedProductListAdapter.MyViewHolder, the item container, image,
 * name, price and two change labels, to their ids in an inflated row. unbind clears them
 * afterwards and can run only once.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ListedProductListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ListedProductListAdapter.MyViewHolder target;

  @UiThread
  public ListedProductListAdapter$MyViewHolder_ViewBinding(ListedProductListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from item_listed_product or has a
    // different type, so the holder never has null fields.
    target.mItem = Utils.findRequiredViewAsType(source, R.id.m_item_view, "field 'mItem'", LinearLayout.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_pro_image, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.m_pro_name, "field 'mProName'", TextView.class);
    target.mNewPrice = Utils.findRequiredViewAsType(source, R.id.m_new_price, "field 'mNewPrice'", TextView.class);
    target.mUpDownTx = Utils.findRequiredViewAsType(source, R.id.m_ups_and_downs_tx, "field 'mUpDownTx'", TextView.class);
    target.mUpDown = Utils.findRequiredViewAsType(source, R.id.m_ups_and_downs, "field 'mUpDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListedProductListAdapter.MyViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItem = null;
    target.mProImage = null;
    target.mProName = null;
    target.mNewPrice = null;
    target.mUpDownTx = null;
    target.mUpDown = null;
  }
}
