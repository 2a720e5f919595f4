/*
 * Shows one row per string in the given list, using the item_listed_product layout. When a row is
 * bound, only the shared click listener from the constructor is attached to its item container;
 * its image and text views keep whatever the layout defines. Only the list's size is read.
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

import java.util.ArrayList;

public class ListedProductListAdapter extends RecyclerView.Adapter<ListedProductListAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<String> mDataList;
    private View.OnClickListener mClick;


    public ListedProductListAdapter(Context context, ArrayList<String> dataList, View.OnClickListener click) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mClick = click;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context passed to the constructor is replaced by the parent's context when the first
        // row is created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listed_product, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Every row gets the same listener, so telling rows apart is left to the listener itself.
        holder.mItem.setOnClickListener(mClick);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (mDataList != null) {
            return mDataList.size();
        } else {
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_item_view)
        LinearLayout mItem;
        @BindView(R.id.m_pro_image)
        ImageView mProImage;
        @BindView(R.id.m_pro_name)
        TextView mProName;
        @BindView(R.id.m_new_price)
        TextView mNewPrice;
        @BindView(R.id.m_ups_and_downs_tx)
        TextView mUpDownTx;
        @BindView(R.id.m_ups_and_downs)
        TextView mUpDown;

        /**
         * The private constructor is still reachable from onCreateViewHolder, because the holder
         * is nested in the adapter.
         */
        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
