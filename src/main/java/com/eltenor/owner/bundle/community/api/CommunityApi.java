/*
 * Builds the community module's server requests as static calls, each returning an RxJava
 * Observable that the caller subscribes to for the parsed reply. Every method except getHouseList
 * starts a builder from HttpRequestFactory with an app/personal path, adds form fields, and ends
 * with asClass for one object or asList for a list of the named bean. The two submit methods also
 * attach files and switch to a multipart form before adding their text fields. The class keeps no
 * fields, so calls need no set order.
 */
package com.eltenor.owner.bundle.community.api;

import android.os.Build;

import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.bundle.community.bean.CommunityContact;
import com.eltenor.owner.bundle.community.bean.CommunityHonor;
import com.eltenor.owner.bundle.community.bean.CommunityIndex;
import com.eltenor.owner.bundle.community.bean.CommunityKeeper;
import com.eltenor.owner.bundle.community.bean.CommunityLifeInfo;
import com.eltenor.owner.bundle.community.bean.CommunityNews;
import com.eltenor.owner.bundle.community.bean.CommunityNotice;
import com.eltenor.owner.bundle.community.bean.CommunityServiceTeam;
import com.eltenor.owner.bundle.community.bean.DisputeType;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.meltevel.community.common.util.AppUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

public class CommunityApi {

    /**
     * Sends a dispute report as a multipart form. The images key is declared as a file-list key
     * before the files are added under it, and the event details follow as plain fields; eventDate
     * goes out as the Long it is given. The reply is read as a String.
     */
    public static Observable<String> submitDispute(Long punitId, Long ruid, String buId, String burId, Long typeId, String eventName, Long eventDate, String remark, List<File> imageList) {
        return HttpRequestFactory.create("app/personal/submitContradiction")
                .addFileListKey("images")
                .addFiles("images", imageList)
                .setMultiForm()
                .add("punitId", punitId)
                .add("buId", buId)
                .add("burId", burId)
                .add("typeId", typeId)
                .add("eventName", eventName)
                .add("eventDate", eventDate)
                .add("remark", remark)
                .asClass(String.class);

    }

    /**
     * Fetches one CommunityIndex for punitId, which carries lists of the same bean types that
     * getTeamList, getCelebrityList, getNewsList and getNoticeList return.
     */
    public static Observable<CommunityIndex> getCommunityIndex(Long punitId, Long ruid) {
        return HttpRequestFactory.create("app/personal/getCommunity")
                .add("punitId", punitId)
                .asClass(CommunityIndex.class);
    }

    public static Observable<List<CommunityContact>> getHotlineList(Long punitId, Long ruid) {
        return HttpRequestFactory.create("app/personal/getHotlineList")
                .add("punitId", punitId)
                .asList(CommunityContact.class);
    }

    public static Observable<List<DisputeType>> getDisputeTypeList(Long punitId, Long ruid) {
        return HttpRequestFactory.create("app/personal/getContradictionTypeList")
                .add("punitId", punitId)
                .asList(DisputeType.class);
    }

    /**
     * Like the other paged calls here, the page number is the only paging field sent, with no page
     * size, so each call returns one server-defined page.
     */
    public static Observable<List<CommunityHonor>> getTeamList(Long punitId, Long ruid, int page) {
        return HttpRequestFactory.create("app/personal/getTeamList")
                .add("punitId", punitId)
                .add("page", page)
                .asList(CommunityHonor.class);
    }

    /**
     * Goes through ApiRequest.of with a bare name instead of an app/personal path, and parses into
     * the shared House bean.
     */
    public static Observable<List<House>> getHouseList(Long punitId, Long ruid) {
        return ApiRequest.of("getHouseList")
                .add("punitId", punitId)
                .asList(House.class);
    }

    public static Observable<List<CommunityKeeper>> getCelebrityList(Long punitId, Long ruid, int page) {
        return HttpRequestFactory.create("app/personal/getCelebrityList")
                .add("punitId", punitId)
                .add("page", page)
                .asList(CommunityKeeper.class);
    }

    /**
     * Filters by typeId, an int sent beside punitId; no page field is sent.
     */
    public static Observable<List<CommunityLifeInfo>> getMenuList(Long punitId, Long ruid, int typeId) {
        return HttpRequestFactory.create("app/personal/getMenuList")
                .add("punitId", punitId)
                .add("typeId", typeId)
                .asList(CommunityLifeInfo.class);
    }

    public static Observable<List<CommunityNews>> getNewsList(Long punitId, Long ruid, int page) {
        return HttpRequestFactory.create("app/personal/getNewsList")
                .add("punitId", punitId)
                .add("page", page)
                .asList(CommunityNews.class);
    }

    public static Observable<List<CommunityNotice>> getNoticeList(Long punitId, Long ruid, int page) {
        return HttpRequestFactory.create("app/personal/getNoticeList")
                .add("punitId", punitId)
                .add("page", page)
                .asList(CommunityNotice.class);
    }

    public static Observable<List<CommunityServiceTeam>> getServiceTeamList(Long punitId, int page) {
        return HttpRequestFactory.create("app/personal/getServiceTeamList")
                .add("punitId", punitId)
                .add("page", page)
                .asList(CommunityServiceTeam.class);
    }

    /**
     * Declares two file keys first, files for the images and voice for the recording. The third
     * addFile argument is true only when voice is non-null, so the builder is told whether a
     * recording exists. The device and app fields are read from Build.MODEL,
     * Build.VERSION.SDK_INT, Build.BRAND and AppUtils at call time, and type is sent under
     * busiType.
     */
    public static Observable<String> submitOpinion(Long punitId, int type, String content, String appVersion, String phoneModel, String phoneSysModel, String phoneSysVer, File voice, List<File> imageList) {
        return HttpRequestFactory.create("app/personal/submitOpinion")
                .addFileListKey("files")
                .addFileKey("voice")
                .addFile("voice", voice, voice != null)
                .addFiles("files", imageList)
                .setMultiForm()
                .add("busiType", type)
                .add("punitId", punitId)
                .add("content", content)
                .add("phoneSysModel", Build.MODEL)
                .add("phoneSysVer", String.valueOf(Build.VERSION.SDK_INT))
                .add("phoneModel", Build.BRAND)
                .add("appVer", AppUtils.getAppVersionName())
                .asClass(String.class);
    }

}
