/*
 * Adds the CallRy group's two routes to the passed map, one activity and one provider, each stored
 * under its path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.platform.call.ry.activity.CallFromRTCActivity;
import com.eltenor.owner.platform.call.ry.service.impl.CallRyServiceImpl;

import java.util.Map;

public class ARouter$$Group$$CallRy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/CallRy/ActivityCallFromRTC", RouteMeta.build(RouteType.ACTIVITY, CallFromRTCActivity.class, "/callry/activitycallfromrtc", "callry", null, -1, -2147483648));
    // CallRyServiceImpl is also listed in the platformcallry provider table, keyed there by the
    // interface name instead of a path.
    atlas.put("/CallRy/ServiceMain", RouteMeta.build(RouteType.PROVIDER, CallRyServiceImpl.class, "/callry/servicemain", "callry", null, -1, -2147483648));
  }
}
