// Stand-in for the host's push-notification statistics: no properties.
package com.yymobile.core.statistic.pushnotify;

import com.yymobile.core.statistic.Property;

public class PushNotifyStatisticHelper {
    public static Property getProperty() {
        return new Property();
    }
}
