/*
 * Shows one image of a banner and reports taps by position. The owner must call setMyViewData and
 * setPosition before the view is created, since onCreateView reads the entry at that position. A
 * null or empty entry leaves the image unloaded. The position is stored as a view tag and passed
 * to the callback set with setListener when the image is clicked.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;

public class DetailBannerItemFragment extends Fragment implements View.OnClickListener {
    private ImageView mImageView;
    private int position;
   private ArrayList<String> mViewData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_item, container, false);
        mImageView = view.findViewById(R.id.imageView);
        if (mViewData.get(position) != null && !mViewData.get(position).equals("")){
            GlideUtil.load(getActivity(), mViewData.get(position), mImageView, GlideUtil.getOption());
        }
        mImageView.setTag(R.id.tag_first, position);
        mImageView.setOnClickListener(this);
        return view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMyViewData(ArrayList<String> viewData) {
        mViewData = viewData;
    }

    public void setListener(clickImagePosition callBack) {
        mCallBack = callBack;
    }

   private clickImagePosition mCallBack;

    @Override
    public void onClick(View view) {
        // Reads back the position tag set in onCreateView.
        int position = (Integer) view.getTag(R.id.tag_first);
       mCallBack.clickPosition(position);
    }

    public interface clickImagePosition{
         void clickPosition(int position);
    }
}
