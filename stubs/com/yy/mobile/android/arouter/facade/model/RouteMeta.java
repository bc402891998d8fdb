// Replacement of the router library's route record, the entries of a group's table.
package com.yy.mobile.android.arouter.facade.model;

import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;

public class RouteMeta {
    public final RouteType type;
    public final Class<?> destination;
    public final String path;
    public final String group;
    public final String name;

    public RouteMeta(RouteType type, Class<?> destination, String path, String group, String name) {
        this.type = type;
        this.destination = destination;
        this.path = path;
        this.group = group;
        this.name = name;
    }
}
