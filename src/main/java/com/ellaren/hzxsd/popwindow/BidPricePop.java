/*
 * Every tap comes through onClick: the buttons, the date fields and each chip, since both
 * BidClassAdapters get this popup and the chip case reads the tags they set. The filter lives in
 * classId, tradeNameId, startDate and endDate plus the four text fields, and is read only when
 * confirm is tapped. Picking a new class clears the trade names and, for a non-empty id, posts a
 * request whose answer is appended only if that class is still picked. Each list marks its pick by
 * the entries' select flags, which select() keeps to one per list.
 */
package com.ellaren.hzxsd.popwindow;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.BidClassAdapter;
import com.ellaren.hzxsd.bean.ClassParamTwo;
import com.ellaren.hzxsd.bean.TradeNameBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogChooseDate;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 竞价专场筛选: class chips (type 0, from the caller, "全部" first and picked), the trade names of
 * the picked class (type 1, loaded when a class is picked, "全部" first), a trade name, a price
 * range, the company name and a date range. Confirm hands everything to the callback and closes;
 * reset clears it all and reports the empty filter at once but stays open.
 */
public class BidPricePop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private screenCallback callBack;
    private View mLayout;
    private TextView mReset, mSure, mStartDate, mEndDate;
    private EditText mTradeName, mMinMoney, mMaxMoney, mCustName;
    private RecyclerView mClassList, mTradeNameList;
    private BidClassAdapter mClassAdapter, mTradeNameAdapter;
    /**
     * The caller's list, used by reference; its select flags mark the picked class.
     */
    private ArrayList<ClassParamTwo> mClassData;
    /**
     * Owned here and shared with the type-1 adapter; it is only changed in place (clear, add), so
     * the adapter keeps seeing it after notifyDataSetChanged.
     */
    private ArrayList<ClassParamTwo> mTradeNameData = new ArrayList<>();

    /**
     * An empty classId stands for "全部"; onClick compares against it, so tapping the class already
     * picked neither reloads nor clears the trade names.
     */
    private String classId = "";
    private String tradeNameId = "";
    private String startDate = "";
    private String endDate = "";

    public BidPricePop(Context context, screenCallback callBack, ArrayList<ClassParamTwo> classData) {
        mContext = context;
        this.callBack = callBack;
        mClassData = classData;
        // Focusable so the EditTexts can get the keyboard; with the adjust-resize mode below, the
        // window shrinks above the keyboard instead of being covered.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_bid_price_view, null);
        mLayout = view.findViewById(R.id.d_layout);
        mReset = (TextView) view.findViewById(R.id.bp_reset);
        mSure = (TextView) view.findViewById(R.id.bp_sure);
        mClassList = (RecyclerView) view.findViewById(R.id.bp_class_list);
        mTradeNameList = (RecyclerView) view.findViewById(R.id.bp_trade_name_list);
        mTradeName = (EditText) view.findViewById(R.id.bp_trade_name);
        mMinMoney = (EditText) view.findViewById(R.id.bp_min_money);
        mMaxMoney = (EditText) view.findViewById(R.id.bp_max_money);
        mCustName = (EditText) view.findViewById(R.id.bp_cust_name);
        mStartDate = (TextView) view.findViewById(R.id.bp_start_date);
        mEndDate = (TextView) view.findViewById(R.id.bp_end_date);
        setContentView(view);
        initUI();
    }

    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        mStartDate.setOnClickListener(this);
        mEndDate.setOnClickListener(this);

        // Three chips per row, in both lists.
        mClassList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mClassAdapter = new BidClassAdapter(this, mContext, mClassData, 0);
        mClassList.setAdapter(mClassAdapter);

        // Run before the trade-name adapter is built, so that list starts with the picked "全部"
        // entry and tradeNameId is empty.
        resetTradeNames();
        mTradeNameList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTradeNameAdapter = new BidClassAdapter(this, mContext, mTradeNameData, 1);
        mTradeNameList.setAdapter(mTradeNameAdapter);

        // A touch on the shaded area under the panel closes the popup.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Returning false leaves the event unconsumed; the dismiss has already happened on
                // whichever touch event arrived first.
                return false;
            }
        });
    }

    /**
     * From API 24 the height is the space left under the anchor instead of MATCH_PARENT.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, with a display 1920 px tall and the anchor's visible bottom at 400, the
            // popup is 1520 px tall.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Same as showAsDropDown(view), so the height rule above applies here too.
     */
    public void show(View view) {
        showAsDropDown(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.i_name:
                // BidClassAdapter tags each chip with its position and list type.
                int position = (int) view.getTag(R.id.tag_first);
                int type = (int) view.getTag(R.id.tag_second);
                // Type 0 is the class list; any other value is the trade-name list.
                if (type == 0) {
                    select(mClassData, position);
                    mClassAdapter.notifyDataSetChanged();
                    // For example, tapping a class with id "7" while classId is "" sets classId to
                    // "7" and reloads; tapping it again changes only the flags. getTradeNames also
                    // clears tradeNameId.
                    if (!classId.equals(mClassData.get(position).classId)) {
                        classId = mClassData.get(position).classId;
                        getTradeNames(classId);
                    }
                } else {
                    select(mTradeNameData, position);
                    mTradeNameAdapter.notifyDataSetChanged();
                    // The "全部" entry carries an empty id, so picking it sets tradeNameId back to
                    // "".
                    tradeNameId = mTradeNameData.get(position).classId;
                }
                break;
            case R.id.bp_start_date:
                chooseDate("开始时间", 0);
                break;
            case R.id.bp_end_date:
                chooseDate("结束时间", 1);
                break;
            case R.id.bp_reset:
                // Guarded because select() reads position 0, which an empty class list lacks.
                if (mClassData.size() != 0) {
                    select(mClassData, 0);
                    mClassAdapter.notifyDataSetChanged();
                }
                // Clearing classId also makes a trade-name answer still on its way fail the
                // classId check in getTradeNames, so it is dropped.
                classId = "";
                resetTradeNames();
                mTradeNameAdapter.notifyDataSetChanged();
                mTradeName.setText("");
                mMinMoney.setText("");
                mMaxMoney.setText("");
                mCustName.setText("");
                startDate = "";
                endDate = "";
                mStartDate.setText("");
                mEndDate.setText("");
                callBack.result("", "", "", "", "", "", "", "");
                break;
            case R.id.bp_sure:
                // The price, name and company fields go out as typed, possibly empty; the dates
                // are "" until picked.
                callBack.result(classId, tradeNameId, mMinMoney.getText().toString(), mMaxMoney.getText().toString(),
                        mTradeName.getText().toString(), mCustName.getText().toString(), startDate, endDate);
                dismiss();
                break;
        }
    }

    /**
     * position must be a valid index of data; afterwards exactly that entry is flagged.
     */
    private void select(ArrayList<ClassParamTwo> data, int position) {
        for (ClassParamTwo param : data) {
            param.select = false;
        }
        data.get(position).select = true;
    }

    /**
     * Leaves only the picked "全部" entry and clears the chosen trade name id.
     */
    private void resetTradeNames() {
        tradeNameId = "";
        // Cleared in place, not replaced, because mTradeNameAdapter holds this same list.
        mTradeNameData.clear();
        mTradeNameData.add(new ClassParamTwo(true, "全部", ""));
    }

    /**
     * The list is reset before the request; an empty class id ("全部") loads nothing.
     */
    private void getTradeNames(String cId) {
        // The reset comes first, so even "全部" empties the old trade names.
        resetTradeNames();
        mTradeNameAdapter.notifyDataSetChanged();
        if (cId.equals("")) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("classId", cId);
        // HttpCallback runs onSuccess on the main thread, so the adapter can be notified there; on
        // failure its default onFailure only logs and the list stays at "全部".
        OkHttpUtils.postAsyn(Constant.AppTradeNameList, params, new HttpCallback<TradeNameBean>() {
            @Override
            public void onSuccess(TradeNameBean list) {
                // Only status code 1 with a non-null obj is applied; cId is the class this request
                // was for, and classId is the one picked now.
                super.onSuccess(list);
                // An answer for a class that is no longer picked is dropped.
                if (list.getStatusCode() == 1 && list.obj != null && classId.equals(cId)) {
                    // Entries are appended after "全部", unpicked, each with its tradeNameId as id.
                    for (int i = 0; i < list.obj.size(); i++) {
                        mTradeNameData.add(new ClassParamTwo(false, list.obj.get(i).tradeName, list.obj.get(i).tradeNameId));
                    }
                    mTradeNameAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * index 0 sets the start date, 1 the end date (yyyy-MM-dd).
     */
    private void chooseDate(String title, int index) {
        // The index goes into the builder and is read back through getIndex, so one listener
        // serves both dates.
        final DialogChooseDate.Builder builder = new DialogChooseDate.Builder(mContext, title, index);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (builder.getIndex() == 0) {
                    startDate = builder.getDate();
                    mStartDate.setText(startDate);
                } else {
                    endDate = builder.getDate();
                    mEndDate.setText(endDate);
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Arguments in order: class id, trade name id, min and max price, trade name text, company
     * name, start and end date; empty strings mean not set.
     */
    public interface screenCallback {
        void result(String classId, String tradeNameId, String minMoney, String maxMoney, String tradeName,
                    String custName, String startDatepicker, String endDatepicker);
    }
}
