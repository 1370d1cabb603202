/*
 * Adds the single PropertyFee route, mapping "/PropertyFee/ActivityMain" to the
 * PropertyFeeMainActivity screen class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.bundle.propertyfee.ui.activity.PropertyFeeMainActivity;

import java.util.Map;

public class ARouter$$Group$$PropertyFee implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name "propertyfee" is the lowercase key prefix; priority is -1 and no parameter
    // types are declared.
    atlas.put("/PropertyFee/ActivityMain", RouteMeta.build(RouteType.ACTIVITY, PropertyFeeMainActivity.class, "/propertyfee/activitymain", "propertyfee", null, -1, -2147483648));
  }
}
