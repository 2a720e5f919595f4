/*
 * A full-screen product filter with a price range and a three-level class chain, each level chosen
 * through ListDialog. Each list starts with a placeholder, and initUI requests the first level
 * with id "100". Picking a level clears the lists below it and requests the children of the picked
 * id, and getProName routes each response into a list by the length of the requested id. Confirm
 * validates non-empty prices with InputUtil.isMoney and then reports min, max and the latest
 * classId to proScreenCallback; reset reports empty values and stays open.
 */
package com.ellaren.hzxsd.popwindow;

import android.app.Activity;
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
import com.ellaren.hzxsd.bean.ClassInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品筛选
 */

public class ProScreenPop extends PopupWindow implements View.OnClickListener {
    private Activity mContext;
    private ArrayList<String> mFirstData = new ArrayList<>();
    private ArrayList<String> mTwoData = new ArrayList<>();
    private ArrayList<String> mThreeData = new ArrayList<>();
    private View mLayout;
    private TextView mReset, mSure;
    private EditText mLowPrice,mHighPrice;
    private TextView mFirstClass,mTwoClass,mThreeClass;
    private proScreenCallback callBack;
    /**
     * classId tracks the deepest effective pick; the prices are kept as the raw text typed.
     */
    private String classId="",minMoney="",maxMoney="";

    public ProScreenPop(Activity context, proScreenCallback callBack) {
        this.mContext = context;
        this.callBack = callBack;
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View parentView = LayoutInflater.from(mContext).inflate(R.layout.pop_pro_screen_view, null);
        mLayout = parentView.findViewById(R.id.d_layout);
        mReset = (TextView) parentView.findViewById(R.id.m_reset);
        mSure = (TextView) parentView.findViewById(R.id.m_sure);
        mLowPrice=(EditText)parentView.findViewById(R.id.m_low_price);
        mHighPrice=(EditText)parentView.findViewById(R.id.m_high_price);
        mFirstClass=(TextView)parentView.findViewById(R.id.m_first_class);
        mTwoClass=(TextView)parentView.findViewById(R.id.m_two_class);
        mThreeClass=(TextView)parentView.findViewById(R.id.m_three_class);
        // Each list begins with a placeholder entry that has nothing before the "@".
        mFirstData.add("@一级分类");
        mTwoData.add("@二级分类");
        mThreeData.add("@三级分类");
        this.setContentView(parentView);
        initUI();
    }

    // 初始化
    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        mFirstClass.setOnClickListener(this);
        mTwoClass.setOnClickListener(this);
        mThreeClass.setOnClickListener(this);
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return false;
            }
        });
        // The first level is fetched once per popup, and since mFirstData is never cleared, reset
        // keeps those entries.
        getProName("100");
    }

    public void show(View view) {
        showAsDropDown(view);
    }

    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Uses Constant.displayHeight instead of the display metrics to work out the space
            // below the anchor.
            int h = Constant.displayHeight - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_first_class:
                showDialog(mFirstData, 0);
                break;
            case R.id.m_two_class:
                showDialog(mTwoData, 1);
                break;
            case R.id.m_three_class:
                showDialog(mThreeData, 2);
                break;
            case R.id.m_reset:
                // Levels two and three fall back to their placeholders, while the first-level list
                // is left loaded.
                classId = "";
                mFirstClass.setText("一级分类");
                mTwoClass.setText("二级分类");
                mThreeClass.setText("三级分类");
                mTwoData.clear();
                mTwoData.add("@二级分类");
                mThreeData.clear();
                mThreeData.add("@三级分类");

                minMoney = "";
                mLowPrice.setText("");
                maxMoney = "";
                mHighPrice.setText("");
                callBack.result(minMoney, maxMoney, classId);
                break;
            case R.id.m_sure:
                // The field is overwritten before validation; a failed isMoney check returns
                // before the callback, so the popup stays open.
                minMoney = mLowPrice.getText().toString();
                if (!minMoney.equals("")) {
                    if (!InputUtil.isMoney(mContext, minMoney))
                        return;
                }
                maxMoney = mHighPrice.getText().toString();
                if (!maxMoney.equals("")) {
                    if (!InputUtil.isMoney(mContext, maxMoney))
                        return;
                }
                // Only reached when each non-empty price passed isMoney; empty prices pass through
                // as "".
                callBack.result(minMoney, maxMoney, classId);
                dismiss();
                break;
        }
    }


    public interface proScreenCallback {
        void result(String minMoney, String maxMoney, String text);

    }

    //分类弹框
    private void showDialog(final ArrayList<String> data, final int type) {
        ListDialog dialogShow = new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String id, String btnName, int type) {
                // A new level-one id clears both lower lists and labels before fetching, so stale
                // children cannot be picked.
                if (type == 0) {
                    mFirstClass.setText(btnName);
                    if (classId.equals(id)) {
                        return;
                    }
                    classId = id;
                    mTwoData.clear();
                    mTwoData.add("@二级分类");
                    mTwoClass.setText("二级分类");
                    mThreeData.clear();
                    mThreeData.add("@三级分类");
                    mThreeClass.setText("三级分类");
                    getProName(classId);
                } else if (type == 1) {
                    mTwoClass.setText(btnName);
                    // An empty id is ignored, which leaves classId at the parent; otherwise the
                    // third level is rebuilt for the new id.
                    if (classId.equals(id) || id.equals("")) {
                        return;
                    }
                    classId = id;
                    mThreeData.clear();
                    mThreeData.add("@三级分类");
                    mThreeClass.setText("三级分类");
                    getProName(classId);
                } else {
                    mThreeClass.setText(btnName);
                    // Same rule at the last level: only a non-empty, different id replaces
                    // classId, and nothing more is fetched.
                    if (classId.equals(id) || id.equals("")) {
                        return;
                    }
                    classId = id;
                }
            }
        }, data, type);
        dialogShow.show();
    }

    //根据分类类别请求品名
    private void getProName(final String classId) {
        // The classId parameter shadows the field, which is why the check below reads
        // ProScreenPop.this.classId.
        if (classId.equals("")){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("classId", classId);
        params.put("classType", "0");
        OkHttpUtils.postAsyn("https://mall.example/app/ebusiness/mallmgr/getproductclass", params, new HttpCallback<ClassInfo>(){
            @Override
            public void onSuccess(ClassInfo list) {
                super.onSuccess(list);
                // A lower-level response is dropped once its parent is no longer the current pick.
                if (classId.length() != 3 && !classId.equals(ProScreenPop.this.classId)) {
                    return;
                }
                if (list.getStatusCode() == 1) {
                    if (list.obj != null) {
                        for (ClassInfo info : list.obj) {
                            // The parent id's length picks the target list: "100" fills level one,
                            // a 6-character id fills level two, a 10-character id fills level
                            // three, and any other length adds nothing.
                            if (classId.length() == 3) {
                                mFirstData.add(info.classId + "@" + info.className);
                            }
                            if (classId.length() == 6) {
                                mTwoData.add(info.classId + "@" + info.className);
                            }
                            if (classId.length() == 10) {
                                mThreeData.add(info.classId + "@" + info.className);
                            }
                        }
                    }
                }
            }
        });
    }
}
