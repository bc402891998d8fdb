// Stand-in for the host's channel (live-room) connection; by default the user is in no channel.
package com.yymobile.core.channel;

public interface IChannelLinkCore {
    ChannelState getChannelState();

    ChannelInfo getCurrentChannelInfo();

    class NotInChannel implements IChannelLinkCore {
        @Override
        public ChannelState getChannelState() {
            return ChannelState.No_Channel;
        }

        @Override
        public ChannelInfo getCurrentChannelInfo() {
            return null;
        }
    }
}
