/*
 * Shows one pick-up row per string in the supplied list, inflating each row from a fixed layout
 * and attaching one shared click listener to every row. The row's position is stored as a view
 * tag, so that listener can tell which row was tapped. A row whose status label already shows the
 * approval text gets its own click handler. That handler opens a ConfirmDialog and, if the user
 * confirms, rewrites the label and removes itself. Every other row has its status handler cleared.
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
import com.ellaren.hzxsd.dialog.ConfirmDialog;

import java.util.ArrayList;

public class PickUpManagementAdapter extends RecyclerView.Adapter<PickUpManagementAdapter.MyViewHolder> {
    /**
     * Only its size is read; row contents are not taken from it in this adapter.
     */
    private ArrayList<String> mDataList;
    private Context mContext;
    private View.OnClickListener mClick;

    public PickUpManagementAdapter(Context context, ArrayList<String> arrayList, View.OnClickListener listener) {
        mContext = context;
        mDataList = arrayList;
        mClick = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaced by the parent's context, so dialogs opened from rows use the RecyclerView's
        // context rather than the one passed to the constructor.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_pick_up_management_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.mItem.setOnClickListener(mClick);
        // Stores the adapter position as an Integer under R.id.tag_first, where a listener can
        // read it back to find the tapped row.
        holder.mItem.setTag(R.id.tag_first,position);
        // The label text is not set anywhere in this method, so the check compares whatever the
        // inflated or recycled view already shows, such as the layout's text or text written by an
        // earlier confirmation.
        if(holder.mState.getText().toString().equals("审核通过")){
            holder.mState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfirmDialog dialog = new ConfirmDialog(mContext, "确认出库吗", new ConfirmDialog.DialogConfirmClick() {
                        @Override
                        public void ConfirmClick(Boolean bool) {
                            // Only a true result changes the label and drops the listener, so the
                            // row stops responding to taps; cancelling leaves the handler in place
                            // for another try.
                            if(bool){
                                holder.mState.setText("已出库");
                                holder.mState.setOnClickListener(null);
                            }
                        }
                    });
                    dialog.show();
                }
            });
        } else {
            // Views are recycled, so clearing here stops a row from keeping a handler that was
            // attached while the view showed another position.
            holder.mState.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_pro_name)
        TextView mProName;
        @BindView(R.id.i_quantity_of_delivery)
        TextView mQuantity;
        @BindView(R.id.i_adding_time)
        TextView mAddingTime;
        @BindView(R.id.i_state)
        TextView mState;
        @BindView(R.id.m_pro_image)
        ImageView mProImage;
        @BindView(R.id.m_item_view)
        LinearLayout mItem;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
