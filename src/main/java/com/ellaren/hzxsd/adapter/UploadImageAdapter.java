package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.Filepath;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.List;

/**
 * Grid of the images picked for upload, each with a delete mark, followed by an add cell while
 * fewer than maxNum images are there. The list is the caller's own: it adds and removes entries
 * itself (after the server answers) and then calls notifyDataSetChanged.
 */
public class UploadImageAdapter extends BaseAdapter {

    private Context mContext;
    private List<Filepath> mDataList;
    private int mMaxNum;
    private SelectPicCallBack mCallBack;

    public UploadImageAdapter(Context context, List<Filepath> dataList, int maxNum, SelectPicCallBack callBack) {
        mContext = context;
        mDataList = dataList;
        mMaxNum = maxNum;
        mCallBack = callBack;
    }

    /**
     * One cell per image, plus the add cell until maxNum images are shown.
     */
    @Override
    public int getCount() {
        return mDataList.size() < mMaxNum ? mDataList.size() + 1 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return position < mDataList.size() ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_upload_image, parent, false);
            holder = new ViewHolder();
            holder.mImage = (ImageView) convertView.findViewById(R.id.iui_image);
            holder.mDelete = (TextView) convertView.findViewById(R.id.iui_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (position == mDataList.size()) {
            // 添加按钮. Loaded through Glide too, so a load still running for a recycled cell
            // cannot cover the icon.
            Glide.with(mContext).load(R.mipmap.icon_upload).into(holder.mImage);
            holder.mDelete.setVisibility(View.GONE);
            holder.mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.addImg();
                }
            });
        } else {
            // A local path right after picking, a full address for images already on the server.
            GlideUtil.load(mContext, mDataList.get(position).getFilePath(), holder.mImage, GlideUtil.getOption());
            holder.mDelete.setVisibility(View.VISIBLE);
            holder.mImage.setOnClickListener(null);
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.deleteImg(position);
                }
            });
        }
        return convertView;
    }

    private static class ViewHolder {
        ImageView mImage;
        TextView mDelete;
    }

    /**
     * addImg: the add cell was tapped. deleteImg: the delete mark of the image at position was
     * tapped; the image stays until the caller removes it from the list.
     */
    public interface SelectPicCallBack {
        void addImg();

        void deleteImg(int position);
    }
}
