/*
 * Shows a full-screen filter popup for points products with a points range, a product-name field
 * and a three-level category picker, and hands the result to IntegralScreenCallback. Each level's
 * options are kept in a list of "id@name" strings headed by a "@label" placeholder, and getProName
 * fills these lists from the server, starting with level 1 at construction. Choosing an entry
 * through ListDialog sets classId to the deepest chosen category, resets the lower levels and
 * requests the next one. Confirm reports the range, classId and typed name and dismisses. Reset
 * clears the fields and reports empty strings while staying open.
 */
package com.ellaren.hzxsd.popwindow;

import android.app.Activity;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IntegralScreenPop extends PopupWindow implements View.OnClickListener {
    private Activity mContext;
    private View mLayout;
    private TextView mReset, mSure;
    private IntegralScreenCallback callBack;//积分筛选的回调
    private TextView mFirstClass, mTwoClass, mThreeClass;
    /**
     * Minimum and maximum points, read as raw text only when the user confirms.
     */
    private EditText mLowPrice, mHighPrice;//积分输入区间
    private EditText mProductName;//产品名称
    /**
     * Option lists for the three levels. Index 0 always holds the placeholder, and server entries
     * follow it.
     */
    private ArrayList<String> mFirstData = new ArrayList<>();
    private ArrayList<String> mTwoData = new ArrayList<>();
    private ArrayList<String> mThreeData = new ArrayList<>();
    /**
     * Id of the deepest category chosen so far, or "". getProName compares it with its request id
     * to discard level 2 and 3 replies that arrive late.
     */
    private String classId = "";//分类ID
    private String minMoney = "", maxMoney = "";//金额区间
    /**
     * Filled only from mProductName on confirm. Category choices never change it.
     */
    private String productName = "";

    public IntegralScreenPop(Activity context, IntegralScreenCallback callBack) {
        mContext = context;
        this.callBack = callBack;
        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//键盘弹出时 设置Popuwindow重绘
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_integral_screen_view, null);

        mLayout = popView.findViewById(R.id.d_layout);
        mReset = popView.findViewById(R.id.m_reset);
        mSure = popView.findViewById(R.id.m_sure);
        mLowPrice = popView.findViewById(R.id.m_low_price);
        mHighPrice = popView.findViewById(R.id.m_high_price);
        mProductName = popView.findViewById(R.id.m_pro_name);

        mFirstClass = popView.findViewById(R.id.m_first_class);
        mTwoClass = popView.findViewById(R.id.m_two_class);
        mThreeClass = popView.findViewById(R.id.m_three_class);
        /*初始化列表选择框数据，增加提示信息*/
        mFirstData.add("@一级分类");
        mTwoData.add("@二级分类");
        mThreeData.add("@三级分类");


        this.setContentView(popView);
        initUI();

    }

    /* 初始化点击事件 */
    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        mFirstClass.setOnClickListener(this);
        mTwoClass.setOnClickListener(this);
        mThreeClass.setOnClickListener(this);
        // A touch on d_layout closes the popup. Returning false leaves the event unconsumed.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });

        // "100" is three characters long, so its reply goes into the first-level list.
        getProName("100");
    }

    /*设置PopupWindow的高度，所以要在显示前获取到之前View的矩形大小*/
    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height is the space from the anchor's bottom to
        // Constant.displayHeight. For example, 1920 minus 300 gives 1620.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int statusBarHeight = Constant.displayHeight - rect.bottom;
            this.setHeight(statusBarHeight);
        }
        super.showAsDropDown(anchor);
    }

    public void show(View view) {
        this.showAsDropDown(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_first_class:
                // Each label opens ListDialog on its own list. Flag 0, 1 or 2 tells the item
                // listener which level was picked.
                showDialog(mFirstData, 0);
                break;
            case R.id.m_two_class:
                showDialog(mTwoData, 1);
                break;
            case R.id.m_three_class:
                showDialog(mThreeData, 2);
                break;
            case R.id.m_reset:
                // Level 1 is fetched only once, from initUI, so mFirstData is kept. Levels 2 and 3
                // return to their placeholders, all three text fields are emptied, and four empty
                // strings are reported without dismissing.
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
                productName = "";
                mProductName.setText("");
                callBack.result("", "", "", "");
                break;
            case R.id.m_sure:
                // All three fields are passed as typed. There is no numeric check on the range and
                // no ordering of min and max.
                minMoney = mLowPrice.getText().toString();
                maxMoney = mHighPrice.getText().toString();
                productName = mProductName.getText().toString();
                callBack.result(minMoney, maxMoney, classId, productName);
                dismiss();
                break;
        }
    }

    public interface IntegralScreenCallback {
        void result(String minMoney, String maxMoney, String classId,String productName);
    }

    //根据分类ID获取下一级名称及ID
    private void getProName(String classId) {
        // An empty id, such as the one a first-level placeholder leaves in classId, sends no
        // request.
        if (classId.equals(""))
            return;
        Map<String, String> param = new HashMap<>();
        param.put("classId", classId);
        param.put("classType", "0");
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/mallmgr/getproductclass", param, new HttpCallback<ClassInfo>() {
            @Override
            public void onSuccess(ClassInfo classInfo) {
                super.onSuccess(classInfo);
                // First-level results are always appended. Level 2 and 3 results are appended only
                // while the requested id still equals the current classId, so a late reply for
                // "100200" after "100300" was chosen adds nothing.
                if (classInfo.getStatusCode() == 1) {
                    if (classInfo.obj != null) {
                        for (ClassInfo info : classInfo.obj) {
                            // The length of the requested id picks the target list: 3 fills level
                            // 1, 6 fills level 2 and 10 fills level 3. Any other length adds
                            // nothing.
                            if (classId.length() == 3) {
                                mFirstData.add(info.classId + "@" + info.className);
                            }
                            if (classId.length() == 6 && classId.equals(IntegralScreenPop.this.classId)) {
                                mTwoData.add(info.classId + "@" + info.className);
                            }
                            if (classId.length() == 10 && classId.equals(IntegralScreenPop.this.classId)) {
                                mThreeData.add(info.classId + "@" + info.className);
                            }
                        }
                    }

                }
            }
        });
    }

    private void showDialog(final ArrayList<String> data, int flag) {
        ListDialog dialogItem = new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int pos, String id, String name, int flag) {
                if (flag == 0) {
                    mFirstClass.setText(name);//赋值一级分类
                    // Level 1 has no same-id check. Choosing the same entry again still resets
                    // levels 2 and 3 and fetches again.
                    classId = id;
                    mTwoData.clear();
                    mTwoData.add("@二级分类");
                    mTwoClass.setText("二级分类");
                    mThreeData.clear();
                    mThreeData.add("@三级分类");
                    mThreeClass.setText("三级分类");
                    getProName(classId);
                } else if (flag == 1) {
                    mTwoClass.setText(name);//赋值二级分类
                    // If the id is already the current classId or empty, only the label changes. The third
                    // level is neither cleared nor fetched again.
                    if (classId.equals(id) || id.equals(""))
                        return;
                    classId = id;
                    mThreeData.clear();
                    mThreeData.add("@三级分类");
                    mThreeClass.setText("三级分类");
                    getProName(classId);
                } else {
                    mThreeClass.setText(name);//赋值三级分类
                    // A placeholder or repeated id keeps the previous classId. A third-level
                    // choice starts no request.
                    if (classId.equals(id) || id.equals(""))
                        return;
                    classId = id;
                }
            }
        }, data, flag);
        dialogItem.show();
    }
}
