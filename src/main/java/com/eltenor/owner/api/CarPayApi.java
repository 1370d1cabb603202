/*
 * Two payment lookups by bare endpoint name under a punitId: the payment link as a PayUrlConfig,
 * and the card type of one plate number as a CarCardType.
 */
package com.eltenor.owner.api;

import com.eltenor.owner.bean.PayUrlConfig;
import com.eltenor.owner.bean.car.CarCardType;
import com.eltenor.owner.rxhttp.LegacyRequestFactory;

import io.reactivex.rxjava3.core.Observable;

public class CarPayApi {

    /**
     * 小区支付链接
     */
    public static Observable<PayUrlConfig> getPayUrlConfig(Long punitId) {
        return LegacyRequestFactory.create("getPayUrl")
                .add("punitId", punitId)
                .asClass(PayUrlConfig.class);
    }

    /**
     * 查询车辆卡类型
     */
    public static Observable<CarCardType> getCarCardType(Long punitId, String plateNum) {
        // plateNum is sent exactly as passed, with no formatting applied here.
        return LegacyRequestFactory.create("getCardType")
                .add("punitId", punitId)
                .add("plateNum", plateNum)
                .asClass(CarCardType.class);
    }

}
