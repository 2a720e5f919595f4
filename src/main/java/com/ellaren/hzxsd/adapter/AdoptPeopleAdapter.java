/*
 * Shows the people who adopted a product, one row per AdoptPeoInfo, with a circular image, the
 * product name and the adoption period. The period is built by formatting the start and end
 * timestamps as day-level dates and joining them with a dash. Row taps go to an optional listener
 * set through setOnItemClickListener.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class AdoptPeopleAdapter extends RecyclerView.Adapter<AdoptPeopleAdapter.ViewHolder> {
    private ArrayList<AdoptPeoInfo> mDataList;
    private Context mContext;
    private ItemClickListener mListener;

    public AdoptPeopleAdapter(Context context, ArrayList<AdoptPeoInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated and images loaded with the RecyclerView's context, which overwrites
        // the one given to the constructor.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_adopt_person, parent,
                false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the circle option instead of the default option used by the other lists, so the
        // image is cropped round.
        GlideUtil.load(mContext, mDataList.get(position).getFilePath(), holder
                .mImageView, GlideUtil.getCircleOption());
        holder.mProName.setText(mDataList.get(position).getProductName());
        // Both ends are formatted with the same day-level pattern, so the text reads "start - end"
        // with no time of day. Time zone and unit handling are left to MathExtend.stampToDate.
        String start = MathExtend.stampToDate(mDataList.get(position)
                .getAdoptionStartTime(), "yyyy-MM-dd");
        String end = MathExtend.stampToDate(mDataList.get(position)
                .getAdoptionEndTime(), "yyyy-MM-dd");
        holder.mAdoInterval.setText(start + " - " + end);
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked, so the adapter needs a non-null list from the constructor.
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ic_img)
        ImageView mImageView;//头像
        @BindView(R.id.ic_pro_name)
        TextView mProName;//产品名称
        @BindView(R.id.ic_adoption_interval)
        TextView mAdoInterval;//认养区间

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The reported index is the adapter position minus one, so the first row
                        // reports -1.
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }

}
