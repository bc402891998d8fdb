// Stand-in for the host's setting core: keeps how the web page's back button behaves and where it leads.
package com.yymobile.core.setting;

public interface ISettingCore {
    void setPageBackMode(String backMode, String lastLayerUrl, String realHomeUrl);

    /** Keeps the last back mode for the host's web page. */
    class PageBackModeStore implements ISettingCore {
        public volatile String backMode = "";
        public volatile String lastLayerUrl = "";
        public volatile String realHomeUrl = "";

        @Override
        public void setPageBackMode(String backMode, String lastLayerUrl, String realHomeUrl) {
            this.backMode = backMode;
            this.lastLayerUrl = lastLayerUrl;
            this.realHomeUrl = realHomeUrl;
        }
    }
}
