/*
 * Shows one banner page as a video player for a ProductDetailInfo, in the same layout as the tree
 * variant. setMyViewDataTwo must run before the view is created, because onCreateView dereferences
 * the data with no null check. The video URL is imageUrl followed by the first video entry's path,
 * and it is set only when that path is present. The cover is loaded from the first attachment of
 * productViewVo using its path as given, with no prefix, so that attachment list must hold at
 * least one entry.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ProductDetailInfo;
import com.ellaren.hzxsd.util.GlideUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class DetailBannerItemFragmentTwo extends Fragment implements View.OnClickListener {

    private int position;
    private ProductDetailInfo mData;
    private NiceVideoPlayer mNiceVideoPlayer;

    public DetailBannerItemFragmentTwo() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_item_two, container, false);
        mNiceVideoPlayer = (NiceVideoPlayer) view.findViewById(R.id.nice_video_player);
        mNiceVideoPlayer.setPlayerType(222);

        // If any of these checks fails, the player gets no source, but the cover below is still
        // loaded.
        if(mData.obj.videoViewVo != null && mData.obj.videoViewVo.size() != 0 && mData.obj.videoViewVo.get(0).filePath
                != null && !mData.obj.videoViewVo.get(0).filePath.equals("")){
            String url = mData.obj.imageUrl + mData.obj.videoViewVo.get(0).filePath;
            mNiceVideoPlayer.setUp(url, null);
        }

        TxVideoPlayerController controller = new TxVideoPlayerController(getActivity());
        controller.setTitle("");
        GlideUtil.load(getActivity(),mData.obj.productViewVo.attchViewVo.get(0).filePath,controller.imageView(),
                GlideUtil.getOption());
        mNiceVideoPlayer.setController(controller);
        // The position tag lets the click handler read the page index back from the clicked view.
        mNiceVideoPlayer.setTag(R.id.tag_first, position);
        mNiceVideoPlayer.setOnClickListener(this);
        return view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMyViewDataTwo(ProductDetailInfo mData) {
        this.mData = mData;
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag(R.id.tag_first);

    }

}
