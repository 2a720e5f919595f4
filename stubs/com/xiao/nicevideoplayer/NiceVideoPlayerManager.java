// Stand-in for the NiceVideoPlayer library's com.xiao.nicevideoplayer.NiceVideoPlayerManager: a
// plain stand-in. The stand-in player never plays, so there is never a current player.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    /** Nothing plays, so there is nothing to release. */
    public void releaseNiceVideoPlayer() {
    }

    /** No player is ever full screen, so the back press is never taken: false. */
    public boolean onBackPressd() {
        return false;
    }
}
