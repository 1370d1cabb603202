/*
 * Loads the fifteen Dtd screen routes into the given map. Each key is a mixed-case path under
 * /Dtd, and each value is an activity RouteMeta whose stored path is the lowercase form of that
 * key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdChooseCouponActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdCommitResultActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdCouponListActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdExpressActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdHouseAddressActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdMainActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordScheduleActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdServiceRuleActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdShoppingActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdSiteAddressActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdSiteStoreActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdTakeAwayActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdUsedCouponListActivity;

import java.util.Map;

/**
 * Keeps no fields; the map passed in is the only thing it touches.
 */
public class ARouter$$Group$$Dtd implements IRouteGroup {
  /**
   * The keys go in alphabetical order, but order has no effect on a map lookup by key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "dtd" is the same on all fifteen entries and matches the key prefix in
    // lowercase.
    atlas.put("/Dtd/ActivityChooseCoupon", RouteMeta.build(RouteType.ACTIVITY, DtdChooseCouponActivity.class, "/dtd/activitychoosecoupon", "dtd", null, -1, -2147483648));
    atlas.put("/Dtd/ActivityCommitResult", RouteMeta.build(RouteType.ACTIVITY, DtdCommitResultActivity.class, "/dtd/activitycommitresult", "dtd", null, -1, -2147483648));
    // CouponList here and UsedCouponList further down are separate keys, so they map to different
    // activity classes.
    atlas.put("/Dtd/ActivityCouponList", RouteMeta.build(RouteType.ACTIVITY, DtdCouponListActivity.class, "/dtd/activitycouponlist", "dtd", null, -1, -2147483648));
    atlas.put("/Dtd/ActivityExpress", RouteMeta.build(RouteType.ACTIVITY, DtdExpressActivity.class, "/dtd/activityexpress", "dtd", null, -1, -2147483648));
    atlas.put("/Dtd/ActivityHelp", RouteMeta.build(RouteType.ACTIVITY, DtdHelpActivity.class, "/dtd/activityhelp", "dtd", null, -1, -2147483648));
    // HouseAddress and SiteAddress are separate keys with their own activity classes; a caller
    // picks one by its exact key string.
    atlas.put("/Dtd/ActivityHouseAddress", RouteMeta.build(RouteType.ACTIVITY, DtdHouseAddressActivity.class, "/dtd/activityhouseaddress", "dtd", null, -1, -2147483648));
    // Priority -1 is passed here, as on every other entry in these tables.
    atlas.put("/Dtd/ActivityMain", RouteMeta.build(RouteType.ACTIVITY, DtdMainActivity.class, "/dtd/activitymain", "dtd", null, -1, -2147483648));
    atlas.put("/Dtd/ActivityRecordDetail", RouteMeta.build(RouteType.ACTIVITY, DtdRecordDetailActivity.class, "/dtd/activityrecorddetail", "dtd", null, -1, -2147483648));
    // Keys are matched exactly, so "/Dtd/ActivityRecordSchedule" and "/Dtd/ActivityRecordDetail"
    // do not overlap even though they share a prefix.
    atlas.put("/Dtd/ActivityRecordSchedule", RouteMeta.build(RouteType.ACTIVITY, DtdRecordScheduleActivity.class, "/dtd/activityrecordschedule", "dtd", null, -1, -2147483648));
    atlas.put("/Dtd/ActivityServiceRule", RouteMeta.build(RouteType.ACTIVITY, DtdServiceRuleActivity.class, "/dtd/activityservicerule", "dtd", null, -1, -2147483648));
    atlas.put("/Dtd/ActivityShopping", RouteMeta.build(RouteType.ACTIVITY, DtdShoppingActivity.class, "/dtd/activityshopping", "dtd", null, -1, -2147483648));
    // As with every entry, the parameter type map is null, so no typed extras are declared for
    // this screen.
    atlas.put("/Dtd/ActivitySiteAddress", RouteMeta.build(RouteType.ACTIVITY, DtdSiteAddressActivity.class, "/dtd/activitysiteaddress", "dtd", null, -1, -2147483648));
    atlas.put("/Dtd/ActivitySiteStore", RouteMeta.build(RouteType.ACTIVITY, DtdSiteStoreActivity.class, "/dtd/activitysitestore", "dtd", null, -1, -2147483648));
    atlas.put("/Dtd/ActivityTakeAway", RouteMeta.build(RouteType.ACTIVITY, DtdTakeAwayActivity.class, "/dtd/activitytakeaway", "dtd", null, -1, -2147483648));
    // After this last put the map holds the fifteen Dtd entries plus whatever it already held
    // under other keys.
    atlas.put("/Dtd/ActivityUsedCouponList", RouteMeta.build(RouteType.ACTIVITY, DtdUsedCouponListActivity.class, "/dtd/activityusedcouponlist", "dtd", null, -1, -2147483648));
  }
}
