// Stand-in for the host's channel (live-room) service: whether the user is in a channel.
package com.yymobile.core.channel;

public enum ChannelState {
    In_Channel,
    No_Channel
}
