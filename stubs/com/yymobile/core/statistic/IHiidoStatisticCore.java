// Stand-in for the host's statistics service: it reports nothing and knows no device id (hdid).
package com.yymobile.core.statistic;

public interface IHiidoStatisticCore {
    String getHdid();

    void sendEventStatistic(long uid, String eventId, String label);

    void sendEventStatistic(long uid, String eventId, String label, Property prop);

    class NotReporting implements IHiidoStatisticCore {
        @Override
        public String getHdid() {
            return "";
        }

        @Override
        public void sendEventStatistic(long uid, String eventId, String label) {
        }

        @Override
        public void sendEventStatistic(long uid, String eventId, String label, Property prop) {
        }
    }
}
