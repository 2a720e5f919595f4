/*
 * Builds a bottom-anchored quote dialog for an adopted tree. It shows the current highest quote
 * and the bond percentage, and offers five raise amounts in a four-column grid. The raise step is
 * quotationRange rounded to whole units, and option i is that step times i. Tapping an option
 * makes it the only selected one and stores the resulting total and multiple in Builder fields.
 * The confirm button reads those fields after checking the agreement box, hands them to SureClick
 * and dismisses.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.PriceIncreaseOneAdapter;
import com.ellaren.hzxsd.bean.IncreaseParamTwo;
import com.ellaren.hzxsd.ui.activity.AdoptionAgreementActivity;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;

/**
 * 功能描述：认养树木报价dialog
 */
public class DialogAdoptTreesPro extends Dialog {
    public DialogAdoptTreesPro(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context mContext;

        private CheckBox mCheckBox;
        private RecyclerView mAddRecyclerView;
        private PriceIncreaseOneAdapter mPriceAdapter;
        /**
         * Backing list for the raise grid, refilled in create(); positions 0 to 4 hold multiples 1
         * to 5 of the step.
         */
        private ArrayList<IncreaseParamTwo> mAddData = new ArrayList<>();
        /**
         * Both stay empty until an option is tapped; the confirm handler treats an empty allPrice
         * as nothing selected.
         */
        private String allPrice = "";
        private String Multiple = "";
        private String mOne;
        private TextView mHighPrice;
        private TextView mBond;

        private View.OnClickListener mClick;

        private String productName;
        private String productPrice;
        private String filepath;
        private Builder.SureClick sureClick;

        private String mAdoptionPresellId;
        private String mQuotationRange;
        private String mBaojia;
        private String bond;

        /**
         * Receives the total quote and the chosen multiple.
         */
        public interface SureClick {
            void getContent(String allPrice,String multiple);
        }

        public Builder(Context context, String id, View.OnClickListener mClick, String productName, String productPrice, String filepath, String quotationRange, String baojia,String bond, Builder.SureClick sureClick) {
            this.mContext = context;
            this.productName = productName;
            this.mClick = mClick;
            this.productPrice = productPrice;
            this.filepath = filepath;
            this.sureClick = sureClick;
            this.mAdoptionPresellId = id;
            this.mQuotationRange = quotationRange;
            this.mBaojia = baojia;
            this.bond = bond;
        }

        @SuppressLint("InflateParams")
        public DialogAdoptTreesPro create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogAdoptTreesPro dialog = new DialogAdoptTreesPro(mContext, R.style.SkuDialog);
            View layout = inflater.inflate(R.layout.layout_adopt_treea_offer, null);

            TextView mName = (TextView) layout.findViewById(R.id.s_name);
            ImageView mImage = (ImageView) layout.findViewById(R.id.s_sku_image);
            TextView mPrice = (TextView) layout.findViewById(R.id.s_sku_price);

            TextView mAgreement = (TextView) layout.findViewById(R.id.s_adoption_agreement);
            TextView mSure = (TextView) layout.findViewById(R.id.s_sku_sure);
            mCheckBox = (CheckBox) layout.findViewById(R.id.m_choose_all_sure);
            mHighPrice = (TextView) layout.findViewById(R.id.m_highest_quotation);
            // mBaojia, the current highest quote, must be numeric text for MathExtend.round.
            mHighPrice.setText("￥" + MathExtend.round(mBaojia, 2));
            mBond = (TextView) layout.findViewById(R.id.m_bond);
            // bond is inserted as-is before a percent sign, so "10" reads as 10%.
            mBond.setText("首次报价将扣除"+bond+"%的保证金");
            mAddRecyclerView = (RecyclerView) layout.findViewById(R.id.m_add_price_list);

            mName.setText(productName);
            mPrice.setText(productPrice);
            GlideUtil.load(mContext, filepath, mImage, GlideUtil.getOption());

            // Four columns, so the five options wrap onto a second row; nested scrolling is turned
            // off for the grid.
            GridLayoutManager paramLayoutManager = new GridLayoutManager(mContext, 4);
            mAddRecyclerView.setLayoutManager(paramLayoutManager);
            mAddRecyclerView.setNestedScrollingEnabled(false);
            // Replaces the listener passed to the constructor, and the adapter gets this one. The
            // tapped view must carry its position under R.id.tag_first and a Boolean under
            // R.id.tag_second.
            mClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag(R.id.tag_first);
                    Boolean isSelect = !(boolean) view.getTag(R.id.tag_second);

                    // Clearing every flag first keeps exactly one option selected.
                    for (IncreaseParamTwo paramIncrease : mAddData) {
                        paramIncrease.setSelect(false);
                    }
                    mAddData.get(position).setSelect(true);

                    // Worked example: quotationRange "50" and mBaojia "1000" give the options 50,
                    // 100, 150, 200 and 250. Tapping the third (position 2) sets Multiple to "3"
                    // and allPrice to the sum of 150 and 1000.
                    Multiple = String.valueOf(position + 1);
                    allPrice = MathExtend.add(MathExtend.round(mAddData.get(position).price, 0), MathExtend.round(mBaojia, 0));
                    mPriceAdapter.notifyDataSetChanged();
                }
            };

            mPriceAdapter = new PriceIncreaseOneAdapter(mContext, mAddData, mClick);
            mAddRecyclerView.setAdapter(mPriceAdapter);

            //加价费（一倍）

            mOne = MathExtend.round(mQuotationRange, 0);
            // Filled after the adapter is attached, so the notifyDataSetChanged call below is what
            // makes the five options appear.
            mAddData.clear();
            // i runs from 1 to 5, giving one to five times the rounded step.
            for (int i = 1; i < 6; i++) {
                String addPrice = MathExtend.multiply(mOne, String.valueOf(i));
                IncreaseParamTwo increaseParamTwo = new IncreaseParamTwo(MathExtend.round(addPrice, 0));
                mAddData.add(increaseParamTwo);
            }
            mPriceAdapter.notifyDataSetChanged();

            mAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, AdoptionAgreementActivity.class);
                    intent.putExtra("adoptionPresellId",mAdoptionPresellId);
                    mContext.startActivity(intent);
                }
            });

            // The agreement box is checked before the raise choice; only when both pass are the
            // values sent and the dialog closed.
            mSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!mCheckBox.isChecked()) {
                        ToastUtil.showToast(mContext, "请勾选认养协议！");
                    } else if (allPrice.equals("")) {
                        ToastUtil.showToast(mContext, "请选择加价金额");
                    } else {
                        sureClick.getContent(allPrice,Multiple);
                        dialog.dismiss();
                    }
                }
            });

            dialog.setContentView(layout);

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
