// Stand-in for the host's feedback request: what LogUploadTaskCompat uploads with the client logs.
package com.yy.mobile.ui.feedback;

public class FeedbackData {
    public final String appId;
    public final long uid;
    public final String content;
    public final String guid;
    public final String marketChannel;
    public final String contactInfo;
    public final FeedbackStatusListener statusListener;

    private FeedbackData(Builder b) {
        appId = b.appId;
        uid = b.uid;
        content = b.content;
        guid = b.guid;
        marketChannel = b.marketChannel;
        contactInfo = b.contactInfo;
        statusListener = b.statusListener;
    }

    /** Receives the state of the upload. */
    public interface FeedbackStatusListener {
    }

    public static class Builder {
        private final String appId;
        private final long uid;
        private final String content;
        private String guid;
        private String marketChannel;
        private String contactInfo;
        private FeedbackStatusListener statusListener;

        public Builder(String appId, long uid, String content) {
            this.appId = appId;
            this.uid = uid;
            this.content = content;
        }

        public Builder setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder setMarketChannel(String marketChannel) {
            this.marketChannel = marketChannel;
            return this;
        }

        public Builder setContactInfo(String contactInfo) {
            this.contactInfo = contactInfo;
            return this;
        }

        public Builder setFeedbackStatusListener(FeedbackStatusListener listener) {
            this.statusListener = listener;
            return this;
        }

        public FeedbackData create() {
            return new FeedbackData(this);
        }
    }

    @Override
    public String toString() {
        return "FeedbackData{appId=" + appId + ", uid=" + uid + ", content=" + content + ", guid=" + guid
                + ", marketChannel=" + marketChannel + ", contactInfo=" + contactInfo + "}";
    }
}
