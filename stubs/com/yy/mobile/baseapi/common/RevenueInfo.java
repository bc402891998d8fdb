// Stand-in for the host's revenue info, a flavour ("expect") type: the source type of payments made from web pages.
// The host registers Factory with Spdt; no flavour here has a source type of its own, so it is empty.
package com.yy.mobile.baseapi.common;

import com.teldafen.mobile.spdt.SpdtExpectToActualFactory;
import com.teldafen.mobile.spdt.annotation.SpdtIndex;

public interface RevenueInfo {
    String getSrcType();

    @SpdtIndex(clsName = "com.yy.mobile.baseapi.common.RevenueInfo")
    class Factory implements SpdtExpectToActualFactory<RevenueInfo> {
        @Override
        public RevenueInfo create() {
            return () -> "";
        }
    }
}
