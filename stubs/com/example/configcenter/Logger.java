// Replacement of the config centre's logger, onto MLog.
package com.example.configcenter;

import com.yy.mobile.util.log.MLog;

public class Logger {
    public void e(Throwable t) {
        MLog.error("Publess", t);
    }
}
