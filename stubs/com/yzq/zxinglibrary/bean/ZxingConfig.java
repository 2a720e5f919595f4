// Stand-in for the com.yzq.zxinglibrary QR scanner library: the look of the scanner screen. Written from
// how the app calls it (its setters).
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    /** Colour resource id of the scan frame's corners. */
    private int reactColor;
    /** Colour resource id of the scan frame's border. */
    private int frameLineColor;
    /** Colour resource id of the moving scan line. */
    private int scanLineColor;
    /** true: the whole camera picture is scanned, not only the frame. */
    private boolean fullScreenScan;

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
