/*
 * Builds a bottom-anchored purchase sheet for an adoption product. The Builder holds the product
 * text, image path, price rows and a SureClick callback. create() inflates the layout, turns each
 * AdoptPriceBean into a selectable tag and wires the buttons. Tag selection updates shared Builder
 * state (the chosen-spec maps, mSkuId, hasChooseAll) and the shown price, and the confirm button
 * later reads that state. Confirm checks the agreement box, the spec choice and a six-character
 * code, then hands the spec id and code to SureClick and dismisses; when no price list is given,
 * the spec area is hidden and only the agreement box is checked.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.CollectiveProperyTagAdapter;
import com.ellaren.hzxsd.bean.AdoptPriceBean;
import com.ellaren.hzxsd.ui.activity.AdoptionAgreementActivity;
import com.ellaren.hzxsd.ui.activity.sku.FlowTagLayout;
import com.ellaren.hzxsd.ui.activity.sku.OnTagSelectListener;
import com.ellaren.hzxsd.ui.activity.sku.TagInfo;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain themed Dialog; all content and behaviour are attached by Builder.create().
 */
public class DialogCollectiveAdoptionPro extends Dialog {
    public DialogCollectiveAdoptionPro(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the inputs and the selection state on the Builder itself, so one Builder backs one
     * created dialog; each create() call appends another set of tags to mDataList.
     */
    public static class Builder {
        private Context mContext;
        private ArrayList<AdoptPriceBean> mData;
        /**
         * Tag models for the spec list, one per AdoptPriceBean, carrying its name, its standard
         * id, an unchecked flag and its list index.
         */
        ArrayList<TagInfo> mDataList = new ArrayList<>();
        private LinearLayout mAllSku;
        private View.OnClickListener mClick;
        /**
         * True only when a spec is currently chosen; it starts false, so while a price list exists
         * confirm is refused until the first selection.
         */
        private boolean hasChooseAll;
        private String filepath, productName, productPrice;
        private SureClick sureClick;
        /**
         * Keyed by tag position; the value is the chosen standard id, or "-1" after that tag is
         * deselected. The name map mirrors it with the name, or an empty string.
         */
        private LinkedHashMap<Integer, String> mChooseSkuMap = new LinkedHashMap<>();
        private LinkedHashMap<Integer, String> mChooseSkuMapName = new LinkedHashMap<>();
        private String mAdoptionPresellId;
        private CheckBox mCheckBox;
        /**
         * Standard id of the last selected tag and the value SureClick receives; a deselect leaves
         * it as is, and hasChooseAll blocks confirm instead.
         */
        private String mSkuId = "";
        private String mSkuName = "";

        /**
         * Only stores the arguments; nothing is inflated until create().
         */
        public Builder(Context context, ArrayList<AdoptPriceBean> data, String adoptionPresellId,
                       View.OnClickListener click,
                       String productName,
                       String productPrice,
                       String filepath,
                       SureClick sureClick) {
            this.mContext = context;
            this.mData = data;
            this.productName = productName;
            this.mClick = click;
            this.productPrice = productPrice;
            this.filepath = filepath;
            this.sureClick = sureClick;
            this.mAdoptionPresellId = adoptionPresellId;
        }

        /**
         * Inflates and wires the sheet and returns it unshown, so the caller still has to call
         * show().
         */
        @SuppressLint("InflateParams")
        public DialogCollectiveAdoptionPro create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogCollectiveAdoptionPro dialog = new DialogCollectiveAdoptionPro(mContext, R.style.SkuDialog);
            // 获得自定义布局
            View layout = inflater.inflate(R.layout.layout_collective_adopt_pro, null);
            TextView mName = (TextView) layout.findViewById(R.id.s_name);
            ImageView mImg = (ImageView) layout.findViewById(R.id.s_sku_image);
            final TextView mPrPrice = (TextView) layout.findViewById(R.id.s_sku_price);
            mCheckBox = (CheckBox) layout.findViewById(R.id.m_choose_all_sure);
            final EditText mVerification = (EditText) layout.findViewById(R.id.s_verification_code);
            TextView mAdoptionAgreement = (TextView) layout.findViewById(R.id.s_adoption_agreement);
            TextView mAdd = (TextView) layout.findViewById(R.id.s_sku_sure);
            mName.setText(productName);
            mPrPrice.setText(productPrice);
            GlideUtil.load(mContext, filepath, mImg, GlideUtil.getOption());
            // A null or empty list adds no tags.
            if (mData != null && mData.size() != 0) {
                for (int i = 0; i < mData.size(); i++) {
                    TagInfo tag = new TagInfo(mData.get(i).getStandardName(), mData.get(i).getStandardId(), false, i);
                    mDataList.add(tag);
                }
            }
            mAllSku = (LinearLayout) layout.findViewById(R.id.s_sku_listview_show);
            // A non-null list shows the spec area even when it is empty. Null hides it and also
            // sends the confirm button down its agreement-only path.
            if (mData != null) {
                mAllSku.setVisibility(View.VISIBLE);
                View skuItem = LayoutInflater.from(mContext).inflate(R.layout.activity_collective_adopt_pro_sku_item, null);
                FlowTagLayout mSKU = (FlowTagLayout) skuItem.findViewById(R.id.s_sku_choose_two);
                CollectiveProperyTagAdapter mAdapter = new CollectiveProperyTagAdapter(mContext, mDataList);
                mSKU.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                // 单选模式
                mSKU.setTagCheckedMode(1);
                // In single-select mode each callback describes one tag. Example: selecting tag 2
                // leaves the maps as {2: id} and {2: name}; deselecting it turns them into {2:
                // "-1"} and {2: ""}, so the scan below sets hasChooseAll false.
                mSKU.setOnTagSelectListener(new OnTagSelectListener() {
                    @Override
                    public void onItemSelect(FlowTagLayout parent, List<Integer> select, int position, String id, String name, Boolean isCheck) {
                        if (select.isEmpty()) {
                            mChooseSkuMap.put(position, "-1");
                            mChooseSkuMapName.put(position, "");
                        } else {
                            // Clearing first keeps at most one entry, so a new selection replaces
                            // any earlier one, including a "-1" left by a deselect.
                            mChooseSkuMap.clear();
                            mChooseSkuMapName.clear();
                            mChooseSkuMap.put(position, id);
                            mChooseSkuMapName.put(position, name);
                            mSkuId = id;
                            // Finds the AdoptPriceBean with the same standard id and shows its
                            // price rounded to two places with a ￥ prefix; if none matches, the
                            // previous price text stays.
                            for (int i = 0; i < mData.size(); i++) {
                                if (id.equals(mData.get(i).getStandardId())) {
                                    mPrPrice.setText("￥" + MathExtend.round(mData.get(i).getStandardPrice(), 2));
                                }
                            }
                        }
                        // Any "-1" entry means the tag was just deselected.
                        hasChooseAll = true;
                        for (Map.Entry entry : mChooseSkuMap.entrySet()) {
                            if (entry.getValue().equals("-1")) {
                                hasChooseAll = false;
                                break;
                            }
                        }
                        // Copies the chosen name; with a single map entry the loop leaves mSkuName
                        // holding that name.
                        if (hasChooseAll) {
                            for (Map.Entry entry : mChooseSkuMapName.entrySet()) {
                                String key = (String) entry.getValue();
                                mSkuName = key;
                            }
                        }
                        if (hasChooseAll) {
                            isCheck.booleanValue();
                        }
                    }
                });
                // The spec row is added only in the non-null branch, after its listener is set.
                mAllSku.addView(skuItem);
            } else {
                mAllSku.setVisibility(View.GONE);
            }

            mAdoptionAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the agreement screen and passes the presell id under the extra key
                    // adoptionPresellId.
                    Intent intent = new Intent(mContext, AdoptionAgreementActivity.class);
                    intent.putExtra("adoptionPresellId", mAdoptionPresellId);
                    mContext.startActivity(intent);
                }
            });

            mAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks run in order, and each failure shows a toast and leaves the dialog
                    // open: agreement box, spec choice, non-empty code, then code length.
                    if (mData != null) {
                        if (!mCheckBox.isChecked()) {
                            ToastUtil.showToast(mContext, "请勾选同意认养协议！");
                            return;
                        }
                        if (!hasChooseAll) {
                            ToastUtil.showToast(mContext, "请选择商品规格");
                            return;
                        }
                        if (mVerification.getText().toString().equals("")) {
                            ToastUtil.showToast(mContext, "请输入验证码");
                        } else {
                            // The code must be exactly six characters long: "12345" is refused and
                            // "123456" passes.
                            if (mVerification.getText().toString().length() != 6) {
                                ToastUtil.showToast(mContext, "请输入正确的验证码，（6位纯数字）！");
                            } else {
                                // The callback runs before dismiss and receives the selected
                                // standard id and the entered code.
                                sureClick.getContent(mSkuId, mVerification.getText().toString());
                                dialog.dismiss();
                            }
                        }
                    } else {
                        // Without a price list no spec or code is required, and the callback gets
                        // two empty strings.
                        if (!mCheckBox.isChecked()) {
                            ToastUtil.showToast(mContext, "请勾选同意认养协议！");
                            return;
                        }
                        sureClick.getContent("", "");
                        dialog.dismiss();
                    }
                }
            });
            // 将布局设置给dialog
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Anchors the sheet to the bottom at full width with no decor padding; its height fits
            // the content.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 设置高度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 设置属性
            dialogWindow.setAttributes(lp);
            // Back press and outside taps both dismiss without calling SureClick.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }

        /**
         * Confirm callback: the first argument is the standard id (empty when there is no price
         * list), the second is the verification code.
         */
        public interface SureClick {
            void getContent(String name, String content);
        }
    }
}
