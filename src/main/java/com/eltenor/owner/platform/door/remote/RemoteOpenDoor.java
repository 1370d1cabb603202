/*
 * Builds the openDoorRemote request from a mobile number and MAC, exposing the String response as
 * an RxJava Observable.
 */
package com.eltenor.owner.platform.door.remote;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.rxhttp.ApiRequest;

import io.reactivex.rxjava3.core.Observable;

public class RemoteOpenDoor {
    public static Observable<String> openDoorRemote(LifecycleOwner lifecycleOwner, String mac, String mobile) {
        return ApiRequest
                .request("openDoorRemote")
                .add("mobile", mobile)
                .add("bleMac", mac)
                .add("seq", (int) (Math.random() * 255 + 1))
                .asClass(String.class);
    }
}
