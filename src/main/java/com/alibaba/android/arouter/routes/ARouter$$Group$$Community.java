/*
 * Registers the eleven screens of the Community group into the map handed to loadInto, one
 * RouteMeta per path key. All of them are activities with no declared parameter types, priority -1
 * and the same extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.bundle.community.ui.activity.CommunityContactListActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityDisputeActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityFeedbackActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityHonorListActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityKeeperListActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityLifeActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityLifeDetailActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityMainActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityNewsListActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityNoticeListActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityServiceTeamListActivity;

import java.util.Map;

/**
 * Holds no state, and each call only writes into the caller's map, so calling it twice leaves the
 * same eleven entries.
 */
public class ARouter$$Group$$Community implements IRouteGroup {
  /**
   * loadInto is the only IRouteGroup method here: the caller supplies the map and reads the
   * entries back by key once it returns.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, target class, lowercase path, group name,
    // parameter type map, priority and extra; null here means no typed parameters are declared.
    atlas.put("/Community/ActivityContactList", RouteMeta.build(RouteType.ACTIVITY, CommunityContactListActivity.class, "/community/activitycontactlist", "community", null, -1, -2147483648));
    atlas.put("/Community/ActivityDispute", RouteMeta.build(RouteType.ACTIVITY, CommunityDisputeActivity.class, "/community/activitydispute", "community", null, -1, -2147483648));
    atlas.put("/Community/ActivityFeedback", RouteMeta.build(RouteType.ACTIVITY, CommunityFeedbackActivity.class, "/community/activityfeedback", "community", null, -1, -2147483648));
    // Map.put replaces any earlier value, so a second put with this same key would silently win
    // over the first.
    atlas.put("/Community/ActivityHonorList", RouteMeta.build(RouteType.ACTIVITY, CommunityHonorListActivity.class, "/community/activityhonorlist", "community", null, -1, -2147483648));
    atlas.put("/Community/ActivityKeeperList", RouteMeta.build(RouteType.ACTIVITY, CommunityKeeperListActivity.class, "/community/activitykeeperlist", "community", null, -1, -2147483648));
    atlas.put("/Community/ActivityLife", RouteMeta.build(RouteType.ACTIVITY, CommunityLifeActivity.class, "/community/activitylife", "community", null, -1, -2147483648));
    atlas.put("/Community/ActivityLifeDetail", RouteMeta.build(RouteType.ACTIVITY, CommunityLifeDetailActivity.class, "/community/activitylifedetail", "community", null, -1, -2147483648));
    // The key ends in ActivityMain, the same tail used in the Dtd and PropertyFee groups; the
    // group prefix is what keeps these keys distinct.
    atlas.put("/Community/ActivityMain", RouteMeta.build(RouteType.ACTIVITY, CommunityMainActivity.class, "/community/activitymain", "community", null, -1, -2147483648));
    atlas.put("/Community/ActivityNewsList", RouteMeta.build(RouteType.ACTIVITY, CommunityNewsListActivity.class, "/community/activitynewslist", "community", null, -1, -2147483648));
    atlas.put("/Community/ActivityNoticeList", RouteMeta.build(RouteType.ACTIVITY, CommunityNoticeListActivity.class, "/community/activitynoticelist", "community", null, -1, -2147483648));
    // The extra argument, -2147483648, equals Integer.MIN_VALUE and is the same on every entry in
    // these tables.
    atlas.put("/Community/ActivityServiceTeamList", RouteMeta.build(RouteType.ACTIVITY, CommunityServiceTeamListActivity.class, "/community/activityserviceteamlist", "community", null, -1, -2147483648));
  }
}
