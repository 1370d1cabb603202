/*
 * Loads the services available to the user's unit and groups them by service type for the home
 * screen. The user is read from a UserService that the constructor looks up through ARouter.
 * Results arrive on the main thread, bound to the view's lifecycle, and callbacks do nothing once
 * onDestroy has cleared the view.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdHomeContract;
import com.eltenor.owner.platform.user.service.UserService;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DtdHomePresenter implements DtdHomeContract.Presenter {
    private DtdHomeContract.View view;
    private UserService userService;

    public DtdHomePresenter(DtdHomeContract.View view) {
        this.view = view;
        // Resolved once, at construction, from the router path. loadServiceMap reads the current
        // user from it on each call.
        userService = (UserService) ARouter.getInstance()
                .build("/User/ServiceMain")
                .navigation();
    }

    @Override
    public void loadServiceMap() {
        if (view == null) {
            return;
        }
        DtdApi.getServiceList(userService.getUser().getPunitId())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(list -> onServicesLoaded(list), e -> onServicesError(e));
    }

    private void onServicesLoaded(List list) throws Throwable {
        if (view == null) {
            return;
        }
        // Every type is given an empty list up front, so the view gets one entry per type even
        // when the server returns no services of that type. For example, two services of a single
        // type produce a two-item list for that type and empty lists for all the others.
        final Map<DtdServiceType, ArrayList<DtdService>> serviceMap = new HashMap<>();
        for (DtdServiceType type : DtdServiceType.values()) {
            serviceMap.put(type, new ArrayList<>());
        }
        DtdServiceType serviceType;
        ArrayList<DtdService> dtdServices;
        for (DtdService service : (List<DtdService>) list) {
            // A service whose type code obtain cannot map to a DtdServiceType is skipped.
            serviceType = DtdServiceType.obtain(service.getType());
            if (serviceType != null && serviceMap.containsKey(serviceType)) {
                dtdServices = serviceMap.get(serviceType);
                dtdServices.add(service);
                serviceMap.put(serviceType, dtdServices);
            }
        }
        view.onGetDtdServiceMapSuccess(serviceMap);
    }

    private void onServicesError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.onGetDtdServiceMapFailure(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
