/*
 * Each call inflates a new list layout and PopupWindow; nothing is kept between calls. Only the
 * names of the SelectMinute entries are copied into a plain ArrayAdapter, in list order, so the
 * position given to the listener indexes the caller's list directly.
 */
package com.ellaren.hzxsd.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.SelectMinute;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the K line periods under the checkbox that opened it. A tap reports the
 * period's position and closes the list; closing unchecks the checkbox, so it can open the list
 * again.
 */
public class DialogPopupList {

    public interface PopItemClickListener {
        void itemClick(int position);
    }

    public void showPopuWindow(final CheckBox checkBox, Context context, List<SelectMinute> list,
                               final PopItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_popup_list, null);
        ListView listView = (ListView) view.findViewById(R.id.dpl_listview);
        List<String> names = new ArrayList<>();
        for (SelectMinute minute : list) {
            names.add(minute.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));

        // The last argument makes the window focusable, so it takes the taps and the back key
        // while open.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background set and outside touches allowed, a tap outside the list closes it,
        // which also runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                checkBox.setChecked(false);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The listener runs before dismiss, so it still sees the checkbox checked;
                // dismissing then unchecks it through the dismiss listener above.
                listener.itemClick(position);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(checkBox);
    }
}
