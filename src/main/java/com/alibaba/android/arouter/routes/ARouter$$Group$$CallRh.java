/*
 * Fills a router table with the two destinations of the CallRh group, one activity class and one
 * provider class, each stored under its own path key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.platform.call.rh.activity.CallFromWebRTCActivity;
import com.eltenor.owner.platform.call.rh.service.impl.CallRhServiceImpl;

import java.util.Map;

public class ARouter$$Group$$CallRh implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/CallRh/ActivityCallFromWebRTC", RouteMeta.build(RouteType.ACTIVITY, CallFromWebRTCActivity.class, "/callrh/activitycallfromwebrtc", "callrh", null, -1, -2147483648));
    // The provider class here is the same one that the platformcallrh provider table stores under
    // the CallRhService interface name.
    atlas.put("/CallRh/ServiceMain", RouteMeta.build(RouteType.PROVIDER, CallRhServiceImpl.class, "/callrh/servicemain", "callrh", null, -1, -2147483648));
  }
}
