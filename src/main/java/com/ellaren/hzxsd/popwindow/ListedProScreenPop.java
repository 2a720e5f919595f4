/*
 * Shows a filter panel below an anchor view with a name field and one category picker. The
 * picker's entries come from a request sent when the panel is built; the reply appends id@name
 * entries to mFirstData after a placeholder. Picking an entry in the ListDialog stores its id in
 * classId. Confirm sends the name and classId to ListedScreenCallback and dismisses, but refuses
 * text that InputUtil.isEmoji reports. Reset clears both values and reports empty strings while
 * keeping the panel open.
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
import com.ellaren.hzxsd.bean.ListedClassInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ListedProScreenPop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private ListedScreenCallback callBack;
    private View mLayout;
    private TextView mSure,mReset,mFirstClass;
    private EditText mName;
    private String name="";
    /**
     * Empty until a category is picked. After that it holds the id of the last distinct pick until
     * reset.
     */
    private String classId="";

    public interface ListedScreenCallback {
        void result(String name,String classId);
    }

    public ListedProScreenPop(Context context,ListedScreenCallback callback) {
        mContext = context;
        callBack = callback;
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_listed_pro_screen_view, null);
        mLayout=view.findViewById(R.id.d_layout);
        mReset=view.findViewById(R.id.m_reset);
        mSure=view.findViewById(R.id.m_sure);
        mName=view.findViewById(R.id.m_name);
        mFirstClass=view.findViewById(R.id.m_first_class);
        // mFirstData is declared below the constructor, but Java runs all field initializers
        // before the constructor body, so the list already exists here. The placeholder goes in
        // first so fetched categories follow it.
        mFirstData.add("@请选择");
        setContentView(view);
        initUI();
    }
    private ArrayList<String> mFirstData=new ArrayList<>();
    private void initUI() {
        mReset.setOnClickListener(this);
        mFirstClass.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        // The category request starts as soon as the popup is built, once per instance. Until its
        // reply arrives, the picker list holds only the placeholder.
        getProName();
    }
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // On API 24 and above, the height is Constant.displayHeight minus the anchor's bottom
            // edge, so the panel fills the area below it. For example, 1920 - 400 = 1520. Older
            // versions keep MATCH_PARENT.
            int h = Constant.displayHeight - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
    private void getProName() {
        OkHttpUtils.postAsyn("https://www.shop.example/app/tradeproduct/tradeproductclasslist", new HashMap<String, String>(), new HttpCallback<ListedClassInfo>() {
            @Override
            public void onSuccess(ListedClassInfo productClassBean) {
                super.onSuccess(productClassBean);
                // Only status 1 with a non-empty list adds entries, each as
                // productClassId@productClassName. Any other reply leaves only the placeholder.
                if(productClassBean.getStatusCode()==1){
                    if(productClassBean.list!=null&&productClassBean.list.size()!=0){
                        for(ListedClassInfo productInfo:productClassBean.list){
                            mFirstData.add(productInfo.productClassId+"@"+productInfo.productClassName);
                        }
                    }
                }
            }
        });
    }

    public void show(View v) {
        showAsDropDown(v);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.m_first_class:
                showDialog(mFirstData,0);
                break;
            // Reset restores the placeholder label and clears name and classId, then reports empty
            // filters without dismissing.
            case R.id.m_reset:
                name="";
                mName.setText("");
                classId="";
                mFirstClass.setText("请选择");
                callBack.result("","");
                break;
            // There is no empty-text check here, so an empty name is passed through. Only text
            // that InputUtil.isEmoji reports stops the confirm.
            case R.id.m_sure:
                name=mName.getText().toString();
                if(InputUtil.isEmoji(mContext,name)){
                    return;
                }
                callBack.result(name,classId);
                dismiss();
                break;
        }
    }
    private void showDialog(ArrayList<String> dialogData, final int type) {
        ListDialog dialog = new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String id, String text,int type) {
                // Only type 0 is handled, and the listener's type parameter shadows the method's.
                // The label is set before the unchanged-id check, so re-picking the same entry
                // only refreshes the text.
                if(type==0){
                    mFirstClass.setText(text);
                    if(classId.equals(id)){
                        return;
                    }
                    classId=id;
                }

            }
        }, dialogData,type);
        dialog.show();
    }
}
