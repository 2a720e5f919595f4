/*
 * Shows adoptable products on the home screen as cards with image, name, origin, price, adoption
 * way and adoption status. Each bind reads the row's HomeParam and maps its code fields to fixed
 * labels. A tap on a card reports the row's current adapter position to the listener set with
 * setOnItemClickListener, which is read at click time and so may be set or replaced at any point.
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
import com.ellaren.hzxsd.bean.HomeParam;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class HomeAdoptAdapter extends RecyclerView.Adapter<HomeAdoptAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<HomeParam> mDataList;
    private ItemClickListener mListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public HomeAdoptAdapter(Context context, ArrayList<HomeParam> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaced with the parent's context on each create, so the Glide loads in
        // onBindViewHolder use the RecyclerView's context rather than the one given to the
        // constructor.
        mContext = parent.getContext();
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_home_adopt, parent, false);
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GlideUtil.load(mContext, mDataList.get(position).filePath, holder.mImage, GlideUtil.getOption());
        holder.mProName.setText(mDataList.get(position).productName);
        // Only the last "->" segment is shown: "A->B->C" displays "产地:C", and a site without the
        // separator is shown whole.
        String[] address = mDataList.get(position).productSite.split("->");
        holder.mProAddress.setText("产地:" + address[address.length - 1]);
        holder.mProPrice.setText("¥" + MathExtend.round(mDataList.get(position).productPrice, 2));
        // Codes "0" to "4" pick the label (purchase, auction, donation, collective adoption,
        // directed adoption); any other code sets nothing, so a recycled holder keeps the label of
        // the row it showed before.
        if (mDataList.get(position).adoptionWay.equals("0")) {
            holder.mProLabel.setText("购买");
        } else if (mDataList.get(position).adoptionWay.equals("1")) {
            holder.mProLabel.setText("竞拍");
        } else if (mDataList.get(position).adoptionWay.equals("2")) {
            holder.mProLabel.setText("捐赠");
        } else if (mDataList.get(position).adoptionWay.equals("3")) {
            holder.mProLabel.setText("集体认养");
        } else if (mDataList.get(position).adoptionWay.equals("4")) {
            holder.mProLabel.setText("定向认养");
        }
        // Zero means not yet adopted; any other value counts as being adopted.
        if (mDataList.get(position).isAdoption == 0) {
            holder.mAdoptableLabel.setText("未认养");
        } else {
            holder.mAdoptableLabel.setText("认养中");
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


        private MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The position is read at click time, so it follows inserts and removals
                        // since binding; it can be RecyclerView.NO_POSITION while a change is
                        // pending, and that value is passed on as is.
                        mListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
