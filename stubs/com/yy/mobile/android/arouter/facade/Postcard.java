// Replacement of the router library's request: one navigation to a route, built from a URI.
package com.yy.mobile.android.arouter.facade;

import android.content.Context;
import android.net.Uri;

import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.launcher.ARouter;

public class Postcard {
    private final Uri uri;
    private final String path;
    private final String group;
    private String name;
    private RouteType type;
    private Class<?> destination;

    /** The group is the URI's host, the path "/" + host + the URI's path: yymobile://Entrance/Fragment is /Entrance/Fragment. */
    public Postcard(Uri uri) {
        this.uri = uri;
        String host = uri.getHost();
        String p = uri.getPath() == null ? "" : uri.getPath();
        this.path = host == null ? p : "/" + host + p;
        String[] parts = path.split("/");
        this.group = parts.length > 1 ? parts[1] : "";
    }

    /** Fills in what the route table says about the path. */
    public void complete(RouteMeta meta) {
        name = meta.name;
        type = meta.type;
        destination = meta.destination;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public RouteType getType() {
        return type;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }

    @Override
    public String toString() {
        return "Postcard{path=" + path + ", group=" + group + ", uri=" + uri + ", name=" + name + ", type=" + type + "}";
    }
}
