// Stand-in for the host's channel (live-room) connection: it holds the channel joined; by default the
// user is in no channel.
package com.yymobile.core.channel;

public interface IChannelLinkCore {
    ChannelState getChannelState();

    ChannelInfo getCurrentChannelInfo();

    long getCurrentTopMicId();

    String getTemplateId();

    void leaveChannel();

    void joinChannel(long topSid, long subSid, String templateId, Object extra);

    class Link implements IChannelLinkCore {
        private volatile ChannelInfo current;
        private volatile String templateId;

        @Override
        public ChannelState getChannelState() {
            return current == null ? ChannelState.No_Channel : ChannelState.In_Channel;
        }

        @Override
        public ChannelInfo getCurrentChannelInfo() {
            return current;
        }

        /** Nobody (0) is on the top mic of a channel that was just joined. */
        @Override
        public long getCurrentTopMicId() {
            return 0;
        }

        @Override
        public String getTemplateId() {
            return templateId;
        }

        @Override
        public void leaveChannel() {
            current = null;
            templateId = null;
        }

        @Override
        public void joinChannel(long topSid, long subSid, String templateId, Object extra) {
            ChannelInfo info = new ChannelInfo();
            info.topSid = topSid;
            info.subSid = subSid;
            this.templateId = templateId;
            current = info;
        }
    }
}
