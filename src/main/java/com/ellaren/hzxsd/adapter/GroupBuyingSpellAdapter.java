/*
 * Lists open group orders, each row showing an image, a contact name, how many people are still
 * needed, a countdown and the mSpell button. onBindViewHolder styles the button by the item's
 * disabled flag, fills the texts, and restarts the row's CountDownTimer toward the order's end.
 * Each timer is recorded in countDownMap so cancelAllTimers can stop them together. The holder
 * captures the button's original colours and background when it is created, and its click handler
 * forwards to ItemClickListener.onSpell only for items that are not disabled.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.GroupPinDanInfo;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;
import java.util.Date;

public class GroupBuyingSpellAdapter extends RecyclerView.Adapter<GroupBuyingSpellAdapter.MyViewHolder> {
    private String mImageUrl;
    private Context mContext;
    private ArrayList<GroupPinDanInfo> mDataList;
    private ItemClickListener mListener;
    /**
     * Timers are keyed by the hash code of each row's mTime view, so rebinding a view replaces its
     * entry.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public GroupBuyingSpellAdapter(Context context, ArrayList<GroupPinDanInfo> dataList, String imageUrl) {
        mContext = context;
        mDataList = dataList;
        mImageUrl = imageUrl;
        countDownMap = new SparseArray<>();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    public interface ItemClickListener {
        public void onSpell(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_spell, parent, false);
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
        // Disabled items get white text and a fixed background. Other items get back the originals
        // captured in the holder, since a reused holder may still carry the disabled look.
        if (mDataList.get(position).getIsDisabled().equals("1")) {
            holder.mSpell.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            holder.mSpell.setBackgroundResource(R.drawable.xml_fill_f8f_frame_888);
        } else {
            holder.mSpell.setTextColor(holder.spellTextColors);
            holder.mSpell.setBackgroundDrawable(holder.spellBackground);
        }
        GlideUtil.load(mContext, mImageUrl + mDataList.get(position).getFilePath(), holder.mImage, GlideUtil.getOption());
        // A missing contact name shows as two dashes.
        if (mDataList.get(position).getContactName() != null) {
            holder.mName.setText(mDataList.get(position).getContactName());
        } else {
            holder.mName.setText("--");
        }
        // The remaining count is wrapped in a font tag so Html.fromHtml colours just the number.
        String number = "还差<font color='#FF631E'>" + mDataList.get(position).getRemainingNum() + "</font>人拼成";
        holder.mNumber.setText(Html.fromHtml(number));
        // Stops the countdown left over from the holder's previous item, so that item's timer no
        // longer writes to this view.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        long now = new Date().getTime();
        // The end time is the start plus the effective time taken as hours. A start of 1,000,000
        // ms with 24 hours gives 1,000,000 + 86,400,000 = 87,400,000 ms. The long factors keep the
        // product in long arithmetic.
        long end = mDataList.get(position).getStartTime() + mDataList.get(position).getGroupEffectiveTime() * 60L * 60L * 1000L;
        // Equal times still start a timer of zero length, which finishes at once and shows the
        // expired text.
        if (now <= end) {
            holder.countDownTimer = new CountDownTimer(end - now, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Hours, minutes and seconds are peeled off in turn. For example, 7,265,000 ms
                    // left gives 2:1:5, with no zero padding.
                    long Hour = millisUntilFinished / (1000 * 60 * 60);
                    millisUntilFinished = millisUntilFinished - (60 * 60 * 1000) * Hour;
                    long Min = millisUntilFinished / (1000 * 60);
                    millisUntilFinished = millisUntilFinished - (60 * 1000) * Min;
                    long s = millisUntilFinished / 1000;
                    holder.mTime.setText(Hour + ":" + Min + ":" + s);
                }

                @Override
                public void onFinish() {
                    holder.mTime.setText("0秒");
                }
            }.start();
            countDownMap.put(holder.mTime.hashCode(), holder.countDownTimer);
        } else {
            holder.mTime.setText("0秒");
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

        @BindView(R.id.i_image)
        ImageView mImage;
        @BindView(R.id.i_name)
        TextView mName;
        @BindView(R.id.i_number)
        TextView mNumber;
        @BindView(R.id.i_time)
        TextView mTime;
        @BindView(R.id.i_spell)
        TextView mSpell;
        CountDownTimer countDownTimer;
        /**
         * The button's colours and background as inflated, saved so enabled items can restore them
         * after a disabled item changed them.
         */
        ColorStateList spellTextColors;
        Drawable spellBackground;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            spellTextColors = mSpell.getTextColors();
            spellBackground = mSpell.getBackground();
            // Clicks are handled on mSpell alone; the row itself gets no listener here.
            mSpell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the item at adapter position minus one and calls onSpell with that
                    // same index only when its disabled flag is not "1". The button of a disabled
                    // item does nothing.
                    if (mListener != null) {
                        //如果有头布局，需要排除头布局这一item
                        if (!mDataList.get(getAdapterPosition() - 1).getIsDisabled().equals("1")) {
                            mListener.onSpell(getAdapterPosition() - 1);
                        }
                    }
                }
            });
        }
    }
}
