/*
 * Looks up every view the real-name authentication screen needs inside a root view and stores each
 * one in the matching field of the activity, then clears those fields again on unbind. Both
 * constructors end in the two-argument one. It must run on the UI thread after the activity's
 * layout is set, because each lookup fails when its id is absent. The target reference is the only
 * state, and unbind uses it to reject a second call.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NPullScrollView;
import com.ellaren.hzxsd.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private RealNameAuthenticationActivity target;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the views can sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id and casts it to the given class. A
    // missing id or a wrong type throws an IllegalStateException whose message names the field
    // from the quoted description, so the layout and these fields must change together.
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBackImage'", ImageView.class);
    target.mTopRight = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRight'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_real_name, "field 'mScrollView'", NPullScrollView.class);
    target.mUserCoding = Utils.findRequiredViewAsType(source, R.id.m_user_coding, "field 'mUserCoding'", TextView.class);
    target.mRecommenderCoding = Utils.findRequiredViewAsType(source, R.id.m_recommender_coding, "field 'mRecommenderCoding'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_cell_phone_number, "field 'mPhone'", TextView.class);
    target.mAuthenticationStatus = Utils.findRequiredViewAsType(source, R.id.m_authentication_status, "field 'mAuthenticationStatus'", TextView.class);
    // The four personal entries are bound as EditText, unlike the read-only account rows above
    // them, which are TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", EditText.class);
    target.mMailbox = Utils.findRequiredViewAsType(source, R.id.m_mailbox, "field 'mMailbox'", EditText.class);
    target.mIdNumber = Utils.findRequiredViewAsType(source, R.id.m_id_number, "field 'mIdNumber'", EditText.class);
    target.mFrontIdCard = Utils.findRequiredViewAsType(source, R.id.m_front_of_iD_card, "field 'mFrontIdCard'", ImageView.class);
    target.mSideIdCard = Utils.findRequiredViewAsType(source, R.id.reverse_side_id_card, "field 'mSideIdCard'", ImageView.class);
    target.mRiskTips = Utils.findRequiredViewAsType(source, R.id.m_risk_tips, "field 'mRiskTips'", TextView.class);
    target.mAgreement = Utils.findRequiredViewAsType(source, R.id.m_market_entry_agreement, "field 'mAgreement'", TextView.class);
    // mOne is the only field bound as a RelativeLayout container rather than a text or image view.
    target.mOne = Utils.findRequiredViewAsType(source, R.id.m_one, "field 'mOne'", RelativeLayout.class);
    target.mInfoAuth = Utils.findRequiredViewAsType(source, R.id.m_info_auth, "field 'mInfoAuth'", EditText.class);
    target.mPriseLongTerm = Utils.findRequiredViewAsType(source, R.id.m_priseLongTerm, "field 'mPriseLongTerm'", EditText.class);
    target.mCustType = Utils.findRequiredViewAsType(source, R.id.m_custType, "field 'mCustType'", EditText.class);
    target.mCustState = Utils.findRequiredViewAsType(source, R.id.m_custState, "field 'mCustState'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first so the instance field can be nulled before the views are
    // released.
    RealNameAuthenticationActivity target = this.target;
    // Calling unbind a second time throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views so they are not kept after
    // unbinding.
    target.mTittle = null;
    target.mBackImage = null;
    target.mTopRight = null;
    target.mScrollView = null;
    target.mUserCoding = null;
    target.mRecommenderCoding = null;
    target.mPhone = null;
    target.mAuthenticationStatus = null;
    target.mName = null;
    target.mAddress = null;
    target.mMailbox = null;
    target.mIdNumber = null;
    target.mFrontIdCard = null;
    target.mSideIdCard = null;
    target.mRiskTips = null;
    target.mAgreement = null;
    target.mOne = null;
    target.mInfoAuth = null;
    target.mPriseLongTerm = null;
    target.mCustType = null;
    target.mCustState = null;
  }
}
