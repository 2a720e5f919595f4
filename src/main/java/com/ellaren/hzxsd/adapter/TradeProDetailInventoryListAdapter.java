package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.MyInventoryObj;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;

public class TradeProDetailInventoryListAdapter extends BaseAdapter implements View.OnClickListener {

    public interface OnItemOtherClickListner {
        void todo(int position);
    }

    private Context mContext;
    private ArrayList<MyInventoryObj> mDataList;
    private OnItemOtherClickListner mListener;

    public TradeProDetailInventoryListAdapter(Context context, ArrayList<MyInventoryObj> dataList, OnItemOtherClickListner listener) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mListener = listener;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trade_pro_detail_inventory, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Attached once at inflation. Recycled rows keep this listener, and only their tag and
            // clickable state change on rebind.
            viewHolder.mTodo.setOnClickListener(this);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mPrice.setText(MathExtend.round(mDataList.get(position).getUnitPrice(),2));
        viewHolder.mNum.setText(mDataList.get(position).getEntrustNum());
        // Appending "000" to the timestamp text multiplies its value by 1000, for example "1500"
        // becomes "1500000". The result is then formatted as a time of day with HH:mm:ss.
        viewHolder.mDate.setText(PublicUtil.stampToDate(mDataList.get(position).getEntrustTimestamp()+"000", "HH:mm:ss"));
        viewHolder.mStatus.setText(mDataList.get(position).getStateName());
        // A buy/sell flag of "0" shows 进货, and any other value shows 销货. A null flag throws
        // NullPointerException.
        viewHolder.mType.setText(mDataList.get(position).getBuyOrSell().equals("0") ? "进货" : "销货");

        // The action is enabled, with a red background, only when tstate is "0" or "3". Other
        // states get a gray background and are unclickable. Both branches set both properties, so
        // a recycled row never keeps an earlier row's state, and a null tstate throws.
        if(mDataList.get(position).getTstate().equals("0") || mDataList.get(position).getTstate().equals("3")) {
            viewHolder.mTodo.setClickable(true);
            viewHolder.mTodo.setBackgroundResource(R.drawable.xml_fill_red_frame);
        }
        else {
            viewHolder.mTodo.setClickable(false);
            viewHolder.mTodo.setBackgroundResource(R.drawable.xml_fill_gray_frame);
        }

        // The plain tag holds the current position, which onClick reads back.
        viewHolder.mTodo.setTag(position);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.itpdi_todo:
                mListener.todo(position);
                break;
        }
    }

    public class ViewHolder {
        @BindView(R.id.itpdi_price)
        TextView mPrice;
        @BindView(R.id.itpdi_num)
        TextView mNum;
        @BindView(R.id.itpdi_date)
        TextView mDate;
        @BindView(R.id.itpdi_status)
        TextView mStatus;
        @BindView(R.id.itpdi_type)
        TextView mType;
        @BindView(R.id.itpdi_todo)
        TextView mTodo;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
