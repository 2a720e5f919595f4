/*
 * Connects twenty views of TreesActiveActivity to its fields. Thirteen of them are routed to the
 * activity's single onViewClicked, which must tell them apart by the view it is given: eleven
 * image views, the "more" text and the more-adopters row. The other seven (background image, water
 * view, water drop, list, nick row, name and phone) are only looked up. Each clicked view is also
 * kept in a field of this binding, so that unbind can take its listener off after nulling the
 * twenty activity fields.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.WaterView;

/**
 * Binds TreesActiveActivity's views by id, wires its clicks, and clears both on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class TreesActiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it.
   */
  private TreesActiveActivity target;

  /**
   * One field per clicked view, thirteen in all, used only by unbind. Views bound without a click
   * need no field here.
   */
  private View view7f0800a3;
  private View view7f08036e;
  private View view7f08036f;
  private View view7f080370;
  private View view7f080371;
  private View view7f080372;
  private View view7f080373;
  private View view7f080374;
  private View view7f080376;
  private View view7f080377;
  private View view7f08037a;
  private View view7f08037b;
  private View view7f08037f;

  /**
   * Binds against the decor view, so the activity's content must already be set when this runs, or
   * every required lookup fails.
   */
  @UiThread
  public TreesActiveActivity_ViewBinding(TreesActiveActivity target) {
    // Without a source view, bindings are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreesActiveActivity_ViewBinding(final TreesActiveActivity target, View source) {
    this.target = target;

    // One local is reused for each clicked view: it is looked up once, cast into the activity's
    // field, remembered here and then given a listener.
    View view;
    // The back arrow lands in mBack here, not topBack as on the other screens, so the activity's
    // field must carry that name.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view7f0800a3 = view;
    // Every listener forwards to the same onViewClicked. The debouncing listener drops a click
    // that arrives right after another bound click, before the main thread runs again, so two fast
    // taps on different buttons still give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ata_release, "field 'mAtaRelease' and method 'onViewClicked'");
    target.mAtaRelease = Utils.castView(view, R.id.ata_release, "field 'mAtaRelease'", ImageView.class);
    view7f08036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ata_oper_watering, "field 'mOperWatering' and method 'onViewClicked'");
    target.mOperWatering = Utils.castView(view, R.id.ata_oper_watering, "field 'mOperWatering'", ImageView.class);
    view7f08036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ata_map_navigation, "field 'mMapNavigation' and method 'onViewClicked'");
    target.mMapNavigation = Utils.castView(view, R.id.ata_map_navigation, "field 'mMapNavigation'", ImageView.class);
    view7f080370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ata_dynamic, "field 'mAtaDynamic' and method 'onViewClicked'");
    target.mAtaDynamic = Utils.castView(view, R.id.ata_dynamic, "field 'mAtaDynamic'", ImageView.class);
    view7f080371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ata_friend, "field 'mAtaFriend' and method 'onViewClicked'");
    target.mAtaFriend = Utils.castView(view, R.id.ata_friend, "field 'mAtaFriend'", ImageView.class);
    view7f080372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ata_curing_list, "field 'mCuringList' and method 'onViewClicked'");
    target.mCuringList = Utils.castView(view, R.id.ata_curing_list, "field 'mCuringList'", ImageView.class);
    view7f080373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ata_share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.ata_share, "field 'mShare'", ImageView.class);
    view7f080374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background image has no click, so it is found and cast in one step.
    target.mImageBackg = Utils.findRequiredViewAsType(source, R.id.m_image_backg, "field 'mImageBackg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.i_energy_collection, "field 'mEnergyCollection' and method 'onViewClicked'");
    target.mEnergyCollection = Utils.castView(view, R.id.i_energy_collection, "field 'mEnergyCollection'", ImageView.class);
    view7f080376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.k_more, "field 'kMore' and method 'onViewClicked'");
    // kMore must be a TextView in the layout and, below, mMoreAdopterRe a RelativeLayout; a layout
    // that changes either view's type makes binding throw.
    target.kMore = Utils.castView(view, R.id.k_more, "field 'kMore'", TextView.class);
    view7f080377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // WaterView is the app's own view class, so the layout's view must be that class or a subclass
    // of it for the cast to pass.
    target.mWaterView = Utils.findRequiredViewAsType(source, R.id.wv_water, "field 'mWaterView'", WaterView.class);
    target.mWaterDrop = Utils.findRequiredViewAsType(source, R.id.m_water_drop, "field 'mWaterDrop'", ImageView.class);
    // The list must be the support library's RecyclerView; a view of any other RecyclerView class
    // fails the cast.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.more_adopter_re, "field 'mMoreAdopterRe' and method 'onViewClicked'");
    target.mMoreAdopterRe = Utils.castView(view, R.id.more_adopter_re, "field 'mMoreAdopterRe'", RelativeLayout.class);
    view7f08037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ata_map, "field 'mMap' and method 'onViewClicked'");
    target.mMap = Utils.castView(view, R.id.ata_map, "field 'mMap'", ImageView.class);
    view7f08037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nick row, name and phone are bound for the activity to read and fill; none of them takes
    // a click.
    target.mNickViewRe = Utils.findRequiredViewAsType(source, R.id.nick_view_re, "field 'mNickViewRe'", RelativeLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.a_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.a_phone, "field 'mPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_strategy, "field 'mStrategy' and method 'onViewClicked'");
    target.mStrategy = Utils.castView(view, R.id.m_strategy, "field 'mStrategy'", ImageView.class);
    view7f08037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesActiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the check above fails on every later call.
    this.target = null;

    // All twenty activity fields are nulled, the seven unclicked views included, so the activity
    // holds no bound view after unbind.
    target.mBack = null;
    target.mAtaRelease = null;
    target.mOperWatering = null;
    target.mMapNavigation = null;
    target.mAtaDynamic = null;
    target.mAtaFriend = null;
    target.mCuringList = null;
    target.mShare = null;
    target.mImageBackg = null;
    target.mEnergyCollection = null;
    target.kMore = null;
    target.mWaterView = null;
    target.mWaterDrop = null;
    target.mRecyclerView = null;
    target.mMoreAdopterRe = null;
    target.mMap = null;
    target.mNickViewRe = null;
    target.mName = null;
    target.mPhone = null;
    target.mStrategy = null;

    // Taking each listener off breaks the path from the view back to the activity through the
    // captured target; the binding then lets go of the view as well.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f08036e.setOnClickListener(null);
    view7f08036e = null;
    view7f08036f.setOnClickListener(null);
    view7f08036f = null;
    view7f080370.setOnClickListener(null);
    view7f080370 = null;
    view7f080371.setOnClickListener(null);
    view7f080371 = null;
    view7f080372.setOnClickListener(null);
    view7f080372 = null;
    view7f080373.setOnClickListener(null);
    view7f080373 = null;
    view7f080374.setOnClickListener(null);
    view7f080374 = null;
    view7f080376.setOnClickListener(null);
    view7f080376 = null;
    view7f080377.setOnClickListener(null);
    view7f080377 = null;
    view7f08037a.setOnClickListener(null);
    view7f08037a = null;
    view7f08037b.setOnClickListener(null);
    view7f08037b = null;
    view7f08037f.setOnClickListener(null);
    view7f08037f = null;
  }
}
