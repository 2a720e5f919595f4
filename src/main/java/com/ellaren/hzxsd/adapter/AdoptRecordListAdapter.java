/*
 * Lists care records, one item_adopt_record row per AdoptRecordInfo, with the product name, a care
 * sentence, a remark and the time. Each row's delete text reports a click through the optional
 * ItemClickListener. The adapter does not change mDataList itself.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptRecordInfo;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class AdoptRecordListAdapter extends RecyclerView.Adapter<AdoptRecordListAdapter.ViewHolder> {

    private ArrayList<AdoptRecordInfo> mDataList = null;
    private ItemClickListener mListener;
    private Context mContext;

    public AdoptRecordListAdapter(Context context, ArrayList<AdoptRecordInfo> data) {
        mDataList = data;
        mContext = context;
    }

    public void setOnItemClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adopt_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(mDataList.get(position).getProductName());
        // The time is formatted with seconds, unlike the date-only format in the pick-up list.
        holder.mTime.setText(MathExtend.stampToDate(mDataList.get(position).getAddTime(), "yyyy-MM-dd HH:mm:ss"));
        // A null caring person is replaced by the fixed label "养护方". The care type is appended in
        // brackets either way, e.g. person "A" with type "X" gives "A 进行了养护(X)".
        if (mDataList.get(position).getCuringPerson() != null) {
            holder.mWork.setText(mDataList.get(position).getCuringPerson() + " 进行了养护(" + mDataList.get(position).getAdoptionCuringType() + ")");
        } else {
            holder.mWork.setText("养护方 进行了养护(" + mDataList.get(position).getAdoptionCuringType() + ")");
        }
        holder.mRemark.setText(mDataList.get(position).getRemark());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface ItemClickListener {
        void onDelete(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_work)
        TextView mWork;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_remark)
        TextView mRemark;
        @BindView(R.id.i_delete)
        TextView mDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and reads the adapter position at click time,
            // passing it minus one; e.g. the row at adapter position 2 reports 1. No call is made
            // while no listener is set.
            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onDelete(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
