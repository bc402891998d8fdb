// Stand-in for the host's user-grade table, which is not rebuilt: it knows no grade above 0.
package com.yy.mobile.ui.utils;

public class UserGradeDrawer {

    public static int convertExpToLevel(int credits) {
        return 0;
    }
}
