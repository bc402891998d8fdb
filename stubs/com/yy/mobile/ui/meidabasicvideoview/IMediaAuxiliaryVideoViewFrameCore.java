// Stand-in for the host's media video view service: not in a channel, so the view shows no stream.
package com.yy.mobile.ui.meidabasicvideoview;

public interface IMediaAuxiliaryVideoViewFrameCore {
    MediaVideoViewSite getAuxiliaryVideoViewFrame();

    class NoStream implements IMediaAuxiliaryVideoViewFrameCore {
        @Override
        public MediaVideoViewSite getAuxiliaryVideoViewFrame() {
            return new MediaVideoViewSite();
        }
    }
}
