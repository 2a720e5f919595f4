/*
 * Displays one drawable resource in a full-size ImageView. The resource id is written into the
 * arguments Bundle by getInstance and read back under the key "imageid" in onCreate, before
 * onCreateView uses it.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageFragment extends Fragment {

    private int imageId;

    /**
     * Keeps the id in the arguments, so it survives when the system re-creates the fragment with
     * its no-argument constructor.
     */
    public static Fragment getInstance(int ImageId) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageid",ImageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a fragment built by getInstance; without arguments getArguments() is null here.
        imageId = getArguments().getInt("imageid");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // The image is scaled independently in width and height to cover the whole view.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(imageId);
        return imageView;
    }
}
