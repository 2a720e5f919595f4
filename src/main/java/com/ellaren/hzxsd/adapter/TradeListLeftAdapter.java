/*
 * Supplies the left column of the trade list, showing for each TradeProObj the name and code of
 * its trade product. Rows are reused through the convert view, whose tag carries a
 * ButterKnife-bound ViewHolder. Views are therefore looked up only when a row is first inflated.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.view.MyTextView;

import java.util.ArrayList;

/**
 * 我要交易：列表左侧的商品名称和代码
 */
public class TradeListLeftAdapter extends BaseAdapter {
    /**
     * Used only to inflate rows.
     */
    private Context mContext;
    /**
     * Held by reference, the same list as the right-hand adapter, so the rows stay side by side.
     */
    private ArrayList<TradeProObj> mDataList;

    public TradeListLeftAdapter(Context context, ArrayList<TradeProObj> list) {
        mContext = context;
        mDataList = list;
    }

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
        // The position doubles as the id, so ids follow rows rather than products.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and tagged with a new holder only when there is nothing to recycle;
        // otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trade_list_left, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Name and code are read from the entry's trade product without a null check, so each
        // entry needs one.
        holder.mName.setText(mDataList.get(position).getTradeProduct().getProductName());
        // A product without a code shows "--".
        if (mDataList.get(position).getTradeProduct().getProductCode() != null) {
            // Set in both branches, so a recycled row never keeps the code of the product it
            // showed before.
            holder.mCode.setText(mDataList.get(position).getTradeProduct().getProductCode());
        } else {
            holder.mCode.setText("--");
        }
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.itl_name)
        MyTextView mName;
        @BindView(R.id.itl_code)
        MyTextView mCode;

        public ViewHolder(View convertView) {
            // Fills mName and mCode through the generated binding, which throws if either view is
            // missing.
            ButterKnife.bind(this, convertView);
        }
    }
}
