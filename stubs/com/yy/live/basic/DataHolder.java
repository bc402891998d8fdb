// Stand-in for the host's live-room state: the live-room component is not in front.
package com.yy.live.basic;

public class DataHolder {
    public static boolean isInLiveComponent;
}
