/*
 * Lift requests by bare endpoint name: floor data for a punitId and mobile number, and callLiftUp
 * for a punitId and burId, whose reply is read as a String.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.bean.StairsResponseBean;
import com.eltenor.owner.rxhttp.LegacyRequestFactory;

import io.reactivex.rxjava3.core.Observable;

public class LiftApi {

    /**
     * Holds the same name that getStairsDoorFnum passes as a literal and that
     * ApiPaths.DOOR_LC_FNUM holds.
     */
    public static final String DOOR_LC_FNUM_PATH = "getDoorLcFnum";

    public static Observable<StairsResponseBean> getStairsDoorFnum(LifecycleOwner lifecycleOwner, Long punitId, String mobile) {
        return LegacyRequestFactory.create("getDoorLcFnum")
                .add("punitId", punitId)
                .add("mobile", mobile)
                .add("bleMac", "")
                .asClass(StairsResponseBean.class);
    }

    public static Observable<String> callLiftUp(LifecycleOwner lifecycleOwner, Long punitId, Long burId) {
        return LegacyRequestFactory.create("callLiftUp")
                .add("punitId", punitId)
                .add("burId", burId)
                .asClass(String.class);
    }
}
