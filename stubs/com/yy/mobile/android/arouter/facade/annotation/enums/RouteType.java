// Replacement of the router library's route kinds.
package com.yy.mobile.android.arouter.facade.annotation.enums;

public enum RouteType {
    ACTIVITY,
    FRAGMENT
}
