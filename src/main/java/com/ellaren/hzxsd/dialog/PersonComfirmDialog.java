/*
 * Shows a narrow list dialog near the top of the screen and reports the picked entry through
 * PersonComfirmListener. Each string in the caller's list packs a tag and a label joined by "@".
 * The adapter displays the label, and a tap sends the tag and position to the listener, then
 * dismisses.
 */
package com.ellaren.hzxsd.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonComfirmDialog extends Dialog implements AdapterView.OnItemClickListener {
    private PersonComfirmListener mLisetner;
    private DialogListAdapter mAdapter;
    /**
     * Replaced by the caller's list in the constructor, not copied, and the adapter reads it live.
     * Each entry must contain "@": the part before it becomes the tag and the second part is
     * displayed. For example, "5@abc" gives tag "5" and text "abc". An entry without "@" throws in
     * getView.
     */
    private List<String> mDataList = new ArrayList<>();
    private Activity mActivity;

    public PersonComfirmDialog(Activity context, PersonComfirmListener lisetner, List<String> list) {
        super(context);
        this.mLisetner = lisetner;
        this.mActivity = context;
        this.mDataList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_person_list_center);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // After gravity TOP is applied below, y offsets the window 130 px down from the top.
        params.x = 0;
        params.y = 130;
        getContext();
        // Overwrites the shared Constant.displayWidth with the current display width, which
        // DialogUpdate also reads.
        Constant.displayWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // The window width is that screen width minus dip2px of 210. At density 3 that would be
        // 1080 − 630 = 450 px.
        int dp60 = PublicUtil.dip2px(mActivity, 210);
        params.width = Constant.displayWidth - dp60;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.TOP);
        initView();
    }

    private void initView() {
        ListView mList = (ListView) findViewById(R.id.dlc_list);
        mAdapter = new DialogListAdapter();
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(this);
    }

    /**
     * Sends the tapped position and that entry's tag, then closes, so each showing yields at most
     * one pick.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        mLisetner.onClik(position, mDataList.get(position).split("@")[0]);
        dismiss();
    }

    public interface PersonComfirmListener {
        void onClik(int position, String tag);
    }

    public class DialogListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses a recycled row through the ViewHolder kept in its tag and inflates only when no
         * row is offered.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.layout_person_text_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.text.setText(mDataList.get(position).split("@")[1]);
            return convertView;
        }

        public class ViewHolder {
            private TextView text;

            public ViewHolder(View view) {
                text = (TextView) view.findViewById(R.id.lt_text);
            }
        }
    }
}
