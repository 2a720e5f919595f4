/*
 * Shows a list of ClassInfo entries, one selectable text label per entry. Binding copies a class
 * name and a select flag into the label and tags the label with its position. Every label shares
 * the single click listener given to the constructor.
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
import com.ellaren.hzxsd.bean.ClassInfo;

import java.util.ArrayList;

public class FirstClassAdapter extends RecyclerView.Adapter<FirstClassAdapter.ViewHolder>{
    public ArrayList<ClassInfo> mDataList = null;
    private View.OnClickListener mOnClick;

    public FirstClassAdapter(Context context, ArrayList<ClassInfo> DataList, View.OnClickListener listener){
        this.mDataList = DataList;
        this.mOnClick = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_first_class,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // setSelected drives the label's selected state, so a state-based background or text color
        // can mark the chosen entry.
        holder.firstName.setSelected(mDataList.get(position).select);
        holder.firstName.setText(mDataList.get(position).className);
        // The position is keyed with R.id.tag_first, so the shared listener can call
        // getTag(R.id.tag_first) to recover the row index, since it has no other way to tell rows
        // apart.
        holder.firstName.setTag(R.id.tag_first, position);
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_name)
        TextView firstName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            firstName.setOnClickListener(mOnClick);

        }
    }
}
