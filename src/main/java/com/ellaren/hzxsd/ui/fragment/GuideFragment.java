/*
 * Builds a fragment that shows a single drawable resource. The resource id travels from
 * getInstance to onCreate in the arguments Bundle under the "imageid" key, and onCreateView turns
 * it into an ImageView that fills its container.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class GuideFragment extends Fragment {

    private int imageId;

    /**
     * Puts the id in the arguments rather than in a field, so the system can rebuild the fragment
     * later through the no-argument constructor and still find the id.
     */
    public static Fragment getInstance(int ImageId) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageid",ImageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only works for fragments created through getInstance; for any other instance
        // getArguments() returns null.
        imageId = getArguments().getInt("imageid");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image on both axes to fill the view, so the image's aspect ratio is
        // not preserved.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(imageId);
        return imageView;
    }
}
