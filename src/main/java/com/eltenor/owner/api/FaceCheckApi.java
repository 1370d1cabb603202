/*
 * Face-check requests on app/personal paths: the list of check records, and cancelling one record
 * identified by punitId, record id and peopleId, with the cancel reply read as a String.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.bean.facecheck.FaceCheckRecord;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class FaceCheckApi {

    /**
     * 核验列表
     */
    public static Observable<List<FaceCheckRecord>> getFaceCheckList(LifecycleOwner lifecycleOwner) {
        return HttpRequestFactory.create("app/personal/getFaceCheckList")
                .asList(FaceCheckRecord.class);
    }

    public static Observable<String> cancelFaceCheck(LifecycleOwner lifecycleOwner, Long punitId, Long recordId, Long peopleId) {
        // recordId goes out under the field name id.
        return HttpRequestFactory.create("app/personal/cancelFaceCheck")
                .add("punitId", punitId)
                .add("id", recordId)
                .add("peopleId", peopleId)
                .asClass(String.class);
    }

}
