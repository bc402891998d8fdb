// Stand-in for the host's statistics service: it reports nothing and knows no device id (hdid).
package com.yymobile.core.statistic;

public interface IHiidoStatisticCore {
    String getHdid();

    class NotReporting implements IHiidoStatisticCore {
        @Override
        public String getHdid() {
            return "";
        }
    }
}
