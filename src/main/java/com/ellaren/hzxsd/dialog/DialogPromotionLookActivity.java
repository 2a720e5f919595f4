/*
 * Builds a bottom sheet from which the user picks one promotion method out of a list of strings.
 * Builder keeps the context, a click listener and the list of labels. create() inflates the shared
 * coupon-list layout, sets the title and a subtitle saying only one method may be chosen, and
 * binds a vertical RecyclerView through DialogPromotionAdapter. Row clicks go to the caller's
 * listener through the adapter. The close control, an outside tap and the back key dismiss the
 * sheet.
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
import com.ellaren.hzxsd.adapter.DialogPromotionAdapter;

import java.util.ArrayList;

public class DialogPromotionLookActivity extends Dialog {

    public DialogPromotionLookActivity(final Context context, int theme) {
        super(context, theme);
    }

    /**
     * The three inputs are kept as given, and each create() produces a new dialog and adapter over
     * the same list.
     */
    public static class Builder {
        private Context mContext;
        private DialogPromotionAdapter mAdapter;
        private View.OnClickListener mOnClickListener;
        private ArrayList<String> mListData;

        public Builder(Context context, View.OnClickListener listener, ArrayList<String> listData) {
            this.mContext = context;
            this.mOnClickListener = listener;
            this.mListData = listData;
        }

        @SuppressLint("InflateParams")
        public DialogPromotionLookActivity create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // This is final so the close handler captures the instance that create() returns.
            final DialogPromotionLookActivity dialog = new DialogPromotionLookActivity(mContext, R.style.SkuDialog);
            // 获取自定义Dialog布局中的控件
            View layout = inflater.inflate(R.layout.dialog_choose_coupons_list, null);
            ((TextView) layout.findViewById(R.id.i_tittle)).setText("促销方式");
            ((TextView) layout.findViewById(R.id.i_coupons)).setText("只能选择1种促销方式");

            ((TextView) layout.findViewById(R.id.i_close)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            //促销方式列表
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.n_recycler_view);
            LinearLayoutManager mLayoutmanager = new LinearLayoutManager(mContext);
            mLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(mLayoutmanager);
            // The listener is handed to the adapter, so picking a row reaches the caller. Closing
            // the sheet after a pick is left to that listener.
            mAdapter = new DialogPromotionAdapter(mContext, mListData, mOnClickListener);
            recyclerView.setAdapter(mAdapter);
            // The window is moved to the bottom edge with zero decor padding, so the sheet can
            // span the full screen width.
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The sheet fills the width, and its height follows the number of options.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            // Tapping outside or pressing back cancels, just like the close control.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            return dialog;


        }
    }
}
