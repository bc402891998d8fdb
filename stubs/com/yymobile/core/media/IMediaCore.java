// Stand-in for the host's media (live audio/video) service: it holds whether the live sound is on.
package com.yymobile.core.media;

public interface IMediaCore {
    void switchVoice(boolean on);

    class Media implements IMediaCore {
        /** Whether the live sound is on; on until switched off. */
        public volatile boolean voiceOn = true;

        @Override
        public void switchVoice(boolean on) {
            voiceOn = on;
        }
    }
}
