/*
 * Connects ProductListActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by id and casts it to its field's type. For the five
 * clickable views it also installs a listener that forwards to onViewClicked and keeps the view so
 * unbind can detach it. unbind clears every field and listener it set, and may run only once.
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
import com.ellaren.hzxsd.view.SearchEditText;

public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ProductListActivity target;

  private View topBackView;
  private View mComprehensiveSortView;
  private View mSaleSortView;
  private View mPriceSortView;
  private View mScreenSortView;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, naming
    // both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling doClick. All five
    // clickable views share one target method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box and the list have no click binding, so they are set with a typed lookup and
    // not kept in a View field.
    target.fmsSearch = Utils.findRequiredViewAsType(source, R.id.fms_search, "field 'fmsSearch'", SearchEditText.class);
    view = Utils.findRequiredView(source, R.id.m_comprehensive_sort, "field 'mComprehensiveSort' and method 'onViewClicked'");
    target.mComprehensiveSort = Utils.castView(view, R.id.m_comprehensive_sort, "field 'mComprehensiveSort'", TextView.class);
    mComprehensiveSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sale_sort, "field 'mSaleSort' and method 'onViewClicked'");
    target.mSaleSort = Utils.castView(view, R.id.m_sale_sort, "field 'mSaleSort'", TextView.class);
    mSaleSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_price_sort, "field 'mPriceSort' and method 'onViewClicked'");
    target.mPriceSort = Utils.castView(view, R.id.m_price_sort, "field 'mPriceSort'", TextView.class);
    mPriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_image, "field 'mScreenSort' and method 'onViewClicked'");
    target.mScreenSort = Utils.castView(view, R.id.screen_image, "field 'mScreenSort'", TextView.class);
    mScreenSortView = view;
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
    ProductListActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.fmsSearch = null;
    target.mComprehensiveSort = null;
    target.mSaleSort = null;
    target.mPriceSort = null;
    target.mScreenSort = null;
    target.mRecyclerView = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    topBackView.setOnClickListener(null);
    topBackView = null;
    mComprehensiveSortView.setOnClickListener(null);
    mComprehensiveSortView = null;
    mSaleSortView.setOnClickListener(null);
    mSaleSortView = null;
    mPriceSortView.setOnClickListener(null);
    mPriceSortView = null;
    mScreenSortView.setOnClickListener(null);
    mScreenSortView = null;
  }
}
