/*
 * Lists product class names as selectable text rows and reports taps to a ClassClickListener. On
 * each bind, a row's selected state mirrors the item's selectState flag. The caller changes
 * selection by updating the flags in mData and notifying the adapter; the tap itself only passes
 * the position back.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.classParam;
import com.ellaren.hzxsd.view.MyTextView;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ViewHolder> {
    private Context mContext;

    public ClassAdapter(Context context, List<classParam> list, ClassClickListener listener) {
        mContext = context;
        mData = list;
        mListener = listener;
    }

    /**
     * Public, and read on every bind and count; the constructor keeps the caller's list reference
     * rather than a copy.
     */
    public List<classParam> mData;
    private ClassClickListener mListener;

    public interface ClassClickListener {
        void classClick(int i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_name,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTextView.setText(mData.get(position).productClassName);
        // Set on every bind, so a recycled row drops a previous item's selection.
        holder.mTextView.setSelected(mData.get(position).selectState);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            mTextView.setOnClickListener(this);
        }
        @BindView(R.id.class_name)
        public MyTextView mTextView;

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.class_name:
                    // Reports the holder's current adapter position with no offset. mListener must
                    // be non-null here, since there is no check.
                    mListener.classClick(getAdapterPosition());
                    break;
            }
        }
    }
}
