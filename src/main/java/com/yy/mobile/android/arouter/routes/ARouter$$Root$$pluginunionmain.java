/*
 * Registers ten route groups in a shared table keyed by group name, from "Entrance" to "test". For
 * each name, loadInto takes the list already stored under it, creates one when none exists,
 * appends the matching group class and stores the list back. A list that an earlier call already
 * stored under a name is therefore extended rather than replaced.
 */
package com.yy.mobile.android.arouter.routes;

import com.yy.mobile.android.arouter.facade.template.IRouteGroup;
import com.yy.mobile.android.arouter.facade.template.IRouteRoot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ARouter$$Root$$pluginunionmain implements IRouteRoot {
  @Override
  public void loadInto(Map<String, List<Class<? extends IRouteGroup>>> routes) {
    // One variable is reused for every group name, and each block reassigns it before use, so no
    // list carries over into the next name.
    List<Class<? extends IRouteGroup>> temp= null;
    temp=routes.get("Entrance");
    if(null==temp){
      temp=new ArrayList<>();
    }
    temp.add(ARouter$$Group$$Entrance$$pluginunionmain.class);
    // Needed when the list was just created; for an existing list it stores the same reference
    // again.
    routes.put("Entrance", temp);
    temp=routes.get("Media");
    if(null==temp){
      temp=new ArrayList<>();
    }
    temp.add(ARouter$$Group$$Media$$pluginunionmain.class);
    routes.put("Media", temp);
    temp=routes.get("More");
    if(null==temp){
      temp=new ArrayList<>();
    }
    temp.add(ARouter$$Group$$More$$pluginunionmain.class);
    routes.put("More", temp);
    temp=routes.get("PersonalCenter");
    if(null==temp){
      temp=new ArrayList<>();
    }
    temp.add(ARouter$$Group$$PersonalCenter$$pluginunionmain.class);
    routes.put("PersonalCenter", temp);
    temp=routes.get("PluginBridge");
    if(null==temp){
      temp=new ArrayList<>();
    }
    temp.add(ARouter$$Group$$PluginBridge$$pluginunionmain.class);
    routes.put("PluginBridge", temp);
    temp=routes.get("Web");
    if(null==temp){
      temp=new ArrayList<>();
    }
    temp.add(ARouter$$Group$$Web$$pluginunionmain.class);
    routes.put("Web", temp);
    temp=routes.get("arouter");
    if(null==temp){
      temp=new ArrayList<>();
    }
    temp.add(ARouter$$Group$$arouter$$pluginunionmain.class);
    routes.put("arouter", temp);
    temp=routes.get("common");
    if(null==temp){
      temp=new ArrayList<>();
    }
    temp.add(ARouter$$Group$$common$$pluginunionmain.class);
    routes.put("common", temp);
    temp=routes.get("photos");
    if(null==temp){
      temp=new ArrayList<>();
    }
    temp.add(ARouter$$Group$$photos$$pluginunionmain.class);
    routes.put("photos", temp);
    temp=routes.get("test");
    if(null==temp){
      temp=new ArrayList<>();
    }
    temp.add(ARouter$$Group$$test$$pluginunionmain.class);
    routes.put("test", temp);
  }
}
