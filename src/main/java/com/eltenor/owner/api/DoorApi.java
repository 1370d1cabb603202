/*
 * Door requests by bare endpoint name: the doors granted under a punitId, and a remote open for
 * one device and mobile number.
 */
package com.eltenor.owner.api;

import com.eltenor.owner.bean.door.AuthDoor;
import com.eltenor.owner.bean.door.RemoteOpenDoorResult;
import com.eltenor.owner.rxhttp.LegacyRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class DoorApi {

    public static final String DOOR_CHANNEL = "getDoorChannel";

    public static Observable<List<AuthDoor>> getAuthDoors(Long punitId) {
        return LegacyRequestFactory.create("getAuthDDoor")
                .add("punitId", punitId)
                .asList(AuthDoor.class);
    }

    public static Observable<RemoteOpenDoorResult> openDoorRemote(String sn, String mobile) {
        // sn goes out as bleMac. seq is drawn fresh on each call: Math.random() in [0, 1) times
        // 255 plus 1 truncates to 1 to 255, so 0.5 gives 128.
        return LegacyRequestFactory.create("openDoorRemote")
                .add("mobile", mobile)
                .add("bleMac", sn)
                .add("seq", (int) (Math.random() * 255 + 1))
                .asClass(RemoteOpenDoorResult.class);
    }
}
