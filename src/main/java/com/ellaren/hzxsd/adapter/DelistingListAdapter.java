/*
 * Lists AdoptListGoodsParam offers, each with a price, a specification, an editable quantity and a
 * purchase button. onBindViewHolder prefills the quantity field with the amount still available.
 * The holder's purchase button reports the row position together with whatever quantity text the
 * field holds at that moment. The listener is set after construction and may be null, in which
 * case taps do nothing.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptListGoodsParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class DelistingListAdapter extends RecyclerView.Adapter<DelistingListAdapter.ViewHolder> {
    private ItemClickListener mListener;

    private ArrayList<AdoptListGoodsParam> mDataList;
    private Context mContext;
    /**
     * Holds the quantity of the row bound or edited most recently and is shared by all rows. The
     * purchase callback reads the row's own field instead.
     */
    private String mQuantity = "";

    public DelistingListAdapter(Context context, ArrayList<AdoptListGoodsParam> mDataList) {
        this.mDataList = mDataList;
        mContext = context;
    }

    //item 点击回掉接口
    public interface ItemClickListener {
        void onItemClick(int position, String quantity);
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 当ViewHolder被创建的时候调用该方法
     */
    @Override
    public DelistingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delisting, parent, false);
        return new DelistingListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mPrice.setText(MathExtend.round(mDataList.get(position).getConsignmentPrice(), 2));
        holder.mSpecifications.setText(mDataList.get(position).getStandardName());

        // Both counts are numeric strings, and the amount left is the consignment count minus the
        // sold count.
        String all = mDataList.get(position).getConsignmentNum();
        String residue;
        // A null sold count is treated as zero.
        if(mDataList.get(position).getSellingNum()!=null){
            residue =mDataList.get(position).getSellingNum();
        }else{
            residue ="0";
        }

       // For example, consignmentNum "10" with sellingNum "3" gives 7, and "10" with a null sold
       // count gives 10. A null or non-numeric count throws NumberFormatException.
       int res = Integer.parseInt(all)-Integer.parseInt(residue);
        holder.mSkuEdit.setText(String.valueOf(res));//最多购买数量

        mQuantity = String.valueOf(res);

        // Copies the field's text into mQuantity after each edit.
        holder.mSkuEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mQuantity = holder.mSkuEdit.getText().toString();
            }


        });


    }

    public int getItemCount() {
        // There is no null check, so the constructor's list must not be null.
        return mDataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.i_price)
        TextView mPrice;
        @BindView(R.id.s_sku_edit)
        EditText mSkuEdit;
        @BindView(R.id.i_purchase)
        TextView mPurchase;//购买按钮
        @BindView(R.id.i_specifications)
        TextView mSpecifications;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mPurchase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Unlike the other adapters, the position is passed unshifted, together
                        // with this row's own quantity text.
                        mListener.onItemClick(getAdapterPosition(), mSkuEdit.getText().toString());
                    }
                }
            });
        }
    }
}
