/*
 * A full-screen popup filter form for auction searches. The user types an auction name, code and
 * variety, and picks a first-level and a second-level class from ListDialog lists. Confirm passes
 * the values to BidPriceCallback with status "0" and closes the popup; reset clears everything,
 * reports empty values and stays open. Picking a first-level class starts an asynchronous POST
 * that refills the second-level list, and mRequestSeq lets only the newest request's response
 * land. Both class picks write into the single classId field, so the later pick is what gets
 * reported.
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
import com.ellaren.hzxsd.bean.TradeNameBean;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的竞拍
 */

public class MyBidPricePop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    /**
     * Replaced in the constructor by the caller's list, which is kept by reference rather than
     * copied.
     */
    private ArrayList<String> mFirstClassData = new ArrayList<>();
    private ArrayList<String> mTwoClassData = new ArrayList<>();
    private View mLayout;
    private TextView mReset, mSure;
    private EditText mAuctionName,mAuctionCode,mVarietity;
    private TextView mFirstClass,mTwoClass;
    private BidPriceCallback callBack;
    private String auctionStatus = "";
    private String auctionName = "";
    private String auctionCode = "";
    /**
     * Holds the id of the most recent class pick, whether first or second level, and is sent as
     * the class filter.
     */
    private String classId = "";
    private String tradeName = "";
    /**
     * Counts list refreshes; each async response compares its captured value against this to tell
     * whether it is still the newest.
     */
    private int mRequestSeq = 0;


    public MyBidPricePop(Context context,BidPriceCallback callBack,ArrayList<String> mData) {
        this.mFirstClassData=mData;
        this.mContext = context;
        this.callBack = callBack;

        // Focus lets the EditTexts in the popup take keyboard input.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mTwoClassData.add("@二级分类");
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Inflated without a parent because the view becomes the popup's content just below.
        View parentView = LayoutInflater.from(mContext).inflate(R.layout.pop_my_bid_price_view, null);
        mLayout = parentView.findViewById(R.id.d_layout);
        mReset = (TextView) parentView.findViewById(R.id.v_reset);
        mSure = (TextView) parentView.findViewById(R.id.v_sure);
        mAuctionName = (EditText) parentView.findViewById(R.id.v_acution_name);
        mAuctionCode=(EditText)parentView.findViewById(R.id.v_acution_code);
        mVarietity=(EditText)parentView.findViewById(R.id.v_varietity);
        mFirstClass=(TextView)parentView.findViewById(R.id.v_first_class);
        mTwoClass=(TextView)parentView.findViewById(R.id.v_two_class);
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
        // Any touch on d_layout dismisses the popup; returning false leaves the event unconsumed.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return false;
            }
        });
    }

    public void show(View view) {
        showAsDropDown(view);
    }

    public void showAsDropDown(View anchor) {
        // On API 24 and above the height is cut to the space below the anchor, e.g. a 1920 px
        // display with the anchor bottom at 300 gives 1620.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.v_sure) {
            if (mAuctionName.getText().toString().equals("")) {
                auctionName ="";
            } else {
                auctionName = mAuctionName.getText().toString();
            }
            if (mAuctionCode.getText().toString().equals("")) {
                auctionCode ="";
            } else {
                auctionCode = mAuctionCode.getText().toString();
            }

            // Taken as typed; a second-level pick may have filled this field with the chosen name.
            tradeName = mVarietity.getText().toString();
            callBack.result("0",auctionName, auctionCode, classId, tradeName);
            dismiss();
        } else if (i == R.id.v_reset) {
            auctionName = "";
            mAuctionName.setText("");
            auctionCode = "";
            mAuctionCode.setText("");
            classId = "";
            mFirstClass.setText("一级分类");
            mTwoClass.setText("二级分类");
            mTwoClassData.clear();
            mTwoClassData.add("@二级分类");
            // Bumping the sequence here makes any response still in flight fail its check, so it
            // cannot refill the list that was just cleared.
            mRequestSeq++;
            tradeName = "";
            mVarietity.setText("");
            callBack.result("0", "", "", "", "");
        } else if (i == R.id.v_first_class) {
            showDialog(mFirstClassData, 0);
        }else if (i == R.id.v_two_class) {
            showDialog(mTwoClassData, 1);
        }
    }




    public interface BidPriceCallback {
        void result(String auctionStatus, String auctionName, String auctionCode, String classId, String tradeName);
    }

    //根据分类二级目录请求品名
    private void getProName(String cId) {
        // Cleared before the request, so until the response arrives the second-level dialog offers
        // only the placeholder.
        mTwoClassData.clear();
        mTwoClassData.add("@二级分类");
        mTwoClass.setText("二级分类");
        // The sequence is bumped before the empty-id return, so picking an empty class still
        // invalidates older pending responses.
        final int seq = ++mRequestSeq;
        if (cId.equals("")){
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("classId", cId);
        OkHttpUtils.postAsyn("https://mall.example/app/auction/gettradenamelist",params, new HttpCallback<TradeNameBean>(){
            @Override
            public void onSuccess(TradeNameBean list) {
                super.onSuccess(list);
                // Example: pick class A (seq 1), then B (seq 2); A's late response carries 1,
                // which is not 2, so it is dropped.
                if (seq != mRequestSeq) {
                    return;
                }
                // Only status code 1 adds entries; any other code leaves just the placeholder.
                if (list.getStatusCode() == 1) {
                    if (list.obj != null && list.obj.size() != 0) {
                        for (int i = 0; i < list.obj.size(); i++) {
                            mTwoClassData.add(list.obj.get(i).tradeNameId+"@"+list.obj.get(i).tradeName);
                        }
                    }
                }
            }
        });
    }

    //分类弹框
    private void showDialog(final ArrayList<String> data, final int type) {
        ListDialog dialogShow = new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String id, String btnName, int type) {
                // This type is the listener's own parameter, which shadows the outer one and holds
                // the value ListDialog hands back.
                if (type == 0) {
                    mFirstClass.setText(btnName);
                    // Re-picking the current class only updates the label and skips the refetch.
                    if (classId.equals(id)) {
                        return;
                    }
                    classId = id;
                    getProName(classId);
                } else {
                    mTwoClass.setText(btnName);
                    // A second-level pick overwrites the first-level id in classId; if the id is
                    // unchanged, the variety field is left as it is.
                    if (classId.equals(id)) {
                        return;
                    }
                    classId = id;
                    // An empty id clears the variety field; otherwise the chosen name goes there
                    // and is sent as tradeName on confirm.
                    if (classId.equals("")){
                        mVarietity.setText("");
                    } else{
                        mVarietity.setText(btnName);
                    }
                }
            }
        }, data, type);
        dialogShow.show();
    }
}
