// Stand-in for the media SDK's audience streams: the uid of the room's second (co-host) video stream,
// 0 while there is none (the default); the host's media layer sets it when such a stream plays.
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.streamcompat;

public class VideoStreamCompat {
    private static final VideoStreamCompat INSTANCE = new VideoStreamCompat();

    private volatile long secondVideoStreamUid;

    public static VideoStreamCompat getInstance() {
        return INSTANCE;
    }

    public long getSecondVideoStreamUid() {
        return secondVideoStreamUid;
    }

    public void setSecondVideoStreamUid(long uid) {
        secondVideoStreamUid = uid;
    }
}
