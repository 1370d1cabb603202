/*
 * Registers CallRyServiceImpl in the provider map under the CallRyService interface name, so
 * lookups keyed by that name reach it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.eltenor.owner.platform.call.ry.service.impl.CallRyServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$platformcallry implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The stored path "/CallRy/ServiceMain" equals the key of this class's entry in the CallRy
    // group table.
    providers.put("com.eltenor.owner.platform.call.ry.service.CallRyService", RouteMeta.build(RouteType.PROVIDER, CallRyServiceImpl.class, "/CallRy/ServiceMain", "CallRy", null, -1, -2147483648));
  }
}
