/*
 * Lists adopted gifts in a RecyclerView and sets each row's text and buttons from the gift's type
 * and status code. onBindViewHolder maps the status string to a label. It then hides the overlay
 * and the three action buttons and shows only those the status allows. A shared image URL prefix
 * set through getImage is prepended to each gift's first attachment path. Taps on the row and on
 * the receive, submit and logistics buttons go to four separate callbacks on one optional
 * ItemClickListener.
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
import com.ellaren.hzxsd.bean.AdoptGiftsInfo;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;

public class AdoptGiftsListAdapter extends RecyclerView.Adapter<AdoptGiftsListAdapter.ViewHolder> {
    private ArrayList<AdoptGiftsInfo> mDataList;
    private Context mContext;
    private ItemClickListener mListener;
    /**
     * Prefix joined in front of every attachment file path. It should be set through getImage
     * before rows bind; if it is not, the null value is concatenated as the text "null".
     */
    private String mImageUrl;

    public AdoptGiftsListAdapter(Context context, ArrayList<AdoptGiftsInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    public void getImage(String image) {
        mImageUrl = image;
    }

    public interface ItemClickListener {
        void onItemClick(int position);

        void onReceiveClick(int position);

        void onSubmitClick(int position);

        void onWuLiuClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_adopt_gifts, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the first attachment is shown, so a gift with an empty attachment list throws
        // IndexOutOfBoundsException here.
        GlideUtil.load(mContext, mImageUrl + mDataList.get(position)
                .getAttachViewVoList().get(0).getFilePath(), holder.mImage, GlideUtil.getOption());
        holder.mProName.setText(mDataList.get(position).getGiftName());
        // Only type "0" is labelled electronic. Any other non-null value, including unexpected
        // codes, is labelled physical, and a null type throws.
        if (mDataList.get(position).getGiftType().equals("0")) {
            holder.mProType.setText("电子");
        } else {
            holder.mProType.setText("实物");
        }
        if (mDataList.get(position).getGiftNum() != null) {
            holder.mNumber.setText(mDataList.get(position).getGiftNum());
        } else {
            holder.mNumber.setText("--");
        }
        // 0-待审核 1-审核通过 2-审核不通过 3-待发货 4-已发货 5-已领取
        String state = "--";
        // An unknown status code keeps the "--" label. A null status throws at the first equals
        // call.
        if (mDataList.get(position).getGiftStatus().equals("0")) {
            state = "待审核";
        } else if (mDataList.get(position).getGiftStatus().equals("1")) {
            state = "审核通过";
        } else if (mDataList.get(position).getGiftStatus().equals("2")) {
            state = "审核不通过";
        } else if (mDataList.get(position).getGiftStatus().equals("3")) {
            state = "待发货";
        } else if (mDataList.get(position).getGiftStatus().equals("4")) {
            state = "已发货";
        } else if (mDataList.get(position).getGiftStatus().equals("5")) {
            state = "已领取";
        }
        holder.mState.setText(state);
        // All four controls are reset to GONE first, because holders are recycled and a row could
        // still show buttons from the gift it displayed before. The checks below then only ever
        // switch controls on.
        holder.mRe.setVisibility(View.GONE);
        holder.mReceive.setVisibility(View.GONE);
        holder.mWuLiu.setVisibility(View.GONE);
        holder.mSubmit.setVisibility(View.GONE);
        // The receive-code button and overlay appear only when the gift is approved and its type
        // is "1", so an approved gift of type "0" shows neither.
        if (mDataList.get(position).getGiftStatus().equals("1")) {//审核通过显示遮罩层 显示领取码
            if (mDataList.get(position).getGiftType().equals("1")) {
                holder.mRe.setVisibility(View.VISIBLE);
                holder.mReceive.setVisibility(View.VISIBLE);
            }
        }
        // For shipped or received gifts the logistics button needs a tracking number. For example,
        // status "5" with a null number leaves both the overlay and the logistics button hidden.
        if (mDataList.get(position).getGiftStatus().equals("4") || mDataList.get(position)
                .getGiftStatus().equals("5")) {
            if (mDataList.get(position).getLogisticsNum() != null) {
                holder.mWuLiu.setVisibility(View.VISIBLE);  //物流查看按钮显示
                holder.mRe.setVisibility(View.VISIBLE);
            }
        }
        // Shipped gifts get the submit button whether or not a tracking number exists.
        if (mDataList.get(position).getGiftStatus().equals("4")) {
            // Combined with the rule above, status "4" with a tracking number shows the overlay
            // plus both the logistics and submit buttons.
            holder.mRe.setVisibility(View.VISIBLE);
            holder.mSubmit.setVisibility(View.VISIBLE); //提交物流按钮显示
        }
    }

    @Override
    public int getItemCount() {
        // Unlike the ranking adapter, a null list is not guarded and throws here.
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iod_img)
        ImageView mImage;   //产品图片
        @BindView(R.id.iod_pro_name)
        TextView mProName;    //产品名称
        @BindView(R.id.iod_type)
        TextView mProType;    //产品类型
        @BindView(R.id.i_number)
        TextView mNumber;    //产品数量
        @BindView(R.id.i_state)
        TextView mState;    //产品状态
        @BindView(R.id.i_receive)
        TextView mReceive;    //领取电子领取码文本
        @BindView(R.id.i_submit)
        TextView mSubmit;    //提交物流
        @BindView(R.id.i_look_wu_liu)
        TextView mWuLiu;    //物流信息
        @BindView(R.id.i_re_one)
        LinearLayout mRe;    //遮罩层
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every click callback in this holder reports the adapter position minus one, the same
            // offset the other adapters use.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
            mReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onReceiveClick(getAdapterPosition() - 1);
                    }
                }
            });
            mSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSubmitClick(getAdapterPosition() - 1);
                    }
                }
            });
            mWuLiu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onWuLiuClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
