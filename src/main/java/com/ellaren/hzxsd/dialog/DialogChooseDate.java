/*
 * A Builder collects the title, an index and the button texts and listeners. create() then
 * inflates the layout, sets the three NumberPicker wheels to today and links year and month
 * changes to the day range. The wheels are kept as Builder fields, so getDate reads them after
 * create(), and a second create() points them at the new dialog's wheels. The index is only stored
 * and returned; nothing here uses it.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date with year, month and day wheels, starting at today. The buttons only call their
 * listeners, which close the dialog themselves; getDate gives the picked date as yyyy-MM-dd and
 * getIndex hands back the index the caller opened it with, to say which field the date is for.
 */
public class DialogChooseDate extends Dialog {

    public DialogChooseDate(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        /**
         * If today's year is Y, the year wheel runs from Y-10 to Y+10, which gives 21 choices.
         */
        private static final int YEAR_SPAN = 10;//今年前后可选的年数

        private Context context;
        private String title;
        /**
         * Given at construction and never changed; create() does not read it.
         */
        private int index;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        private NumberPicker mYear;
        private NumberPicker mMonth;
        private NumberPicker mDay;

        public Builder(Context context, String title, int index) {
            this.context = context;
            this.title = title;
            this.index = index;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public int getIndex() {
            return index;
        }

        /**
         * The wheels' date as yyyy-MM-dd, for example 2019-03-08. Only valid after create().
         */
        public String getDate() {
            return String.format(Locale.US, "%04d-%02d-%02d", mYear.getValue(), mMonth.getValue(), mDay.getValue());
        }

        @SuppressLint("InflateParams")
        public DialogChooseDate create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogChooseDate dialog = new DialogChooseDate(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_choose_date, null);
            ((TextView) layout.findViewById(R.id.dcd_tittle)).setText(title);

            // Read once in create(), so the wheels do not move on if the dialog stays open past
            // midnight.
            Calendar today = Calendar.getInstance();
            mYear = (NumberPicker) layout.findViewById(R.id.dcd_year);
            mMonth = (NumberPicker) layout.findViewById(R.id.dcd_month);
            mDay = (NumberPicker) layout.findViewById(R.id.dcd_day);
            // Min and max are set before setValue because NumberPicker keeps a value inside its
            // current range.
            mYear.setMinValue(today.get(Calendar.YEAR) - YEAR_SPAN);
            mYear.setMaxValue(today.get(Calendar.YEAR) + YEAR_SPAN);
            mYear.setValue(today.get(Calendar.YEAR));
            mMonth.setMinValue(1);
            mMonth.setMaxValue(12);
            // Calendar counts months from 0 and the wheel counts from 1, hence the +1.
            mMonth.setValue(today.get(Calendar.MONTH) + 1);
            mDay.setMinValue(1);
            // This runs after year and month hold today's values, because it reads them. It also
            // runs before the day is set, so today's day already lies inside the day wheel's range
            // when it is applied.
            updateDayMax();
            mDay.setValue(today.get(Calendar.DAY_OF_MONTH));
            // Changing year or month keeps the day wheel to the days that month has.
            NumberPicker.OnValueChangeListener changeListener = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // Ignores which wheel changed and the values passed in, and reads both wheels
                    // fresh instead.
                    updateDayMax();
                }
            };
            // The day wheel gets no listener, because its value never changes another wheel's
            // range.
            mYear.setOnValueChangedListener(changeListener);
            mMonth.setOnValueChangedListener(changeListener);

            TextView sure = (TextView) layout.findViewById(R.id.dcd_sure);
            if (positiveButtonText != null) {
                sure.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                // A null text hides the button; a text with no listener shows it, but tapping does
                // nothing.
                sure.setVisibility(View.GONE);
            }
            TextView cancle = (TextView) layout.findViewById(R.id.dcd_cancle);
            if (negativeButtonText != null) {
                cancle.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                cancle.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Sets the day wheel's maximum to the length of the picked month; NumberPicker lowers a
         * day that no longer fits.
         */
        private void updateDayMax() {
            // A fresh Calendar. clear() drops the current time and fields, so only the year, month
            // and day set next count.
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
            // For example, month 2 of a leap year gives 29, month 2 of any other year gives 28,
            // and month 4 gives 30.
            mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }
}
