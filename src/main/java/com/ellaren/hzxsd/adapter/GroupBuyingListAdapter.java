/*
 * Shows group-buying products in a RecyclerView, each row with an image, a name, group and
 * original prices, and a live countdown to one shared end time. setData supplies the image URL
 * prefix and the end time that every row uses, and onBindViewHolder reads them on each bind, so
 * they must be set before rows are bound. setData itself does not refresh rows already shown. Each
 * bound row starts a CountDownTimer that is kept both on its holder and in countDownMap, and
 * cancelAllTimers stops every recorded timer.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.GroupBuyingListInfo;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class GroupBuyingListAdapter extends RecyclerView.Adapter<GroupBuyingListAdapter.MyViewHolder> {

    private String mImageUrl;
    private String mEndTime;
    private Context mContext;
    private ArrayList<GroupBuyingListInfo> mDataList;
    private ItemClickListener mListener;
    /**
     * Timers are keyed by the hash code of each row's time view, so rebinding the same view
     * overwrites its earlier entry rather than adding one.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public GroupBuyingListAdapter(Context context, ArrayList<GroupBuyingListInfo> dataList) {
        mContext = context;
        mDataList = dataList;
        countDownMap = new SparseArray<>();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        public void onItemClick(int position);
    }

    public void setData(String imageUrl, String endTime) {
        mImageUrl = imageUrl;
        mEndTime = endTime;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, and later binds use that context
        // for Glide.
        mContext = parent.getContext();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_buying, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * 结束所有定时任务
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Only cancels the timers; their entries stay in the map.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The stored prefix is joined with the item's relative file path to form the image
        // address.
        GlideUtil.load(mContext, mImageUrl + mDataList.get(position).getFilePath(), holder.mProImage, GlideUtil.getOption());
        holder.mProName.setText(mDataList.get(position).getProductName());
        // Prices are rounded to two decimals by MathExtend.round before the currency sign is
        // added.
        holder.mGroupPrice.setText("￥" + MathExtend.round(mDataList.get(position).getGroupPrice(), 2));
        holder.mOriginalPrice.setText("￥" + MathExtend.round(mDataList.get(position).getProductPrice(), 2));
        // A reused holder may still be running the timer of the row it showed before. Cancelling
        // it stops that old countdown from writing into this row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        String time = "";
        // A parse failure is printed and leaves time empty, so it falls into the expired case
        // below, just like a missing end time.
        if (mEndTime != null) {
            try {
                time = MathExtend.dateToStamp(mEndTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // no end time known: treat as already expired
        final long endTime = "".equals(time) ? 0 : Long.parseLong(time);
        long now = new Date().getTime();
        // The countdown runs only while the end lies in the future, ticking once per second over
        // the remaining milliseconds.
        if (endTime > now) {
            holder.countDownTimer = new CountDownTimer(endTime - now, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remainder into hours, minutes and seconds. For example, 3,723,500
                    // ms gives 1 hour, 2 minutes and 3 seconds, shown as 1:2:3. The parts are not
                    // zero-padded, and hours are not capped at 24.
                    long Hour = millisUntilFinished / (1000 * 60 * 60);
                    millisUntilFinished = millisUntilFinished - (60 * 60 * 1000) * Hour;
                    long Min = millisUntilFinished / (1000 * 60);
                    millisUntilFinished = millisUntilFinished - (60 * 1000) * Min;
                    long s = millisUntilFinished / 1000;
                    holder.mGroupTime.setText(Hour + ":" + Min + ":" + s);
                }

                @Override
                public void onFinish() {
                    holder.mGroupTime.setText("0秒");
                }
            }.start();
            countDownMap.put(holder.mGroupTime.hashCode(), holder.countDownTimer);
        } else {
            holder.mGroupTime.setText("0秒");
        }

    }

    @Override
    public int getItemCount() {
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_pro_image)
        ImageView mProImage;
        @BindView(R.id.m_pro_name)
        TextView mProName;
        @BindView(R.id.m_group_price)
        TextView mGroupPrice;
        @BindView(R.id.m_original_price)
        TextView mOriginalPrice;
        @BindView(R.id.m_group_time)
        TextView mGroupTime;
        /**
         * The timer currently driving this row's countdown, kept so the next bind of this holder
         * can cancel it.
         */
        private CountDownTimer countDownTimer;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes getAdapterPosition() minus one, so the row at adapter position 3
                    // reaches the listener as 2.
                    if (mListener != null) {
                        //如果有头布局，需要排除头布局这一item
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
