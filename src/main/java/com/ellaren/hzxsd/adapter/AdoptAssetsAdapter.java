/*
 * Shows a list of strings, one row per entry, each with a delete button. onBindViewHolder puts the
 * string at the row's position into the name view. A delete tap reports the row's adapter position
 * to the optional ItemClickListener. The adapter keeps the caller's list rather than a copy, so
 * the caller changes the list and then calls notify methods to update the rows.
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

import java.util.ArrayList;

public class AdoptAssetsAdapter extends RecyclerView.Adapter<AdoptAssetsAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> mDataList;
    private ItemClickListener mListener;

    public AdoptAssetsAdapter(Context context, ArrayList<String> data) {
        this.mDataList = data;
        this.mContext = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public AdoptAssetsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the one given to the constructor, so inflation uses the
        // RecyclerView's own context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adoption_assets_delivery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.mName.setText(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would fail here, because the constructor does
        // not check it.
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.i_name)
        TextView mName;
        @BindView(R.id.i_delete)
        TextView mDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps are ignored until setOnItemClickListener is called. The position is
                    // read when the tap happens, so it follows moves and removals instead of the
                    // position at bind time.
                    if (mListener != null) {
                        mListener.onDelete(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface ItemClickListener {
        void onDelete(int position);
    }
}
