// Stand-in for the host's media video view frame: without a channel there is no stream, so all is 0.
package com.yy.mobile.ui.meidabasicvideoview;

public class MediaVideoViewSite {
    public int getViewX() {
        return 0;
    }

    public int getViewY() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getStyle() {
        return 0;
    }
}
