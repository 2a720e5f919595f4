package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rows of a pick list such as DialogTalkList's. Each entry is a map with "Name" (shown) and "Id".
 * The row's tag is its ViewHolder, and the name view carries the entry's name under tag_first and
 * its id under tag_second, where the dialog reads them back on a click.
 */
public class DialogListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<HashMap<String, Object>> mData;

    public DialogListAdapter(Context context, ArrayList<HashMap<String, Object>> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HashMap<String, Object> item = mData.get(position);
        String name = (String) item.get("Name");
        String id = (String) item.get("Id");
        holder.mName.setText(name);
        // Rewritten on every call, as rows are recycled across positions.
        holder.mName.setTag(R.id.tag_first, name);
        holder.mName.setTag(R.id.tag_second, id);
        return convertView;
    }

    public class ViewHolder {
        public TextView mName;

        public ViewHolder(View view) {
            mName = (TextView) view.findViewById(R.id.idl_name);
        }
    }
}
