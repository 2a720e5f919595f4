/*
 * Connects ProductStoreListActivity's annotated fields and click handler to its layout views, and
 * detaches them again. The constructor looks up each required view under the source view and casts
 * it into the matching field. For the five clickable views it also stores the view and sets a
 * debouncing listener that forwards to onViewClicked. unbind clears the target's fields and those
 * listeners, and works once only, since a second call finds target null and throws.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.SearchEditText;

public class ProductStoreListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already cleared.
   */
  private ProductStoreListActivity target;

  /**
   * These view fields are kept only so unbind can remove the click listeners set on them.
   */
  private View view7f080854;

  private View view7f080463;

  private View view7f08044e;

  private View view7f080573;

  private View view7f080776;

  @UiThread
  public ProductStoreListActivity_ViewBinding(ProductStoreListActivity target) {
    // Uses the activity window's decor view as the root, so every bound id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductStoreListActivity_ViewBinding(final ProductStoreListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field and method description if the id is missing,
    // so a layout change fails at bind time instead of at first use.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f080854 = view;
    // DebouncingOnClickListener drops a click that follows another handled click too closely, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler only need a typed lookup, so no view is kept for them.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_coupon, "field 'mCoupon' and method 'onViewClicked'");
    target.mCoupon = Utils.castView(view, R.id.m_coupon, "field 'mCoupon'", TextView.class);
    view7f080463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fmsSearch = Utils.findRequiredViewAsType(source, R.id.fms_search, "field 'fmsSearch'", SearchEditText.class);
    target.mStoreImage = Utils.findRequiredViewAsType(source, R.id.m_store_image, "field 'mStoreImage'", ImageView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.m_store_name, "field 'mStoreName'", TextView.class);
    target.mThree = Utils.findRequiredViewAsType(source, R.id.m_three, "field 'mThree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.m_comprehensive_sort, "field 'mComprehensiveSort' and method 'onViewClicked'");
    target.mComprehensiveSort = Utils.castView(view, R.id.m_comprehensive_sort, "field 'mComprehensiveSort'", TextView.class);
    view7f08044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sale_sort, "field 'mSaleSort' and method 'onViewClicked'");
    target.mSaleSort = Utils.castView(view, R.id.m_sale_sort, "field 'mSaleSort'", TextView.class);
    view7f080573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_image, "field 'mScreenSort' and method 'onViewClicked'");
    // The screen_image id is cast to TextView here, so the layout view with that id must be a
    // TextView or binding fails.
    target.mScreenSort = Utils.castView(view, R.id.screen_image, "field 'mScreenSort'", TextView.class);
    view7f080776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else makes any later call throw instead of clearing
    // twice.
    this.target = null;

    target.topBack = null;
    target.mTitle = null;
    target.mCoupon = null;
    target.fmsSearch = null;
    target.mStoreImage = null;
    target.mStoreName = null;
    target.mThree = null;
    target.mComprehensiveSort = null;
    target.mSaleSort = null;
    target.mScreenSort = null;
    target.mRecyclerView = null;

    // Listeners are removed through the stored views because the target's fields were just nulled.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
    view7f080463.setOnClickListener(null);
    view7f080463 = null;
    view7f08044e.setOnClickListener(null);
    view7f08044e = null;
    view7f080573.setOnClickListener(null);
    view7f080573 = null;
    view7f080776.setOnClickListener(null);
    view7f080776 = null;
  }
}
