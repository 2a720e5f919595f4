/*
 * Builder does all the work: create() inflates the sheet layout, sets its two title texts and
 * wires the close icon. It then fills a vertical RecyclerView through DialogProCouPonAdapter with
 * the caller's list and click listener, and pins the dialog window to the bottom at full width.
 * Each create() call builds a new dialog and a new adapter, overwriting mAdapter; the caller shows
 * the returned dialog.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.DialogProCouPonAdapter;
import com.ellaren.hzxsd.bean.ProductDetailParam;

import java.util.ArrayList;

/**
 * Describe：商品详情－－优惠券列表
 */
public class DialogProDetailCoupon extends Dialog {

    /**
     * theme is a style resource; Builder always passes R.style.SkuDialog.
     */
    public DialogProDetailCoupon(final Context context, int theme) {
        super(context, theme);
    }

    /**
     * Builds the product's coupon list as a full-width sheet at the bottom. A coupon's receive
     * button goes to the caller's listener with the coupon id under tag_first; the sheet stays
     * open until the close button, an outside tap or back.
     */
    public static class Builder {
        private Context mContext;
        private DialogProCouPonAdapter mAdapter;
        private View.OnClickListener mOnClickListener;
        private ArrayList<ProductDetailParam> mListData;

        /**
         * The listener is not called here; it is only handed on to the adapter in create().
         */
        public Builder(Context context, View.OnClickListener listener, ArrayList<ProductDetailParam> listData) {
            this.mContext = context;
            this.mOnClickListener = listener;
            this.mListData = listData;
        }

        @SuppressLint("InflateParams")
        public DialogProDetailCoupon create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogProDetailCoupon dialog = new DialogProDetailCoupon(mContext, R.style.SkuDialog);
            View layout = inflater.inflate(R.layout.dialog_choose_coupons_list, null);
            ((TextView) layout.findViewById(R.id.i_tittle)).setText("优惠券");
            ((TextView) layout.findViewById(R.id.i_coupons)).setText("本商品可使用优惠券");

            ImageView iClose = (ImageView) layout.findViewById(R.id.i_close);
            // The dialog is captured final so the close icon dismisses the same instance this call
            // returns.
            iClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            //优惠券列表
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.n_recycler_view);
            // Vertical is already LinearLayoutManager's default; the call only states it.
            LinearLayoutManager mLayoutmanager = new LinearLayoutManager(mContext);
            mLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mLayoutmanager);
            mAdapter = new DialogProCouPonAdapter(mContext, mListData, mOnClickListener);
            recyclerView.setAdapter(mAdapter);

            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            // The decor padding is zeroed so the window's own insets do not keep the sheet from
            // the screen edges despite the full width set below.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // MATCH_PARENT spans the screen width, and WRAP_CONTENT lets the height follow the
            // coupon list; the values only take effect once written back with setAttributes.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            // With both flags on, an outside tap and the back key each cancel the sheet.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }
    }
}
