/*
 * Full-screen drop-down filter that gathers a name, a price range, a two-level class and an
 * adoption mode, and reports all five as strings through TreesProCallback on confirm. The caller
 * supplies the first-level options. A first-level pick triggers getProName, which fetches that
 * class's children into the second-level list. classId holds the deepest class picked, and
 * mTwoClassRequest numbers each fetch so only the newest reply can fill the list. Reset clears
 * everything except the first-level list and reports five empty strings.
 */
package com.ellaren.hzxsd.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ClassBean;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TreesPrePop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View mLayout;
    private TextView mReset, mSure;
    private EditText mProductName;
    private String productName = "";
    private String classId = "";
    private String startPrice = "";
    private String endPrice = "";
    private String mMode = "";
    private TreesProCallback callBack;
    /**
     * Option lists in id@name form. The mode and status lists hold only entries with an empty id
     * part.
     */
    private ArrayList<String> mFirstClassData = new ArrayList<>();
    private ArrayList<String> mTwoClassData = new ArrayList<>();
    private ArrayList<String> mAdoptModeData = new ArrayList<>();
    private ArrayList<String> mAdoptStatusData = new ArrayList<>();
    private EditText mLowPrice, mHighPrice;
    private TextView mFirstClass, mTwoClass;
    private TextView mAdoptionMode;
    /**
     * Counter that each getProName call raises. A reply is applied only if the value it captured
     * still equals this counter.
     */
    private int mTwoClassRequest;

    public TreesPrePop(Context mContext, TreesProCallback callBack, ArrayList<String> data) {
        this.mContext = mContext;
        this.callBack = callBack;
        // The caller's list object itself is kept, and that same object is handed to the dialog
        // each time it opens.
        this.mFirstClassData = data;
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mAdoptModeData.add("@全部");
        mAdoptModeData.add("@购买");
        mAdoptModeData.add("@竞拍");
        mAdoptModeData.add("@捐赠");
        mAdoptModeData.add("@集体认养");
        mAdoptModeData.add("@定向认养");
        mAdoptStatusData.add("@全部");
        mAdoptStatusData.add("@未认养");
        mAdoptStatusData.add("@认养中");
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_trees_pro_view, null);
        mLayout = view.findViewById(R.id.d_layout);
        mReset = view.findViewById(R.id.v_reset);
        mSure = view.findViewById(R.id.v_sure);
        mProductName = view.findViewById(R.id.m_product_name);
        mLowPrice = view.findViewById(R.id.m_low_price);
        mHighPrice = view.findViewById(R.id.m_high_price);
        mFirstClass = view.findViewById(R.id.v_first_class);
        mTwoClass = view.findViewById(R.id.v_two_class);
        mAdoptionMode = view.findViewById(R.id.v_adoption_mode);
        setContentView(view);
        initUI();
    }

    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        mFirstClass.setOnClickListener(this);
        mTwoClass.setOnClickListener(this);
        mAdoptionMode.setOnClickListener(this);
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        //适配 android 7.0
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Uses the screen height from the display metrics; for example, 2340 pixels with an
            // anchor bottom of 400 leaves a 1940-pixel popup.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void show(View view) {
        showAsDropDown(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_first_class:
                showDialog(mFirstClassData, 0);
                break;
            case R.id.v_two_class:
                showDialog(mTwoClassData, 1);
                break;
            case R.id.v_adoption_mode:
                showDialogOne(mAdoptModeData, 0);
                break;
            // Reset restores the labels and the second-level placeholder and clears the mode code,
            // then reports five empty strings without closing the popup.
            case R.id.v_reset:
                productName = "";
                mProductName.setText("");
                startPrice = "";
                mLowPrice.setText("");
                endPrice = "";
                mHighPrice.setText("");
                classId = "";
                mFirstClass.setText("一级分类");
                mTwoClass.setText("二级分类");
                mTwoClassData.clear();
                mTwoClassData.add("@二级分类");
                mAdoptionMode.setText("全部");
                mMode = "";
                callBack.result("", "", "", "", "");
                break;
            case R.id.v_sure:
                // Prices are passed on as the raw field text, which is empty when a field is left
                // blank.
                productName = mProductName.getText().toString();
                startPrice = mLowPrice.getText().toString();
                endPrice = mHighPrice.getText().toString();
                callBack.result(productName, classId, startPrice, endPrice, mMode);
                dismiss();
                break;
        }
    }

    //根据选中的一级分类获取相应的二级分类
    private void getProName(final String classId) {
        // The token is taken and the second-level list is reset even for an empty id, so picking
        // the first-level placeholder also drops the old second-level options.
        final int request = ++mTwoClassRequest;
        mTwoClassData.clear();
        mTwoClassData.add("@二级分类");
        mTwoClass.setText("二级分类");
        if (classId.equals(""))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("classId", classId);
        params.put("classType", "2");
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/mallmgr/getproductclass", params, new HttpCallback<ClassBean>() {
            @Override
            public void onSuccess(ClassBean classBean) {
                super.onSuccess(classBean);
                // The reply is applied only if no newer fetch has started and its class is still
                // current. For example, picking A (request 1) and then B (request 2) makes A's
                // reply fail the check, since 1 != 2, so only B's children are listed.
                if (request != mTwoClassRequest || !classId.equals(TreesPrePop.this.classId))
                    return;
                if (classBean.getStatusCode() == 1) {
                    if (classBean.obj != null && classBean.obj.size() != 0)
                        for (int i = 0; i < classBean.obj.size(); i++)
                        mTwoClassData.add(classBean.obj.get(i).classId + "@" + classBean.obj.get(i).className);
                }
            }
        });
    }

    private void showDialog(ArrayList<String> arrays, int cont) {
        new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String classId, String classNme, int index) {
                // Re-picking the current first-level id keeps the loaded second level, while a new
                // id becomes classId and starts a fetch.
                if (index == 0) {
                    mFirstClass.setText(classNme);
                    if (TreesPrePop.this.classId.equals(classId)) {
                        return;
                    }
                    TreesPrePop.this.classId = classId;
                    getProName(TreesPrePop.this.classId);
                } else {
                    // A second-level pick with an empty id is ignored, leaving both the label and
                    // classId as they were. A real pick replaces the first-level id as classId.
                    if (classId.equals(""))
                        return;
                    mTwoClass.setText(classNme);
                    if (TreesPrePop.this.classId.equals(classId)) {
                        return;
                    }
                    TreesPrePop.this.classId = classId;

                }
            }
        }, arrays, cont).show();
    }

    private void showDialogOne(final ArrayList<String> stringArrayList, int cont) {
        new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String classId, String classNme, int index) {
                if (index == 0) {
                    mAdoptionMode.setText(classNme);
                    // Labels map to mode codes by their place in mAdoptModeData: the first entry
                    // gives an empty code and the next five give "0" to "4", so the third entry
                    // yields "1". A label that matches none leaves mMode unchanged.
                    if (classNme.equals("全部")) {
                        mMode = "";
                    } else if (classNme.equals("购买")) {
                        mMode = "0";
                    } else if (classNme.equals("竞拍")) {
                        mMode = "1";
                    } else if (classNme.equals("捐赠")) {
                        mMode = "2";
                    } else if (classNme.equals("集体认养")) {
                        mMode = "3";
                    } else if (classNme.equals("定向认养")) {
                        mMode = "4";
                    }
                }
            }
        }, stringArrayList, cont).show();
    }

    /**
     * The arguments follow the order used on confirm: name, current class id, low price, high
     * price and mode code.
     */
    public interface TreesProCallback {
        void result(String productName, String starClassId, String startPrice, String endPrice, String mode);
    }
}
