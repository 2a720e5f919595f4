/*
 * Shows a full-width filter panel below an anchor view. In it the user types an auction name, an
 * auction code and a trade name, and picks a first-level and a second-level category from
 * ListDialog lists. Picking a first-level category stores its id in classId and fetches the
 * matching second-level entries into mTwoClassData in the background; a check on the reply drops
 * answers for a category that is no longer selected. Confirm reads the three text fields and
 * passes them with classId to InvolvedCallback, then dismisses. Reset clears every field and
 * reports four empty strings but leaves the panel open.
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
import com.ellaren.hzxsd.bean.TradeNameBean;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InvolvedPop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private InvolvedCallback callBack;
    private View mLayout;
    private TextView mReset,mSure,mFirstClass,mTwoClass;
    private EditText mAuctionName,mAuctionCode,mVarietity;
    /**
     * Entries use an id@name form. The constructor replaces this initial list with the caller's
     * list, so the caller's object is the one shown in the first-level dialog.
     */
    private ArrayList<String> mFirstClassData = new ArrayList<>();
    /**
     * Always starts with the placeholder entry, whose part before '@' is empty, followed by any
     * fetched tradeNameId@tradeName entries.
     */
    private ArrayList<String> mTwoClassData = new ArrayList<>();

    private String auctionStatus="";
    private String auctionName="";
    private String auctionCode="";
    /**
     * Holds the id of the latest pick from either dialog, not only the first-level one. Both
     * getProName's reply check and the confirm callback read it.
     */
    private String classId="";
    private String tradeName="";

    public interface InvolvedCallback {
        void result(String auctionTitle, String auctionNo, String classId, String tradeName);
    }

    public InvolvedPop(Context context, InvolvedCallback callback,ArrayList<String> mFirstClassData) {
        this.mFirstClassData=mFirstClassData;
        mContext = context;
        callBack = callback;
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Seeds the second-level list with the placeholder so that dialog has an entry before any
        // category is fetched.
        mTwoClassData.add("@二级分类");
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_involved_view, null);
        mLayout=view.findViewById(R.id.d_layout);
        mReset=view.findViewById(R.id.v_reset);
        mSure=view.findViewById(R.id.v_sure);
        mAuctionName=view.findViewById(R.id.v_acution_name);
        mAuctionCode=view.findViewById(R.id.v_acution_code);
        mVarietity=view.findViewById(R.id.v_varietity);
        mFirstClass=view.findViewById(R.id.v_first_class);
        mTwoClass=view.findViewById(R.id.v_two_class);
        setContentView(view);
        initUI();
    }
    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        mFirstClass.setOnClickListener(this);
        mTwoClass.setOnClickListener(this);
        // Any touch on this layout dismisses the popup. Returning false leaves the event
        // unconsumed, so the view's own touch handling still runs.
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
        // On API 24 and above, the height is recomputed as the space from the anchor's visible
        // bottom edge to the bottom of the screen. For example, a 1920 px screen with the anchor
        // ending at y=400 gives 1520. Older versions keep the MATCH_PARENT height set in the
        // constructor.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
    public void show(View v) {
        showAsDropDown(v);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.v_first_class:
                showDialog(mFirstClassData,0);
                break;
            case R.id.v_two_class:
                showDialog(mTwoClassData,1);
                break;
            // Reset clears the stored values and the fields, restores both category labels and the
            // second-level list to the placeholder, and reports empty filters at once without
            // dismissing.
            case R.id.v_reset:
                auctionName="";
                mAuctionName.setText("");
                auctionCode="";
                mAuctionCode.setText("");
                classId="";
                mFirstClass.setText("一级分类");
                mTwoClass.setText("二级分类");
                mTwoClassData.clear();
                mTwoClassData.add("@二级分类");
                tradeName="";
                mVarietity.setText("");
                callBack.result("","","","");
                break;
            // The text fields are read only at this moment, so every edit made while the panel was
            // open is captured. classId comes from the last distinct dialog pick.
            case R.id.v_sure:
                auctionName=mAuctionName.getText().toString();
                auctionCode=mAuctionCode.getText().toString();
                tradeName=mVarietity.getText().toString();
                callBack.result(auctionName,auctionCode,classId,tradeName);
                dismiss();
                break;
        }
    }

    /**
     * The parameter shadows the field. The callback captures it so the reply can be compared with
     * the field's value when it arrives.
     */
    private void getProName(String classId) {
        // The list and label are cleared before the empty-id check, so choosing the placeholder
        // still empties them, and no request is sent.
        mTwoClassData.clear();
        mTwoClassData.add("@二级分类");
        mTwoClass.setText("二级分类");
        if(classId.equals("")){
            return;
        }
        Map<String,String> param=new HashMap<>();
        param.put("classId",classId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/auction/gettradenamelist", param, new HttpCallback<TradeNameBean>() {
            @Override
            public void onSuccess(TradeNameBean tradeNameBean) {
                super.onSuccess(tradeNameBean);
                // Drops a reply for a category the user has since left. For example, pick id 3 and
                // then id 5 before the first reply comes: the reply for 3 no longer matches
                // classId and is ignored. A later second-level pick changes classId too, so an
                // in-flight reply is ignored after that as well.
                if(!classId.equals(InvolvedPop.this.classId)){
                    return;
                }
                // Only status 1 with a non-empty list appends entries, each after the placeholder.
                // Any other reply leaves the list holding just the placeholder.
                if(tradeNameBean.getStatusCode()==1){
                    if(tradeNameBean.obj!=null&&tradeNameBean.obj.size()!=0){
                        for(int i=0;i<tradeNameBean.obj.size();i++){
                            mTwoClassData.add(tradeNameBean.obj.get(i).tradeNameId+"@"+tradeNameBean.obj.get(i).tradeName);
                        }
                    }
                }
            }
        });
    }
    private void showDialog(ArrayList<String> dialogData, final int type) {
        ListDialog dialog = new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String id, String text,int type) {
                // First-level pick: the label updates even when the same id is chosen again, but
                // the refetch runs only for a different id.
                if(type==0){
                    mFirstClass.setText(text);
                    if(classId.equals(id)){
                        return;
                    }
                    classId=id;
                    getProName(classId);
                }else{
                    mTwoClass.setText(text);
                    if(classId.equals(id)){
                        return;
                    }
                    classId=id;
                    if(classId.equals("")){
                        mVarietity.setText("");
                    }else{
                        mVarietity.setText(text);
                    }
                }

            }
        }, dialogData,type);
        dialog.show();
    }
}
