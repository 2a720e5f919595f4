/*
 * A Builder takes the shop's offer list, a callback and the shop's position. create() builds a
 * RecyclerView of those offers with DialogOrderCouponAdapter and sizes the window as a bottom
 * sheet. Every tap on an offer goes through the one click listener given to the adapter, which
 * reads the offer from the tapped view's tag. The close button only dismisses the sheet, with no
 * callback.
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
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.DialogOrderCouponAdapter;
import com.ellaren.hzxsd.bean.IndentShopParam;

import java.util.List;

/**
 * Order confirmation: the preferential offers of one shop, as a full-width sheet at the bottom.
 * Tapping an offer closes the sheet and hands the offer and the shop's position to the callback.
 */
public class DialogOrderCoupon extends Dialog {

    public DialogOrderCoupon(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        private List<IndentShopParam> mListData;
        private couponCallBack mCallBack;
        private int mPosition;

        /**
         * position is the shop's place in the order, handed back unchanged with the choice.
         */
        public Builder(Context context, List<IndentShopParam> listData, couponCallBack callBack, int position) {
            this.mContext = context;
            this.mListData = listData;
            this.mCallBack = callBack;
            this.mPosition = position;
        }

        @SuppressLint("InflateParams")
        public DialogOrderCoupon create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // SkuDialog is a different style from the Dialog style that the other dialogs here
            // use.
            final DialogOrderCoupon dialog = new DialogOrderCoupon(mContext, R.style.SkuDialog);
            View layout = inflater.inflate(R.layout.dialog_shop_coupons_list, null);
            ((TextView) layout.findViewById(R.id.i_tittle)).setText("店铺优惠");
            ((TextView) layout.findViewById(R.id.i_coupons)).setText("请选择店铺优惠");
            layout.findViewById(R.id.i_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing this way, by touching outside or by pressing back never calls
                    // couponChange.
                    dialog.dismiss();
                }
            });

            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.n_recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter puts each row's offer on its button under tag_first.
            recyclerView.setAdapter(new DialogOrderCouponAdapter(mContext, mListData, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The tag must hold an IndentShopParam, or this cast fails; mCallBack must not
                    // be null.
                    mCallBack.couponChange((IndentShopParam) view.getTag(R.id.tag_first), mPosition);
                }
            }));

            dialog.setContentView(layout);
            // The window is adjusted after setContentView. Its attributes are read, changed and
            // set back so that the new width and height take effect.
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Clearing the decor view's padding lets the sheet reach both screen edges and the
            // bottom.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full screen width, and only as tall as the list needs.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            // Touching outside or pressing back closes the sheet with no choice made.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }

        public interface couponCallBack {
            void couponChange(IndentShopParam indentShopParam, int position);
        }
    }
}
