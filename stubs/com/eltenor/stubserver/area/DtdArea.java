// Part of the stand-in for the app's server: the door-to-door errand service (bundle/dtd/api/DtdApi, the
// app/personal/*Errand* endpoints and getServiceSiteList). In memory, one data set per property unit (punitId):
// the switch and agreement link, four services with their charge rules, service sites, the owner's coupons and the
// orders placed. Prices are computed from the service's charge rule, the count and the coupons sent; an order
// uses up its coupons and a cancelled one gives them back. getHouseList, getJobDetailById and evaluateJob are v1
// actions of other areas (houses, work orders) and are not answered here: a committed order is linked to a work
// order of the caller (jobId, jobNo) kept in PropertyArea.JOBS, whose process (newest step first, as the record's
// schedule shows it, each step name read after "已") follows the order: committed, billed or accepted, cancelled,
// received, after-sale.
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DtdArea implements StubArea {

    /** The answer for a request the errand rules refuse (unknown service, used coupon, wrong order state). */
    public static final int REFUSED = 1;
    static final int PAGE_SIZE = 10;

    // DtdServiceChargeRule, DtdOrderState, DtdCouponValidState, DtdServiceSiteType, DtdServiceType values
    static final int FREE = 0, FIXED_AMOUNT = 1, VOLUME_PAY = 2, SPECIFICATION_PAY = 3;
    static final int UN_PAID = 0, PENDING_SERVICE = 1, IN_SERVICE = 2, PENDING_CONFIRM_RECEIVE = 3, AFTER_SALE = 4,
            FINISHED = 5, CLOSED = 6;
    static final String[] ORDER_STATE_TEXT = {"待支付", "待服务", "服务中", "待确认收货", "售后中", "已完成", "已关闭"};
    static final int COUPON_AVAILABLE = 0, COUPON_EXPIRED = 1, COUPON_USED = 2;
    static final String[] SERVICE_TYPE_TEXT = {"", "快递服务", "外卖服务", "代买服务", "万能帮服务"};

    /** One property unit's errand data. */
    static class Unit {
        final List<JSONObject> services = new ArrayList<>();
        final List<JSONObject> sites = new ArrayList<>();
        final List<JSONObject> coupons = new ArrayList<>();
        /** coupon id to the order that used it */
        final Map<Long, Long> couponUsedBy = new LinkedHashMap<>();
        final List<JSONObject> orders = new ArrayList<>();
        /** order id to its linked work order */
        final Map<Long, JSONObject> jobs = new LinkedHashMap<>();
        long nextOrderId = 1;
    }

    /** Work order ids of the linked jobs, apart from those that PropertyArea numbers from 1 (never reset). */
    private static long nextJobId = 900001;

    private static final Map<Long, Unit> units = new LinkedHashMap<>();

    /** Back to the seeded data of every unit (for tests). */
    public static void reset() {
        synchronized (units) {
            units.clear();
        }
    }

    @Override
    public void register(Routes routes) {
        routes.add("app/personal/getErrandConfigure", this::config);
        routes.add("app/personal/getErrandServiceList", r -> unit(r).services);
        routes.add("app/personal/getServiceSiteList", this::sites);
        routes.add("app/personal/getMyErrandCouponLogList", this::coupons);
        routes.add("app/personal/calculateErrandServiceOrderPrice", this::calculatePrice);
        routes.add("app/personal/submitErrandServiceOrder", this::submitOrder);
        routes.add("app/personal/getErrandServiceOrderPage", this::orderPage);
        routes.add("app/personal/getErrandServiceOrderById", this::orderDetail);
        routes.add("app/personal/cancelErrandServiceOrder", this::cancelOrder);
        routes.add("app/personal/confirmErrandServiceOrder", this::confirmOrder);
        routes.add("app/personal/noReceiveErrandServiceOrder", this::noReceiveOrder);
    }

    Unit unit(StubRequest r) throws ApiError {
        long punitId = Long.parseLong(r.require("punitId"));
        synchronized (units) {
            Unit unit = units.get(punitId);
            if (unit == null) {
                unit = seed();
                units.put(punitId, unit);
            }
            return unit;
        }
    }

    private static Unit seed() {
        Unit u = new Unit();
        JSONArray expressRules = new JSONArray();
        expressRules.add(rule(11, "小件", "件", 2.0));
        expressRules.add(rule(12, "中件", "件", 3.0));
        expressRules.add(rule(13, "大件", "件", 5.0));
        u.services.add(service(1, "快递代取", 1, VOLUME_PAY, null, "驿站快递送货上门，按件计费", expressRules));
        JSONArray takeAwayRules = new JSONArray();
        takeAwayRules.add(rule(21, "1", "kg以内", 3.0));
        takeAwayRules.add(rule(22, "3", "kg以内", 6.0));
        u.services.add(service(2, "外卖代送", 2, SPECIFICATION_PAY, null, "外卖从门岗送到家门口", takeAwayRules));
        u.services.add(service(3, "跑腿代买", 3, FIXED_AMOUNT, 8.0, "周边商铺代买，商品费用另付", new JSONArray()));
        u.services.add(service(4, "万能帮", 4, FREE, null, "搬运、排队等杂事", new JSONArray()));
        u.sites.add(site(101, 1, "东门快递驿站", "小区东门一层", "08:00", "21:00"));
        u.sites.add(site(102, 1, "南门丰巢柜", "小区南门岗亭旁", "00:00", "23:59"));
        u.sites.add(site(201, 2, "物业代收点", "物业服务中心", "09:00", "18:00"));
        u.sites.add(site(301, 3, "便利店", "北门商业街3号", "07:00", "23:00"));
        u.sites.add(site(302, 3, "水果店", "北门商业街8号", "08:00", "22:00"));
        long now = now();
        u.coupons.add(coupon(1001, "跑腿5元券", 5.0, now - 86400, now + 30 * 86400));
        u.coupons.add(coupon(1002, "跑腿2元券", 2.0, now - 86400, now + 30 * 86400));
        u.coupons.add(coupon(1003, "新人10元券", 10.0, now - 40 * 86400, now - 86400));
        return u;
    }

    static JSONObject rule(long id, String specification, String unit, double unitPrice) {
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("specification", specification);
        o.put("unit", unit);
        o.put("unitPrice", unitPrice);
        return o;
    }

    static JSONObject service(long id, String name, int type, int chargeRule, Double unitPrice, String content,
                              JSONArray rules) {
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("serviceName", name);
        o.put("imgUrl", "http://static.example/dtd/service" + id + ".png");
        o.put("serviceType", type);
        o.put("allDayOpen", 1);
        o.put("startTime", "00:00");
        o.put("endTime", "23:59");
        o.put("chargeRule", chargeRule);
        o.put("unitPrice", unitPrice);
        o.put("content", content);
        o.put("ruleList", rules);
        return o;
    }

    static JSONObject site(long id, int type, String name, String address, String start, String end) {
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("siteType", type);
        o.put("name", name);
        o.put("address", address);
        o.put("startTime", start);
        o.put("endTime", end);
        return o;
    }

    static JSONObject coupon(long id, String name, double value, long sendDate, long validTime) {
        JSONObject o = new JSONObject();
        o.put("id", id);
        o.put("couponName", name);
        o.put("nominalValue", value);
        o.put("sendDate", sendDate);
        o.put("validTime", validTime);
        return o;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    Object config(StubRequest r) throws ApiError {
        unit(r);
        JSONObject o = new JSONObject();
        o.put("enableState", 1);
        o.put("link", "http://docs.example/dtd/agreement.html");
        o.put("notice", "跑腿服务时间 08:00-21:00，超时订单次日配送");
        return o;
    }

    Object sites(StubRequest r) throws ApiError {
        Unit u = unit(r);
        String type = r.opt("siteType");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : u.sites) {
            if (type == null || type.equals(s.getString("siteType"))) list.add(s);
        }
        return list;
    }

    /** A coupon's state now: used by a live order, past its validity, or available. */
    static int couponState(Unit u, JSONObject c) {
        if (u.couponUsedBy.containsKey(c.getLong("id"))) return COUPON_USED;
        return c.getLongValue("validTime") < now() ? COUPON_EXPIRED : COUPON_AVAILABLE;
    }

    Object coupons(StubRequest r) throws ApiError {
        Unit u = unit(r);
        String state = r.opt("validState");
        List<JSONObject> list = new ArrayList<>();
        synchronized (u) {
            for (JSONObject c : u.coupons) {
                if (state == null || Integer.parseInt(state) == couponState(u, c)) list.add(c);
            }
        }
        return list;
    }

    static JSONObject find(List<JSONObject> list, Long id) {
        if (id == null) return null;
        for (JSONObject o : list) {
            if (id.equals(o.getLong("id"))) return o;
        }
        return null;
    }

    /** The price of an order: the service's charge, the coupons it uses, and what is left to pay. */
    static class Price {
        JSONObject service;
        JSONObject rule;
        int num;
        double total;
        List<JSONObject> available = new ArrayList<>();
        List<JSONObject> used = new ArrayList<>();
        double couponMoney;
        double realMoney;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    Price price(Unit u, StubRequest r, boolean queryCoupons) throws ApiError {
        Price p = new Price();
        p.service = find(u.services, Long.valueOf(r.require("serviceId")));
        if (p.service == null) throw new ApiError(REFUSED, "服务不存在");
        String ruleId = r.opt("ruleId");
        p.rule = ruleId == null ? null : find(p.service.getJSONArray("ruleList").toJavaList(JSONObject.class), Long.valueOf(ruleId));
        String num = r.opt("num");
        p.num = num == null ? 1 : Integer.parseInt(num);
        int chargeRule = p.service.getIntValue("chargeRule");
        if (chargeRule == VOLUME_PAY || chargeRule == SPECIFICATION_PAY) {
            if (p.rule == null) throw new ApiError(REFUSED, "请选择计费规格");
            if (p.num < 1) throw new ApiError(REFUSED, "数量至少为1");
            p.total = round2(p.rule.getDoubleValue("unitPrice") * p.num);
        } else if (chargeRule == FIXED_AMOUNT) {
            p.total = p.service.getDoubleValue("unitPrice");
        }
        String ids = r.opt("couponLogIds");
        if (ids != null && !ids.isEmpty()) {
            Set<Long> seen = new LinkedHashSet<>();
            for (String id : ids.split(",")) {
                if (!seen.add(Long.valueOf(id.trim()))) continue;
                JSONObject c = find(u.coupons, Long.valueOf(id.trim()));
                if (c == null || couponState(u, c) != COUPON_AVAILABLE) throw new ApiError(REFUSED, "优惠券不可用");
                p.used.add(c);
            }
        }
        // with isQueryCoupon, the usable coupons that this price does not use yet (the screens apply them all)
        for (JSONObject c : u.coupons) {
            if (queryCoupons && couponState(u, c) == COUPON_AVAILABLE && p.total > 0 && !p.used.contains(c)) p.available.add(c);
        }
        double sum = 0;
        for (JSONObject c : p.used) sum += c.getDoubleValue("nominalValue");
        p.couponMoney = round2(Math.min(sum, p.total));
        p.realMoney = round2(p.total - p.couponMoney);
        return p;
    }

    Object calculatePrice(StubRequest r) throws ApiError {
        Unit u = unit(r);
        synchronized (u) {
            Price p = price(u, r, "1".equals(r.opt("isQueryCoupon")));
            JSONObject o = new JSONObject();
            o.put("total", p.total);
            // copies, so that a coupon in both lists is written out twice rather than as a JSON reference
            o.put("couponList", copies(p.available));
            o.put("usedCouponList", copies(p.used));
            o.put("couponMoney", p.couponMoney);
            o.put("realMoney", p.realMoney);
            return o;
        }
    }

    static List<JSONObject> copies(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list) out.add(o.clone());
        return out;
    }

    static String dateText(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    Object submitOrder(StubRequest r) throws ApiError {
        Unit u = unit(r);
        String burId = r.opt("burId");
        String addr = r.opt("addr");
        if (burId == null && (addr == null || addr.trim().isEmpty())) throw new ApiError(REFUSED, "请选择收货地址");
        long begin = Long.parseLong(r.require("beginDate"));
        long end = Long.parseLong(r.require("endDate"));
        if (end < begin) throw new ApiError(REFUSED, "服务时间不正确");
        synchronized (u) {
            Price p = price(u, r, false);
            long id = u.nextOrderId++;
            JSONObject o = new JSONObject();
            int type = p.service.getIntValue("serviceType");
            o.put("id", id);
            o.put("orderNo", String.format(Locale.ROOT, "DTD%s%04d", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()), id));
            o.put("serviceName", p.service.getString("serviceName"));
            o.put("serviceType", type);
            o.put("serviceTypeStr", SERVICE_TYPE_TEXT[type]);
            o.put("submitMobile", r.session == null ? null : r.session.mobile);
            o.put("burName", burId == null ? null : "房屋" + burId);
            o.put("addr", burId == null ? addr : null);
            o.put("beginDate", dateText(begin));
            o.put("endDate", dateText(end));
            o.put("payMoney", p.total);
            o.put("realMoney", p.realMoney);
            String goodsMoney = r.opt("goodsMoney");
            o.put("goodsMoney", goodsMoney == null ? null : Double.valueOf(goodsMoney));
            o.put("remark", r.opt("remark"));
            o.put("createDate", now());
            o.put("chargeRule", p.service.getIntValue("chargeRule"));
            o.put("num", p.num);
            if (p.rule != null) {
                o.put("unitPrice", p.rule.getDoubleValue("unitPrice"));
                o.put("specification", p.rule.getString("specification"));
                o.put("unit", p.rule.getString("unit"));
                JSONArray fees = new JSONArray();
                JSONObject fee = new JSONObject();
                fee.put("num", p.num);
                fee.put("unitPrice", p.rule.getDoubleValue("unitPrice"));
                fee.put("total", p.total);
                fees.add(fee);
                o.put("feesList", fees);
            } else {
                o.put("unitPrice", p.service.getDouble("unitPrice"));
            }
            JSONArray images = new JSONArray();
            for (String key : r.fileKeys) {
                JSONObject image = new JSONObject();
                image.put("url", "http://static.example/dtd/order" + id + "/" + key);
                images.add(image);
            }
            o.put("imgList", images);
            JSONArray addresses = new JSONArray();
            String addrs = r.opt("addrs");
            if (addrs != null) {
                for (Object item : JSON.parseArray(addrs)) {
                    JSONObject in = (JSONObject) item;
                    JSONObject s = find(u.sites, in.getLong("siteId"));
                    if (s == null) throw new ApiError(REFUSED, "驿站不存在");
                    JSONObject a = new JSONObject();
                    a.put("siteName", s.getString("name"));
                    a.put("recipientCode", in.getString("recipientCode"));
                    addresses.add(a);
                }
            }
            o.put("addressList", addresses);
            boolean needPay = p.realMoney > 0;
            setState(o, needPay ? UN_PAID : PENDING_SERVICE);
            o.put("payUrl", needPay ? "http://h5.owner-portal.example/pay/dtd?orderId=" + id : null);
            for (JSONObject c : p.used) u.couponUsedBy.put(c.getLong("id"), id);
            u.orders.add(0, o);
            JSONObject job = linkJob(u, o, r);
            String remark = r.opt("remark");
            step(job, "提交订单", o.getString("serviceName") + (remark == null || remark.isEmpty() ? "" : "：" + remark),
                    "服务时间 " + o.getString("beginDate") + " 至 " + o.getString("endDate"));
            step(job, needPay ? "生成账单" : "受理订单", needPay ? "待支付 ¥" + p.realMoney : "等待上门服务", "");
            JSONObject result = new JSONObject();
            result.put("id", id);
            result.put("isPay", needPay ? 1 : 0);
            result.put("payUrl", o.getString("payUrl"));
            result.put("realMoney", p.realMoney);
            return result;
        }
    }

    static void setState(JSONObject order, int state) {
        order.put("orderState", state);
        order.put("orderStateStr", ORDER_STATE_TEXT[state]);
    }

    /** The order's work order (made on the first call), kept in PropertyArea.JOBS with the order's state. */
    static JSONObject linkJob(Unit u, JSONObject order, StubRequest r) throws ApiError {
        long orderId = order.getLongValue("id");
        JSONObject job = u.jobs.get(orderId);
        if (job == null) {
            long punitId = Long.parseLong(r.require("punitId"));
            long jobId;
            synchronized (DtdArea.class) {
                jobId = nextJobId++;
            }
            String remark = order.getString("remark");
            String addr = order.getString("addr");
            job = new JSONObject();
            job.put("id", String.valueOf(jobId));
            job.put("jobNo", String.format(Locale.ROOT, "GD%08d", jobId));
            job.put("punitId", punitId);
            job.put("owner", r.session.mobile);
            job.put("busiId", 0);
            job.put("busiName", order.getString("serviceName"));
            job.put("busiSubName", order.getString("serviceTypeStr"));
            job.put("content", remark == null || remark.isEmpty() ? order.getString("serviceName") : remark);
            job.put("burId", "");
            job.put("addr", addr != null ? addr : order.getString("burName"));
            job.put("unitName", HouseArea.PUNITS.containsKey(punitId) ? HouseArea.PUNITS.get(punitId).getString("punitName") : "");
            job.put("submitDate", order.getLongValue("createDate"));
            job.put("visitDateBegin", order.getString("beginDate"));
            job.put("visitDateEnd", order.getString("endDate"));
            job.put("voiceTime", "");
            job.put("images", order.getJSONArray("imgList").size());
            job.put("waitPay", 0);
            job.put("totalFee", 0.0);
            job.put("fees", new JSONArray());
            job.put("process", new JSONArray());
            u.jobs.put(orderId, job);
            order.put("jobId", jobId);
            order.put("jobNo", job.getString("jobNo"));
        }
        int state = order.getIntValue("orderState");
        job.put("currentState", state == CLOSED ? PropertyArea.STATE_CANCELLED
                : state == FINISHED ? PropertyArea.STATE_DONE : PropertyArea.STATE_OPEN);
        // PropertyArea.reset() empties its list: the linked job goes back in
        if (!PropertyArea.JOBS.contains(job)) PropertyArea.JOBS.add(job);
        return job;
    }

    /** Puts a step first in the job's process (the schedule shows the current step on top). */
    static void step(JSONObject job, String nodeName, String content, String note) {
        JSONObject p = new JSONObject();
        p.put("nodeName", nodeName);
        p.put("content", content);
        p.put("note", note);
        p.put("time", now());
        p.put("picList", new JSONArray());
        job.getJSONArray("process").add(0, p);
    }

    Object orderPage(StubRequest r) throws ApiError {
        Unit u = unit(r);
        String pageText = r.opt("page");
        int page = Math.max(1, pageText == null ? 1 : Integer.parseInt(pageText));
        String state = r.opt("orderState");
        List<JSONObject> list = new ArrayList<>();
        synchronized (u) {
            for (JSONObject o : u.orders) {
                if (state == null || Integer.parseInt(state) == o.getIntValue("orderState")) list.add(o);
            }
        }
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    JSONObject order(Unit u, StubRequest r) throws ApiError {
        synchronized (u) {
            JSONObject o = find(u.orders, Long.valueOf(r.require("id")));
            if (o == null) throw new ApiError(REFUSED, "订单不存在");
            return o;
        }
    }

    Object orderDetail(StubRequest r) throws ApiError {
        Unit u = unit(r);
        synchronized (u) {
            JSONObject o = order(u, r);
            linkJob(u, o, r);
            return o;
        }
    }

    Object cancelOrder(StubRequest r) throws ApiError {
        Unit u = unit(r);
        synchronized (u) {
            JSONObject o = order(u, r);
            int state = o.getIntValue("orderState");
            if (state != UN_PAID && state != PENDING_SERVICE) throw new ApiError(REFUSED, "当前订单状态不可取消");
            setState(o, CLOSED);
            u.couponUsedBy.values().removeIf(orderId -> orderId == o.getLongValue("id"));
            step(linkJob(u, o, r), "取消订单", "订单已关闭", "");
            return "";
        }
    }

    Object confirmOrder(StubRequest r) throws ApiError {
        Unit u = unit(r);
        synchronized (u) {
            JSONObject o = order(u, r);
            int state = o.getIntValue("orderState");
            if (state != IN_SERVICE && state != PENDING_CONFIRM_RECEIVE) throw new ApiError(REFUSED, "当前订单状态不可确认收货");
            setState(o, FINISHED);
            step(linkJob(u, o, r), "确认收货", "订单已完成", "");
            return "";
        }
    }

    Object noReceiveOrder(StubRequest r) throws ApiError {
        Unit u = unit(r);
        synchronized (u) {
            JSONObject o = order(u, r);
            if (o.getIntValue("orderState") != PENDING_CONFIRM_RECEIVE) throw new ApiError(REFUSED, "当前订单状态不可申请售后");
            setState(o, AFTER_SALE);
            step(linkJob(u, o, r), "申请售后", "未收到服务", "");
            return "";
        }
    }
}
