/*
 * Builds a full-width sheet, anchored to the bottom of the screen, that lists the coupons usable
 * on a product. The caller passes a context, a click listener and the coupon list to Builder, then
 * calls create(). create() inflates the layout, fills a vertical RecyclerView through
 * DialogShopCouPonAdapter and returns the dialog without showing it. Clicks inside the rows reach
 * the caller's listener through the adapter. The close icon, a tap outside and the back key all
 * dismiss the sheet.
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
import com.ellaren.hzxsd.adapter.DialogShopCouPonAdapter;
import com.ellaren.hzxsd.bean.ShopCouponParam;

import java.util.ArrayList;

/**
 * Describe：商品详情－－顶部优惠券列表
 */

public class DialogProShopCoupon extends Dialog {

    public DialogProShopCoupon(final Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the inputs for one sheet. Each create() call builds a new dialog and a new adapter
     * over the same list, and the newest adapter replaces mAdapter.
     */
    public static class Builder {
        private Context mContext;
        private DialogShopCouPonAdapter mAdapter;
        private View.OnClickListener mOnClickListener;
        private ArrayList<ShopCouponParam> mListData;

        public Builder(Context context, View.OnClickListener listener, ArrayList<ShopCouponParam> listData) {
            this.mContext = context;
            this.mOnClickListener = listener;
            this.mListData = listData;
        }

        @SuppressLint("InflateParams")
        public DialogProShopCoupon create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The close listener below captures this final reference, so the dialog has to exist
            // before the layout is wired.
            final DialogProShopCoupon dialog = new DialogProShopCoupon(mContext, R.style.SkuDialog);
            // 获取自定义Dialog布局中的控件
            View layout = inflater.inflate(R.layout.dialog_shop_coupons_list, null);
            ((TextView) layout.findViewById(R.id.i_tittle)).setText("优惠券");
            ((TextView) layout.findViewById(R.id.i_coupons)).setText("本商品可使用优惠券");

            ImageView iClose = (ImageView) layout.findViewById(R.id.i_close);
            iClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            //优惠券列表
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.n_recycler_view);
            LinearLayoutManager mLayoutmanager = new LinearLayoutManager(mContext);
            mLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mLayoutmanager);
            // The caller's listener is handed to the adapter, which is how row clicks get back to
            // the caller.
            mAdapter = new DialogShopCouPonAdapter(mContext, mListData, mOnClickListener);
            recyclerView.setAdapter(mAdapter);

            // The window is pinned to the bottom and its decor padding is cleared, so the sheet
            // spans the whole screen width instead of the theme's inset width.
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The width fills the screen and the height follows the content, so a short list gives
            // a short sheet.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            // Cancelling on a tap outside and on the back key works in addition to the close icon.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            return dialog;


        }
    }
}
