/*
 * Supplies image views and URLs to a PhotoContentsBaseAdapter photo grid. onCreateView reuses the
 * view it is given or makes a center-cropped ForceClickImageView. onBindData then loads the URL at
 * that position into the view through GlideUtil, and getCount follows the held list's size.
 * setData and updateData both replace the contents, but only updateData calls notifyDataChanged.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellaren.hzxsd.util.ForceClickImageView;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.adapter.PhotoContentsBaseAdapter;

public class PostContainerAdapter extends PhotoContentsBaseAdapter {

    private List<String> datas = new ArrayList<>();

    private Context context;

    public PostContainerAdapter(final Context context) {
        this.context = context;
    }

    public void setData(List<String> url) {
        // Copies into a new list, so later changes to the caller's list do not leak in; no refresh
        // is triggered here.
        this.datas = new ArrayList<>();
        datas.addAll(url);
    }

    @Override
    public ImageView onCreateView(ImageView view, ViewGroup parent, int position) {
        if (view == null) {
            view = new ForceClickImageView(context);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return view;
    }

    @Override
    public void onBindData(int position, @NonNull ImageView imageView) {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // Every bound image view is left non-clickable, disabled and unfocusable on itself.
        imageView.setClickable(false);
        imageView.setEnabled(false);
        imageView.setFocusable(false);
        String url = datas.get(position);
        GlideUtil.load(context, url, imageView, GlideUtil.getOption());
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * Reuses the same list object, refills it, then notifies so the grid redraws with the new
     * URLs.
     */
    public void updateData(List<String> urls) {
        datas.clear();
        datas.addAll(urls);
        notifyDataChanged();
    }

    /**
     * Returns a separate list, so callers can modify it without touching datas.
     */
    public List<String> getPhotoUrls() {
        List<String> api = new ArrayList<>();
        for (String data : datas) {
            api.add(data);
        }
        return api;
    }

}
