/*
 * Connects the activity's annotated view fields and its back-arrow handler to views in the layout,
 * and later releases them. The one-argument constructor passes the window's decor view as the
 * search root. The two-argument constructor finds each view by ID, casts it and assigns it to the
 * target. ButterKnife's required-view helpers throw, naming the quoted field, when an ID is
 * missing or has the wrong type. unbind nulls every field and removes the click listener, and may
 * succeed only once per binding.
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

import com.ellaren.hzxsd.R;

public class AdoptGiftsReceiveActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared in unbind; null means the bindings are already released.
     */
    private AdoptGiftsReceiveActivity target;

    /*个人中心-佣金-认养有礼-领取*/
    private View topBackView;

    @UiThread
    public AdoptGiftsReceiveActivity_ViewBinding(AdoptGiftsReceiveActivity target) {
        // Searching from the decor view means every ID is looked up across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdoptGiftsReceiveActivity_ViewBinding(final AdoptGiftsReceiveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        topBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the
        // activity's onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views need no listener, so each is found and cast in a single call.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
        /*佣金-我的认养有礼*/
        target.rProCode = Utils.findRequiredViewAsType(source, R.id.r_pro_code, "field 'rProCode'", TextView.class);
        target.rProName = Utils.findRequiredViewAsType(source, R.id.r_pro_name, "field 'rProName'", TextView.class);
        target.rPerson = Utils.findRequiredViewAsType(source, R.id.r_maintenance_person, "field 'rPerson'", TextView.class);
        target.rGiftName = Utils.findRequiredViewAsType(source, R.id.r_gift_name, "field 'rGiftName'", TextView.class);
        target.rGiftTypes = Utils.findRequiredViewAsType(source, R.id.r_gift_types, "field 'rGiftTypes'", TextView.class);
        target.rPictures = Utils.findRequiredViewAsType(source, R.id.r_gift_pictures, "field 'rPictures'", ImageView.class);
        target.rEffectiveTime = Utils.findRequiredViewAsType(source, R.id.r_effective_time, "field 'rEffectiveTime'", TextView.class);
        target.rGiftQuantity = Utils.findRequiredViewAsType(source, R.id.r_gift_quantity, "field 'rGiftQuantity'", TextView.class);
        target.rRemarks = Utils.findRequiredViewAsType(source, R.id.r_remarks, "field 'rRemarks'", TextView.class);
        target.rState = Utils.findRequiredViewAsType(source, R.id.r_state, "field 'rState'", TextView.class);
        target.rAddingTime = Utils.findRequiredViewAsType(source, R.id.r_adding_time, "field 'rAddingTime'", TextView.class);
        target.rNoAddress = Utils.findRequiredViewAsType(source, R.id.m_no_address, "field 'rNoAddress'", TextView.class);
        target.rConsignee = Utils.findRequiredViewAsType(source, R.id.r_consignee, "field 'rConsignee'", TextView.class);
        target.rPhone = Utils.findRequiredViewAsType(source, R.id.r_phone, "field 'rPhone'", TextView.class);
        target.rZipcode = Utils.findRequiredViewAsType(source, R.id.r_zipcode, "field 'rZipcode'", TextView.class);
        target.rAdress = Utils.findRequiredViewAsType(source, R.id.r_adress, "field 'rAdress'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        AdoptGiftsReceiveActivity target = this.target;
        // A second unbind throws instead of running again on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.mRightTv = null;
        /*佣金-我的认养有礼*/
        target.rProCode = null;
        target.rProName = null;
        target.rPerson = null;
        target.rGiftName = null;
        target.rGiftTypes = null;
        target.rPictures = null;
        target.rEffectiveTime = null;
        target.rGiftQuantity = null;
        target.rRemarks = null;
        target.rState = null;
        target.rAddingTime = null;
        target.rNoAddress = null;
        target.rConsignee = null;
        target.rPhone = null;
        target.rZipcode = null;
        target.rAdress = null;


        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        topBackView.setOnClickListener(null);
        topBackView = null;

    }
}
