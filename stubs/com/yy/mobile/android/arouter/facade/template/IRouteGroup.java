// Replacement of the router library's group contract: one group's route table, path -> route.
package com.yy.mobile.android.arouter.facade.template;

import com.yy.mobile.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
