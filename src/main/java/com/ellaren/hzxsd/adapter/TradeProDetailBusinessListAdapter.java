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
import com.ellaren.hzxsd.bean.TradeLogList;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class TradeProDetailBusinessListAdapter extends BaseAdapter implements View.OnClickListener {

    public interface OnItemOtherClickListner {
        void todo(int position, int index);
    }

    private Context mContext;
    private ArrayList<TradeLogList> mDataList;
    private OnItemOtherClickListner mListener;
    /**
     * Fixed for the adapter's lifetime. getView treats only the value 1 specially.
     */
    private int index;

    public TradeProDetailBusinessListAdapter(Context context, ArrayList<TradeLogList> dataList, int index, OnItemOtherClickListner listener) {
        this.mContext = context;
        this.mDataList = dataList;
        this.index = index;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trade_pro_detail_business, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The listener is attached once per inflated row. Reused rows keep it, and only their
            // tags change on rebind.
            viewHolder.mToDo.setOnClickListener(this);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mPrice.setText(MathExtend.round(mDataList.get(position).getEntrustUnitPrice(),2));
        viewHolder.mNum.setText(mDataList.get(position).getEntrustNum());
        viewHolder.mNumber.setText(mDataList.get(position).getEntrustNo());
        viewHolder.mUserId.setText(mDataList.get(position).getEntrustUserId());
        if(index == 1) {
            viewHolder.mToDo.setText("采购");
            viewHolder.mToDo.setTag(R.id.tag_first,1);
        }
        else {
            viewHolder.mToDo.setText("销售");
            viewHolder.mToDo.setTag(R.id.tag_first,0);
        }

        // The position is rewritten on every bind, so a recycled label reports its current row and
        // not the row it was inflated for.
        viewHolder.mToDo.setTag(R.id.tag_second,position);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // getView sets both tags before the label can be tapped. This local index shadows the
        // field and holds the 0/1 flag.
        int index = (int) v.getTag(R.id.tag_first);
        int position = (int) v.getTag(R.id.tag_second);
        switch (v.getId()) {
            case R.id.itpdp_todo:
                mListener.todo(position, index);
                break;
        }
    }

    public class ViewHolder {
        @BindView(R.id.itpdp_price)
        TextView mPrice;
        @BindView(R.id.itpdp_num)
        TextView mNum;
        @BindView(R.id.itpdp_number)
        TextView mNumber;
        @BindView(R.id.itpdp_userid)
        TextView mUserId;
        @BindView(R.id.itpdp_todo)
        TextView mToDo;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
