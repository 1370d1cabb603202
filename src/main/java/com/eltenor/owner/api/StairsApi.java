package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.bean.StairsResponseBean;
import com.eltenor.owner.rxhttp.LegacyRequestFactory;

import io.reactivex.rxjava3.core.Observable;

/**
 * Lift requests of the take-stairs screen's presenter (module/stairs/presenter), on the older
 * request factory like LiftApi.
 */
public class StairsApi {

    /**
     * The units and floors the user may take the lift to; same request as
     * LiftApi.getStairsDoorFnum.
     */
    public static Observable<StairsResponseBean> getStairs(LifecycleOwner lifecycleOwner, Long punitId, String mobile) {
        return LiftApi.getStairsDoorFnum(lifecycleOwner, punitId, mobile);
    }

    /**
     * Asks for the right to use the lifts of one unit; the answer is an authorisation code.
     * The path is the server replacement's name for this request (none is known from the app).
     */
    public static Observable<String> requestUnitAuth(LifecycleOwner lifecycleOwner, Long punitId, Long unitId) {
        return LegacyRequestFactory.create("requestLadderUnitAuth")
                .add("punitId", punitId)
                .add("unitId", unitId)
                .asClass(String.class);
    }

    /**
     * Opens a floor through the server (ApiPaths.OPEN_DOOR_LC_FNUM); the lift controller is
     * named by its BLE mac and channel.
     */
    public static Observable<String> openLadder(LifecycleOwner lifecycleOwner, String mobile, String bleMac, int ladderChannel, boolean isAuth) {
        return LegacyRequestFactory.create(ApiPaths.OPEN_DOOR_LC_FNUM)
                .add("mobile", mobile)
                .add("bleMac", bleMac)
                .add("ladderChan", ladderChannel)
                .add("isAuth", isAuth ? 1 : 0)
                .asClass(String.class);
    }
}
