/*
 * Builds the user and face-image requests as static methods returning Observables. Profile and
 * face uploads send multipart forms: each file is attached only when it is not null, then the text
 * fields are added, and the reply parses into UploadFaceResult. Reads and deletes carry only
 * identifiers.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.UploadFaceResult;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

public class UserApi {

    public static final String ACTION_GET_PUNIT_INFO_BY_RUID = "getPunitInfoByRuid";

    /**
     * Either image may be null; an edit with only new names attaches no files, yet setMultiForm is
     * still called, so the body stays a multipart form.
     */
    public static Observable<UploadFaceResult> updateRegUserInfo(LifecycleOwner lifecycleOwner, String realName, String nickName, String gender, final File head, final File face) {
        return ApiRequest.create("updateRegUserInfo")
                .addFile("head", head, head != null)
                .addFile("face", face, face != null)
                .setMultiForm()
                .add("realName", realName)
                .add("nickName", nickName)
                .add("gender", gender)
                .asClass(UploadFaceResult.class);
    }

    public static Observable<User> getRegUserInfo(LifecycleOwner lifecycleOwner) {
        return ApiRequest.create("getRegUserInfoById")
                .asClass(User.class);
    }

    /**
     * Uses the URL-path builder, unlike updateRegUserInfo, but keeps the same order of
     * null-guarded file, then setMultiForm, then fields.
     */
    public static Observable<UploadFaceResult> uploadFacePic(LifecycleOwner lifecycleOwner, Long punitId, Long burId, Long peopleId, Integer idType, File file) {
        return HttpRequestFactory.create("app/personal/uploadFacePicV2")
                .addFile("file", file, file != null)
                .setMultiForm()
                .add("punitId", punitId)
                .add("burId", burId)
                .add("peopleId", peopleId)
                .add("idType", idType)
                .asClass(UploadFaceResult.class);
    }

    public static Observable<String> deletePunitFaceImg(LifecycleOwner lifecycleOwner, Long punitId, Long burId, Long peopleId) {
        return ApiRequest.create("deletePFaceImg")
                .add("punitId", punitId)
                .add("burId", burId)
                .add("peopleId", peopleId)
                .asClass(String.class);
    }


    /**
     * Sends the same deletePFaceImg action as deletePunitFaceImg, but with no punitId, burId or
     * peopleId.
     */
    public static Observable<String> deleteFaceImg(LifecycleOwner lifecycleOwner) {
        return ApiRequest.create("deletePFaceImg")
                .asClass(String.class);
    }


}
