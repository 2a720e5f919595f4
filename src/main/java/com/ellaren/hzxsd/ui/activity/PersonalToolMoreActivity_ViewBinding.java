/*
 * Connects PersonalToolMoreActivity's views to its fields and routes taps on eighteen views to one
 * handler, onViewClicked, which must tell them apart by the tapped view's id. Fourteen views
 * become fields, and five others are looked up only to receive the click listener. Each clickable
 * view is also held in one of this class's View fields so unbind can detach its listener, and
 * unbind then clears the fourteen activity fields. Binding must complete before the fields are
 * read, and unbind may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

/**
 * Binds PersonalToolMoreActivity's views by id, wires its clicks, and clears both on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class PersonalToolMoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means unbind already ran.
   */
  private PersonalToolMoreActivity target;

  /**
   * Each of these eighteen fields holds one clickable view found by the constructor, kept only so
   * unbind can remove its listener.
   */
  private View view7f0800a3;
  private View view7f08024b;
  private View view7f08024c;
  private View view7f08024d;
  private View view7f08024e;
  private View view7f08024f;
  private View view7f080250;
  private View view7f080251;
  private View view7f080252;
  private View view7f080253;
  private View view7f080254;
  private View view7f080255;
  private View view7f080256;
  private View view7f080257;
  private View view7f080258;
  private View view7f080259;
  private View view7f08025a;
  private View view7f08025b;

  /**
   * Marked for the main thread; it binds against the whole window.
   */
  @UiThread
  public PersonalToolMoreActivity_ViewBinding(PersonalToolMoreActivity target) {
    // Without a source view, bindings are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalToolMoreActivity_ViewBinding(final PersonalToolMoreActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method so that a missing view gives a readable
    // error; clickable views are fetched as plain View so that one lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view7f0800a3 = view;
    // Each listener holds the final target and forwards the tapped view, so onViewClicked receives
    // every source through one signature and has to switch on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_title has a field but no click wiring, so it gets a single typed lookup and is not kept
    // for unbind.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    // The twelve Button bindings from here to ptm_order_list all follow one pattern: find, cast to
    // Button, keep for unbind, attach a listener; a view of another class at any of these ids
    // fails the cast.
    view = Utils.findRequiredView(source, R.id.ptm_adopt_list, "field 'mAdoptList' and method 'onViewClicked'");
    target.mAdoptList = Utils.castView(view, R.id.ptm_adopt_list, "field 'mAdoptList'", Button.class);
    view7f08024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_curing_list, "field 'mCuringList' and method 'onViewClicked'");
    target.mCuringList = Utils.castView(view, R.id.ptm_curing_list, "field 'mCuringList'", Button.class);
    view7f08024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_list_of_adoptive_trees, "field 'mAdoptiveTrees' and method 'onViewClicked'");
    target.mAdoptiveTrees = Utils.castView(view, R.id.ptm_list_of_adoptive_trees, "field 'mAdoptiveTrees'", Button.class);
    view7f08024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_closing_details, "field 'mCloDetails' and method 'onViewClicked'");
    target.mCloDetails = Utils.castView(view, R.id.ptm_closing_details, "field 'mCloDetails'", Button.class);
    view7f08024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_entrust_order, "field 'mEntrustOrder' and method 'onViewClicked'");
    target.mEntrustOrder = Utils.castView(view, R.id.ptm_entrust_order, "field 'mEntrustOrder'", Button.class);
    view7f08024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_position_summary, "field 'mPosSummary' and method 'onViewClicked'");
    target.mPosSummary = Utils.castView(view, R.id.ptm_position_summary, "field 'mPosSummary'", Button.class);
    view7f080250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_transaction_summary, "field 'mTraSummary' and method 'onViewClicked'");
    target.mTraSummary = Utils.castView(view, R.id.ptm_transaction_summary, "field 'mTraSummary'", Button.class);
    view7f080251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_advance_sale_list, "field 'mAdvanceSale' and method 'onViewClicked'");
    target.mAdvanceSale = Utils.castView(view, R.id.ptm_advance_sale_list, "field 'mAdvanceSale'", Button.class);
    view7f080252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_release, "field 'mRelease' and method 'onViewClicked'");
    target.mRelease = Utils.castView(view, R.id.ptm_release, "field 'mRelease'", Button.class);
    view7f080253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_about_me, "field 'mAboutMe' and method 'onViewClicked'");
    target.mAboutMe = Utils.castView(view, R.id.ptm_about_me, "field 'mAboutMe'", Button.class);
    view7f080254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_commodities_list, "field 'mCommoditiesList' and method 'onViewClicked'");
    target.mCommoditiesList = Utils.castView(view, R.id.ptm_commodities_list, "field 'mCommoditiesList'", Button.class);
    view7f080255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_order_list, "field 'mOrderList' and method 'onViewClicked'");
    target.mOrderList = Utils.castView(view, R.id.ptm_order_list, "field 'mOrderList'", Button.class);
    view7f080256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, five views get a listener only; the activity has no field for them, so unbind
    // clears just their listeners.
    view = Utils.findRequiredView(source, R.id.ptm_gift_list, "method 'onViewClicked'");
    view7f080257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_list_of_assets, "method 'onViewClicked'");
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_profit, "method 'onViewClicked'");
    view7f080259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_pick_up_list, "method 'onViewClicked'");
    view7f08025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_consignment_order, "method 'onViewClicked'");
    view7f08025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in a fixed order: target first, so a repeat call fails at once, then the activity's
   * fields, then each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalToolMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the rest means a second call fails at the check above even if
    // this one throws later.
    this.target = null;

    // Nulling these stops the activity from keeping references to the views once unbound.
    target.mBack = null;
    target.mTitle = null;
    target.mAdoptList = null;
    target.mCuringList = null;
    target.mAdoptiveTrees = null;
    target.mCloDetails = null;
    target.mEntrustOrder = null;
    target.mPosSummary = null;
    target.mTraSummary = null;
    target.mAdvanceSale = null;
    target.mRelease = null;
    target.mAboutMe = null;
    target.mCommoditiesList = null;
    target.mOrderList = null;

    // Each kept view loses its listener and then its reference; all eighteen are non-null here
    // because the constructor assigned every one before it completed.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f08024b.setOnClickListener(null);
    view7f08024b = null;
    view7f08024c.setOnClickListener(null);
    view7f08024c = null;
    view7f08024d.setOnClickListener(null);
    view7f08024d = null;
    view7f08024e.setOnClickListener(null);
    view7f08024e = null;
    view7f08024f.setOnClickListener(null);
    view7f08024f = null;
    view7f080250.setOnClickListener(null);
    view7f080250 = null;
    view7f080251.setOnClickListener(null);
    view7f080251 = null;
    view7f080252.setOnClickListener(null);
    view7f080252 = null;
    view7f080253.setOnClickListener(null);
    view7f080253 = null;
    view7f080254.setOnClickListener(null);
    view7f080254 = null;
    view7f080255.setOnClickListener(null);
    view7f080255 = null;
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    view7f080257.setOnClickListener(null);
    view7f080257 = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
  }
}
