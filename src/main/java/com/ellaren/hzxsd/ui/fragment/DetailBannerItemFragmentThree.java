/*
 * Shows a video page of a product banner. setMyViewDataTwo must supply the product data before the
 * view is created. When the first video entry is present with a non-empty path, that path is
 * appended to the upload base to form the playback URL. The first product attachment's path is
 * loaded as the controller's cover image. When the fragment stops, it releases whichever player
 * NiceVideoPlayerManager currently holds.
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
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class DetailBannerItemFragmentThree extends Fragment implements View.OnClickListener {

    private int position;
    private NiceVideoPlayer mNiceVideoPlayer;
    private ProductDetailInfo mData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_item_two, container, false);
        mNiceVideoPlayer = view.findViewById(R.id.nice_video_player);
        mNiceVideoPlayer.setPlayerType(222);
        // With no video entry or an empty path the player is not set up, but the controller and
        // cover image are still attached.
        if (mData.obj.videoViewVo!=null){
            if (mData.obj.videoViewVo.size()!=0 && mData.obj.videoViewVo.get(0).filePath!=null &&!mData.obj.videoViewVo.get(0).filePath.equals("")){
                String url = "https://www.market.example/upload"+mData.obj.videoViewVo.get(0).filePath;
                mNiceVideoPlayer.setUp(url, null);
            }
        }

        TxVideoPlayerController controller = new TxVideoPlayerController(getActivity());
        controller.setTitle("");
        // Requires obj.productViewVo.attchViewVo to hold at least one entry, since element 0 is
        // read without a check.
        GlideUtil.load(getActivity(), mData.obj.productViewVo.attchViewVo.get(0).filePath, controller.imageView(), GlideUtil.getOption());
        mNiceVideoPlayer.setController(controller);
        // The position tag is read back in onClick.
        mNiceVideoPlayer.setTag(R.id.tag_first, position);
        mNiceVideoPlayer.setOnClickListener(this);
        return view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMyViewDataTwo(ProductDetailInfo data) {
        mData = data;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag(R.id.tag_first);
    }

    @Override
    public void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
}
