/*
 * Shows a full-screen filter popup where the user enters a product name and price range and picks
 * a first- and second-level class, then reports them through TreesProCallbackTwo. Clicks route
 * through onClick: picking a first-level class calls showDialog, which sets the shared classId and
 * triggers getProName to refill mTwoClassData from the server, and a second-level pick overwrites
 * classId again. Confirm reads the text fields and passes them with classId to the callback; reset
 * clears every field and reports empty values.
 */
package com.ellaren.hzxsd.popwindow;

import android.content.Context;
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
import com.ellaren.hzxsd.bean.ClassBean;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TreesPrePopTwo extends PopupWindow implements View.OnClickListener {
    private TreesProCallbackTwo callBack;

    private View mLayout;
    private TextView mReset, mSure;
    private EditText mProductName;
    private EditText mLowPrice;
    private EditText mHighPrice;
    private TextView mFirstClass;
    private TextView mTwoClass;

    /**
     * 定义集合。用来保存所有的数据
     */
    private ArrayList<String> mFirstClassData = new ArrayList<>();
    private ArrayList<String> mTwoClassData = new ArrayList<>();
    private String productName = "";
    /**
     * Holds whichever class was picked last, first or second level, so the callback receives a
     * single id.
     */
    private String classId = "";
    private String startPrice = "";
    private String endPrice = "";
    private Context mContext;

    //构造器
    public TreesPrePopTwo(Context mContext, TreesProCallbackTwo callBack, ArrayList<String> dataOne) {
        this.mContext = mContext;
        this.callBack = callBack;
        // Kept by reference, so the caller's list is the one shown in the first-level dialog.
        this.mFirstClassData = dataOne;

        setFocusable(true); // 设置PopupWindow可获得焦点
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 加载pop布局文件
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_trees_pro_view_two, null);
        mLayout = view.findViewById(R.id.d_layout);
        mReset = view.findViewById(R.id.v_reset);
        mSure = view.findViewById(R.id.v_sure);
        mProductName = view.findViewById(R.id.m_product_name);
        mLowPrice = view.findViewById(R.id.m_low_price);
        mHighPrice = view.findViewById(R.id.m_high_price);
        mFirstClass = view.findViewById(R.id.v_first_class);
        mTwoClass = view.findViewById(R.id.v_two_class);

        setContentView(view);
        initUI();
    }

    //初始化界面
    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        mFirstClass.setOnClickListener(this);
        mTwoClass.setOnClickListener(this);
        // Any touch on d_layout dismisses the popup; returning false leaves the touch unconsumed
        // so it still reaches the view.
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
        // API 24 及以上：高度设为锚点下方的屏幕剩余高度
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height is the screen height minus the anchor's visible bottom edge, e.g. 1920 - 300
            // = 1620 pixels, so the popup fills only the space below the anchor.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void show(View parent) {
        showAsDropDown(parent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_sure://确定
                productName = mProductName.getText().toString();
                startPrice = mLowPrice.getText().toString();
                endPrice = mHighPrice.getText().toString();
                // classId is sent as it stands, so it is empty when no class was picked.
                callBack.result(productName, classId, startPrice, endPrice);
                dismiss();
                break;
            case R.id.v_reset://重置
                productName = "";
                mProductName.setText("");
                startPrice = "";
                mLowPrice.setText("");
                endPrice = "";
                mHighPrice.setText("");
                classId = "";
                mFirstClass.setText("一级分类");
                mTwoClass.setText("二级分类");
                // The second-level list falls back to just its placeholder entry, matching the
                // state getProName sets up.
                mTwoClassData.clear();
                mTwoClassData.add("@二级分类");
                // Reset notifies the caller with empty values right away but leaves the popup
                // open.
                callBack.result("", "", "", "");
                break;
            case R.id.v_first_class://一级分类选择
                showDialog(mFirstClassData, 0);
                break;
            case R.id.v_two_class://二级分类选择
                showDialog(mTwoClassData, 1);
                break;
        }
    }

    private void getProName(String newClassId) {
        // The list and label are reset before the request, so a failed or empty response leaves
        // only the placeholder.
        mTwoClassData.clear();
        mTwoClassData.add("@二级分类");
        mTwoClass.setText("二级分类");
        // An empty id means no first-level class, so no request is sent.
        if (newClassId.equals("")) {
            return;
        }
        Map<String, String> mPar = new HashMap<>();
        mPar.put("classId", newClassId);
        mPar.put("classType", "2");
        String url = "https://api.example/app/ebusiness/mallmgr/getproductclass";
        OkHttpUtils.postAsyn(url, mPar, new HttpCallback<ClassBean>() {
            @Override
            public void onSuccess(ClassBean resp) {
                super.onSuccess(resp);
                // Drops the response if classId changed after the request was sent, so a slow
                // reply for an earlier pick cannot fill the list.
                if (!newClassId.equals(classId)) {
                    return;
                }
                if (resp.getStatusCode() == 1 && resp.obj != null && resp.obj.size() != 0) {
                    for (int m = 0; m < resp.obj.size(); m++) {
                        // Entries use the form id@name, the same shape as the placeholder, which
                        // has an empty id part.
                        mTwoClassData.add(resp.obj.get(m).classId + "@" + resp.obj.get(m).className);
                    }
                }
            }
        });
    }

    private void showDialog(ArrayList<String> dataList, int type) {
        new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String id, String name, int type) {
                if (type == 0) {
                    // The label updates even when the same class is picked again.
                    mFirstClass.setText(name);
                    // Picking the same first-level id again keeps the loaded second-level list
                    // instead of fetching it again.
                    if (classId.equals(id)) {
                        return;
                    }
                    classId = id;
                    getProName(classId);
                } else {
                    // An empty id leaves both the label and classId unchanged.
                    if (id.equals("")) {
                        return;
                    }
                    mTwoClass.setText(name);
                    if (classId.equals(id)) {
                        return;
                    }
                    classId = id;
                }
            }
        }, dataList, type).show();
    }

    //回调接口
    public interface TreesProCallbackTwo {
        void result(String productName, String classId, String startPrice, String endPrice);
    }
}
