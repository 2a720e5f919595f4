/*
 * Runs a bottom-sheet dialog in which the user picks product attributes and a quantity for an item
 * priced in points or coins, and reports each change to a ShopDeialPresenterCallBack. The
 * constructor takes the caller's attribute names, tag lists and selection maps, and works out the
 * price text and stock up front. showDialog inflates the sheet, fills it in and builds one tag row
 * per attribute name. A tag selection updates both selection maps and rebuilds the label; once
 * every attribute is picked, it queries stock for the combined SKU id. The quantity buttons and
 * the confirm button go through onClick.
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
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class CcommodityIntegralPresenter implements CcommodityPresenterInf, View.OnClickListener {

    private Activity mActivity;
    private Dialog dialog;
    public Dialog mBottomSheetDialog;

    ShopDeialPresenterCallBack callBack;

    private TextView mProName;//商品名字
    private TextView mSkuPrice;//商品价格或积分
    private TextView mSkuStock;//库存

    private ImageView mSkuImage;//图片
    private TextView mSkuChoose;//已选商品属性
    private Button mSkuSure;//加入购物车或立即购买
    private TextView mSkuAdd;//加
    private TextView mSkuReduce;//减
    private TextView mSkuEdit;//商品数量
    private ImageView mSkuDimiss;//关闭弹出框
    private LinearLayout mAllSku;//所有SKU属性
    private ScrollView mScrollView;

    private String editNum = "1";//默认商品数量1
    private String mProductPrice = "";//价格或者积分
    private String mProductPriceOne = "";//只有币
    private String mStockNum = "";//库存
    private String mFilePath = "";//图片路径
    private String chooseSkuName = "";

    private View contentView;

    /**
     * Starts false and is recomputed only when a tag is selected. While SKUs exist, confirm is
     * refused until some tag event finds every row chosen.
     */
    private boolean hasChooseAll;//是否已选择所有属性
    private boolean hasSku;//是否存在SKU属性

    private ArrayList<String> mSkuNameData = new ArrayList<>();//属性名字列表
    private ArrayList<ArrayList<TagInfo>> mSkuChooseData = new ArrayList<>();//属性列表
    /**
     * Keyed by attribute row index. Each value is the chosen sku id, or "-1" for a row with
     * nothing picked, and insertion order sets the order of ids in getSkuId.
     */
    private LinkedHashMap<Integer, String> mChooseSkuMap = new LinkedHashMap<>();//已选择的SKU属性
    private LinkedHashMap<Integer, String> mChooseSkuMapName = new LinkedHashMap<>();//已选择的SKU属性名字
    private ProductDetailInfo mDetailData;//详情页面数据

    private int mSureType = 0;//立即购买或加入购物车

    public CcommodityIntegralPresenter(Activity activity, ShopDeialPresenterCallBack back,
                                       ArrayList<String> mSkuName,
                                       ArrayList<ArrayList<TagInfo>> mSkuChoose,
                                       ProductDetailInfo mDetail,
                                       LinkedHashMap<Integer, String> mChooseSku,
                                       LinkedHashMap<Integer, String> mChooseSkuName,
                                       String allSkuName) {

        mActivity = activity;
        callBack = back;

        // These are the caller's own list and map references, so the selections recorded here are
        // visible to the caller.
        mSkuNameData = mSkuName;
        mSkuChooseData = mSkuChoose;
        mDetailData = mDetail;
        mChooseSkuMap = mChooseSku;
        mChooseSkuMapName = mChooseSkuName;
        chooseSkuName = allSkuName;
        mStockNum = mDetailData.obj.productViewVo.num;//库存
        mProductPriceOne = mDetailData.obj.productViewVo.cloudMoney;//只有币

        // For cloudMoney "100", buyWay "1" gives "100积分"; any other buyWay gives "100(" +
        // tradeProductName + ")".
        if (mDetailData.obj.productViewVo.buyWay.equals("1")) {//只有积分
            mProductPrice = mDetailData.obj.productViewVo.cloudMoney + "积分";
        } else {
            mProductPrice = mDetailData.obj.productViewVo.cloudMoney + "(" + mDetailData.obj.productViewVo.tradeProductName + ")";
        }
        // A null or empty SKU list means there is nothing to choose: the selection label is hidden
        // and confirm skips the selection check.
        hasSku = mDetailData.obj.productSkuList != null && mDetailData.obj.productSkuList.size() != 0;
    }

    @Override
    @SuppressLint("InflateParams")
    public void showDialog(int buyType) {
        mSureType = buyType;
        // Every call builds a new dialog with fresh views, so all view fields point at the most
        // recently shown sheet.
        mBottomSheetDialog = new Dialog(mActivity, R.style.SkuDialog);
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_by_shop, null);
        mBottomSheetDialog.setContentView(contentView);

        Window w = mBottomSheetDialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        View v = w.getDecorView();
        v.setPadding(0, 0, 0, 0);

        // Full width and content height, together with bottom gravity and zero decor padding, make
        // the sheet sit flush along the bottom of the screen.
        WindowManager.LayoutParams lp = mBottomSheetDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);

        //商品图片路径
        if (mDetailData.obj.productViewVo.attchViewVo != null && mDetailData.obj.productViewVo.attchViewVo.size() != 0) {
            // Only the first attachment's path is used; with no attachments, mFilePath keeps its
            // previous value, which starts empty.
            mFilePath = mDetailData.obj.productViewVo.attchViewVo.get(0).filePath;
        }

        //商品名称
        mProName = contentView.findViewById(R.id.s_name);
        mProName.setText(mDetailData.obj.productViewVo.productName);

        //商品价格？积分？
        mSkuPrice = contentView.findViewById(R.id.s_sku_price);
        mSkuPrice.setText(mProductPrice);
        //库存
        mSkuStock = contentView.findViewById(R.id.s_sku_stock);
        mSkuStock.setText("库存 " + mStockNum);
        //商品图片
        mSkuImage = contentView.findViewById(R.id.s_sku_image);
        GlideUtil.load(mActivity, mFilePath, mSkuImage, GlideUtil.getOption());
        //选择SKU
        mSkuChoose = contentView.findViewById(R.id.s_sku_choose);

        if (!hasSku) {
            mSkuChoose.setVisibility(View.INVISIBLE);
        } else {
            mSkuChoose.setText(chooseSkuName);
        }

        //确定买
        mSkuSure = contentView.findViewById(R.id.s_sku_sure);
        mSkuSure.setOnClickListener(this);
        //增加
        mSkuAdd = contentView.findViewById(R.id.s_sku_add);
        //减少
        mSkuReduce = contentView.findViewById(R.id.s_sku_reduce);
        mSkuAdd.setOnClickListener(this);
        mSkuReduce.setOnClickListener(this);
        //数量
        mSkuEdit = contentView.findViewById(R.id.s_sku_edit);
        mSkuEdit.setText(editNum);
        //隐藏
        mSkuDimiss = contentView.findViewById(R.id.s_sku_dimiss);
        mSkuDimiss.setOnClickListener(this);
        //所有属性列表
        mAllSku = contentView.findViewById(R.id.s_sku_listview_show);

        //赋值属性
        for (int i = 0; i < mSkuNameData.size(); i++) {
            View viewOne = LayoutInflater.from(mActivity).inflate(R.layout.activity_pro_sku_item, null);
            TextView skuName = viewOne.findViewById(R.id.s_sku_name);
            skuName.setText(mSkuNameData.get(i));
            FlowTagLayout flowTagLayout = viewOne.findViewById(R.id.s_sku_choose_two);
            final ProperyTagAdapter tagAdapter = new ProperyTagAdapter(mActivity, mSkuChooseData.get(i));
            flowTagLayout.setAdapter(tagAdapter);
            tagAdapter.notifyDataSetChanged();
            flowTagLayout.setTagCheckedMode(1);
            flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int index, String skuId, String skuName, Boolean isChecked) {
                    // An empty selection in a row stores "-1" and a blank name at that row's
                    // index.
                    if (selectedList.isEmpty()) {//此行为空，说明没有选中的属性
                        mChooseSkuMap.put(index, "-1");
                        mChooseSkuMapName.put(index, "");
                    } else {
                        mChooseSkuMap.put(index, skuId);
                        mChooseSkuMapName.put(index, skuName);
                    }
                    // Example: with rows 0 and 2 unselected and names Color, Size, Style, the
                    // label becomes "请选择 Color Style ". If no row holds "-1", it becomes "已选: "
                    // followed by each chosen name in quotes, in map order; an empty map also
                    // counts as all chosen.
                    chooseSkuName = "请选择 ";
                    hasChooseAll = true;
                    for (Map.Entry<Integer, String> entry : mChooseSkuMap.entrySet()) {
                        int chooseSkuNum = entry.getKey();
                        String skuValueOne = entry.getValue();
                        if (skuValueOne.equals("-1")) {
                            hasChooseAll = false;
                            //没有选择所有属性
                            chooseSkuName = chooseSkuName + mSkuNameData.get(chooseSkuNum) + " ";
                        }
                    }
                    if (hasChooseAll) {
                        chooseSkuName = "已选: ";
                        for (Map.Entry<Integer, String> entry : mChooseSkuMapName.entrySet()) {
                            String skuValueOne = entry.getValue();
                            chooseSkuName = chooseSkuName + "\"" + skuValueOne + "\" ";
                        }
                    }

                    // Stock is fetched only when a check completes the selection; unchecking a tag
                    // never sends a request.
                    if (hasChooseAll && isChecked) {
                        //调用获取库存接口
                        getStock();
                    }
                    mSkuChoose.setText(chooseSkuName);
                    // After every tag event, complete or not, the callback receives the label, the
                    // completeness flag and the current joined SKU id.
                    callBack.changeChooseSku(chooseSkuName, hasChooseAll, getSkuId());
                }
            });
            mAllSku.addView(viewOne);

        }

        mScrollView = contentView.findViewById(R.id.c_scrollview_show);
        // Scrolls the attribute area back to the top before the dialog appears.
        mScrollView.smoothScrollTo(0, 0);
        mBottomSheetDialog.show();
    }

    //关闭弹出框
    public void closeDialog() {
        mBottomSheetDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.s_sku_add:
                //商品数量+
                editNum = Integer.valueOf(mSkuEdit.getText().toString()) + 1 + "";
                mSkuEdit.setText(editNum);
                callBack.changeNum(editNum);
                break;
            case R.id.s_sku_reduce:
                //商品数量-
                int num = Integer.valueOf(mSkuEdit.getText().toString());
                // The count never drops below 1: "3" becomes "2", "1" stays "1", and the callback
                // is notified even when the count is unchanged.
                if (num > 1) {
                    num = num - 1;
                }
                editNum = String.valueOf(num);
                mSkuEdit.setText(editNum);
                callBack.changeNum(editNum);
                break;
            case R.id.s_sku_dimiss:
                closeDialog();
                break;
            case R.id.s_sku_sure:
                //加入购物车或购买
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
        }
    }

    //获取库存
    private void getStock() {
        Map<String, String> params = new HashMap<>();
        params.put("productId", mDetailData.obj.productViewVo.productId);
        params.put("type", "1");
        params.put("skuAttrList", getSkuId());
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/productmgr/getquerysku", params, new HttpCallback<GetSkuInfo>(mActivity, getProgressDialog()) {
            @Override
            public void onSuccess(GetSkuInfo obj) {
                super.onSuccess(obj);
                if (obj.getStatusCode() == 1) {
                    String skuid = "";
                    String skuValue1 = "";
                    // Only the first returned SKU is read. An empty result sets stock to "0" and
                    // passes an empty sku id and empty values to changePrice.
                    if (obj.obj.size() != 0) {
                        mStockNum = obj.obj.get(0).skuNum;
                        skuid = obj.obj.get(0).id;
                        skuValue1 = obj.obj.get(0).skuVales;
                    } else {
                        mStockNum = "0";
                    }
                    mSkuStock.setText("库存" + mStockNum);
                    // changePrice receives the coin-only amount, not the formatted price text.
                    callBack.changePrice(mProductPriceOne, skuid, mStockNum,skuValue1);
                } else {
                    ToastUtil.showToast(mActivity, obj.getMessage());
                }
            }
        });
    }

    //传递SkuId
    private String getSkuId() {
        // Appends each map value plus "@" in insertion order, so {0:"12", 1:"34"} gives "12@34@".
        // An unselected row adds "-1@", and an empty map gives "".
        String skuId = "";
        for (Map.Entry<Integer, String> entry : mChooseSkuMap.entrySet()) {
            skuId = skuId + entry.getValue() + "@";
        }
        return skuId;
    }

    public Dialog getProgressDialog() {
        // Created on first use and then reused for every stock request from this presenter.
        if (dialog == null) {
            dialog = LoadingDialog.createLoadingDialog(mActivity, "载入中...");
        }
        return dialog;
    }
}
