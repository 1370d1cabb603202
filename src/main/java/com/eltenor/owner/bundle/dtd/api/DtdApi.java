package com.eltenor.owner.bundle.dtd.api;

import com.alibaba.fastjson.JSONArray;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.base.bean.entity.dtd.DtdCalcPriceResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.meltevel.community.common.util.StringUtils2;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;

/**
 * @desc 代办服务Api
 */

public class DtdApi {

    /**
     * 获取代办服务配置
     */
    public static Observable<DtdConfig> getConfig(Long punitId) {
        // A single config object is parsed from the response, not a list.
        return HttpRequestFactory.create("app/personal/getErrandConfigure")
                .add("punitId", punitId)
                .asClass(DtdConfig.class);
    }

    /**
     * 查询我的代办服务优惠券列表
     *
     * @param punitId    物业单元Id
     * @param validState 优惠券状态
     * @return 优惠券列表
     */
    public static Observable<List<DtdCoupon>> getCouponList(Long punitId, Integer validState) {
        // validState is sent only when it is not null; without it the server receives no state
        // filter.
        return HttpRequestFactory.create("app/personal/getMyErrandCouponLogList")
                .add("punitId", punitId)
                .add("validState", validState, validState != null)
                .asList(DtdCoupon.class);
    }

    /**
     * 获取业主房屋列表
     */
    public static Observable<List<House>> getHouseList(Long punitId) {
        // This uses ApiRequest instead of HttpRequestFactory, unlike the errand endpoints here.
        return ApiRequest.post("getHouseList")
                .add("punitId", punitId)
                .asList(House.class);
    }

    /**
     * 获取驿站列表
     *
     * @param punitId  物业单元Id
     * @param siteType 站点类型 DtdServiceSiteType
     * @return 驿站列表
     */
    public static Observable<List<DtdServiceSite>> getServiceSiteList(Long punitId, Integer siteType) {
        return HttpRequestFactory.create("app/personal/getServiceSiteList")
                .add("punitId", punitId)
                .add("siteType", siteType)
                .asList(DtdServiceSite.class);
    }

    /**
     * 获取工单详情
     *
     * @param punitId 物业单元Id
     * @param jobId   工单Id
     * @return 工单详情
     */
    public static Observable<WorkOrderDetail> getJobDetail(Long punitId, Long jobId) {
        return ApiRequest.post("getJobDetailById")
                .add("punitId", punitId)
                .add("jobId", jobId)
                .asClass(WorkOrderDetail.class);
    }

    /**
     * 获取服务类型列表
     *
     * @param punitId 物业单元Id
     * @return 服务类型列表
     */
    public static Observable<List<DtdService>> getServiceList(Long punitId) {
        return HttpRequestFactory.create("app/personal/getErrandServiceList")
                .add("punitId", punitId)
                .asList(DtdService.class);
    }

    /**
     * 获取代办服务订单列表
     *
     * @param page       分页页码
     * @param punitId    物业单元Id
     * @param orderState 订单状态
     * @return 订单列表
     */
    public static Observable<List<DtdOrder>> getOrderList(Integer page, Long punitId, Integer orderState) {
        // page and punitId are always sent; orderState is added only when it is not null.
        return HttpRequestFactory.create("app/personal/getErrandServiceOrderPage")
                .add("page", page)
                .add("punitId", punitId)
                .add("orderState", orderState, orderState != null)
                .asList(DtdOrder.class);
    }

    /**
     * 获取代办服务订单详情
     *
     * @param punitId 物业单元Id
     * @param orderId 订单Id
     * @return 订单详情
     */
    public static Observable<DtdOrder> getOrderDetail(Long punitId, Long orderId) {
        return HttpRequestFactory.create("app/personal/getErrandServiceOrderById")
                .add("punitId", punitId)
                .add("id", orderId)
                .asClass(DtdOrder.class);
    }

    /**
     * 计算代办服务订单价格
     *
     * @param tag           取消请求用的tag
     * @param punitId       物业单元Id
     * @param serviceId     服务Id
     * @param ruleId        服务规则Id
     * @param count         数量
     * @param couponLogIds  优惠券Id 多个以逗号隔开
     * @param isQueryCoupon 是否查询可用优惠券
     * @return 价格计算结果
     */
    public static Observable<DtdCalcPriceResult> calculatePrice(String tag, Long punitId, Long serviceId, Long ruleId, Integer count, String couponLogIds, boolean isQueryCoupon) {
        // The tag passed to tag() is what lets the presenter cancel an older price request by the
        // same name.
        return HttpRequestFactory.create("app/personal/calculateErrandServiceOrderPrice")
                .tag(tag)
                .add("punitId", punitId)
                .add("serviceId", serviceId)
                .add("ruleId", ruleId, ruleId != null)
                .add("num", count == null ? 1 : count)
                .add("couponLogIds", couponLogIds, !StringUtils2.isEmpty(couponLogIds))
                .add("isQueryCoupon", isQueryCoupon ? 1 : 0)
                .asClass(DtdCalcPriceResult.class);
    }

    /**
     * 提交代办服务订单
     *
     * @param punitId               物业单元Id
     * @param burId                 房屋Id(房屋Id和收件地址只传一个)
     * @param address               收件地址(房屋Id和收件地址只传一个)
     * @param imageList             图片列表 文件
     * @param serviceId             服务Id
     * @param ruleId                规则Id
     * @param count                 数量
     * @param couponLogIds          优惠券Ids 以逗号分隔
     * @param goodsMoney            货物金额
     * @param mBillBeginTimeCompare 开始日期
     * @param mBillEndTimeCompare   结束日期
     * @param remark                备注
     * @param addressList           驿站列表
     * @return 订单提交结果
     */
    public static Observable<DtdCommitOrderResult> submitOrder(Long punitId, Long burId, String address, List<File> imageList, Long serviceId, Long ruleId, Integer count, String couponLogIds, Double goodsMoney,
                                                               Long mBillBeginTimeCompare, Long mBillEndTimeCompare, String remark, JSONArray addressList) {
        // Image files are attached under "images" before the plain fields.
        return HttpRequestFactory.create("app/personal/submitErrandServiceOrder")
                .addFiles("images", imageList)
                .setMultiForm()
                .add("punitId", punitId)
                .add("burId", burId, burId != null)
                .add("addr", address, burId == null)
                .add("serviceId", serviceId)
                .add("ruleId", ruleId, ruleId != null)
                .add("num", count, count != null)
                .add("couponLogIds", couponLogIds, !StringUtils2.isEmpty(couponLogIds))
                .add("goodsMoney", goodsMoney, goodsMoney != null)
                .add("beginDate", mBillBeginTimeCompare)
                .add("endDate", mBillEndTimeCompare)
                .add("remark", remark)
                .add("addrs", addressList, addressList != null)
                .asClass(DtdCommitOrderResult.class);
    }

    /**
     * 取消代办订单
     *
     * @param punitId 物业单元Id
     * @param orderId 订单Id
     */
    public static Observable<String> cancelOrder(Long punitId, Long orderId) {
        // The order id goes out under "id", as in the other order actions below.
        return HttpRequestFactory.create("app/personal/cancelErrandServiceOrder")
                .add("punitId", punitId)
                .add("id", orderId)
                .asClass(String.class);
    }

    /**
     * 确认收货
     *
     * @param punitId 物业单元Id
     * @param orderId 订单Id
     */
    public static Observable<String> confirmOrder(Long punitId, Long orderId) {
        return HttpRequestFactory.create("app/personal/confirmErrandServiceOrder")
                .add("punitId", punitId)
                .add("id", orderId)
                .asClass(String.class);
    }

    /**
     * 未收到货
     *
     * @param punitId 物业单元Id
     * @param orderId 订单Id
     */
    public static Observable<String> noReceiveOrder(Long punitId, Long orderId) {
        return HttpRequestFactory.create("app/personal/noReceiveErrandServiceOrder")
                .add("punitId", punitId)
                .add("id", orderId)
                .asClass(String.class);
    }

    /**
     * 评价工单
     *
     * @param punitId 物业单元Id
     * @param jobId   工单Id
     * @param level   评价
     * @param content 评价内容
     */
    public static Observable<String> evaluateJob(Long punitId, Long jobId, Integer level, String content) {
        // Also goes through ApiRequest. Every field is always sent, so level and content reach the
        // server even when null.
        return ApiRequest.post("evaluateJob")
                .add("punitId", punitId)
                .add("jobId", jobId)
                .add("level", level)
                .add("content", content)
                .asClass(String.class);
    }
}
