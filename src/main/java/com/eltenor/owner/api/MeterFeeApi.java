/*
 * Paged meter-fee history for one house, identified by punitId and burId: recharge records,
 * further filtered by channel, and deduction records. Both post to app/personal/meter paths and
 * parse the reply into a list of the matching bean.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.bean.meter.MeterFeeChargeRecord;
import com.eltenor.owner.bean.meter.MeterFeeDeductionRecord;
import com.eltenor.owner.rxhttp.HttpRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Meter Fee 表计费用
 * 功能列表:充值记录、扣款记录
 */
public class MeterFeeApi {

    /**
     * 根据频道、房屋 分页获取充值记录
     */
    public static Observable<List<MeterFeeChargeRecord>> getMeterFeeChargeRecords(LifecycleOwner lifecycleOwner, Long punitId, Long burId, Integer channel, Integer page) {
        // The filters and page all go out exactly as given; channel is the only field that differs
        // from the deduction call.
        return HttpRequestFactory.create("app/personal/meter/pageRechargeLog")
                .add("punitId", punitId)
                .add("burId", burId)
                .add("channel", channel)
                .add("page", page)
                .asList(MeterFeeChargeRecord.class);
    }

    /**
     * 根据小区和房屋 分页获取扣款记录
     */
    public static Observable<List<MeterFeeDeductionRecord>> getMeterFeeDeductionRecords(LifecycleOwner lifecycleOwner, Long punitId, Long burId, Integer page) {
        return HttpRequestFactory.create("app/personal/meter/pageDeductionLog")
                .add("punitId", punitId)
                .add("burId", burId)
                .add("page", page)
                .asList(MeterFeeDeductionRecord.class);
    }

}
