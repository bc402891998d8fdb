// Replacement of the router library's root contract: a module registers its route group classes by group name.
package com.yy.mobile.android.arouter.facade.template;

import java.util.List;
import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, List<Class<? extends IRouteGroup>>> routes);
}
