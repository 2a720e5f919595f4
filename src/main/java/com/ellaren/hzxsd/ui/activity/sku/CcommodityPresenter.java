/*
 * Shows a bottom-sheet dialog where the user picks one value per product attribute and a purchase
 * quantity, and reports each change back through the callback. The constructor keeps the caller's
 * attribute lists and selection maps and decides whether the product has skus. showDialog builds
 * the dialog and one tag row per attribute. Each tag change updates the two selection maps and
 * rebuilds the summary label. Once every attribute is chosen by a click, getStock posts the joined
 * values from getSkuId and shows the returned price and stock. showDialog must run before onClick
 * or closeDialog, because they use the views and dialog it creates.
 */
package com.ellaren.hzxsd.ui.activity.sku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.GetSkuInfo;
import com.ellaren.hzxsd.bean.ProductDetailInfo;
import com.ellaren.hzxsd.dialog.LoadingDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for the confirm, plus, minus and close controls itself, since showDialog
 * registers this instance as their listener.
 */
@SuppressLint("UseSparseArrays")
public class CcommodityPresenter implements CcommodityPresenterInf,
        View.OnClickListener {

    /**
     * A new instance is made on each showDialog call, and closeDialog dismisses the most recent
     * one.
     */
    public Dialog mBottomSheetDialog;
    ShopDeialPresenterCallBack callBack;
    private View contentView;
    private Button mSkuSure;
    private TextView mSkuChoose;
    /**
     * Quantity kept as text; it starts at "1" and is kept between showDialog calls, so a reopened
     * dialog shows the last quantity.
     */
    private String editNum = "1";
    private TextView mSkuAdd;
    private TextView mSkuReduce;
    private TextView mSkuEdit;
    private ImageView mSkuDimiss;
    private LinearLayout mAllSku;
    private Activity mActivity;
    private ProductDetailInfo mDetailData;
    /**
     * Decides whether confirming requires every attribute to be chosen.
     */
    private boolean hasSku;
    /**
     * Loading dialog, built on first use by getProgressDialog.
     */
    private Dialog dialog;
    private TextView mProName;
    private TextView mSkuStock;
    private ImageView mSkuImage;
    private String mProductPrice = "";
    private String mStockNum = "";
    private String mFilePath = "";
    private String chooseSkuName = "";
    private ScrollView mScrollView;
    private ArrayList<String> mSkuNameData = new ArrayList<>();
    /**
     * One tag list per attribute; index i matches attribute name i in mSkuNameData.
     */
    private ArrayList<ArrayList<TagInfo>> mSkuChooseData = new ArrayList<>();
    /**
     * Chosen value per attribute position, with "-1" meaning none chosen; the map's insertion
     * order sets the order of the string built by getSkuId.
     */
    private LinkedHashMap<Integer, String> mChooseSkuMap = new LinkedHashMap<>();
    private LinkedHashMap<Integer, String> mChooseSkuMapName = new LinkedHashMap<>();
    /**
     * Passed unchanged to addCarOrGoPay when the user confirms.
     */
    private int mSureType = 0;
    /**
     * Set only by tag selections; stays false until a selection finds no "-1" entry in
     * mChooseSkuMap.
     */
    private boolean hasChooseAll;
    private TextView mSkuPrice;

    public CcommodityPresenter(Activity activity,
                               ShopDeialPresenterCallBack callBack,
                               ArrayList<String> skuNameData,
                               ArrayList<ArrayList<TagInfo>> skuChooseData,
                               ProductDetailInfo detailData,
                               LinkedHashMap<Integer, String> ChooseSkuMap,
                               LinkedHashMap<Integer, String> ChooseSkuMapName,
                               String chooseSkuName) {
        // The lists and maps are stored by reference, so selections made in the dialog are visible
        // to the caller that passed them in.
        this.mActivity = activity;
        this.callBack = callBack;
        this.mSkuNameData = skuNameData;
        this.mSkuChooseData = skuChooseData;
        this.mDetailData = detailData;
        this.mChooseSkuMap = ChooseSkuMap;
        this.mChooseSkuMapName = ChooseSkuMapName;
        this.chooseSkuName = chooseSkuName;

        mStockNum = detailData.obj.productViewVo.num;
        mProductPrice = detailData.obj.productViewVo.productPrice;
        // A null or empty sku list means the product has no attributes to choose.
        if (mDetailData.obj.productSkuList == null || mDetailData.obj.productSkuList.size() == 0) {
            hasSku = false;
        } else {
            hasSku = true;
        }

    }

    @SuppressLint("InflateParams")
    @Override
    public void showDialog(int sureType) {
        mSureType = sureType;
        mBottomSheetDialog = new Dialog(mActivity, R.style.SkuDialog);
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_by_shop, null);
        mBottomSheetDialog.setContentView(contentView);
        Window window = mBottomSheetDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = mBottomSheetDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);


        // The first attachment is the cover image; if there is none, mFilePath keeps its current
        // value.
        if (mDetailData.obj.productViewVo.attchViewVo == null || mDetailData.obj.productViewVo.attchViewVo.size() == 0) {
        } else {
            mFilePath = mDetailData.obj.productViewVo.attchViewVo.get(0).filePath;
        }
        mProName = (TextView) contentView.findViewById(R.id.s_name);      //产品名称
        mProName.setText(mDetailData.obj.productViewVo.productName);

        mSkuPrice = (TextView) contentView.findViewById(R.id.s_sku_price);      //产品价格
        // The price string is rounded to two decimal places by MathExtend before it is shown.
        String data = MathExtend.round(mProductPrice, 2);
        mSkuPrice.setText("￥" + data);

        mSkuStock = (TextView) contentView.findViewById(R.id.s_sku_stock);      //库存
        mSkuStock.setText("库存 " + mStockNum);

        mSkuImage = (ImageView) contentView.findViewById(R.id.s_sku_image);      //封面
        GlideUtil.load(mActivity, mFilePath, mSkuImage, GlideUtil.getOption());

        mSkuChoose = (TextView) contentView.findViewById(R.id.s_sku_choose);      //已选属性
        // INVISIBLE hides the label but keeps its space in the layout.
        if (!hasSku) {
            mSkuChoose.setVisibility(View.INVISIBLE);
        } else {
            mSkuChoose.setText(chooseSkuName);
        }

        mSkuSure = (Button) contentView.findViewById(R.id.s_sku_sure);      //确定
        mSkuSure.setOnClickListener(this);

        mSkuAdd = (TextView) contentView.findViewById(R.id.s_sku_add);      //添加
        mSkuReduce = (TextView) contentView.findViewById(R.id.s_sku_reduce);       //减少
        mSkuAdd.setOnClickListener(this);
        mSkuReduce.setOnClickListener(this);
        mSkuEdit = (TextView) contentView.findViewById(R.id.s_sku_edit);        //加减编辑框
        mSkuEdit.setText(editNum);

        mSkuDimiss = (ImageView) contentView.findViewById(R.id.s_sku_dimiss);      //取消
        mSkuDimiss.setOnClickListener(this);

        mAllSku = (LinearLayout) contentView.findViewById(R.id.s_sku_listview_show);
        // One row per attribute name, so mSkuChooseData needs at least as many entries as
        // mSkuNameData.
        for (int i = 0; i < mSkuNameData.size(); i++) {
            View item = LayoutInflater.from(mActivity).inflate(R.layout.activity_pro_sku_item, null);
            TextView skuName = (TextView) item.findViewById(R.id.s_sku_name);
            skuName.setText(mSkuNameData.get(i));
            FlowTagLayout mFlowTagLayout = (FlowTagLayout) item.findViewById(R.id.s_sku_choose_two);
            ProperyTagAdapter tagAdapter = new ProperyTagAdapter(mActivity, mSkuChooseData.get(i));
            mFlowTagLayout.setAdapter(tagAdapter);
            tagAdapter.notifyDataSetChanged();
            // single-choice mode
            mFlowTagLayout.setTagCheckedMode(1);
            mFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, final int position, String tagValue, String tagName, Boolean isClicking) {
                    // An empty selection means the tag was deselected: the value "-1" and an empty
                    // name mark this attribute as missing.
                    if (selectedList.isEmpty()) {
                        mChooseSkuMap.put(position, "-1");
                        mChooseSkuMapName.put(position, "");

                    } else {
                        mChooseSkuMap.put(position, tagValue);
                        mChooseSkuMapName.put(position, tagName);
                    }

                    // Rebuilds the summary by listing every attribute still marked "-1"; for
                    // example, with two attributes and only the first chosen, the label becomes
                    // the prompt followed by the second attribute's name.
                    chooseSkuName = "请选择 ";
                    hasChooseAll = true;
                    for (Map.Entry<Integer, String> stringEntry : mChooseSkuMap.entrySet()) {
                        int key = stringEntry.getKey();
                        String value = stringEntry.getValue();
                        if (value.equals("-1")) {
                            hasChooseAll = false;
                            chooseSkuName += mSkuNameData.get(key) + " ";
                        }
                    }
                    // When all are chosen, the prompt is replaced by the chosen names, each
                    // quoted, in map order; for example, Red and XL give 已选: "Red" "XL".
                    if (hasChooseAll) {
                        chooseSkuName = "已选: ";
                        for (Map.Entry<Integer, String> stringEntry : mChooseSkuMapName.entrySet()) {
                            String value = stringEntry.getValue();
                            chooseSkuName = chooseSkuName + "\"" + value + "\" ";
                        }
                    }
                    // Stock is fetched only for complete selections made by a click, not for
                    // selections set by code.
                    if (hasChooseAll && isClicking) {
                        getStock();
                    }
                    mSkuChoose.setText(chooseSkuName);
                    // The caller is told about every selection change, including incomplete ones,
                    // along with the current joined value string.
                    callBack.changeChooseSku(chooseSkuName, hasChooseAll, getSkuId());
                }
            });
            mAllSku.addView(item);
        }

        mScrollView = (ScrollView) contentView.findViewById(R.id.c_scrollview_show);
        mScrollView.smoothScrollTo(0, 0);

        mBottomSheetDialog.show();
    }

    /**
     * Valid only after showDialog has created the dialog.
     */
    public void closeDialog() {
        mBottomSheetDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        int numShow;
        switch (view.getId()) {
            case R.id.s_sku_sure:       //确定
                // A product with skus can be confirmed only once every attribute is chosen; a
                // product without skus is confirmed directly.
                if (hasSku) {
                    if (hasChooseAll) {
                        callBack.addCarOrGoPay(mSureType);
                    } else {
                        ToastUtil.showToast(mActivity, "请选择商品属性");
                    }
                } else {
                    callBack.addCarOrGoPay(mSureType);
                }
                break;
            case R.id.s_sku_add:       //添加
                // Reads the current text and adds one; for example, "3" becomes "4".
                numShow = Integer.valueOf(mSkuEdit.getText().toString()) + 1;
                editNum = String.valueOf(numShow);
                mSkuEdit.setText(editNum);
                callBack.changeNum(editNum);
                break;
            case R.id.s_sku_reduce:        //减少
                numShow = Integer.valueOf(mSkuEdit.getText().toString());
                // The quantity never goes below 1: "1" stays "1".
                if (numShow > 1) {
                    numShow = numShow - 1;
                }
                editNum = String.valueOf(numShow);
                mSkuEdit.setText(editNum);
                callBack.changeNum(editNum);
                break;
            case R.id.s_sku_dimiss:       //关闭
                closeDialog();
                break;
        }
    }

    /**
     * Posts the product id, a fixed type and the joined attribute values, shown with the loading
     * dialog. On status 1 it shows the first result's price and stock, or "0.00" and "0" with an
     * empty id when there are no results. Any other status shows the response message as a toast.
     */
    private void getStock() {
        Map<String, String> map = new HashMap<>();
        map.put("productId", mDetailData.obj.productViewVo.productId);
        map.put("type", "1");
        map.put("skuAttrList", getSkuId());
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/productmgr/getquerysku", map, new HttpCallback<GetSkuInfo>(mActivity, getProgressDialog()) {
            @Override
            public void onSuccess(GetSkuInfo response) {
                super.onSuccess(response);
                if (response.getStatusCode() == 1) {
                    String skuId = "";
                    String skuVales = "";
                    // Only the first returned entry is used.
                    if (response.obj.size() != 0) {
                        mProductPrice = response.obj.get(0).skuPrice;
                        mStockNum = response.obj.get(0).skuNum;
                        skuId = response.obj.get(0).id;
                        skuVales = response.obj.get(0).skuVales;
                    } else {
                        mProductPrice = "0.00";
                        mStockNum = "0";
                    }
                    String data = MathExtend.round(mProductPrice, 2);
                    mSkuPrice.setText("￥" + data);
                    mSkuStock.setText("库存" + mStockNum);
                    // Passes the rounded price to the caller rather than the raw value.
                    callBack.changePrice(data, skuId, mStockNum, skuVales);
                } else {
                    ToastUtil.showToast(mActivity, response.getMessage());
                }
            }
        });
    }

    // Joins the chosen sku values, each followed by "@"
    private String getSkuId() {
        // For example, the map {0:"12", 1:"34"} gives "12@34@", with a trailing "@"; an unchosen
        // attribute adds "-1@".
        String skuId = "";
        Iterator<Map.Entry<Integer, String>> it = mChooseSkuMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, String> entry = it.next();
            skuId += entry.getValue() + "@";
        }
        return skuId;
    }

    /**
     * Built once and reused for every getStock request.
     */
    public Dialog getProgressDialog() {
        if (dialog == null) {
            dialog = LoadingDialog.createLoadingDialog(mActivity,"载入中...");
        }
        return dialog;
    }
}
