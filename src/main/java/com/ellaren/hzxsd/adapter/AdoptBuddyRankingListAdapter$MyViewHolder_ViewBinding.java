/*
 * Binds the five views of one ranking row to the holder's fields via ButterKnife and clears them
 * again on unbind. The constructor looks up each view in the inflated row by id and assigns it,
 * and unbind undoes this exactly once.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptBuddyRankingListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AdoptBuddyRankingListAdapter.MyViewHolder target;

  @UiThread
  public AdoptBuddyRankingListAdapter$MyViewHolder_ViewBinding(
      AdoptBuddyRankingListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id, so every id listed
    // here must exist in the row layout passed as source.
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_pro_image, "field 'mProImage'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.i_user_name, "field 'mUserName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.i_phone, "field 'mPhone'", TextView.class);
    target.mGameScore = Utils.findRequiredViewAsType(source, R.id.i_game_score, "field 'mGameScore'", TextView.class);
    target.mRanking = Utils.findRequiredViewAsType(source, R.id.i_ranking, "field 'mRanking'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptBuddyRankingListAdapter.MyViewHolder target = this.target;
    // Clearing this.target before nulling the fields means a second unbind call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProImage = null;
    target.mUserName = null;
    target.mPhone = null;
    target.mGameScore = null;
    target.mRanking = null;
  }
}
