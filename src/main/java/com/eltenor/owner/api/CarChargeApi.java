/*
 * Parking-card queries built with LegacyRequestFactory from bare endpoint names: the card pools
 * found for a mobile number under a punitId, and the monthly and temporary charge records for a
 * punitId. Each reply is parsed with asList into a list of the matching bean.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.bean.car.CarMonthChargeRecord;
import com.eltenor.owner.bean.car.CarTempChargeRecord;
import com.eltenor.owner.bean.carpool.CarPool;
import com.eltenor.owner.rxhttp.LegacyRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class CarChargeApi {

    /**
     * 根据手机号查询当前小区下的车卡
     */
    public static Observable<List<CarPool>> getCarPoolsByMobile(LifecycleOwner lifecycleOwner, Long punitId, String mobile) {
        // The same name ApiPaths.CARD_POOLS_V2 holds, written here as a literal, so editing that
        // field does not affect this request.
        return LegacyRequestFactory.create("getCardPoolsV2")
                .add("punitId", punitId)
                .add("mobile", mobile)
                .asList(CarPool.class);
    }

    /**
     * 月卡充值列表
     */
    public static Observable<List<CarMonthChargeRecord>> getCarMonthChargeRecords(LifecycleOwner lifecycleOwner, Long punitId) {
        return LegacyRequestFactory.create("getPayCarMonthList")
                .add("punitId", punitId)
                .asList(CarMonthChargeRecord.class);
    }

    /**
     * 临时卡缴费记录
     */
    public static Observable<List<CarTempChargeRecord>> getCarTempChargeRecords(LifecycleOwner lifecycleOwner, Long punitId) {
        return LegacyRequestFactory.create("getPayCarTempList")
                .add("punitId", punitId)
                .asList(CarTempChargeRecord.class);
    }
}
