/*
 * Supplies image views and their pictures to a PhotoContentsBaseAdapter from a list of CuringInfo
 * records, one image per record, loaded from its file path. setData must run before the base class
 * asks for a count or binds a position, because the list is only created there. After that,
 * updateData replaces the list's contents in place and notifies the base class.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellaren.hzxsd.bean.CuringInfo;
import com.ellaren.hzxsd.util.ForceClickImageView;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter;

public class CuringContainerAdapter extends PhotoContentsBaseAdapter {

    private List<CuringInfo> datas;
    private Context context;

    public CuringContainerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CuringInfo> beans) {
        // A fresh list is made on each call, so later changes to the caller's list do not reach
        // this adapter. A null beans argument throws.
        datas = new ArrayList<>();
        datas.addAll(beans);
    }

    @Override
    public ImageView onCreateView(ImageView convertView, ViewGroup parent, int position) {
        // A view handed back by the container is reused as is. Only newly created ones get the
        // center-crop scale type.
        if (convertView == null) {
            convertView = new ForceClickImageView(context);
            convertView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return convertView;
    }

    @Override
    public void onBindData(int position, @NonNull ImageView imageView) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        CuringInfo bean = datas.get(position);
        imageView.setClickable(false);
        imageView.setEnabled(false);
        imageView.setFocusable(false);
        String filePath = bean.getFilePath();
        GlideUtil.load(context, filePath, imageView, GlideUtil.getOption());


    }

    @Override
    public int getCount() {
        return datas.size();
    }

    public void updateData(List<CuringInfo> data) {
        datas.clear();
        datas.addAll(data);
        notifyDataChanged();
    }

    /**
     * The paths come out in list order, so index i matches the image bound at position i.
     */
    public List<String> getPhotoUrls() {
        List<String> list = new ArrayList<>();
        for (CuringInfo data : datas) {
            list.add(data.getFilePath());
        }
        return list;
    }

}
