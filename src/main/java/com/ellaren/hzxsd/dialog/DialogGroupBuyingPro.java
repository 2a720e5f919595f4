/*
 * Shows a bottom sheet for choosing a purchase quantity for a group-buy product, with name, price,
 * image and a stock count supplied to the Builder. create() inflates the layout and wires three
 * buttons that share the quantity EditText. Plus and minus rewrite the field. Confirm checks the
 * field against the stock string, then passes the text to SureClick and dismisses. The views are
 * kept in Builder fields, so create() and the click listeners work on the same widgets.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.ToastUtil;

public class DialogGroupBuyingPro extends Dialog {
    public DialogGroupBuyingPro(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Values come only from the constructor; create() builds a new dialog from them each time it
     * is called.
     */
    public static class Builder {
        private Activity mActivity;

        private View.OnClickListener mClick;
        private String filepath, productName, productPrice;
        private TextView mSkuAdd, mSkuReduce, mSkuStock;
        private EditText mSkuEdit;
        /**
         * Stock count as text; it is shown after the 库存 label and parsed with Integer.parseInt on
         * confirm, so a non-numeric value throws there once the field holds a quantity.
         */
        private String mNum;

        private SureClick sureClick;

        public Builder(Activity activity,
                       String filepath,
                       String productName,
                       String num,
                       String productPrice,
                       SureClick sureClick) {
            this.mActivity = activity;
            this.productName = productName;
            this.productPrice = productPrice;
            this.filepath = filepath;
            this.sureClick = sureClick;
            this.mNum = num;
        }

        @SuppressLint("InflateParams")
        public DialogGroupBuyingPro create() {
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogGroupBuyingPro dialog = new DialogGroupBuyingPro(mActivity, R.style.SkuDialog);
            // 获得自定义布局
            View layout = inflater.inflate(R.layout.layout_group_buying_pro, null);
            TextView mName = (TextView) layout.findViewById(R.id.s_name);
            ImageView mImg = (ImageView) layout.findViewById(R.id.s_sku_image);
            TextView mPrPrice = (TextView) layout.findViewById(R.id.s_sku_price);
            TextView mSkuSure = (TextView) layout.findViewById(R.id.s_sku_sure);
            mSkuAdd = (TextView) layout.findViewById(R.id.s_sku_add);
            mSkuReduce = (TextView) layout.findViewById(R.id.s_sku_reduce);
            mSkuEdit = (EditText) layout.findViewById(R.id.s_sku_edit);

            mName.setText(productName);
            mPrPrice.setText(productPrice);
            GlideUtil.load(mActivity, filepath, mImg, GlideUtil.getOption());
            mSkuStock = (TextView) layout.findViewById(R.id.s_sku_stock);
            // The stock is shown exactly as given, without parsing.
            mSkuStock.setText("库存 " + mNum);

            mSkuAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Non-numeric field text makes Integer.valueOf throw NumberFormatException;
                    // empty text counts as 0. There is no upper cap here; stock is enforced only at
                    // confirm.
                    String text = mSkuEdit.getText().toString();
                    int num = text.isEmpty() ? 0 : Integer.valueOf(text);
                    // Example: "4" becomes "5", and an empty field becomes "1".
                    num++;
                    mSkuEdit.setText(String.valueOf(num));
                }
            });
            mSkuReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = mSkuEdit.getText().toString();
                    // An empty field is read as 1, so it becomes "1" instead of staying empty.
                    int num = text.isEmpty() ? 1 : Integer.valueOf(text);
                    // Floor of 1: "3" becomes "2", while "1" stays "1".
                    if (num > 1) {
                        num--;
                    }
                    mSkuEdit.setText(String.valueOf(num));
                }
            });
            mSkuSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text or exactly "0" is refused with a toast; any other value goes on
                    // to the stock check.
                    if (mSkuEdit.getText().toString().equals("") || mSkuEdit.getText().toString().equals("0")) {
                        ToastUtil.showToast(mActivity, "请输入商品数量");
                    } else {
                        // Both sides are parsed as ints. Example: with stock "10", "11" is refused
                        // and "10" is accepted.
                        if (Integer.parseInt(mSkuEdit.getText().toString()) > Integer.parseInt(mNum)) {
                            ToastUtil.showToast(mActivity, "已超出最大库存，请重新输入");
                            return;
                        }
                        // Passes the quantity as the raw field text, then dismisses.
                        sureClick.getContent(mSkuEdit.getText().toString());
                        dialog.dismiss();
                    }
                }
            });
            // 将布局设置给dialog
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Bottom, full-width, wrap-height window. Outside taps and back press dismiss without
            // the callback.
            dialogWindow.setGravity(Gravity.BOTTOM);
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

        /**
         * Receives the confirmed quantity text.
         */
        public interface SureClick {
            void getContent(String content);
        }
    }
}
