/*
 * A full-screen filter popup for adoption orders: it pairs text typed into the m_order_name field
 * with an order state picked from a ListDialog and reports both through AdoptTreesProCallback. The
 * constructor fills the three picker labels, inflates the layout and calls initUI, which wires
 * reset, confirm, the state label and the tap-to-close backdrop. Tapping the state label opens
 * showDialog, whose listener turns the picked name into a status code kept in orderStatus. That
 * code survives until reset or a new pick, and confirm sends it together with the typed text and
 * then closes the window.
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
import com.ellaren.hzxsd.dialog.ListDialog;

import java.util.ArrayList;

/**************领养订单的筛选**********************/
public class AdoptTreesPrePop extends PopupWindow implements View.OnClickListener {

    private View mLayout;
    private TextView mReset;
    private TextView mSure;
    private EditText mProductName;
    private TextView mOrderState;

    private Context mContext;


    /**
     * Labels for the state picker, added in this order by the constructor; the dialog's row
     * positions follow it.
     */
    private ArrayList<String> mStateData=new ArrayList<>();
    private String orderId="";

    /**
     * Status code passed to the callback: "" for 全部, "1" for 待支付, "8" for 已支付, as set in
     * showDialog.
     */
    private String orderStatus="";

    private  AdoptTreesProCallback callBack;

    public AdoptTreesPrePop(Context mContext, AdoptTreesProCallback callBack) {
        this.mContext = mContext;
        this.callBack=callBack;
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mStateData.add("@全部");
        mStateData.add("@待支付");
        mStateData.add("@已支付");
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_adopt_trees_pro_view, null);

        mLayout=view.findViewById(R.id.d_layout);
        mReset=view.findViewById(R.id.v_reset);
        mSure=view.findViewById(R.id.v_sure);
        mProductName=view.findViewById(R.id.m_order_name);
        mOrderState=view.findViewById(R.id.v_order_state);

        setContentView(view);
        initUI();

    }

    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        mOrderState.setOnClickListener(this);
        // A touch on the d_layout view itself closes the popup; returning false leaves the event
        // unconsumed.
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
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The height here comes from the anchor's display metrics rather than a shared
            // constant: heightPixels minus the anchor's bottom on screen, e.g. 2340 − 400 = 1940;
            // below API 24 MATCH_PARENT is kept.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom);
        }
        super.showAsDropDown(anchor);

    }

    public void show(View view) {

        showAsDropDown(view);
    }

    /**
     * Opens a ListDialog over data with the given row preselected; only callbacks whose type is 0
     * are acted on, setting the state label and orderStatus.
     */
    private void showDialog(ArrayList<String> data, int selected){
        ListDialog listDialog = new ListDialog(mContext, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int pos, String code, String name, int type) {
                if(type==0){
                    mOrderState.setText(name);

                    // The picked name is compared with the plain labels; a name that matches none
                    // of the three still becomes the label text but leaves orderStatus unchanged.
                    if(name.equals("全部")){
                        orderStatus="";

                    }else if(name.equals("待支付")){
                        orderStatus="1";
                    }else if(name.equals("已支付")){
                        orderStatus="8";
                    }
                }
            }
        },data,selected);
        listDialog.show();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.v_reset:
                orderId="";
                orderStatus="";
                mProductName.setText("");
                mOrderState.setText("全部");
                // Reset sends literal empty strings and shows 全部 again, in step with the cleared
                // orderId and orderStatus, without closing the window.
                callBack.result("","");
                break;
            case R.id.v_sure:
                // The typed text becomes orderId and is sent with the state picked earlier, or ""
                // if none was picked since the last reset.
                orderId = mProductName.getText().toString();
                callBack.result(orderId,orderStatus);
                dismiss();
                break;
            case R.id.v_order_state:
                // The picker is always opened with row 0 preselected, whatever state was chosen
                // before.
                showDialog(mStateData,0);
                break;
        }

    }


    public interface AdoptTreesProCallback{
        void result(String orderId,String orderState);
    }
}
