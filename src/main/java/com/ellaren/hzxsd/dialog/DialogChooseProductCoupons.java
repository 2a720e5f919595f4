/*
 * Builds a dialog, anchored to the bottom of the screen and as wide as it, that lists the coupons
 * a product can use. The Builder takes a context, a click listener and the coupon list. create
 * inflates the layout, fills in fixed heading texts and wires a close button that dismisses the
 * dialog. It then hands the list and the listener to a DialogConfirmCouPonAdapter inside a
 * vertical RecyclerView. The dialog is returned unshown, and the back key or a touch outside it
 * cancels it.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.DialogConfirmCouPonAdapter;
import com.ellaren.hzxsd.bean.ConfirmCouponParam;

import java.util.ArrayList;

public class DialogChooseProductCoupons extends Dialog {


    /**
     * mAdapter holds the adapter from the latest create; each call replaces it.
     */
    public static class Builder {
        private Context mContext;
        private View.OnClickListener mOnClickListener;
        private ArrayList<ConfirmCouponParam> mListData;
        private DialogConfirmCouPonAdapter mAdapter;

        /**
         * The list and the listener are passed to the adapter as given; this class uses the
         * listener nowhere else.
         */
        public Builder(Context mContext, View.OnClickListener mOnClickListener, ArrayList<ConfirmCouponParam> mListData) {
            this.mContext = mContext;
            this.mOnClickListener = mOnClickListener;
            this.mListData = mListData;
        }

        @SuppressLint("InflateParams")
        public DialogChooseProductCoupons create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogChooseProductCoupons dialog = new DialogChooseProductCoupons(mContext, R.style.SkuDialog);
            View layout = inflater.inflate(R.layout.dialog_choose_coupons_list, null);
            TextView tittle = layout.findViewById(R.id.i_tittle);
            TextView coupons = layout.findViewById(R.id.i_coupons);
            tittle.setText("优惠券");
            coupons.setText("本商品可用的优惠券有");


            // The close control only dismisses the dialog; it does not go through
            // mOnClickListener.
            layout.findViewById(R.id.i_close).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });


            RecyclerView recyclerView = layout.findViewById(R.id.n_recycler_view);
            //设置布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);


            //设置Adapter
            mAdapter = new DialogConfirmCouPonAdapter(mContext, mListData, mOnClickListener, new DialogConfirmCouPonAdapter.DialogCouponClick() {
                @Override
                public void getContent(String name, String couponsid) {

                }
            });
            recyclerView.setAdapter(mAdapter);


            dialog.setContentView(layout);

            Window window = dialog.getWindow();
            // show at the bottom, full width
            window.setGravity(Gravity.BOTTOM);
            // Zero decor padding together with the MATCH_PARENT width below lets the content reach
            // both screen edges instead of keeping the window background's inset.
            window.getDecorView().setPadding(0, 0, 0, 0);

            // Changes to this attributes object take effect only once they are passed back through
            // setAttributes.
            WindowManager.LayoutParams layoutParams = dialog.getWindow()
                    .getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            window.setAttributes(layoutParams);


            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);


            return dialog;
        }

    }


    /**
     * The Builder supplies R.style.SkuDialog as the theme; this constructor adds nothing beyond
     * Dialog's own.
     */
    public DialogChooseProductCoupons(Context context, int theme) {
        super(context, theme);

    }

}
