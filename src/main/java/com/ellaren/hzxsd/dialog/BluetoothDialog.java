/*
 * Lists BlueDevice entries in a dialog, showing a name, address and state label for each, and
 * reports the tapped row. Setup runs the constructor, then onCreate, which inflates the layout and
 * binds the adapter; a tap passes the position to the listener and then closes the dialog. The
 * list shown is the caller's own list object, so positions match its indices.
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

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.BlueDevice;

import java.util.ArrayList;

public class BluetoothDialog extends Dialog implements AdapterView.OnItemClickListener{

    private Context mContext;
    private DialogBlueClickListener mLisetner;
    private DialogListAdapter mAdapter;
    private ArrayList<BlueDevice> mDataList = new ArrayList<>();
    /**
     * Labels are looked up by each device's state value, which must lie in 0 to 3; any other value
     * throws ArrayIndexOutOfBoundsException in getView.
     */
    private String[] mStateArray = new String[]{"未绑定","绑定中","已绑定","已连接"};

    public BluetoothDialog(Context mContext,DialogBlueClickListener mLisetner,ArrayList<BlueDevice> mDataList) {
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
        ListView lv = (ListView) findViewById(R.id.dlc_list);
        mAdapter = new DialogListAdapter();
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Called before dismiss, so the listener must not be null.
        mLisetner.onItemClik(position);
        dismiss();
    }

    public class DialogListAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // Read on each call, so the count follows the size of the caller's list.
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
            // Holder pattern: views are found once when a row is inflated and kept in its tag, so
            // recycled rows skip the lookups.
            ViewHolder mHolder = null;
            if (convertView == null) {

                convertView = LayoutInflater.from(mContext).inflate( R.layout.layout_text_item_bluetooth, parent, false);

                mHolder = new ViewHolder(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }
            mHolder.mName.setText("名称："+mDataList.get(position).name);
            mHolder.mAddrss.setText("地址："+mDataList.get(position).address);
            // Example: a state of 2 selects the label at index 2 of mStateArray.
            mHolder.mState.setText("状态："+mStateArray[mDataList.get(position).state]);
            return convertView;
        }

        public class ViewHolder {
            private TextView mName;
            private TextView mAddrss;
            private TextView mState;

            public ViewHolder(View itemView) {
                mName = (TextView) itemView.findViewById(R.id.name);
                mAddrss = (TextView) itemView.findViewById(R.id.address);
                mState = (TextView) itemView.findViewById(R.id.state);
            }
        }
    }

    public interface DialogBlueClickListener {
        void onItemClik(int index);
    }

}
