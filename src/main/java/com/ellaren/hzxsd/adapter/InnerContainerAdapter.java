/*
 * Shows a list of TreeListParam entries as a grid of non-interactive images for the
 * PhotoContentsBaseAdapter widget, each loaded from the entry's file path through GlideUtil.
 * setData must run before getCount, onBindData or updateData, because the list stays null until
 * then. updateData replaces the contents in place and calls notifyDataChanged so the widget
 * rebinds.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellaren.hzxsd.bean.TreeListParam;
import com.ellaren.hzxsd.util.ForceClickImageView;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter;

public class InnerContainerAdapter extends PhotoContentsBaseAdapter {
    private Context context;
    private List<TreeListParam> datas;

    public InnerContainerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * reach the adapter.
     */
    public void setData(List<TreeListParam> data) {
        datas = new ArrayList<>();
        datas.addAll(data);
    }

    @Override
    public ImageView onCreateView(ImageView view, ViewGroup viewGroup, int position) {
        // A non-null view is returned unchanged for reuse; only a missing one gets a new
        // center-cropped ForceClickImageView.
        if (view == null) {
            view = new ForceClickImageView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return view;
    }

    @Override
    public void onBindData(int position, @NonNull ImageView currentChild) {
        int width = currentChild.getWidth();
        int height = currentChild.getHeight();
        TreeListParam testBean = datas.get(position);
        // Clicks, enabled state and focus are all turned off on every bound child.
        currentChild.setClickable(false);
        currentChild.setEnabled(false);
        currentChild.setFocusable(false);
        String imageS = testBean.getFilePath();
        GlideUtil.load(context,imageS,currentChild,GlideUtil.getOption());

    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * Clears and refills the existing list rather than replacing it.
     */
    public void updateData(List<TreeListParam> newData) {
        datas.clear();
        datas.addAll(newData);
        notifyDataChanged();
    }

    /**
     * Returns file paths in list order, so index i matches grid position i.
     */
    public List<String> getPhotoUrls() {
        List<String> urls = new ArrayList<>();
        for (TreeListParam b : datas) {
            urls.add(b.getFilePath());
        }
        return urls;
    }
}
