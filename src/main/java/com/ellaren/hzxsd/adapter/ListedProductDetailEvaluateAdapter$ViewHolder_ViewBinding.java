package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ListedProductDetailEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListedProductDetailEvaluateAdapter.ViewHolder target;

  @UiThread
  public ListedProductDetailEvaluateAdapter$ViewHolder_ViewBinding(ListedProductDetailEvaluateAdapter.ViewHolder target,
      View source) {
    // Binds the five fields by id. Any missing id or wrong view type makes the lookup fail.
    this.target = target;

    target.mTopView = Utils.findRequiredViewAsType(source, R.id.l_top_view, "field 'mTopView'", LinearLayout.class);
    target.mHeadName = Utils.findRequiredViewAsType(source, R.id.e_head_name, "field 'mHeadName'", TextView.class);
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.e_head_time, "field 'mHeadTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.e_content, "field 'mContent'", TextView.class);
    target.mReplyContent = Utils.findRequiredViewAsType(source, R.id.e_reply_content, "field 'mReplyContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Allowed once; a second call throws. Nulling the fields drops the holder's references to the
    // views.
    ListedProductDetailEvaluateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mHeadName = null;
    target.mHeadTime = null;
    target.mContent = null;
    target.mReplyContent = null;
  }
}
