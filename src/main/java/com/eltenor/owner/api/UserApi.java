package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.UploadFaceResult;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

/**
 * User profile and face-image requests.
 */
public class UserApi {

    public static final String ACTION_GET_PUNIT_INFO_BY_RUID = "getPunitInfoByRuid";

    /**
     * head and face are each attached only when non-null. Passing null leaves out that part and
     * keeps the text fields.
     */
    public static Observable<UploadFaceResult> updateRegUserInfo(LifecycleOwner lifecycleOwner, String realName, String nickName, String gender, final File head, final File face) {
        return ApiRequest.create("updateRegUserInfo")
                .C2("head", head, head != null)
                .C2("face", face, face != null)
                .y2()
                .M1("realName", realName)
                .M1("nickName", nickName)
                .M1("gender", gender)
                .c0(UploadFaceResult.class);
    }

    public static Observable<User> getRegUserInfo(LifecycleOwner lifecycleOwner) {
        return ApiRequest.create("getRegUserInfoById")
                .c0(User.class);
    }

    /**
     * file is attached only when non-null. The ids and idType are sent as given.
     */
    public static Observable<UploadFaceResult> uploadFacePic(LifecycleOwner lifecycleOwner, Long punitId, Long burId, Long peopleId, Integer idType, File file) {
        return HttpRequestFactory.create("app/personal/uploadFacePicV2")
                .C2("file", file, file != null)
                .y2()
                .M1("punitId", punitId)
                .M1("burId", burId)
                .M1("peopleId", peopleId)
                .M1("idType", idType)
                .c0(UploadFaceResult.class);
    }

    /**
     * deleteFaceImg uses the same deletePFaceImg action with no ids. Callers pick the variant by
     * the parameters they need.
     */
    public static Observable<String> deletePunitFaceImg(LifecycleOwner lifecycleOwner, Long punitId, Long burId, Long peopleId) {
        return ApiRequest.create("deletePFaceImg")
                .M1("punitId", punitId)
                .M1("burId", burId)
                .M1("peopleId", peopleId)
                .c0(String.class);
    }


    public static Observable<String> deleteFaceImg(LifecycleOwner lifecycleOwner) {
        return ApiRequest.create("deletePFaceImg")
                .c0(String.class);
    }


}
