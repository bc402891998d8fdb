// Stand-in for the host's media video view frame: without a channel there is no stream, so all is 0.
package com.yy.mobile.ui.meidabasicvideoview;

public class MediaVideoViewSite {
    private int viewX;
    private int viewY;
    private int videoWidth;
    private int videoHeight;
    private int style;

    public int getViewX() {
        return viewX;
    }

    public int getViewY() {
        return viewY;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getStyle() {
        return style;
    }
}
