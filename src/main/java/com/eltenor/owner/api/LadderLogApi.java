package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.bean.entity.ble.OpenLadderLog;
import com.eltenor.owner.rxhttp.LegacyRequestFactory;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

/**
 * Uploads the record of one lift-opening attempt, as JSON to ApiPaths.UPLOAD_OPEN_DOOR_LOG (the
 * same request UploadOpenDoorPresenter.uploadOpenLadderLog makes); the answer is the raw string.
 */
public class LadderLogApi {

    public static Observable<String> uploadLog(LifecycleOwner lifecycleOwner, OpenLadderLog openLadderLog) {
        return LegacyRequestFactory.create(ApiPaths.UPLOAD_OPEN_DOOR_LOG)
                .setJsonParams(new Gson().toJson(openLadderLog))
                .asClass(String.class);
    }
}
