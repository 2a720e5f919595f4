/*
 * Lists product promotions in a RecyclerView with no click handling. Each row shows the activity
 * title, plus a promotion text built from satisfyTotal. Depending on cutType, that text ends with
 * either the cut amount or a partial free-shipping phrase.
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
import com.ellaren.hzxsd.bean.ProductDetailParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class DialogProPromotionAdapter extends RecyclerView.Adapter<DialogProPromotionAdapter.ViewHolder>
{
    /**
     * Read by position on each bind, and its size sets the row count.
     */
    private ArrayList<ProductDetailParam> mDataList;
    private Context mContext;

    public DialogProPromotionAdapter(Context context, ArrayList<ProductDetailParam> dataList){
          this.mDataList = dataList;
          this.mContext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_dialog_confirm_promotion_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(mDataList.get(position).activityTittle);
        // Only cutType 1 builds the '满X减Y' text. For example, satisfyTotal 100 and cutTotal 20
        // produce '满' + round(100, 2) + '减' + round(20, 2). Any other value, including 0, takes
        // the shipping text and ignores cutTotal.
        if(mDataList.get(position).cutType==1) {
            holder.mPromotion.setText("满" + MathExtend.round(mDataList.get(position).satisfyTotal, 2) + "减" + MathExtend.round(mDataList.get(position).cutTotal, 2));
        }else{
            holder.mPromotion.setText("满" + MathExtend.round(mDataList.get(position).satisfyTotal, 2) + "部分地区包邮");
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.m_name)           TextView   mName;
        @BindView(R.id.m_promotion)      TextView   mPromotion;
        /**
         * Only binds the views, since rows here take no clicks.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
