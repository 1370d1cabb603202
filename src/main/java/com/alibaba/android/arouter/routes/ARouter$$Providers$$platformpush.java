/*
 * Registers PushServiceImpl in the provider map under the PushService interface name, so lookups
 * keyed by that name reach it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.eltenor.owner.platform.push.service.main.PushServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$platformpush implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The stored path "/Push/ServiceMain" equals the key of this class's entry in the Push group
    // table.
    providers.put("com.eltenor.owner.platform.push.service.PushService", RouteMeta.build(RouteType.PROVIDER, PushServiceImpl.class, "/Push/ServiceMain", "Push", null, -1, -2147483648));
  }
}
