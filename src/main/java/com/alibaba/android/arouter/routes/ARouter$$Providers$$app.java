package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.eltenor.owner.JsonServiceImpl;

import java.util.Map;

/**
 * Provider table of the app module, keyed by the service interface's name: the router's JSON service, which the
 * $$ARouter$$Autowired classes look up by its interface.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/App/ServiceJson", "App", null, -1, -2147483648));
  }
}
