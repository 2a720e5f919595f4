/*
 * Binds the seven view fields of MainCartFragment from its inflated layout and routes clicks on
 * top_right, m_choose_all_pro, m_pay and m_delete to onViewClicked. The constructor runs from
 * ButterKnife.bind in onCreateView, and unbind runs from onDestroyView. The four clickable views
 * are kept in fields so unbind can remove their listeners after it has nulled the fragment's
 * fields. unbind throws if it is called a second time.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class MainCartFragment_ViewBinding implements Unbinder {
  private MainCartFragment target;

  /**
   * Each of these four fields holds one clickable view, so its listener can be detached in unbind.
   */
  private View view2131232857;

  private View view2131231803;

  private View view2131231848;

  private View view2131232016;

  @UiThread
  public MainCartFragment_ViewBinding(final MainCartFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onViewClicked'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", TextView.class);
    view2131232857 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.m_empty, "field 'mEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.m_choose_all_pro, "field 'mChooseAllPro' and method 'onViewClicked'");
    target.mChooseAllPro = Utils.castView(view, R.id.m_choose_all_pro, "field 'mChooseAllPro'", CheckBox.class);
    view2131232016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_pay, "field 'mPay' and method 'onViewClicked'");
    target.mPay = Utils.castView(view, R.id.m_pay, "field 'mPay'", TextView.class);
    view2131231848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.m_delete, "field 'mDelete'", TextView.class);
    view2131231803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mupdatePrice = Utils.findRequiredViewAsType(source, R.id.m_all_price, "field 'mupdatePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCartFragment target = this.target;
    // target is cleared first, so a repeated unbind fails here and does not reach the null views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRight = null;
    target.mRecyclerView = null;
    target.mEmpty = null;
    target.mChooseAllPro = null;
    target.mPay = null;
    target.mDelete = null;
    target.mupdatePrice = null;

    // Removing the listeners stops them from calling into the fragment once its view is gone.
    view2131232857.setOnClickListener(null);
    view2131232857 = null;
    view2131232016.setOnClickListener(null);
    view2131232016 = null;
    view2131231848.setOnClickListener(null);
    view2131231848 = null;
    view2131231803.setOnClickListener(null);
    view2131231803 = null;
  }
}
