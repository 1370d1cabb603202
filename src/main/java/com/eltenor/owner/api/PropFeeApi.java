/*
 * Property-fee requests for one punitId, most by bare legacy endpoint names and two on
 * app/personal paths. The recharge calls preview what can be charged for a house (burId) and a
 * PropFeeChargeType, place an order against a templateId, read balances and list past recharges.
 * The bill calls page through bills, group them by house and list one bill's detail lines. Each
 * reply is parsed with asClass or asList into the imported bean.
 */
package com.eltenor.owner.api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.owner.bean.Bill;
import com.eltenor.owner.bean.PropFeeInvoiceState;
import com.eltenor.owner.bean.property.FeeBillDetail;
import com.eltenor.owner.bean.property.FeeBillRecord;
import com.eltenor.owner.bean.property.HouseBalance;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.eltenor.owner.bean.property.PrepayInfo;
import com.eltenor.owner.bean.property.PrepayOrderResult;
import com.eltenor.owner.bean.property.PrepayRecord;
import com.eltenor.owner.bean.property.RechargeBalance;
import com.eltenor.owner.bean.propfee.PunitBill;
import com.eltenor.owner.em.propfee.PropFeeChargeType;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.rxhttp.LegacyRequestFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class PropFeeApi {

    /**
     * 预览充值信息
     */
    public static Observable<PrepayChargeInfo> getPropFeeRechargeList(LifecycleOwner lifecycleOwner, Long punitId, Long ruid, int burId, PropFeeChargeType chargeType) {
        // chargeType.getVal() is evaluated before the request is built, so a null chargeType
        // throws NullPointerException here; the true flag always adds the field.
        return LegacyRequestFactory.create("getPunitFeeRechargeList")
                .add("punitId", punitId)
                .add("burId", burId)
                .add("chargeType", chargeType.getVal(), true)
                .asClass(PrepayChargeInfo.class);
    }

    /**
     * 下单
     */
    public static Observable<PrepayOrderResult> orderPropFeeRecharge(LifecycleOwner lifecycleOwner, Long punitId, Long ruid, int burId, int templateId) {
        // cleanLastOrder and payWay are fixed at 1 for every order, so callers cannot choose
        // either.
        return LegacyRequestFactory.create("orderPunitFeeRecharge")
                .add("punitId", punitId)
                .add("burId", burId)
                .add("templateId", templateId)
                .add("cleanLastOrder", 1)
                .add("payWay", 1)
                .asClass(PrepayOrderResult.class);
    }

    /**
     * 查询房屋余额
     */
    public static Observable<HouseBalance> getHouseBalance(LifecycleOwner lifecycleOwner, Long punitId, Long ruid, int burId) {
        // Unlike getRechargeBalances, this uses the V2 endpoint and reads one HouseBalance object
        // rather than a list.
        return LegacyRequestFactory.create("getPunitFeeRechargeBalanceListV2")
                .add("punitId", punitId)
                .add("burId", burId)
                .asClass(HouseBalance.class);
    }

    /**
     * 查询充值余额列表
     */
    public static Observable<List<RechargeBalance>> getRechargeBalances(LifecycleOwner lifecycleOwner, Long punitId, int burId) {
        return LegacyRequestFactory.create("getPunitFeeRechargeBalanceList")
                .add("punitId", punitId)
                .add("burId", burId)
                .asList(RechargeBalance.class);
    }

    /**
     * 分页查询账单列表
     */
    public static Observable<List<Bill>> getPunitBills(LifecycleOwner lifecycleOwner, Long punitId, Long ruid, int page) {
        // state is fixed at 1, so only bills in that state are requested; page is passed through
        // unchanged.
        return LegacyRequestFactory.create("getPunitBillListNew")
                .add("punitId", punitId)
                .add("page", page)
                .add("state", 1)
                .asList(Bill.class);
    }

    /**
     * 按房屋分组查询账单
     */
    public static Observable<List<PunitBill>> getPunitBillGroups(LifecycleOwner lifecycleOwner, Long punitId, Long ruid) {
        // Sends only punitId, with no burId or page, and reads the whole grouped list in one
        // reply.
        return LegacyRequestFactory.create("getPunitBillGroupByBurId")
                .add("punitId", punitId)
                .asList(PunitBill.class);
    }

    /**
     * 查询预收信息
     */
    public static Observable<PrepayInfo> getPrepayInfo(LifecycleOwner lifecycleOwner, Long punitId, Long ruid) {
        // Like getPunitBillGroups, this sends only punitId and reads a single PrepayInfo.
        return LegacyRequestFactory.create("getAdvanceReveiceList")
                .add("punitId", punitId)
                .asClass(PrepayInfo.class);
    }

    /**
     * 查询缴费记录列表
     */
    public static Observable<List<PrepayRecord>> getPropFeeRechargeLog(LifecycleOwner lifecycleOwner, int page, Long punitId, Long ruid, int burId, PropFeeChargeType chargeType) {
        // chargeType is handled as in getPropFeeRechargeList, so a null chargeType fails before
        // any request is built; page is sent first.
        return LegacyRequestFactory.create("getPunitFeeRechargeLog")
                .add("page", page)
                .add("punitId", punitId)
                .add("burId", burId)
                .add("chargeType", chargeType.getVal(), true)
                .asList(PrepayRecord.class);
    }

    /**
     * 查询账单详情-详细信息列表
     */
    public static Observable<List<FeeBillDetail>> getFeeBillDetails(LifecycleOwner lifecycleOwner, int page, Long punitId, Long billId) {
        // One of the two calls here on an app/personal path; billId selects the bill, and its
        // detail lines come back a page at a time.
        return HttpRequestFactory.create("app/personal/getBillDetail")
                .add("page", page)
                .add("punitId", punitId)
                .add("billId", billId)
                .asList(FeeBillDetail.class);
    }

    /**
     * 查询账单
     */
    public static Observable<List<FeeBillRecord>> getPropFeeBills(LifecycleOwner lifecycleOwner, int page, Long punitId, int burId) {
        // Pages bills by house through the newer path, while getPunitBills pages through the
        // legacy name without a burId.
        return HttpRequestFactory.create("app/personal/pagePunitFeeBill")
                .add("page", page)
                .add("punitId", punitId)
                .add("burId", burId)
                .asList(FeeBillRecord.class);
    }

    /**
     * 查询发票状态
     */
    public static Observable<PropFeeInvoiceState> getPropFeeInvoiceState(LifecycleOwner lifecycleOwner, Long punitId, Long ruid) {
        // Sends only punitId and reads a single PropFeeInvoiceState.
        return LegacyRequestFactory.create("getPunitFeeInvoiceState")
                .add("punitId", punitId)
                .asClass(PropFeeInvoiceState.class);
    }
}
