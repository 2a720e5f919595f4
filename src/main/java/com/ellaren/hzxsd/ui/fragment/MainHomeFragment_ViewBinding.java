/*
 * Binds MainHomeFragment to its layout: each view is looked up by id, cast to the field's type and
 * stored on the fragment, and fifteen views get a debounced click listener that calls the same
 * onViewClicked, which then tells them apart by view id. The findRequired lookups throw when an id
 * is missing from the layout, so the layout and this class have to change together. unbind clears
 * every field and listener and can run only once.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.github.nrecyclerview.NPullScrollView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.MyButton;
import com.ellaren.hzxsd.view.SearchEditText;
import com.ellaren.hzxsd.view.UpMarqueeView;

public class MainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, which is how a repeated unbind is
   * detected.
   */
  private MainHomeFragment target;

  /**
   * Each of these fields holds one clickable view, kept only so that unbind can remove its
   * listener. Two of them, view7f0804eb and view7f0804ec, belong to views that have no field on
   * the fragment.
   */
  private View view7f080857;

  private View view7f08026f;

  private View view7f0804af;

  private View view7f080442;

  private View view7f080492;

  private View view7f0804e6;

  private View view7f0804cf;

  private View view7f0804eb;

  private View view7f0804ec;

  private View view7f0804de;

  private View view7f0804c4;

  private View view7f08040d;

  private View view7f080425;

  private View view7f0804fb;

  private View view7f0804b0;

  @UiThread
  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    // These three views are bound without any click handling: the scroll view, the banner and the
    // search box.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'mScrollView'", NPullScrollView.class);
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.h_convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.fmsSearch = Utils.findRequiredViewAsType(source, R.id.fms_search, "field 'fmsSearch'", SearchEditText.class);
    // The description string names both the field and the method and appears in the exception if
    // top_contact is missing.
    view = Utils.findRequiredView(source, R.id.top_contact, "field 'mContact' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.mContact = Utils.castView(view, R.id.top_contact, "field 'mContact'", ImageView.class);
    // The local variable view is reused for every lookup, so each value is copied into its own
    // field before the next lookup overwrites it.
    view7f080857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.i_image_shop_cart, "field 'mImageCart' and method 'onViewClicked'");
    target.mImageCart = Utils.castView(view, R.id.i_image_shop_cart, "field 'mImageCart'", ImageView.class);
    view7f08026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The next four views are plain Button fields, and every one of them sends its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.m_integral_btn, "field 'mIntegralBtn' and method 'onViewClicked'");
    target.mIntegralBtn = Utils.castView(view, R.id.m_integral_btn, "field 'mIntegralBtn'", Button.class);
    view7f0804af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_classify_btn, "field 'mClassifyBtn' and method 'onViewClicked'");
    target.mClassifyBtn = Utils.castView(view, R.id.m_classify_btn, "field 'mClassifyBtn'", Button.class);
    view7f080442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_group_btn, "field 'mGroupBtn' and method 'onViewClicked'");
    target.mGroupBtn = Utils.castView(view, R.id.m_group_btn, "field 'mGroupBtn'", Button.class);
    view7f080492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_news_btn, "field 'mNewsBtn' and method 'onViewClicked'");
    target.mNewsBtn = Utils.castView(view, R.id.m_news_btn, "field 'mNewsBtn'", Button.class);
    view7f0804e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_luck_btn, "field 'mLuckBtn' and method 'onViewClicked'");
    // mLuckBtn is cast to MyButton, so the layout must use that class at m_luck_btn or the cast
    // check fails.
    target.mLuckBtn = Utils.castView(view, R.id.m_luck_btn, "field 'mLuckBtn'", MyButton.class);
    view7f0804cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // m_group_buying_btn and m_classes_btn are bound for clicks only; the fragment has no field
    // for them, so onViewClicked can recognise them only by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.m_group_buying_btn, "method 'onViewClicked'");
    view7f0804eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_classes_btn, "method 'onViewClicked'");
    view7f0804ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here each section has a clickable "more" text view, followed by the content it belongs
    // to: notices, listing, adopt, bidding, online and integral.
    view = Utils.findRequiredView(source, R.id.m_more_notice, "field 'mMoreNotice' and method 'onViewClicked'");
    target.mMoreNotice = Utils.castView(view, R.id.m_more_notice, "field 'mMoreNotice'", TextView.class);
    view7f0804de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The notice marquee is bound as an UpMarqueeView and gets no click listener here.
    target.mHomeNoticeView = Utils.findRequiredViewAsType(source, R.id.m_home_notice_view, "field 'mHomeNoticeView'", UpMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.m_listing_more, "field 'mListingMore' and method 'onViewClicked'");
    target.mListingMore = Utils.castView(view, R.id.m_listing_more, "field 'mListingMore'", TextView.class);
    view7f0804c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The five lists are bound as plain RecyclerView fields; this class sets no adapter or layout
    // manager on them.
    target.mListingRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_listing_recyclerview, "field 'mListingRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.m_adopt_more, "field 'mAdoptMore' and method 'onViewClicked'");
    target.mAdoptMore = Utils.castView(view, R.id.m_adopt_more, "field 'mAdoptMore'", TextView.class);
    view7f08040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAdoptRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_adopt_recyclerview, "field 'mAdoptRecyclerview'", RecyclerView.class);
    // The bidding "more" text follows the same field-plus-click pattern as the other section
    // links.
    view = Utils.findRequiredView(source, R.id.m_bidding_more, "field 'mBiddingMore' and method 'onViewClicked'");
    target.mBiddingMore = Utils.castView(view, R.id.m_bidding_more, "field 'mBiddingMore'", TextView.class);
    view7f080425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBiddingRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_bidding_recyclerview, "field 'mBiddingRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.m_online_more, "field 'mOnlineMore' and method 'onViewClicked'");
    target.mOnlineMore = Utils.castView(view, R.id.m_online_more, "field 'mOnlineMore'", TextView.class);
    view7f0804fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mOnlineRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_online_recyclerview, "field 'mOnlineRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.m_integral_more, "field 'mIntegralMore' and method 'onViewClicked'");
    // The integral "more" text is the last view to get a click listener; its field is cleared in
    // unbind with the others.
    target.mIntegralMore = Utils.castView(view, R.id.m_integral_more, "field 'mIntegralMore'", TextView.class);
    view7f0804b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last field bound; unbind clears all twenty-two fields in the same order they were set.
    target.mIntegralRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_integral_recyclerview, "field 'mIntegralRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has already been nulled.
    MainHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means any later access to them sees null instead of a
    // detached view.
    target.mScrollView = null;
    target.mConvenientBanner = null;
    target.fmsSearch = null;
    target.mContact = null;
    target.mImageCart = null;
    target.mIntegralBtn = null;
    target.mClassifyBtn = null;
    target.mGroupBtn = null;
    target.mNewsBtn = null;
    target.mLuckBtn = null;
    target.mMoreNotice = null;
    target.mHomeNoticeView = null;
    target.mListingMore = null;
    target.mListingRecyclerview = null;
    target.mAdoptMore = null;
    target.mAdoptRecyclerview = null;
    target.mBiddingMore = null;
    target.mBiddingRecyclerview = null;
    target.mOnlineMore = null;
    target.mOnlineRecyclerview = null;
    target.mIntegralMore = null;
    target.mIntegralRecyclerview = null;

    // Removing each listener also drops the anonymous class that captures target, so the views no
    // longer hold a reference to the fragment.
    view7f080857.setOnClickListener(null);
    view7f080857 = null;
    view7f08026f.setOnClickListener(null);
    view7f08026f = null;
    view7f0804af.setOnClickListener(null);
    view7f0804af = null;
    view7f080442.setOnClickListener(null);
    view7f080442 = null;
    view7f080492.setOnClickListener(null);
    view7f080492 = null;
    view7f0804e6.setOnClickListener(null);
    view7f0804e6 = null;
    view7f0804cf.setOnClickListener(null);
    view7f0804cf = null;
    // The listeners on the two views without fields are removed as well, through the fields kept
    // for them.
    view7f0804eb.setOnClickListener(null);
    view7f0804eb = null;
    view7f0804ec.setOnClickListener(null);
    view7f0804ec = null;
    view7f0804de.setOnClickListener(null);
    view7f0804de = null;
    view7f0804c4.setOnClickListener(null);
    view7f0804c4 = null;
    view7f08040d.setOnClickListener(null);
    view7f08040d = null;
    view7f080425.setOnClickListener(null);
    view7f080425 = null;
    view7f0804fb.setOnClickListener(null);
    view7f0804fb = null;
    // After the final removal the binding holds neither views nor the fragment.
    view7f0804b0.setOnClickListener(null);
    view7f0804b0 = null;
  }
}
