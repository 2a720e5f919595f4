/*
 * Attaches the five row views of a HomeListingAdapter.MyViewHolder, including the clickable top
 * layout, and later detaches them. The constructor looks each view up by id in source and assigns
 * it to the holder field of the same name. unbind() nulls every one of those fields and then the
 * target itself, so the holder no longer keeps views alive.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class HomeListingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeListingAdapter.MyViewHolder target;

  @UiThread
  public HomeListingAdapter$MyViewHolder_ViewBinding(HomeListingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup throw, and the quoted field
    // name appears in the message.
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.l_top_view, "field 'mTopView'", RelativeLayout.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.m_pro_name, "field 'mProName'", TextView.class);
    target.mProCode = Utils.findRequiredViewAsType(source, R.id.m_pro_code, "field 'mProCode'", TextView.class);
    target.mNewPrice = Utils.findRequiredViewAsType(source, R.id.m_new_price, "field 'mNewPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListingAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes any repeated unbind() throw here rather than touch
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mProImage = null;
    target.mProName = null;
    target.mProCode = null;
    target.mNewPrice = null;
  }
}
