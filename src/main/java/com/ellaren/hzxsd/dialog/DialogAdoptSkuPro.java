/*
 * Builds a bottom-anchored dialog where the user picks one specification and a quantity for an
 * adoption item, then confirms. create() inflates the layout and fills in the name, price and
 * image. It links the agreement text to AdoptionAgreementActivity, wires the plus and minus
 * buttons to the quantity field, and turns mData into tags in a single-choice FlowTagLayout. The
 * tag listener writes the chosen id, name and mChoosePosition into Builder fields. The confirm
 * handler reads them back after checking the agreement box, the quantity and the stock, so the
 * selection state lives on the Builder rather than on the dialog.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptPriceBean;
import com.ellaren.hzxsd.ui.activity.AdoptionAgreementActivity;
import com.ellaren.hzxsd.ui.activity.sku.FlowTagLayout;
import com.ellaren.hzxsd.ui.activity.sku.OnTagSelectListener;
import com.ellaren.hzxsd.ui.activity.sku.ProperyTagAdapter;
import com.ellaren.hzxsd.ui.activity.sku.TagInfo;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DialogAdoptSkuPro extends Dialog {
    public DialogAdoptSkuPro(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private Activity mActivity;
        /**
         * Tag models built from mData on each create(); the list is cleared first so a second
         * create() on the same Builder does not duplicate tags.
         */
        ArrayList<TagInfo> mDataList = new ArrayList<>();
        private ArrayList<AdoptPriceBean> mData;
        private LinearLayout mAllSku;
        /**
         * Keyed by tag position and written by the tag listener alongside mSkuId and mSkuName.
         */
        private LinkedHashMap<Integer, String> mChooseSkuMap = new LinkedHashMap<>();
        private LinkedHashMap<Integer, String> mChooseSkuMapName = new LinkedHashMap<>();
        /**
         * Id and name of the most recently selected tag, handed to SureClick on confirm.
         */
        private String mSkuId = "";
        private String mSkuName="";
        /**
         * -1 means no tag is selected; the listener sets 100 as a plain "selected" marker, and the
         * confirm handler only compares against -1.
         */
        private int mChoosePosition = -1;
        private boolean hasChooseAll;
        private String mAdoptionPresellId;

        /**
         * Stock limit as text; it is shown in the stock label and parsed with Integer.parseInt on
         * confirm, so it must hold an int.
         */
        private String mNum;
        private TextView mSkuStock;
        private EditText mSkuEdit;
        private TextView mSkuAdd;
        private TextView mSkuReduce;
        private CheckBox mCheckBox;

        private View.OnClickListener mClick;

        private String productName;
        private String productPrice;
        private String filepath;
        private Builder.SureClick sureClick;

        /**
         * Receives the quantity text and the chosen specification id and name once every confirm
         * check passes.
         */
        public interface SureClick {
            void getContent(String num,String skuid,String sukname);
        }

        /**
         * Only stores the arguments; views are looked up in create(), so the view fields stay null
         * until it runs.
         */
        public Builder(Activity mActivity, String id, ArrayList<AdoptPriceBean> mData, String num, View.OnClickListener mClick, String productName, String productPrice, String filepath, Builder.SureClick sureClick) {
            this.mActivity = mActivity;
            this.productName = productName;
            this.mClick = mClick;
            this.productPrice = productPrice;
            this.filepath = filepath;
            this.sureClick = sureClick;
            this.mData = mData;
            this.mNum = num;
            this.mAdoptionPresellId = id;
        }

        @SuppressLint("InflateParams")
        public DialogAdoptSkuPro create() {
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogAdoptSkuPro dialog = new DialogAdoptSkuPro(mActivity, R.style.SkuDialog);
            View layout = inflater.inflate(R.layout.layout_adopt_sku_pro, null);

            TextView mName = (TextView) layout.findViewById(R.id.s_name);
            ImageView mImage = (ImageView) layout.findViewById(R.id.s_sku_image);
            // Final so the tag listener can rewrite it with the selected specification's price.
            final TextView mPrice = (TextView) layout.findViewById(R.id.s_sku_price);

            TextView mAgreement = (TextView) layout.findViewById(R.id.s_adoption_agreement);
            TextView mSure = (TextView) layout.findViewById(R.id.s_sku_sure);
            mSkuAdd = (TextView) layout.findViewById(R.id.s_sku_add);
            mSkuReduce = (TextView) layout.findViewById(R.id.s_sku_reduce);
            mSkuEdit = (EditText) layout.findViewById(R.id.s_sku_edit);
            mCheckBox = (CheckBox) layout.findViewById(R.id.m_choose_all_sure);

            mName.setText(productName);
            mPrice.setText(productPrice);
            GlideUtil.load(mActivity, filepath, mImage, GlideUtil.getOption());
            mAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, AdoptionAgreementActivity.class);
                    intent.putExtra("adoptionPresellId",mAdoptionPresellId);
                    mActivity.startActivity(intent);
                }
            });

            mSkuStock = (TextView) layout.findViewById(R.id.s_sku_stock);
            // With mNum "20" the label reads "(库存:20)".
            mSkuStock.setText("(库存:" + mNum + ")");
            mSkuAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty field shows a toast asking for a quantity instead of parsing; text
                    // such as "-" would make Integer.valueOf throw NumberFormatException. There is
                    // no upper bound here: "3" becomes "4" even above mNum, which is only compared
                    // on confirm.
                    if (mSkuEdit.getText().toString().equals("")) {
                        ToastUtil.showToast(mActivity, "请输入数量! ");
                    } else {
                        int num = Integer.valueOf(mSkuEdit.getText().toString());
                        int add = num + 1;
                        mSkuEdit.setText(String.valueOf(add));
                    }
                }
            });
            mSkuReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSkuEdit.getText().toString().equals("")) {
                        ToastUtil.showToast(mActivity, "请输入数量! ");
                    } else {
                        int num = Integer.valueOf(mSkuEdit.getText().toString());
                        // Floors at 1: "3" becomes "2" and "1" stays "1"; a typed "0" also stays
                        // "0", because the decrement only runs above 1.
                        if (num > 1) {
                            num = num - 1;
                        }
                        mSkuEdit.setText(String.valueOf(num));
                    }
                }
            });


            mDataList.clear();
            if (mData!=null && mData.size() != 0) {
                for (int i = 0; i < mData.size(); i++) {
                    // Each tag carries the specification name, its standardId, an unselected state
                    // and its index in mData, so tag i matches mData.get(i).
                    TagInfo mTagInfo = new TagInfo(mData.get(i).getStandardName(), mData.get(i).standardId, false, i);
                    mDataList.add(mTagInfo);
                }
            }

            mAllSku = (LinearLayout) layout.findViewById(R.id.s_sku_listview_show);
            // A null mData hides the specification area and sends confirm down its
            // no-specification branch. A non-null but empty list still shows an empty tag layout,
            // so no tag can be chosen and confirm stops at the specification check.
            if (mData == null) {
                mAllSku.setVisibility(View.GONE);
            } else {
                mAllSku.setVisibility(View.VISIBLE);
                // The row is inflated without a parent and appended to mAllSku at the end of this
                // branch.
                View mOne = LayoutInflater.from(mActivity).inflate(R.layout.activity_adopt_pro_sku_item, null);
                FlowTagLayout mFlowTagLayoutTwo = (FlowTagLayout) mOne.findViewById(R.id.s_sku_choose_two);

                ProperyTagAdapter mTagAdapterThree = new ProperyTagAdapter(mActivity, mDataList);
                mFlowTagLayoutTwo.setAdapter(mTagAdapterThree);
                mTagAdapterThree.notifyDataSetChanged();
                // single choice mode
                mFlowTagLayoutTwo.setTagCheckedMode(1);
                mFlowTagLayoutTwo.setOnTagSelectListener(new OnTagSelectListener() {
                    @Override
                    public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList,int position,String id,String name,Boolean noIsSelect) {
                        // An empty selection resets only mChoosePosition; mSkuId, mSkuName and the
                        // price label keep their last values, but confirm refuses while it is -1.
                        if (selectedList.isEmpty()) {
                            mChoosePosition = -1;
                        } else {
                            mChoosePosition = 100;
                            mChooseSkuMap.put(position, id); //选择的商品id
                            mChooseSkuMapName.put(position, name);//选择的商品名
                            mSkuId = id;
                            mSkuName = name;
                            hasChooseAll = true;
                            Log.e("id",id);
                            Log.e("name",name);
                            // Looks up the selected id in mData by getStandardId and shows that
                            // entry's price, passed through MathExtend.round with scale 2 and
                            // prefixed with ￥. If no entry matches, the label keeps its previous
                            // text.
                            for(int j=0;j<mData.size();j++){
                                if(id.equals(mData.get(j).getStandardId())){
                                    mPrice.setText("￥"+MathExtend.round(mData.get(j).getStandardPrice(), 2));
                                }
                            }
                        }
                        if (hasChooseAll) {
                            if (noIsSelect) {

                            }
                        }
                    }
                });
                mAllSku.addView(mOne);
            }

            mSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There are two validation orders. With specifications the code checks the
                    // agreement, the quantity, the stock and then the selection. Without them it
                    // checks the agreement, the quantity, the stock and then rejects non-positive
                    // values.
                    if(mData != null){
                        if (!mCheckBox.isChecked()) {
                            ToastUtil.showToast(mActivity, "请勾选同意认养协议！");
                        }  else if (mSkuEdit.getText().toString().equals("")||mSkuEdit.getText().toString().equals("0") ) {
                            ToastUtil.showToast(mActivity, "请输入 商品数量");
                        }else if (Integer.parseInt(mSkuEdit.getText().toString())>Integer.parseInt(mNum)){
                            ToastUtil.showToast(mActivity,"已超出最大库存，请重新输入");
                        }else if (mChoosePosition == -1) {
                            ToastUtil.showToast(mActivity, "请选择商品规格");
                        }else {
                            // This handler does not dismiss the dialog; it only reports the
                            // quantity, id and name.
                            sureClick.getContent(mSkuEdit.getText().toString(),mSkuId,mSkuName);
                        }
                    }else {
                        if (!mCheckBox.isChecked()) {
                            ToastUtil.showToast(mActivity, "请勾选同意认养协议！");
                        } else if (mSkuEdit.getText().toString().equals("")) {
                            ToastUtil.showToast(mActivity, "请输入 商品数量");
                        } else if (Integer.parseInt(mSkuEdit.getText().toString())>Integer.parseInt(mNum)){
                            ToastUtil.showToast(mActivity,"已超出最大库存，请重新输入");
                        }else if (Integer.parseInt(mSkuEdit.getText().toString()) < 0 || Integer.parseInt(mSkuEdit.getText().toString()) == 0){
                            ToastUtil.showToast(mActivity,"购买数量不能小于等于0，请重新选择商品");
                        }else {
                            // Empty id and name are sent when there are no specifications.
                            sureClick.getContent(mSkuEdit.getText().toString(),"","");
                        }

                    }

                }
            });

            dialog.setContentView(layout);

            // Anchored to the bottom with decor padding removed; with the MATCH_PARENT width
            // below, the sheet spans the screen edge to edge, and its height follows the content.
            Window win = dialog.getWindow();
            win.setGravity(Gravity.BOTTOM);
            win.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);

            // Tapping outside or pressing back closes the dialog.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            return dialog;
        }
    }


}
