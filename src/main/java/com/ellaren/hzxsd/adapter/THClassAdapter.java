/*
 * Lists second-level categories; each row shows the category name and a flow of tags for its child
 * entries. Every holder owns a BrandTagAdapter, and each bind refills it with the entry's pvoList
 * and reattaches it to the tag layout. Tapping the name or a tag starts ProductListActivity with a
 * classId extra taken from the parent entry or from the tapped child.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ClassInfo;
import com.ellaren.hzxsd.ui.activity.ProductListActivity;
import com.ellaren.hzxsd.view.BrandFlowTagLayout;

import java.util.ArrayList;

/**
 * 二级分类adapter
 */
public class THClassAdapter extends RecyclerView.Adapter<THClassAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount calls size() on it directly; it is public, so outside
     * code can swap or edit it.
     */
    public ArrayList<ClassInfo> mDataList;
    private Activity mActivity;

    public THClassAdapter(Activity activity, ArrayList<ClassInfo> dataList) {
        this.mDataList = dataList;
        this.mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_two_three_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        holder.twoClassName.setText(mDataList.get(position).className);
        // Reuses the holder's own tag adapter, so a recycled row shows the new entry's children
        // once notifyDataSetChanged runs below.
        holder.tagAdapter.setDataList(mDataList.get(position).pvoList);
        holder.threeClassName.setAdapter(holder.tagAdapter);
        holder.threeClassName.setTagCheckedMode(0);
        holder.tagAdapter.notifyDataSetChanged();

        // A fresh listener is set on each bind; it captures the bind-time position and reads the
        // tapped child from that entry's pvoList.
        holder.threeClassName.setOnTagClickListener(new BrandFlowTagLayout.OnBrandTagClickListener() {
            @Override
            public void onItemClick(int item) {

                // item is an index into pvoList; for example, tapping the third tag sends
                // pvoList.get(2).classId.
                mActivity.startActivity(new Intent(mActivity, ProductListActivity.class)
                        .putExtra("classId", mDataList.get(position).pvoList.get(item).classId));
            }
        });

    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.two_class_name)
        TextView twoClassName;
        @BindView(R.id.three_class_name)
        BrandFlowTagLayout threeClassName;
        /**
         * Initialised before the constructor body runs and uses the outer adapter's mActivity, so
         * each row gets its own tag adapter.
         */
        BrandTagAdapter tagAdapter = new BrandTagAdapter(mActivity);


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            twoClassName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the click happens rather than at bind time, and
                    // sends the classId of the second-level entry itself.
                    mActivity.startActivity(new Intent(mActivity, ProductListActivity.class)
                            .putExtra("classId", mDataList.get(getAdapterPosition()).classId));
                }
            });

        }
    }

}
