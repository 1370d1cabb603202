/*
 * House requests for a punitId that mix bare legacy endpoint names with one app/personal path.
 * They delete a house by burId, list houses, list a house's members, and set a member's callPush
 * value.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.rxhttp.LegacyRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class HouseApi {

    public static Observable<String> deleteHouse(LifecycleOwner lifecycleOwner, Long punitId, Long burId) {
        return LegacyRequestFactory.create("delHouse")
                .add("punitId", punitId)
                .add("burId", burId)
                .asClass(String.class);
    }

    public static Observable<List<PunitHouse>> getHouseList(LifecycleOwner lifecycleOwner, Long punitId) {
        // The null check runs first, so a null punitId never reaches the unboxing in punitId > 0.
        // With null, 0 or a negative id the third argument is false and the field is left out, as
        // with channel in AppApi.
        return LegacyRequestFactory.create("getHouseList")
                .add("punitId", punitId, punitId != null && punitId > 0)
                .asList(PunitHouse.class);
    }

    public static Observable<List<HouseMember>> getHouseMemberList(LifecycleOwner lifecycleOwner, Long punitId, Long burId) {
        return LegacyRequestFactory.create("getHouseMemberList")
                .add("punitId", punitId)
                .add("burId", burId)
                .asList(HouseMember.class);
    }

    public static Observable<String> updatePeopleCallPush(LifecycleOwner lifecycleOwner, Long punitId, Long burId, int callPush) {
        // Unlike the legacy calls above, this goes through HttpRequestFactory's app/personal path.
        // callPush is a primitive int, sent as given.
        return HttpRequestFactory.create("app/personal/updatePeopleCallPush")
                .add("punitId", punitId)
                .add("burId", burId)
                .add("callPush", callPush)
                .asClass(String.class);
    }
}
