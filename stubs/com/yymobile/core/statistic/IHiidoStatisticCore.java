// Stand-in for the host's statistics service: it reports nothing (it records the events it was given)
// and knows no device id (hdid).
package com.yymobile.core.statistic;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface IHiidoStatisticCore {
    String getHdid();

    void sendEventStatistic(long uid, String eventId, String label);

    void sendEventStatistic(long uid, String eventId, String label, Property prop);

    class NotReporting implements IHiidoStatisticCore {
        /** The events given, in order, as "uid eventId label". */
        public final List<String> events = new CopyOnWriteArrayList<>();

        @Override
        public String getHdid() {
            return "";
        }

        @Override
        public void sendEventStatistic(long uid, String eventId, String label) {
            events.add(uid + " " + eventId + " " + label);
        }

        @Override
        public void sendEventStatistic(long uid, String eventId, String label, Property prop) {
            events.add(uid + " " + eventId + " " + label);
        }
    }
}
