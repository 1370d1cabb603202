/*
 * Registers the user module's single provider, so a lookup of UserService by its interface name
 * resolves to UserServiceImpl under path /User/ServiceMain in group User.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.eltenor.owner.platform.user.service.impl.UserServiceImpl;

import java.util.Map;

/**
 * Provider table of the user module, keyed by the service interface's name.
 */
public class ARouter$$Providers$$platformuser implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // App.logout2 reaches this same provider by its path "/User/ServiceMain"; this key serves
    // lookups by interface name.
    providers.put("com.eltenor.owner.platform.user.service.UserService", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/User/ServiceMain", "User", null, -1, -2147483648));
  }
}
