/*
 * Builds a bottom-anchored dialog that lists the store's promotions. The given CartInfo list goes
 * straight into a DialogCartExerciseAdapter on a vertical RecyclerView. The close icon dismisses
 * the dialog, as do a tap outside it or the back key. Each create() call builds a new dialog,
 * layout and adapter.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.DialogCartExerciseAdapter;
import com.ellaren.hzxsd.bean.CartInfo;

import java.util.List;

public class DialogCartExercise extends Dialog {
    public DialogCartExercise(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context mContext;
        private List<CartInfo> mListData;
        private DialogCartExerciseAdapter mAdapter;

        /**
         * Only stores the context and the list; nothing is inflated until create().
         */
        public Builder(Context context, List<CartInfo> mData) {
            this.mContext = context;
            this.mListData = mData;
        }

        @SuppressLint("InflateParams")
        public DialogCartExercise create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogCartExercise dialog = new DialogCartExercise(mContext, R.style.SkuDialog);
            View layout = inflater.inflate(R.layout.dialog_choose_coupons_list, null);

            TextView mTittle = (TextView) layout.findViewById(R.id.i_tittle);
            TextView mCoupon = (TextView) layout.findViewById(R.id.i_coupons);

            // The title and subtitle are set in code to "促销活动" (promotions) and "本店铺可参加的促销活动"
            // (promotions this store can take part in).
            mTittle.setText("促销活动");
            mCoupon.setText("本店铺可参加的促销活动");

            ImageView mClose = (ImageView) layout.findViewById(R.id.i_close);
            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dialog is final so this listener can close it.
                    dialog.dismiss();
                }
            });

            RecyclerView mRecyclerView = (RecyclerView) layout.findViewById(R.id.n_recycler_view);
            // Vertical orientation stacks the promotions one per row.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);

            mAdapter = new DialogCartExerciseAdapter(mContext, mListData);
            mRecyclerView.setAdapter(mAdapter);

            dialog.setContentView(layout);


            // Anchored to the bottom with decor padding removed; with the MATCH_PARENT width
            // below, the list spans the full screen width, and its height follows the content.
            Window win = dialog.getWindow();
            win.setGravity(Gravity.BOTTOM);
            win.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);

            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            return dialog;
        }
    }
}
