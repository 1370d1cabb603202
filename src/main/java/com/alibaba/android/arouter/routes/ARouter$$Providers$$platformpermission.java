/*
 * Registers PermissionServiceImpl in the provider map under the PermissionService interface name,
 * so lookups keyed by that name reach it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.eltenor.owner.platform.permission.service.impl.PermissionServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$platformpermission implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The stored path "/Permission/ServiceMain" equals the key of this class's entry in the
    // Permission group table.
    providers.put("com.eltenor.owner.platform.permission.service.PermissionService", RouteMeta.build(RouteType.PROVIDER, PermissionServiceImpl.class, "/Permission/ServiceMain", "Permission", null, -1, -2147483648));
  }
}
