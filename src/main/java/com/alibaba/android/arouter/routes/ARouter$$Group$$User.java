/*
 * Loads the User group into the map the caller passes in: five screen routes and one provider
 * route, all keyed by paths under /User.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.owner.platform.user.service.impl.UserServiceImpl;
import com.eltenor.owner.platform.user.ui.activity.ForgetPasswordActivity;
import com.eltenor.owner.platform.user.ui.activity.ForgetPasswordConfirmActivity;
import com.eltenor.owner.platform.user.ui.activity.LoginActivity;
import com.eltenor.owner.platform.user.ui.activity.RegisterActivity;
import com.eltenor.owner.platform.user.ui.activity.RegisterConfirmActivity;

import java.util.Map;

/**
 * Has no fields; loadInto is the only method, and its sole effect is the six puts.
 */
public class ARouter$$Group$$User implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ForgetPassword and ForgetPasswordConfirm are distinct keys, so each resolves to its own
    // activity class.
    atlas.put("/User/ActivityForgetPassword", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/user/activityforgetpassword", "user", null, -1, -2147483648));
    atlas.put("/User/ActivityForgetPasswordConfirm", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordConfirmActivity.class, "/user/activityforgetpasswordconfirm", "user", null, -1, -2147483648));
    atlas.put("/User/ActivityLogin", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/activitylogin", "user", null, -1, -2147483648));
    // Register and RegisterConfirm work the same way: keys match exactly, not by prefix.
    atlas.put("/User/ActivityRegister", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/activityregister", "user", null, -1, -2147483648));
    atlas.put("/User/ActivityRegisterConfirm", RouteMeta.build(RouteType.ACTIVITY, RegisterConfirmActivity.class, "/user/activityregisterconfirm", "user", null, -1, -2147483648));
    // This is the only PROVIDER entry in the group, and UserServiceImpl is the destination for
    // "/User/ServiceMain".
    atlas.put("/User/ServiceMain", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/user/servicemain", "user", null, -1, -2147483648));
  }
}
