package com.yy.mobile.android.arouter.routes;

import com.yy.mobile.android.arouter.facade.model.RouteMeta;
import com.yy.mobile.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table of the group "Entrance": the pages of this group that the project holds. It holds none of
 * them, so the table is empty.
 */
public class ARouter$$Group$$Entrance$$pluginunionmain implements IRouteGroup {
  /**
   * Leaves atlas unchanged, so this table adds no route of the group "Entrance".
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
