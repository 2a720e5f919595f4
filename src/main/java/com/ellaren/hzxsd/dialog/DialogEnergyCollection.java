/*
 * Shows a centered two-choice dialog whose Builder stores a product id and an ItemClick callback.
 * create() inflates the layout. Each of the two text buttons calls its own callback method and
 * then dismisses; the first passes the stored product id, the second passes nothing.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

public class DialogEnergyCollection extends Dialog {
    public DialogEnergyCollection(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Inputs are fixed by the constructor, and create() returns the dialog unshown.
     */
    public static class Builder {
        private Context mContext;
        private String mProductId;

        private ItemClick mItemClick;

        @SuppressLint("InflateParams")
        public DialogEnergyCollection create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogEnergyCollection dialog = new DialogEnergyCollection(mContext, R.style.SkuDialog);
            // 获得自定义布局
            View layout = inflater.inflate(R.layout.dialog_energy_collection, null);
            TextView mCurrent = (TextView) layout.findViewById(R.id.i_current);
            TextView mAllCurrent = (TextView) layout.findViewById(R.id.i_all_current);

            // The callback runs before dismiss, so the dialog is still open while it executes.
            mCurrent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClick.getCurrent(mProductId);
                    dialog.dismiss();
                }
            });
            // Calls the no-argument callback, so this choice does not depend on the stored product
            // id.
            mAllCurrent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClick.getAllCurrent();
                    dialog.dismiss();
                }
            });

            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Centered rather than bottom-anchored, at full width with wrapped height. Outside
            // taps and back press close it without any callback.
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 设置高度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 设置属性
            dialogWindow.setAttributes(lp);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }

        public Builder(Context context, String productId, ItemClick itemClick) {
            this.mContext = context;
            this.mProductId = productId;
            this.mItemClick = itemClick;
        }

        /**
         * Receives the choice: getCurrent with the product id given to the Builder, or
         * getAllCurrent with nothing.
         */
        public interface ItemClick {
            void getCurrent(String productId);

            void getAllCurrent();
        }
    }
}
