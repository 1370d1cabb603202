/*
 * Puts one provider route into the map, so that "/Push/ServiceMain" resolves to the
 * PushServiceImpl class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.platform.push.service.main.PushServiceImpl;

import java.util.Map;

public class ARouter$$Group$$Push implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // PushServiceImpl is also keyed by its interface name in the platformpush provider table.
    atlas.put("/Push/ServiceMain", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/push/servicemain", "push", null, -1, -2147483648));
  }
}
