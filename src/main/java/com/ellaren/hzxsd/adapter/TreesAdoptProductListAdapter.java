/*
 * Lists adoptable tree products. Each row shows an image, price, origin, name, adoption-way label
 * and adoption status taken from the TreesProParam at its position. Taps on a whole row go to
 * ItemClickListener with an index worked out from the holder's adapter position at tap time.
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
import com.ellaren.hzxsd.bean.TreesProBean;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class TreesAdoptProductListAdapter extends RecyclerView.Adapter<TreesAdoptProductListAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<TreesProBean.TreesProParam> mDataList;
    private ItemClickListener mListener;

    public TreesAdoptProductListAdapter(Context context, ArrayList<TreesProBean.TreesProParam> list, ItemClickListener listener) {
        mContext = context;
        mDataList = list;
        mListener = listener;
    }

    @Override
    public TreesAdoptProductListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's one for inflation and image loading.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trees_adopt, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TreesAdoptProductListAdapter.MyViewHolder holder, final int position) {

        GlideUtil.load(mContext, mDataList.get(position).getFilePath(), holder.mImage, GlideUtil.getOption());

        // The price is shown after a currency sign, passed to MathExtend.round with 2 decimal
        // places.
        holder.mProPrice.setText("￥" + MathExtend.round(mDataList.get(position).getProductPrice(), 2));
        // Only the last "->" segment of the site is shown: "A->B->C" shows "C", and a site with no
        // "->" shows whole.
        String[] adds = mDataList.get(position).getProductSite().split("->");
        holder.mProAddress.setText("产地:" + adds[adds.length - 1]);
        holder.mProName.setText(mDataList.get(position).getProductName());
        // Adoption-way codes "0" to "4" each set a fixed label. Any other code leaves whatever
        // text the label already had.
        if (mDataList.get(position).getAdoptionWay().equals("0")) {
            holder.mProLabel.setText("购买");
        } else if (mDataList.get(position).getAdoptionWay().equals("1")) {
            holder.mProLabel.setText("竞拍");
        } else if (mDataList.get(position).getAdoptionWay().equals("2")) {
            holder.mProLabel.setText("捐赠");
        } else if (mDataList.get(position).getAdoptionWay().equals("3")) {
            holder.mProLabel.setText("集体认养");
        } else if (mDataList.get(position).getAdoptionWay().equals("4")) {
            holder.mProLabel.setText("定向认养");
        }

        // Visibility is restored on each bind. An isAdoption of 0 picks one status text, and every
        // other value picks the other.
        holder.mAdoptableLabel.setVisibility(View.VISIBLE);
        if (mDataList.get(position).getIsAdoption() == 0) {
            holder.mAdoptableLabel.setText("未认养");
        } else {
            holder.mAdoptableLabel.setText("认养中");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }

    /**
     * Receives row taps with the index computed in MyViewHolder.
     */
    public interface ItemClickListener {
        void onItemClick(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_image)
        ImageView mImage;
        @BindView(R.id.m_pro_name)
        TextView mProName;
        @BindView(R.id.m_pro_address)
        TextView mProAddress;
        @BindView(R.id.m_pro_price)
        TextView mProPrice;
        @BindView(R.id.i_product_label)
        TextView mProLabel;
        @BindView(R.id.i_adoptable_label)
        TextView mAdoptableLabel;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is installed once per holder and reads the position only when tapped,
            // so it follows the row the holder now shows. One is subtracted first, so adapter
            // position 3 is reported as 2. With no listener set, taps do nothing.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
