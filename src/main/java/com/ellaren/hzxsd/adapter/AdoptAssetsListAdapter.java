/*
 * Lists a user's adopted or presold assets as RecyclerView rows built from AdoptAssetsParam.
 * onBindViewHolder fills the text fields, formats timestamps as yyyy-MM-dd dates and chooses which
 * action buttons to show from four per-item flags. Each holder sends row taps and the four
 * action-button taps to an optional ItemClickListener. Because holders are reused, binding first
 * hides all action buttons and then shows the ones the current item allows.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptAssetsParam;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class AdoptAssetsListAdapter extends RecyclerView.Adapter<AdoptAssetsListAdapter.ViewHolder> {

    /**
     * Replaced by the parent's context in onCreateViewHolder, and later passed to GlideUtil for
     * image loading.
     */
    private Context mContext;
    /**
     * The caller's list, used as is; its size is the row count, and rows read from it by position
     * at bind time.
     */
    private ArrayList<AdoptAssetsParam> mDataList;
    private ItemClickListener mListener;

    public AdoptAssetsListAdapter(Context context, ArrayList<AdoptAssetsParam> data) {
        this.mDataList = data;
        this.mContext = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public AdoptAssetsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adopt_assets, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mProName.setText(mDataList.get(position).getProductName());
        holder.mProCode.setText(mDataList.get(position).getProductCode());
        //预售类型 0-认养，其余为预售
        if (mDataList.get(position).getAdoptionPresellType().equals("0")) {
            holder.mProType.setText("认养");
            // The "--" text is set even though the rows are hidden, so a reused holder never keeps
            // another item's dates.
            holder.mDeliveryDeadline.setText("--");
            holder.mConsignmentTime.setText("--");
            holder.mDeliveryDeadlineLayout.setVisibility(View.GONE);
            holder.mConsignmentTimeLayout.setVisibility(View.GONE);
        } else {
            holder.mProType.setText("预售");
            holder.mDeliveryDeadline.setText(MathExtend.stampToDate(mDataList.get(position).getDeliveryTime(), "yyyy-MM-dd"));
            // The consignment period joins the start and end dates with "-", giving
            // yyyy-MM-dd-yyyy-MM-dd.
            holder.mConsignmentTime.setText(MathExtend.stampToDate(mDataList.get(position).getConsignmentStartTime(), "yyyy-MM-dd")
                    + "-" + MathExtend.stampToDate(mDataList.get(position).getConsignmentEndTime(), "yyyy-MM-dd"));
            holder.mDeliveryDeadlineLayout.setVisibility(View.VISIBLE);
            holder.mConsignmentTimeLayout.setVisibility(View.VISIBLE);
        }

        // A null standard name shows "--" rather than an empty field.
        if (mDataList.get(position).getStandardName() != null) {
            holder.mProSku.setText(mDataList.get(position).getStandardName());
        } else {
            holder.mProSku.setText("--");
        }
        // The unit price goes through MathExtend.round with a scale of 2, and the result is
        // prefixed with the yen sign.
        holder.mProPrice.setText("￥" + MathExtend.round(mDataList.get(position).getUnitPrice(), 2));
        holder.mAdoQuantity.setText(mDataList.get(position).getProductNum());
        holder.mFreQuantity.setText(mDataList.get(position).getFrozenNum());
        holder.mDeadlineAdoption.setText(MathExtend.stampToDate(mDataList.get(position).getAdoptionEndTime(), "yyyy-MM-dd"));

        // Everything is reset to GONE first because holders are recycled; without this, buttons
        // shown for an earlier item would stay visible on this one.
        holder.mOne.setVisibility(View.GONE);
        holder.mContinuous.setVisibility(View.GONE);
        holder.mDirTransfer.setVisibility(View.GONE);
        holder.mConAssets.setVisibility(View.GONE);
        holder.mMention.setVisibility(View.GONE);

        //资产提领
        if (mDataList.get(position).getDeliveryDisplayBotton()) {
            holder.mMention.setVisibility(View.VISIBLE);
            holder.mOne.setVisibility(View.VISIBLE);
        }

        //寄存资产
        if (mDataList.get(position).getConsignmentDisplayBotton()) {
            holder.mConAssets.setVisibility(View.VISIBLE);
            holder.mOne.setVisibility(View.VISIBLE);
        }

        //定向转售
        if (mDataList.get(position).getDirectSellDisplayBotton()) {
            holder.mDirTransfer.setVisibility(View.VISIBLE);
            holder.mOne.setVisibility(View.VISIBLE);
        }

        //继续认养
        if (mDataList.get(position).getContinueRaise()) {
            holder.mContinuous.setVisibility(View.VISIBLE);
            holder.mOne.setVisibility(View.VISIBLE);
        }
        // Uses the context captured in onCreateViewHolder and the shared option set from
        // GlideUtil.
        GlideUtil.load(mContext, mDataList.get(position).getFilePath(), holder.mProImg, GlideUtil.getOption());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.i_pro_img)
        ImageView mProImg;
        @BindView(R.id.i_pro_name)
        TextView mProName;
        @BindView(R.id.i_pro_code)
        TextView mProCode;
        @BindView(R.id.i_pro_type)
        TextView mProType;
        @BindView(R.id.i_pro_sku)
        TextView mProSku;
        @BindView(R.id.i_pro_price)
        TextView mProPrice;
        @BindView(R.id.i_adoption_quantity)
        TextView mAdoQuantity;
        @BindView(R.id.i_freezing_quantity)
        TextView mFreQuantity;
        @BindView(R.id.i_delivery_deadline)
        TextView mDeliveryDeadline;
        @BindView(R.id.i_delivery_deadline_layout)
        LinearLayout mDeliveryDeadlineLayout;
        @BindView(R.id.i_consignment_time_layout)
        LinearLayout mConsignmentTimeLayout;
        @BindView(R.id.i_consignment_time)
        TextView mConsignmentTime;
        @BindView(R.id.i_deadline_for_adoption)
        TextView mDeadlineAdoption;
        @BindView(R.id.i_directional_sales_transfer)
        TextView mDirTransfer;
        @BindView(R.id.i_consignment_of_assets)
        TextView mConAssets;
        @BindView(R.id.i_asset_mention)
        TextView mMention;
        @BindView(R.id.i_continuous_maintenance)
        TextView mContinuous;
        @BindView(R.id.m_one)
        View mOne;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The row itself and each of its four action buttons get a listener, and all five pass
            // the same position value to their callbacks; taps do nothing when no listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
            mConAssets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onConAssets(getAdapterPosition() - 1);
                    }
                }
            });
            mDirTransfer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onDirTransfer(getAdapterPosition() - 1);
                    }
                }
            });
            mMention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onMention(getAdapterPosition() - 1);
                    }
                }
            });
            mContinuous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onContinuous(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }

    /**
     * The four action callbacks match the four action buttons: consignment, directed resale, asset
     * withdrawal and continued adoption.
     */
    public interface ItemClickListener {
        void onItemClick(int position);

        //寄存资产
        void onConAssets(int position);

        //定向转售
        void onDirTransfer(int position);

        //资产提领
        void onMention(int position);

        //继续认养
        void onContinuous(int position);

    }
}
