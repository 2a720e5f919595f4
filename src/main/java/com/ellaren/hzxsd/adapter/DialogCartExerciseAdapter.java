/*
 * Lists cart promotions from CartInfo items. Each row gets a title and a description chosen by
 * cutType, with amounts passed through MathExtend.round to two places.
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
import com.ellaren.hzxsd.bean.CartInfo;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.List;

//显示优惠信息的
public class DialogCartExerciseAdapter extends RecyclerView.Adapter<DialogCartExerciseAdapter.ViewHolder>{
    private List<CartInfo> mDataList;
    private Context mContext;
    /**
     * The context is stored, but rows are inflated with the parent's context.
     */
    public DialogCartExerciseAdapter(Context context ,List<CartInfo> dataList){
        this.mDataList = dataList;
        this.mContext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_cart_exercise_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String s = "";
        // Only cutType 1 counts as spend-and-discount. Every other value, including 0, falls into
        // the free-shipping branch.
        if (mDataList.get(position).cutType == 1){//满减的促销
          s = "满减";
        }else{  //满包邮的促销
            s = "满包邮";
        }
        holder.mTittle.setText(s);
        // The same cutType test picks the description. The text is built as "every" + rounded
        // satisfyTotal + "off" + rounded cutTotal, or "spend" + rounded satisfyTotal + "free
        // shipping".
        if (mDataList.get(position).cutType == 1){//满减
            s = "每满" + MathExtend.round(mDataList.get(position).satisfyTotal,2) + "减" + MathExtend.round(mDataList.get(position).cutTotal,2);
        }else{//满包邮
            s = "满" + MathExtend.round(mDataList.get(position).satisfyTotal,2) + "包邮";
        }
        holder.mContent.setText(s);



    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.m_tittle)
        TextView mTittle;
        @BindView(R.id.m_content)
        TextView mContent;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
