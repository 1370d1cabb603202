/*
 * Adds one route, keyed "/Library/ActivityWebEx", that maps to the WebViewExActivity screen class
 * with no declared parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.platform.web.ex.WebViewExActivity;

import java.util.Map;

public class ARouter$$Group$$Library implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Any earlier value under this key in the map is replaced by this one.
    atlas.put("/Library/ActivityWebEx", RouteMeta.build(RouteType.ACTIVITY, WebViewExActivity.class, "/library/activitywebex", "library", null, -1, -2147483648));
  }
}
