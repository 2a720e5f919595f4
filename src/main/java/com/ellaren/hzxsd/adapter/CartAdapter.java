/*
 * Shows the cart grouped by shop. Each outer row holds a shop checkbox, an optional activity link
 * and a nested list of that shop's products, driven by its own CartTwoAdapter. One click listener
 * passed in from the host handles the shop checkbox, the activity link and, through the nested
 * adapter, every product control. The listener reads positions and states from view tags.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.CartInfo;

import java.util.ArrayList;

/**
 * 购物车 一级列表
 */

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private ArrayList<CartInfo> mDataList;

    private Activity mActivity;

    private View.OnClickListener mClick;

    public CartAdapter(Activity activity, ArrayList<CartInfo> dataList, View.OnClickListener click) {
        this.mDataList = dataList;
        this.mActivity = activity;
        this.mClick = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cart, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The activity link appears only when the shop has at least one full-cut entry.
        if (mDataList.get(position).fullCutList != null && mDataList.get(position).fullCutList.size() != 0) {
            holder.mLookActivity.setVisibility(View.VISIBLE);
        } else {
            holder.mLookActivity.setVisibility(View.GONE);
        }
        // The tags let the shared listener find which shop row was tapped. The checkbox also
        // carries the shopState it was bound with.
        holder.mLookActivity.setTag(R.id.tag_first, position);

        holder.mCompanyName.setText(mDataList.get(position).storeName);
        holder.mCompanyName.setChecked(mDataList.get(position).shopState);
        holder.mCompanyName.setTag(R.id.tag_first, position);
        holder.mCompanyName.setTag(R.id.tag_second, mDataList.get(position).shopState);
        // The divider appears under every shop except the last, so a single-shop cart shows none.
        if (mDataList.size() > 1 && position != mDataList.size() - 1) {
            holder.mMiddleView.setVisibility(View.VISIBLE);
        } else {
            holder.mMiddleView.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mProList.setLayoutManager(manager);
        holder.mProList.setNestedScrollingEnabled(false);
        // The nested adapter learns its shop position so its product controls can tag it, and is
        // then refreshed with that shop's product list.
        holder.mAdapter.setData(position, mDataList.get(position).shoppingCartVoList);
        holder.mProList.setAdapter(holder.mAdapter);
        holder.mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_company_checkbox)
        CheckBox mCompanyName;
        @BindView(R.id.m_pro_list)
        RecyclerView mProList;
        @BindView(R.id.m_look_activity)
        TextView mLookActivity;
        @BindView(R.id.c_middle_view)
        View mMiddleView;

        /**
         * Each holder keeps one nested adapter, which is rebound to whichever shop the holder
         * currently shows.
         */
        CartTwoAdapter mAdapter = new CartTwoAdapter(mActivity, mClick);

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCompanyName.setOnClickListener(mClick);
            mLookActivity.setOnClickListener(mClick);
        }
    }
}
