/*
 * Registers two Setting group screens, AppNotificationActivity and CallNotificationActivity, each
 * under its own path key in the given map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.bundle.setting.ui.activity.AppNotificationActivity;
import com.eltenor.owner.bundle.setting.ui.activity.CallNotificationActivity;

import java.util.Map;

public class ARouter$$Group$$Setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries share the group "setting", priority -1 and a null parameter type map; only the
    // key, class and stored path differ.
    atlas.put("/Setting/ActivityAppNotification", RouteMeta.build(RouteType.ACTIVITY, AppNotificationActivity.class, "/setting/activityappnotification", "setting", null, -1, -2147483648));
    atlas.put("/Setting/ActivityCallNotification", RouteMeta.build(RouteType.ACTIVITY, CallNotificationActivity.class, "/setting/activitycallnotification", "setting", null, -1, -2147483648));
  }
}
