/*
 * Wraps the work-order calls: reading getJobOpens data, reading the service-paused notice for a
 * busiId, and submitting a job with optional images and a voice clip. All three go through
 * ApiRequest with action names. submitJob builds a multipart form and skips optional fields that
 * are empty or zero.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.bean.WorkOrderEditData;
import com.eltenor.owner.bean.WorkOrderServiceData;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.meltevel.community.common.util.StringUtils;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

public class WorkOrderApi {

    public static Observable<WorkOrderEditData> getJobOpens(LifecycleOwner lifecycleOwner, Long punitId) {
        return ApiRequest.create("getJobOpens")
                .add("punitId", punitId)
                .asClass(WorkOrderEditData.class);
    }

    public static Observable<WorkOrderServiceData> getServicePausedNotice(LifecycleOwner lifecycleOwner, Long punitId, Long ruid, Integer busiId) {
        return ApiRequest.create("getServicepausednNotic")
                .add("punitId", punitId)
                .add("busiId", busiId)
                .asClass(WorkOrderServiceData.class);
    }

    /**
     * File keys are registered first, then the files, then setMultiForm and the fields. burId is
     * skipped when empty, and zero means unset, so a visitDateBegin of 0 sends nothing, while
     * 90500 ms becomes 90 through integer division, dropping 500 ms.
     */
    public static Observable<String> submitJob(LifecycleOwner lifecycleOwner, Long punitId, String burId, int busiId, String content, long visitDateBegin, long visitDateEnd, final List<File> images, final File voice, int voiceTime) {
        // visit dates are sent in seconds
        return ApiRequest.create("submitJob")
                .addFileListKey("images")
                .addFileKey("voice")
                .addFile("voice", voice, voice != null)
                .addFiles("images", images)
                .setMultiForm()
                .add("punitId", punitId)
                .add("busiId", busiId)
                .add("content", content)
                .add("burId", burId, !StringUtils.isEmpty(burId))
                .add("visitDateBegin", visitDateBegin / 1000, visitDateBegin != 0)
                .add("visitDateEnd", visitDateEnd / 1000, visitDateEnd != 0)
                .add("voiceTime", voiceTime, voiceTime != 0)
                .asClass(String.class);
    }

}
