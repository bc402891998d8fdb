// Stand-in for the log-report service's protocol messages (the server is not rebuilt): plain message
// classes whose fields start at the protocol's defaults.
package com.yy.ent.mobile.mp.log.report.domain.pb.nano;

public class LogReport {

    /** The header of every answer; resultCode 0 is success. */
    public static class Header {
        public int resultCode;
        public String resultMsg = "";
    }

    /** What the server wants reported. */
    public static class ReportStrategy {
        public String reportText = "";
        public boolean isValidAndExitByCurrentVersion;
    }

    /** Asks whether this device should upload its logs. */
    public static class StartUpQueryReq {
        public String deviceType = "";
    }

    public static class StartUpQueryResp {
        public Header header;
        public boolean needUpLoad;
        public String minVersionRequired = "";
        public ReportStrategy reportStrategy;
    }

    /** Tells the server that the report step is done. */
    public static class ReportCallBackReq {
    }

    public static class ReportCallBackResp {
        public Header header;
    }

    /** Asks the server to notify the anchor aid that a viewer asked for its logs. */
    public static class NoticeAnchorReq {
        public long aid;
        public String logDesc = "";
    }

    public static class NoticeAnchorResp {
        public Header header;
    }
}
