/*
 * Registers CallRhServiceImpl in the provider map under the CallRhService interface name, so
 * lookups keyed by that name reach it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.eltenor.owner.platform.call.rh.service.impl.CallRhServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$platformcallrh implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The stored path "/CallRh/ServiceMain" equals the key of this class's entry in the CallRh
    // group table.
    providers.put("com.eltenor.owner.platform.call.rh.service.CallRhService", RouteMeta.build(RouteType.PROVIDER, CallRhServiceImpl.class, "/CallRh/ServiceMain", "CallRh", null, -1, -2147483648));
  }
}
