/*
 * Connects ClassesActivity's four annotated view fields to views looked up by id under a root
 * view; the one-argument constructor uses the window's decor view as that root. Each required
 * lookup throws if the id is absent or the view has the wrong type. unbind nulls the same fields,
 * and it may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.SearchEditText;

public class ClassesActivity_ViewBinding implements Unbinder {
  private ClassesActivity target;

  @UiThread
  public ClassesActivity_ViewBinding(ClassesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassesActivity_ViewBinding(ClassesActivity target, View source) {
    this.target = target;

    target.mTopBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mTopBack'", ImageView.class);
    target.fmsSearch = Utils.findRequiredViewAsType(source, R.id.fms_search, "field 'fmsSearch'", SearchEditText.class);
    target.firstClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_class_list, "field 'firstClassRecyclerView'", RecyclerView.class);
    target.thClassListRecyclerView = Utils.findRequiredViewAsType(source, R.id.th_class_list, "field 'thClassListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the null check above
    // and throws instead of nulling twice.
    this.target = null;

    target.mTopBack = null;
    target.fmsSearch = null;
    target.firstClassRecyclerView = null;
    target.thClassListRecyclerView = null;
  }
}
