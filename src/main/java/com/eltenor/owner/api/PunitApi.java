/*
 * Wraps each punit-related server call in a static method that returns an RxJava Observable. Each
 * method names its endpoint, either as a URL path through HttpRequestFactory or as a single action
 * name through ApiRequest. It then adds its arguments as request parameters and finishes with
 * asList or asClass, which fixes the parsed response type. The class keeps no state between calls,
 * so the methods can be called in any order.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.architecture.bean.HouseHonor;
import com.eltenor.owner.base.architecture.bean.PunitConfigV2;
import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;
import com.eltenor.owner.base.bean.entity.menu.AppMenu;
import com.eltenor.owner.base.bean.entity.menu.AppMenuGroup;
import com.eltenor.owner.base.db.entity.Punit;
import com.eltenor.owner.bean.House;
import com.eltenor.owner.bean.HouseKeeper;
import com.eltenor.owner.bean.house.HouseBc;
import com.eltenor.owner.bean.house.HouseContact;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.bean.house.HousePl;
import com.eltenor.owner.bean.menu.CustomMenu;
import com.eltenor.owner.bean.property.PropertyAbout;
import com.eltenor.owner.bean.property.PunitAbout;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class PunitApi {

    public static final String ACTION_GET_APP_MENU_LIST = "updateCurPunit";
    public static final String ACTION_GET_PUNIT_CONFIG = "getPunitConfig";
    public static final String ACTION_ADD_PUNIT_FEEDBACK = "getHouseList";

    /**
     * Adds no parameters and parses the reply as a list of Punit rows.
     */
    public static Observable<List<Punit>> getPunitList(LifecycleOwner owner) {
        return ApiRequest.create("getPunitListByRuid")
                .asList(Punit.class);
    }

    /**
     * punitId is the only parameter and the reply parses into menu groups, while getAppMenus below
     * asks a different path for a flat AppMenu list.
     */
    public static Observable<List<AppMenuGroup>> getAppMenuGroups(LifecycleOwner owner, Long punitId) {
        return HttpRequestFactory.create("app/personal/getAppMenuList")
                .add("punitId", punitId)
                .asList(AppMenuGroup.class);
    }

    /**
     * Sends punitId, burId and page; burId is a String here, unlike the Long burId taken in
     * UserApi.
     */
    public static Observable<List<HouseMember>> getHouseMembers(LifecycleOwner owner, Long punitId, String burId, int page) {
        return HttpRequestFactory.create("app/personal/getHouseMemberPage")
                .add("punitId", punitId)
                .add("burId", burId)
                .add("page", page)
                .asList(HouseMember.class);
    }

    /**
     * Uses the ApiRequest action builder with punitId and page, and parses the reply into
     * HouseHonor items.
     */
    public static Observable<List<HouseHonor>> getHouseHonors(LifecycleOwner owner, Long punitId, int page) {
        return ApiRequest.create("getPunitShowList")
                .add("punitId", punitId)
                .add("page", page)
                .asList(HouseHonor.class);
    }

    /**
     * Returns one PunitConfigV2 object rather than a list, so asClass is used with the same
     * punitId-only parameter shape as the list calls.
     */
    public static Observable<PunitConfigV2> getPunitConfigV2(LifecycleOwner owner, Long punitId) {
        return HttpRequestFactory.create("app/personal/getAppConfig")
                .add("punitId", punitId)
                .asClass(PunitConfigV2.class);
    }

    /**
     * page is a boxed Integer here, while getHouseMembers and getHouseHonors take a primitive int.
     */
    public static Observable<List<HousePl>> getHousePls(LifecycleOwner owner, Long punitId, Integer page) {
        return HttpRequestFactory.create("app/personal/window-promotion/pageProductList")
                .add("punitId", punitId)
                .add("page", page)
                .asList(HousePl.class);
    }

    /**
     * The server reply is read as a plain String rather than a bean.
     */
    public static Observable<String> updateCurPunit(LifecycleOwner lifecycleOwner, Long punitId) {
        return ApiRequest.create("updateCurPunit")
                .add("punitId", punitId)
                .asClass(String.class);
    }

    public static Observable<List<HouseKeeper>> getHouseKeepers(LifecycleOwner lifecycleOwner, Long punitId) {
        return ApiRequest.create("getHouseKeeperList")
                .add("punitId", punitId)
                .asList(HouseKeeper.class);
    }

    public static Observable<List<House>> getHouses(LifecycleOwner lifecycleOwner, Long punitId, Long ruid) {
        return ApiRequest.create("getHouseList")
                .add("punitId", punitId)
                .asList(House.class);
    }

    public static Observable<List<CustomMenu>> getCustomMenus(LifecycleOwner lifecycleOwner, Long punitId) {
        return HttpRequestFactory.create("app/personal/getMenuCustomList")
                .add("punitId", punitId)
                .asList(CustomMenu.class);
    }

    public static Observable<List<AppMenu>> getAppMenus(LifecycleOwner lifecycleOwner, Long punitId) {
        return HttpRequestFactory.create("app/personal/actionIndexList")
                .add("punitId", punitId)
                .asList(AppMenu.class);
    }

    /**
     * Parses a single PunitServiceEvaluate object rather than a list.
     */
    public static Observable<PunitServiceEvaluate> getPunitServiceEvaluate(LifecycleOwner lifecycleOwner, Long punitId) {
        return ApiRequest.create("getPunitFeedBackConfig")
                .add("punitId", punitId)
                .asClass(PunitServiceEvaluate.class);
    }

    public static Observable<List<HouseContact>> getContacts(LifecycleOwner lifecycleOwner, Long punitId) {
        return ApiRequest.create("getPContactList")
                .add("punitId", punitId)
                .asList(HouseContact.class);
    }

    /**
     * Paged list read through ApiRequest and parsed into HouseBc items.
     */
    public static Observable<List<HouseBc>> getBusinessClusters(LifecycleOwner lifecycleOwner, Long punitId, Integer page) {
        return ApiRequest.create("getBusinessClusterList")
                .add("punitId", punitId)
                .add("page", page)
                .asList(HouseBc.class);
    }

    /**
     * Registers voice as a file key ahead of the plain fields, and sends feedbackId under the
     * server key fbId.
     */
    public static Observable<String> addPunitFeedback(LifecycleOwner lifecycleOwner, Long punitId, Long feedbackId, Integer level, String content) {
        return ApiRequest.create("addPunitFeedBack")
                .addFileKey("voice")
                .add("punitId", punitId)
                .add("fbId", feedbackId)
                .add("level", level)
                .add("content", content)
                .asClass(String.class);
    }

    /**
     * This and getPunitAbout are sibling lookups on different paths, returning PropertyAbout and
     * PunitAbout objects for the same punitId.
     */
    public static Observable<PropertyAbout> getPropertyAbout(LifecycleOwner lifecycleOwner, Long punitId) {
        return HttpRequestFactory.create("app/personal/getTenantAboutByPunitId")
                .add("punitId", punitId)
                .asClass(PropertyAbout.class);
    }

    /**
     * The id argument goes out under the key peopleId, next to punitId and the String burId; the
     * reply is a plain String.
     */
    public static Observable<String> updateSoftVoipCallId(LifecycleOwner lifecycleOwner, Long punitId, String burId, String id) {
        return HttpRequestFactory.create("app/personal/updateSoftVoipCallId")
                .add("punitId", punitId)
                .add("burId", burId)
                .add("peopleId", id)
                .asClass(String.class);
    }

    public static Observable<PunitAbout> getPunitAbout(LifecycleOwner lifecycleOwner, Long punitId) {
        return HttpRequestFactory.create("app/personal/getPunitAboutByPunitId")
                .add("punitId", punitId)
                .asClass(PunitAbout.class);
    }

}
