/*
 * Adds one route that maps "/Scan/ActivityMain" to the ScanActivity screen class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.platform.scan.activity.ScanActivity;

import java.util.Map;

public class ARouter$$Group$$Scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Type ACTIVITY marks this as a screen destination, unlike the PROVIDER entries of the Push
    // and Permission groups.
    atlas.put("/Scan/ActivityMain", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/scan/activitymain", "scan", null, -1, -2147483648));
  }
}
