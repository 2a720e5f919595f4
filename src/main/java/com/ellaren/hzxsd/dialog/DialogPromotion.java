/*
 * Builds a bottom sheet listing the promotions a product takes part in, headed with a fixed title
 * and subtitle. The caller hands a context, a listener and a list of ProductDetailParam to
 * Builder, and create() returns the configured dialog for the caller to show. The layout is shared
 * with the promotion-method chooser, and only the texts and the adapter differ. The sheet closes
 * from its close icon, from a tap outside or from the back key.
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
import com.ellaren.hzxsd.adapter.DialogProPromotionAdapter;
import com.ellaren.hzxsd.bean.ProductDetailParam;

import java.util.ArrayList;

public class DialogPromotion extends Dialog {

    public DialogPromotion(final Context context, int theme) {
        super(context, theme);
    }

    /**
     * Stores the constructor inputs until create() runs. Every create() call makes a fresh dialog
     * and a fresh adapter, and overwrites mAdapter.
     */
    public static class Builder {
        private Context mContext;
        private DialogProPromotionAdapter mAdapter;
        private View.OnClickListener mOnClickListener;
        private ArrayList<ProductDetailParam> mListData;

        public Builder(Context context, View.OnClickListener listener, ArrayList<ProductDetailParam> listData) {
            this.mContext = context;
            this.mOnClickListener = listener;
            this.mListData = listData;
        }

        @SuppressLint("InflateParams")
        public DialogPromotion create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // This is declared final so the anonymous close listener can dismiss this exact
            // instance.
            final DialogPromotion dialog = new DialogPromotion(mContext, R.style.SkuDialog);
            // 获取自定义Dialog布局中的控件
            View layout = inflater.inflate(R.layout.dialog_choose_coupons_list, null);
            ((TextView) layout.findViewById(R.id.i_tittle)).setText("促销活动");
            ((TextView) layout.findViewById(R.id.i_coupons)).setText("本商品可参加活动");

            ImageView iClose = (ImageView) layout.findViewById(R.id.i_close);
            iClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            //促销活动列表
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.n_recycler_view);
            LinearLayoutManager mLayoutmanager = new LinearLayoutManager(mContext);
            mLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mLayoutmanager);
            // The adapter is built from the context and the list only, so any click handling on
            // rows comes from the adapter itself.
            mAdapter = new DialogProPromotionAdapter(mContext, mListData);
            recyclerView.setAdapter(mAdapter);
            // The content is set first, then the window is moved to the bottom edge and its decor
            // padding is cleared, so the sheet spans the whole width.
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // MATCH_PARENT width and WRAP_CONTENT height give a full-width sheet that is only as
            // tall as its rows need.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            // Outside taps and the back key both cancel, as well as the close icon.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            return dialog;


        }
    }
}
