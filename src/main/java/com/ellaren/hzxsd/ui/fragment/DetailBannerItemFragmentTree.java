/*
 * Shows one banner page as a video player whose source and cover come from a TreesProDetailBean.
 * The caller sets the data with setMyViewDataTwo and the index with setPosition before the view is
 * created, because onCreateView reads both fields once. When data is present, getImgUrl() is
 * prefixed to the first video entry's path to form the video URL and to the first attachment's
 * path to form the cover URL. Missing data leaves the player without a source or cover. The index
 * is stored as a tag on the player and read back from that tag when the player is clicked.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TreesProDetailBean;
import com.ellaren.hzxsd.util.GlideUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class DetailBannerItemFragmentTree extends Fragment implements View.OnClickListener {

    private int position;
    private TreesProDetailBean mData;
    private NiceVideoPlayer mNiceVideoPlayer;

    public DetailBannerItemFragmentTree() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner_item_two, container, false);
        mNiceVideoPlayer = (NiceVideoPlayer) view.findViewById(R.id.nice_video_player);
        mNiceVideoPlayer.setPlayerType(222);
        TxVideoPlayerController controller = new TxVideoPlayerController(getActivity());
        controller.setTitle("");
        // Without data the controller and tag are still attached, so the page shows an empty
        // player rather than failing.
        if(mData!=null && mData.getObj()!=null){
            if(mData.getObj().videoViewVo != null && mData.getObj().videoViewVo.size() != 0 && mData.getObj().getVideoViewVo().get(0).getFilePath()
                    != null && !mData.getObj().getVideoViewVo().get(0).getFilePath().equals("")){
                // This is plain concatenation with no separator, so the prefix must end where the
                // path begins. Only the first video entry is ever used.
                String url = mData.getObj().getImgUrl() + mData.getObj().getVideoViewVo().get(0).getFilePath();
                mNiceVideoPlayer.setUp(url, null);
            }
            // The cover is loaded only when getAttachViewVo() holds at least one entry. The cover
            // uses the same base prefix as the video.
            if(mData.getObj().getAttachViewVo() != null && mData.getObj().getAttachViewVo().size() != 0){
                GlideUtil.load(getActivity(), mData.getObj().getImgUrl() + mData.getObj().getAttachViewVo().get(0).getFilePath(),
                        controller.imageView(), GlideUtil.getOption());
            }
        }
        mNiceVideoPlayer.setController(controller);
        // The tag carries the index set through setPosition, so the click handler can tell which
        // page was tapped without keeping a reference to this fragment.
        mNiceVideoPlayer.setTag(R.id.tag_first, position);
        mNiceVideoPlayer.setOnClickListener(this);
        return view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMyViewDataTwo(TreesProDetailBean mData) {
        this.mData = mData;
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag(R.id.tag_first);

    }

}
