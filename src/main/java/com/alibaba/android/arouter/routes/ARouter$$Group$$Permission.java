/*
 * Registers PermissionServiceImpl as the provider destination for the "/Permission/ServiceMain"
 * path in the map the caller passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.platform.permission.service.impl.PermissionServiceImpl;

import java.util.Map;

public class ARouter$$Group$$Permission implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same class is keyed by the PermissionService interface name in the platformpermission
    // provider table.
    atlas.put("/Permission/ServiceMain", RouteMeta.build(RouteType.PROVIDER, PermissionServiceImpl.class, "/permission/servicemain", "permission", null, -1, -2147483648));
  }
}
