/*
 * Shows a bottom sheet for choosing one priced listing entry and a quantity, then hands the choice
 * to a listedCallback. showDialog builds the dialog. When the data list is not empty, it feeds the
 * list to a ListedFlowTagLayout in single mode, whose selection listener updates mChoosePosition
 * and mStockNum. onClick steps the quantity up or down and, on confirm, checks it against
 * mStockNum before calling choosePosition. The quantity, position and stock fields live on the
 * presenter, so they carry over if showDialog is called again.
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
import com.ellaren.hzxsd.bean.ListedPriceBean;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UseSparseArrays")
public class ListedProductPresenter implements CcommodityPresenterInf, View.OnClickListener {

    private Activity mActivity;
    private View contentView;
    private TextView mSkuAdd, mSkuReduce, mSkuEdit;
    private ImageView mSkuImage, mSkuDimiss;
    private TextView mProName;
    private TextView mSkuPrice;
    private TextView mSkuStock;
    private Button mSkuSure;
    private ScrollView mScrollView;
    /**
     * Kept as text. The minus button never takes it below 1, and confirm parses it with
     * Integer.valueOf.
     */
    private String editNum = "1";//用来记录数量的
    private List<ListedPriceBean> mData = new ArrayList<>();
    public Dialog mBottomSheetDialog;
    private int mSureType = 0;
    private String mPrice, mPath, mName;
    private listedCallback mBack;
    /**
     * -1 means no entry is chosen. The tag selection listener sets this value.
     */
    private int mChoosePosition = -1;
    /**
     * Stock of the chosen entry, as text. It stays "0" while nothing is chosen, so confirm then
     * rejects any quantity.
     */
    private String mStockNum = "0";
    private LinearLayout mHaveSkuLi;


    public interface listedCallback {

        void choosePosition(int position, String editNum);
    }

    public ListedProductPresenter(Activity activity, String name, String path, String price, List<ListedPriceBean> data, listedCallback back) {
        mActivity = activity;
        mName = name;
        mPath = path;
        mPrice = price;
        mData = data;
        mBack = back;

    }

    /**
     * 展示dialog
     */
    @SuppressLint("InflateParams")
    @Override
    public void showDialog(int stype) {
        mSureType = stype;

        // A new Dialog is built on every call and replaces the reference held in
        // mBottomSheetDialog.
        mBottomSheetDialog = new Dialog(mActivity, R.style.SkuDialog);
        contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_by_listed_detail, null);
        mBottomSheetDialog.setContentView(contentView);
        Window dialogWindow = mBottomSheetDialog.getWindow();
        // Bottom gravity, zero decor padding and a MATCH_PARENT width make the window span the
        // bottom edge of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = mBottomSheetDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        mProName = (TextView) contentView.findViewById(R.id.s_name);
        mProName.setText(mName);

        //价格数量图片
        mSkuPrice = (TextView) contentView.findViewById(R.id.s_sku_price);
        // MathExtend.round rounds the price to two places before it is shown.
        mSkuPrice.setText("￥" + MathExtend.round(mPrice, 2));
        mSkuStock = (TextView) contentView.findViewById(R.id.s_sku_stock);
        mSkuImage = (ImageView) contentView.findViewById(R.id.s_sku_image);
        GlideUtil.load(mActivity, mPath, mSkuImage, GlideUtil.getOption());
        //确定按钮
        mSkuSure = (Button) contentView.findViewById(R.id.s_sku_sure);
        mSkuSure.setOnClickListener(this);
        //添加删减
        mSkuAdd = (TextView) contentView.findViewById(R.id.s_sku_add);
        mSkuReduce = (TextView) contentView.findViewById(R.id.s_sku_reduce);
        mSkuAdd.setOnClickListener(this);
        mSkuReduce.setOnClickListener(this);
        mSkuEdit = (TextView) contentView.findViewById(R.id.s_sku_edit);
        mSkuEdit.setText(editNum);
        //关闭dialog
        mSkuDimiss = (ImageView) contentView.findViewById(R.id.s_sku_dimiss);
        mSkuDimiss.setOnClickListener(this);
        //属性
        mHaveSkuLi = (LinearLayout) contentView.findViewById(R.id.m_have_sku);
        // With an empty list the choice row is left as laid out, and mChoosePosition stays -1.
        if (mData.size() != 0) {
            mHaveSkuLi.setVisibility(View.VISIBLE);
            ListedFlowTagLayout sku_choose_1_F = (ListedFlowTagLayout) contentView.findViewById(R.id.s_sku_choose_two);

            ListedProperyTagAdapter tagAdapter = new ListedProperyTagAdapter(mActivity, mData);
            sku_choose_1_F.setAdapter(tagAdapter);
            // setAdapter alone adds no tags; this notification triggers the layout's reload.
            // Layout runs later, after this method returns, so the listener set below is already
            // in place when the first tag is chosen and reported.
            tagAdapter.notifyDataSetChanged();

            sku_choose_1_F.setTagCheckedMode(ListedFlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
            sku_choose_1_F.setOnTagSelectListener(new ListedOnTagSelectListener() {
                @Override
                public void onItemSelect(ListedFlowTagLayout parent, List<Integer> selectedList, Boolean sign) {
                    // An empty list comes from unchecking the current tag, and resetting position
                    // and stock makes confirm fail. Otherwise only the first position is used; for
                    // example, [2] shows entry 2's entrustNum and makes it the stock limit.
                    if (selectedList.isEmpty()) {
                        mChoosePosition = -1;
                        mStockNum = "0";
                        mSkuStock.setText("(数量：0)");
                    } else {
                        mChoosePosition = selectedList.get(0);
                    }
                    if (mChoosePosition != -1) {
                        mStockNum = mData.get(mChoosePosition).entrustNum;
                        mSkuStock.setText("(数量：" + mData.get(mChoosePosition).entrustNum + ")");
                    }

                }
            });
        }


        mScrollView = (ScrollView) contentView.findViewById(R.id.c_scrollview_show);
        mScrollView.smoothScrollTo(0, 0);
        //显示dialog
        mBottomSheetDialog.show();
    }

    /**
     * 关闭dialog
     */
    public void closeDialog() {
        // showDialog must have run first, because the dialog is created there.
        mBottomSheetDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.s_sku_dimiss://dissMiss
                closeDialog();
                break;
            case R.id.s_sku_add://添加数量
                int editadd = Integer.valueOf(mSkuEdit.getText().toString());
                editadd = editadd + 1;
                editNum = String.valueOf(editadd);
                mSkuEdit.setText(editNum);
                break;
            case R.id.s_sku_reduce://减少数量
                int editre = Integer.valueOf(mSkuEdit.getText().toString());
                // Reduce stops at 1: from 1 the value stays 1.
                if (editre > 1) {
                    editre = editre - 1;
                }
                editNum = String.valueOf(editre);
                mSkuEdit.setText(editNum);
                break;
            case R.id.s_sku_sure://确定按钮

                // Both strings are parsed as ints. For example, quantity 6 against stock 5 shows a
                // toast and leaves the dialog open. A stock string that is not a plain integer
                // makes Integer.valueOf throw NumberFormatException.
                if (Integer.valueOf(editNum) > Integer.valueOf(mStockNum)) {
                    ToastUtil.showToast(mActivity, "已超出最大数量!");
                    return;
                }

                // The dialog is not closed here. The callback receives the position and the
                // quantity text and can call closeDialog itself.
                mBack.choosePosition(mChoosePosition, editNum);

                break;
        }
    }
}
