/*
 * Shows a full-screen date range filter below an anchor view. The constructor inflates the layout
 * and initUI wires the start, end, reset and confirm views. A tap on either date opens a
 * DialogChooseDate through chooseDate, whose confirm button writes the picked value into startDate
 * or endDate and its TextView. Those two fields are the only state, and they persist between
 * showings of the same instance until reset clears them. show goes through the overridden
 * showAsDropDown, so the height rule for newer platforms applies to every showing.
 */
package com.ellaren.hzxsd.popwindow;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.dialog.DialogChooseDate;

/**
 * Date range filter popup of the fund lists: a start and an end date (yyyy-MM-dd, picked with
 * DialogChooseDate). Confirm hands both to the callback and closes; reset clears them and reports
 * the empty range at once but stays open. An unpicked date is reported as "".
 */
public class DateSelectPop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private DateSelectCallback callBack;
    private View mLayout;
    private TextView mStartDate, mEndDate, mReset, mSure;
    /**
     * Only the confirm button of chooseDate's dialog and the reset button write these two fields,
     * and the confirm button reads them.
     */
    private String startDate = "";
    private String endDate = "";

    public DateSelectPop(Context context, DateSelectCallback callBack) {
        mContext = context;
        this.callBack = callBack;
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_date_select_view, null);
        mLayout = view.findViewById(R.id.d_layout);
        mStartDate = (TextView) view.findViewById(R.id.ds_start_date);
        mEndDate = (TextView) view.findViewById(R.id.ds_end_date);
        mReset = (TextView) view.findViewById(R.id.ds_reset);
        mSure = (TextView) view.findViewById(R.id.ds_sure);
        setContentView(view);
        initUI();
    }

    private void initUI() {
        mStartDate.setOnClickListener(this);
        mEndDate.setOnClickListener(this);
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        // A touch on the shaded area under the panel closes the popup.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Returning false leaves the event unconsumed, and dismiss runs on the first touch
                // event that reaches this listener.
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
            // For example, a 1920 px tall display with the anchor's visible bottom edge at 300 px
            // gives 1620, so the popup reaches down to the bottom of the screen.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // The height has to be set before the super call, because the window is sized when it is
        // shown.
        super.showAsDropDown(anchor);
    }

    public void show(View view) {
        // Delegates to the override above, so the API 24 height rule applies here too.
        showAsDropDown(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ds_start_date:
                // The index passed here is read back through builder.getIndex() in the confirm
                // listener to decide which field is written.
                chooseDate("开始时间", 0);
                break;
            case R.id.ds_end_date:
                chooseDate("结束时间", 1);
                break;
            case R.id.ds_reset:
                startDate = "";
                endDate = "";
                mStartDate.setText("");
                mEndDate.setText("");
                // Unlike confirm, reset does not call dismiss.
                callBack.result(startDate, endDate);
                break;
            case R.id.ds_sure:
                callBack.result(startDate, endDate);
                dismiss();
                break;
        }
    }

    /**
     * index 0 sets the start date, 1 the end date.
     */
    private void chooseDate(String title, int index) {
        // The builder is final so the anonymous confirm listener can read its index and picked
        // date.
        final DialogChooseDate.Builder builder = new DialogChooseDate.Builder(mContext, title, index);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any index other than 0 writes the end date. Neither branch checks the start date
                // against the end date.
                if (builder.getIndex() == 0) {
                    startDate = builder.getDate();
                    mStartDate.setText(startDate);
                } else {
                    endDate = builder.getDate();
                    mEndDate.setText(endDate);
                }
                // Only the dialog closes here. Nothing is reported until the popup's confirm or
                // reset button is tapped.
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves the previously picked date and its text unchanged.
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public interface DateSelectCallback {
        /**
         * Either argument may be "" when that date was never picked or was reset.
         */
        void result(String startTime, String endTime);
    }
}
