// Stand-in for the host's channel (live-room) service: the ids of a channel.
package com.yymobile.core.channel;

public class ChannelInfo {
    public long topASid;
    public long topSid;
    public long subSid;
}
