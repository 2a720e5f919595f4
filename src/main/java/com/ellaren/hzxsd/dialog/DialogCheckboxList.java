/*
 * A Builder collects the title, the entries and the button texts and listeners; create() then
 * inflates the layout, wires the buttons and binds CheckboxAdapter to the list. The checked list
 * lives in the Builder, not in the dialog. It therefore outlives the dialog and is shared by every
 * dialog the same Builder creates. The adapter reads mData and mCheckedList from the Builder each
 * time it binds a row.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A titled list of check boxes, one per entry (a map whose "text" is shown), for picking several
 * entries at once (e.g. the reasons of a return). getIsCheckedList holds the checked entries in
 * the order they were checked. The buttons only call their listeners: closing the dialog is up to
 * them.
 */
public class DialogCheckboxList extends Dialog {

    public DialogCheckboxList(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String tittle;
        /**
         * Starts empty, so a dialog made without setData shows no rows; passing null to setData
         * makes getCount fail.
         */
        private ArrayList<HashMap<String, Object>> mData = new ArrayList<>();
        /**
         * Filled and emptied only by taps in the rows; setData does not clear it.
         */
        private ArrayList<HashMap<String, Object>> mCheckedList = new ArrayList<>();
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTittle(String tittle) {
            this.tittle = tittle;
            return this;
        }

        public Builder setData(ArrayList<HashMap<String, Object>> data) {
            this.mData = data;
            return this;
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

        /**
         * The entries checked now, in the order they were checked; the same maps as given to
         * setData.
         */
        public ArrayList<HashMap<String, Object>> getIsCheckedList() {
            return mCheckedList;
        }

        @SuppressLint("InflateParams")
        public DialogCheckboxList create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogCheckboxList dialog = new DialogCheckboxList(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_checkbox_list, null);
            ((TextView) layout.findViewById(R.id.dcl_tittle)).setText(tittle);

            ListView listView = (ListView) layout.findViewById(R.id.dcl_list);
            // The adapter is an inner class, so it reads the Builder's current mData rather than a
            // copy made here.
            listView.setAdapter(new CheckboxAdapter());

            TextView sure = (TextView) layout.findViewById(R.id.dcl_sure);
            // A null text hides the button; a text with no listener shows a button that does
            // nothing when tapped.
            if (positiveButtonText != null) {
                sure.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog passed here is the one this create() built, so the
                            // listener can dismiss it directly.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                sure.setVisibility(View.GONE);
            }
            TextView cancle = (TextView) layout.findViewById(R.id.dcl_cancle);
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
         * One check box per entry. A tap adds the entry to the checked list or takes it out; a
         * recycled row takes its state from that list.
         */
        private class CheckboxAdapter extends BaseAdapter {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public Object getItem(int position) {
                return mData.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Positions serve as ids, because the entries carry no ids of their own.
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // A recycled row is reused as it is, so every field below is set again for the
                    // current entry.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_checkbox, parent, false);
                }
                final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.idc_checkbox);
                final HashMap<String, Object> item = mData.get(position);
                // String.valueOf turns a missing "text" key into the word null rather than
                // failing.
                checkBox.setText(String.valueOf(item.get("text")));
                // contains compares maps by their contents, so two entries with equal keys and
                // values show as checked together.
                checkBox.setChecked(mCheckedList.contains(item));
                // Replaced on every bind, so a recycled box updates the entry it shows now, not
                // the one it was first built for.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // By the time the click listener runs, the box has already toggled, so
                        // isChecked gives the new state. For example, ticking an unticked box adds
                        // its entry.
                        if (checkBox.isChecked()) {
                            mCheckedList.add(item);
                        } else {
                            // remove takes out the first map equal to this one, which matches how
                            // contains found it.
                            mCheckedList.remove(item);
                        }
                    }
                });
                return convertView;
            }
        }
    }
}
