/*
 * Lookups for a facility or patrol point given by sn under a punitId. The facility and patrol
 * endpoints come in matching pairs: one returns a list of check logs, the other returns the
 * point's detail. Both pairs share the same bean types, so a change to PatrolCheckRecord or
 * PatrolPointInfo affects both kinds of point.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.base.bean.entity.patrol.PatrolCheckRecord;
import com.eltenor.owner.base.bean.entity.patrol.PatrolPointInfo;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class PatrolApi {

    /**
     * 设施检查日志
     */
    public static Observable<List<PatrolCheckRecord>> getPatrolFacilityCheckLogs(LifecycleOwner lifecycleOwner, Long punitId, String sn) {
        // Parses into the same PatrolCheckRecord list as getPatrolPointLogs; only the path
        // differs.
        return HttpRequestFactory.create("app/personal/facility/checkLog")
                .add("punitId", punitId)
                .add("sn", sn)
                .asList(PatrolCheckRecord.class);
    }

    /**
     * 设施检查点详情
     */
    public static Observable<PatrolPointInfo> getPatrolFacilityView(LifecycleOwner lifecycleOwner, Long punitId, String sn) {
        // Parses into the same PatrolPointInfo as getPatrolPointView; only the path differs.
        return HttpRequestFactory.create("app/personal/facility/view")
                .add("punitId", punitId)
                .add("sn", sn)
                .asClass(PatrolPointInfo.class);
    }

    /**
     * 巡更打卡日志
     */
    public static Observable<List<PatrolCheckRecord>> getPatrolPointLogs(LifecycleOwner lifecycleOwner, Long punitId, String sn) {
        return HttpRequestFactory.create("app/personal/patrol/pointLog")
                .add("punitId", punitId)
                .add("sn", sn)
                .asList(PatrolCheckRecord.class);
    }

    /**
     * 巡更点详情
     */
    public static Observable<PatrolPointInfo> getPatrolPointView(LifecycleOwner lifecycleOwner, Long punitId, String sn) {
        return HttpRequestFactory.create("app/personal/patrol/pointView")
                .add("punitId", punitId)
                .add("sn", sn)
                .asClass(PatrolPointInfo.class);
    }

}
