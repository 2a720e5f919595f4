/*
 * Shows a list of Bluetooth LE devices in a dialog and reports which row was tapped. The
 * constructor keeps the caller's listener and device list, onCreate inflates the layout and hooks
 * an adapter to the list view, and a tap hands the row position to the listener before the dialog
 * closes. The adapter reads the same list object the caller passed in, so the reported index
 * points into that list.
 */
package com.ellaren.hzxsd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.clj.fastble.data.BleDevice;
import com.ellaren.hzxsd.R;

import java.util.ArrayList;
import java.util.List;

public class BletoothDialog extends Dialog implements AdapterView.OnItemClickListener {

    private Context mContext;
    private DialogBleClickListener mLisetner;
    private DialogListAdapter mAdapter;
    /**
     * The initializer is replaced by the constructor's argument, so a null list passed in makes
     * getCount throw when the list view is drawn.
     */
    private List<BleDevice> mDataList = new ArrayList<>();
    private String[] mStateArray = {"未绑定", "绑定中", "已绑定", "已连接"};

    public BletoothDialog(Context mContext, DialogBleClickListener mLisetner, List<BleDevice> mDataList) {
        super(mContext);
        this.mLisetner = mLisetner;
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_center);
        initView();
    }

    private void initView() {
        ListView lv = findViewById(R.id.dlc_list);
        mAdapter = new DialogListAdapter();
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs before dismiss, so it sees the dialog still showing; a null listener
        // throws here.
        mLisetner.onItemClik(position);
        dismiss();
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled rows: a fresh row is inflated and given a ViewHolder in its tag
            // once, and later calls read the holder back from the tag.
            DialogListAdapter.ViewHolder mHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_text_item_bluetooth, parent, false);
                mHolder = new DialogListAdapter.ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (DialogListAdapter.ViewHolder) convertView.getTag();
            }
            // String concatenation turns a null name into the text null.
            mHolder.mName.setText("名称：" + mDataList.get(position).getName());
            mHolder.mAddrss.setText("地址：" + mDataList.get(position).getMac());
            return convertView;
        }

        public class ViewHolder {
            private TextView mName;
            private TextView mAddrss;
            private TextView mState;

            public ViewHolder(View itemView) {
                mName = itemView.findViewById(R.id.name);
                mAddrss = itemView.findViewById(R.id.address);
                mState = itemView.findViewById(R.id.state);
            }
        }
    }

    public interface DialogBleClickListener {
        void onItemClik(int index);
    }

}
