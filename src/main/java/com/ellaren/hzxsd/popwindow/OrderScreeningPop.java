/*
 * A full-screen popup that lets the user choose one order type from a fixed four-entry ListDialog
 * list. Confirm reports the code of the chosen type to OrderProCallback and dismisses the popup;
 * reset reports "" and stays open. The labels map to codes: 全部 to "", 消费订单 to "1", 积分订单 to "2" and
 * 团购订单 to "8". On API 24 and above, showing the popup under an anchor sizes it to fill the screen
 * below that anchor.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.dialog.ListDialog;

import java.util.ArrayList;

/**
 * 订单筛选
 */

public class OrderScreeningPop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private ArrayList<String> mOrderTypeData = new ArrayList<>();
    private View mLayout;
    private TextView mReset, mSure;
    private TextView mOrderType;
    private OrderProCallback callBack;
    /**
     * Code of the last picked order type; "" stands for all types and is also the starting value.
     */
    private String mType = "";

    public OrderScreeningPop(Context context, OrderProCallback callBack) {
        this.mContext = context;
        this.callBack = callBack;
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Every entry has nothing before the "@", so the type is later decided from the label
        // text, not from an id.
        mOrderTypeData.add("@全部");
        mOrderTypeData.add("@消费订单");
        mOrderTypeData.add("@积分订单");
        mOrderTypeData.add("@团购订单");
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Inflated without a parent because it is set as the popup's content below.
        View parentView = LayoutInflater.from(mContext).inflate(R.layout.pop_order_pro_view, null);
        mLayout = parentView.findViewById(R.id.d_layout);
        mReset = (TextView) parentView.findViewById(R.id.v_reset);
        mSure = (TextView) parentView.findViewById(R.id.v_sure);
        mOrderType=(TextView)parentView.findViewById(R.id.m_product_type);
        this.setContentView(parentView);
        initUI();
    }

    // 初始化
    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        mOrderType.setOnClickListener(this);
        // A touch on d_layout closes the popup without consuming the event.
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
        // Height becomes the display height minus the anchor's bottom on screen, e.g. 1920 - 400 =
        // 1520 px.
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
            // Sends the stored code unchanged, so confirming without a pick sends "".
            callBack.result(mType);
            dismiss();
        } else if (i == R.id.v_reset) {
            mType = "";
            // The label is set back to 全部 so it matches the "" code being reported.
            mOrderType.setText("全部");
            callBack.result("");
        }else if (i == R.id.m_product_type) {
            showDialog(mOrderTypeData, 0);
        }
    }


    public interface OrderProCallback {
        void result(String type);
    }

    // 弹框
    private void showDialog(final ArrayList<String> data, final int type) {
        ListDialog dialogShow = new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String id, String btnName, int type) {
                if (type == 0) {
                    mOrderType.setText(btnName);
                    // The mapping compares exact label text; a label outside these four leaves
                    // mType unchanged. Example: picking 团购订单 sets "8".
                    if (btnName.equals("全部")){
                        mType="";
                    }else if(btnName.equals("消费订单")){
                        mType="1";
                    }else if(btnName.equals("积分订单")){
                        mType="2";
                    }else if(btnName.equals("团购订单")){
                        mType="8";
                    }
                }
            }
        }, data, type);
        dialogShow.show();
    }
}
