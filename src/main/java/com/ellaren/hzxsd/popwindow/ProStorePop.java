/*
 * Full-screen drop-down filter that collects a product name and a pick along a three-level class
 * chain, then reports the name and the deepest picked class id through ProStoreCallback. Each
 * level keeps a list of id@name entries headed by an entry with no id. The constructor loads the
 * top level. Each pick in a level's ListDialog clears the levels below it and asks the server for
 * the picked id's children. getProName routes each reply to a list by the length of the id it
 * asked for, and checks the reply against classId, which the picks also write.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProStorePop extends PopupWindow implements View.OnClickListener {
    /**
     * Option lists for the three levels. Index 0 holds the entry with no id, added here or
     * re-added after every clear, and fetched entries are appended after it.
     */
    private ArrayList<String> mFirstData = new ArrayList<>();
    private ArrayList<String> mTwoData = new ArrayList<>();
    private ArrayList<String> mThreeData = new ArrayList<>();
    private Activity mContext;
    private View mLayout;
    private TextView mReset, mSure;
    private EditText mProductName;
    /**
     * Id of the deepest class picked so far, or empty. It is sent on confirm and compared in
     * getProName to drop stale replies.
     */
    private String classId = "";
    /**
     * Id picked at the first or second level, kept so that a third-level placeholder pick can fall
     * back to it.
     */
    private String twoClassId = "";
    private String productName = "";
    private ProStoreCallback callBack;
    private TextView mFirstClass, mTwoClass, mThreeClass;

    public ProStorePop(Activity mContext, ProStoreCallback callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_pro_store_view, null);
        mLayout = view.findViewById(R.id.d_layout);
        mReset = view.findViewById(R.id.m_reset);
        mSure = view.findViewById(R.id.m_sure);
        mProductName = view.findViewById(R.id.m_product_name);
        mFirstClass = view.findViewById(R.id.m_first_class);
        mTwoClass = view.findViewById(R.id.m_two_class);
        mThreeClass = view.findViewById(R.id.m_three_class);
        mFirstData.add("@一级分类");
        mTwoData.add("@二级分类");
        mThreeData.add("@三级分类");
        setContentView(view);
        initUI();
    }

    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        mFirstClass.setOnClickListener(this);
        mTwoClass.setOnClickListener(this);
        mThreeClass.setOnClickListener(this);
        // Touching the outer layout closes the popup, and returning false leaves the event
        // unconsumed.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        // The root id has three characters, so its reply fills mFirstData, and no lower level is
        // fetched until a pick is made.
        getProName("100");
    }

    @Override
    public void showAsDropDown(View anchor) {
        //适配 android 7.0
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is cut to the space below the anchor so the popup stops at the screen
            // bottom; for example, a display height of 1920 and an anchor bottom of 300 give 1620.
            int h = Constant.displayHeight - rect.bottom;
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
            case R.id.m_first_class:
                showDialog(mFirstData, 0);
                break;
            case R.id.m_two_class:
                showDialog(mTwoData, 1);
                break;
            case R.id.m_three_class:
                showDialog(mThreeData, 2);
                break;
            // Reset clears the selection and the lower two lists but keeps the loaded first-level
            // list. It reports empty values at once and leaves the popup open.
            case R.id.m_reset:
                classId = "";
                twoClassId = "";
                mFirstClass.setText("一级分类");
                mTwoClass.setText("二级分类");
                mThreeClass.setText("三级分类");
                mTwoData.clear();
                mTwoData.add("@二级分类");
                mThreeData.clear();
                mThreeData.add("@三级分类");
                productName = "";
                mProductName.setText("");
                callBack.result("", "");
                break;
            // The name is read from the field only on confirm, while classId is whatever the last
            // pick left.
            case R.id.m_sure:
                productName = mProductName.getText().toString();
                callBack.result(productName, classId);
                dismiss();
                break;
        }
    }

    //根据分类id获取下一级分类
    private void getProName(final String classId) {
        // An empty id sends no request.
        if (classId.equals(""))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("classId", classId);
        params.put("classType", "0");
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/mallmgr/getproductclass", params, new HttpCallback<ClassInfo>() {
            @Override
            public void onSuccess(ClassInfo classBean) {
                super.onSuccess(classBean);
                // A reply for a non-root id counts only while that id is still classId. For
                // example, picking first-level A and then B before A's reply arrives leaves
                // classId at B, so A's children never reach mTwoData.
                if (classId.length() != 3 && !classId.equals(ProStorePop.this.classId))
                    return;
                if (classBean.getStatusCode() == 1) {
                    if (classBean.obj != null)
                        for (ClassInfo bean : classBean.obj) {
                            // Rows go to the level below the requested id: a 3-character id fills
                            // the first list, 6 the second and 10 the third, and other lengths add
                            // nothing.
                            if (classId.length() == 3)
                                mFirstData.add(bean.classId + "@" + bean.className);
                            if (classId.length() == 6)
                                mTwoData.add(bean.classId + "@" + bean.className);
                            if (classId.length() == 10)
                                mThreeData.add(bean.classId + "@" + bean.className);
                        }
                }
            }
        });
    }

    private void showDialog(ArrayList<String> arrays, int cont) {
        new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String classId, String classNme, int index) {
                // A first-level pick resets both lower levels and fetches the second level for the
                // new id.
                if (index == 0) {
                    mFirstClass.setText(classNme);
                    ProStorePop.this.classId = classId;
                    twoClassId = classId;
                    mTwoData.clear();
                    mTwoData.add("@二级分类");
                    mTwoClass.setText("二级分类");
                    mThreeData.clear();
                    mThreeData.add("@三级分类");
                    mThreeClass.setText("三级分类");
                    getProName(ProStorePop.this.classId);
                } else if (index == 1) {
                    mTwoClass.setText(classNme);
                    // Re-picking the current id keeps the third level as loaded and skips the
                    // refetch.
                    if (ProStorePop.this.classId.equals(classId)) {
                        return;
                    }
                    ProStorePop.this.classId = classId;
                    twoClassId = classId;
                    mThreeData.clear();
                    mThreeData.add("@三级分类");
                    mThreeClass.setText("三级分类");
                    getProName(ProStorePop.this.classId);
                } else {
                    mThreeClass.setText(classNme);
                    if (ProStorePop.this.classId.equals(classId)) {
                        return;
                    }
                    // classId holds the id of the deepest level chosen last. The placeholder falls
                    // back to the deepest id chosen above it.
                    ProStorePop.this.classId = classId.equals("") ? twoClassId : classId;
                }
            }
        }, arrays, cont).show();
    }

    /**
     * Gets the typed name and classId on confirm, or two empty strings on reset.
     */
    public interface ProStoreCallback {
        void result(String inputData, String id);
    }
}
