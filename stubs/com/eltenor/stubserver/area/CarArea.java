// Part of the stand-in for the app's server: cars, card pools, parking fees, bike charging and the unit's service
// evaluation. Endpoints: the v1 actions getCarList, addCar, delCar (my cars, at most 5), getCardPoolsV2,
// getCardPoolPlate, getCardPoolCarNum, addCardPoolPlate, delCardPoolPlate (card pools), getPayCarMonthList,
// getPayCarTempList, getCardType, getPayUrl, getPayOrderList (parking fees and the paid orders), getPunitFeedBackConfig, addPunitFeedBack (evaluation), and
// app/personal/getChargeStationList, getChargeDeviceList, getChargeConfig (bike charging).
// In memory, per property unit (punitId) and per resident (the session's mobile). Rules the screens rely on: a plate is
// a province abbreviation, a letter and 5 or 6 letters/digits; a resident keeps at most 5 cars and a plate once; a pool
// takes a plate once and no more plates than its places when it is full-mode; only the pool's member changes its
// plates; a month card exists only for a plate with a card; an evaluation has a level from 1 to 5.
// Error answers: 1 = refused (the message says why), 3 = a missing field.
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

/**
 * Keeps every record in shared static lists of JSON objects that the handlers scan linearly,
 * filtered by punitId and by the session's mobile, with a counter handing out ids from 100. The
 * static block calls reset() at class load, so the sample data exists before any route runs.
 * addCar and addPoolPlate hold the target list's lock across the duplicate check, the limit check
 * and the insert. Most answers go out through strip, which clones a record and drops bookkeeping
 * keys such as owner, member, places or cardPoolId. getPayOrderList filters and sorts on stored
 * seconds, then multiplies payTime by 1000 in the copy it returns.
 */
public class CarArea implements StubArea {

    public static final int REFUSED = 1;
    public static final int MAX_CARS = 5;
    static final int PAGE_SIZE = 10;
    static final Pattern PLATE = Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$");

    /** cars: {id, plateNum, type, punitId, punitName, unitName, isIn, owner (mobile)} */
    public static final List<JSONObject> CARS = new CopyOnWriteArrayList<>();
    /** card pools: CarPool fields plus "member" (mobile) and "places" (int) */
    public static final List<JSONObject> POOLS = new CopyOnWriteArrayList<>();
    /** plates in pools: Body fields plus "cardPoolId", "isIn" */
    public static final List<JSONObject> POOL_PLATES = new CopyOnWriteArrayList<>();
    /** month cards: CarMonthChargeRecord fields plus "cardPoolId" */
    public static final List<JSONObject> MONTH_CARDS = new CopyOnWriteArrayList<>();
    /** temporary parking bills: CarTempChargeRecord fields */
    public static final List<JSONObject> TEMP_BILLS = new CopyOnWriteArrayList<>();
    /** paid parking orders: ParkFeeHistoryBean.Order fields plus "owner" (mobile); payTime in seconds */
    public static final List<JSONObject> PAY_ORDERS = new CopyOnWriteArrayList<>();
    /** bike-charge regions {id, punitId, name, addr} and devices (BikeChargeDevice fields, csId) */
    public static final List<JSONObject> REGIONS = new CopyOnWriteArrayList<>();
    public static final List<JSONObject> DEVICES = new CopyOnWriteArrayList<>();
    /** punitId -> service evaluation {id, title, detailUrl}; the evaluations given: {punitId, fbId, level, content, mobile} */
    public static final Map<Long, JSONObject> EVALUATIONS = new ConcurrentHashMap<>();
    public static final List<JSONObject> FEEDBACKS = new CopyOnWriteArrayList<>();

    private static long nextId = 1;

    static {
        reset();
    }

    /** Puts the sample data back (tests call it between cases). */
    public static synchronized void reset() {
        CARS.clear();
        POOLS.clear();
        POOL_PLATES.clear();
        MONTH_CARDS.clear();
        TEMP_BILLS.clear();
        PAY_ORDERS.clear();
        REGIONS.clear();
        DEVICES.clear();
        EVALUATIONS.clear();
        FEEDBACKS.clear();
        nextId = 100;
        String mobile = UserArea.MOBILE;
        long day = 24 * 3600 * 1000L;
        long now = System.currentTimeMillis();
        car(mobile, "粤B12345", 1L);
        pool(1L, 11L, mobile, "一期地库车池", 2, true);
        poolPlate(11L, "粤B12345", "京A0001", "比亚迪", "白色", "1");
        monthCard(1L, "粤B12345", 2L, 0L, "月卡", now - 10 * day, now + 20 * day);
        monthCard(1L, "粤B66666", 7L, 11L, "车池卡", now - 40 * day, now - 10 * day);
        tempBill(1L, "粤B88888", "一期停车场", 12.5);
        payOrder(mobile, "粤B12345", "1", "月卡续费", "300.00", now / 1000 - 20 * 24 * 3600);
        payOrder(mobile, "粤B88888", "4", "临停缴费", "8.00", now / 1000 - 100 * 24 * 3600);
        region(1L, 21L, "1栋充电区", "1栋东侧车棚");
        region(1L, 22L, "5栋充电区", "5栋北侧车棚");
        device(21L, "1号充电桩", "CD-001", 8, 1);
        device(21L, "2号充电桩", "CD-002", 0, 0);
        device(22L, "3号充电桩", "CD-003", 4, 2);
        JSONObject e = new JSONObject();
        e.put("id", 31L);
        e.put("title", "物业服务评价");
        e.put("detailUrl", "https://owner.example.com/evaluate/1");
        EVALUATIONS.put(1L, e);
    }

    private static synchronized long id() {
        return nextId++;
    }

    private static JSONObject car(String owner, String plate, long punitId) {
        JSONObject c = new JSONObject();
        c.put("id", String.valueOf(id()));
        c.put("plateNum", plate);
        c.put("type", "1");
        c.put("punitId", punitId);
        c.put("punitName", "一期停车场");
        c.put("unitName", "一期");
        c.put("isIn", "0");
        c.put("owner", owner);
        CARS.add(c);
        return c;
    }

    private static void pool(long punitId, long id, String member, String name, int places, boolean fullMode) {
        JSONObject p = new JSONObject();
        p.put("cardPoolId", String.valueOf(id));
        p.put("cpName", name);
        p.put("cpNum", String.valueOf(places));
        p.put("isCardPool", "1");
        p.put("parkPayUrl", "https://owner.example.com/park/pay?cardPoolParkId={cardPoolParkId}");
        p.put("fullMode", fullMode ? "1" : "0");
        p.put("chargeType", "月租");
        p.put("punitId", punitId);
        p.put("unitName", "一期");
        JSONArray parks = new JSONArray();
        JSONObject park = new JSONObject();
        park.put("id", id * 10);
        park.put("cardPoolId", id);
        park.put("cprtId", id * 100);
        park.put("parkName", "一期地库");
        long now = System.currentTimeMillis() / 1000;
        park.put("stateDate", now - 30 * 24 * 3600L);
        park.put("endDate", now + 335 * 24 * 3600L);
        parks.add(park);
        p.put("cardPoolParks", parks.toJSONString());
        p.put("member", member);
        p.put("places", places);
        POOLS.add(p);
    }

    private static JSONObject poolPlate(long poolId, String plate, String cardNo, String brand, String color, String isIn) {
        JSONObject b = new JSONObject();
        b.put("id", String.valueOf(id()));
        b.put("plateNum", plate);
        b.put("cardNo", cardNo);
        b.put("brandName", brand);
        b.put("carModel", "");
        b.put("carColor", color);
        b.put("carValue", "");
        b.put("remark", "");
        b.put("cardPoolId", String.valueOf(poolId));
        b.put("isIn", isIn);
        POOL_PLATES.add(b);
        return b;
    }

    private static void monthCard(long punitId, String plate, long typeId, long poolId, String typeName, long begin, long end) {
        JSONObject m = new JSONObject();
        m.put("id", id());
        m.put("punitId", punitId);
        m.put("plateNum", plate);
        m.put("cardTypeId", typeId);
        m.put("cardTypeName", typeName);
        m.put("cardPoolId", poolId);
        m.put("beginDate", begin);
        m.put("endDate", end);
        m.put("unitName", "一期");
        MONTH_CARDS.add(m);
    }

    private static void tempBill(long punitId, String plate, String punitName, double money) {
        JSONObject t = new JSONObject();
        t.put("id", id());
        t.put("punitId", punitId);
        t.put("punitName", punitName);
        t.put("unitKey", "K" + plate.hashCode());
        t.put("plateNum", plate);
        t.put("type", 4);
        t.put("payMoney", money);
        TEMP_BILLS.add(t);
    }

    private static void payOrder(String owner, String plate, String orderType, String typeName, String money, long paidAt) {
        JSONObject o = new JSONObject();
        o.put("id", String.valueOf(id()));
        o.put("owner", owner);
        o.put("plateNum", plate);
        o.put("unitName", "一期停车场");
        o.put("orderType", orderType);
        o.put("orderTypeName", typeName);
        o.put("payType", "1");
        o.put("payTypeName", "微信支付");
        o.put("payMoney", money);
        o.put("realPayMoney", money);
        o.put("payTime", paidAt);
        PAY_ORDERS.add(o);
    }

    private static void region(long punitId, long id, String name, String addr) {
        JSONObject g = new JSONObject();
        g.put("id", id);
        g.put("punitId", punitId);
        g.put("name", name);
        g.put("addr", addr);
        REGIONS.add(g);
    }

    private static void device(long csId, String name, String code, int free, int broken) {
        JSONObject region = null;
        for (JSONObject g : REGIONS) if (g.getLongValue("id") == csId) region = g;
        JSONObject d = new JSONObject();
        d.put("id", id());
        d.put("csId", csId);
        d.put("punitId", region.getLong("punitId"));
        d.put("name", name);
        d.put("code", code);
        d.put("sn", "SN" + code);
        d.put("csName", region.getString("name"));
        d.put("addr", region.getString("addr"));
        d.put("cnum", free);
        d.put("fnum", broken);
        d.put("link", "https://owner.example.com/charge/device/" + code);
        d.put("remark", "");
        DEVICES.add(d);
    }

    @Override
    public void register(Routes routes) {
        routes.add("getCarList", this::carList);
        routes.add("addCar", this::addCar);
        routes.add("delCar", this::delCar);
        routes.add("getCardPoolsV2", this::pools);
        routes.add("getCardPoolPlate", this::poolPlates);
        routes.add("getCardPoolCarNum", this::poolCount);
        routes.add("addCardPoolPlate", this::addPoolPlate);
        routes.add("delCardPoolPlate", this::delPoolPlate);
        routes.add("getPayCarMonthList", this::monthCards);
        routes.add("getPayCarTempList", this::tempBills);
        routes.add("getCardType", this::cardType);
        routes.add("getPayUrl", this::payUrl);
        routes.add("getPayOrderList", this::payOrders);
        routes.add("getPunitFeedBackConfig", this::evaluation);
        routes.add("addPunitFeedBack", this::addEvaluation);
        routes.add("app/personal/getChargeStationList", this::regions);
        routes.add("app/personal/getChargeDeviceList", this::devices);
        routes.add("app/personal/getChargeConfig", this::chargeConfig);
    }

    static long punit(StubRequest r) throws ApiError {
        try {
            return Long.parseLong(r.require("punitId"));
        } catch (NumberFormatException e) {
            throw new ApiError(REFUSED, "小区不存在");
        }
    }

    static String plate(StubRequest r) throws ApiError {
        String plate = r.require("plateNum").trim().toUpperCase();
        if (!PLATE.matcher(plate).matches()) throw new ApiError(REFUSED, "车牌号格式错误");
        return plate;
    }

    private static JSONObject strip(JSONObject o, String... keys) {
        JSONObject c = o.clone();
        for (String k : keys) c.remove(k);
        return c;
    }

    // ---- my cars

    private List<JSONObject> carsOf(String mobile) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : CARS) if (mobile.equals(c.getString("owner"))) list.add(c);
        return list;
    }

    private Object carList(StubRequest r) {
        JSONArray list = new JSONArray();
        for (JSONObject c : carsOf(r.session.mobile)) list.add(strip(c, "owner"));
        return list;
    }

    private Object addCar(StubRequest r) throws ApiError {
        String plate = plate(r);
        synchronized (CARS) {
            List<JSONObject> mine = carsOf(r.session.mobile);
            for (JSONObject c : mine) {
                if (plate.equals(c.getString("plateNum"))) throw new ApiError(REFUSED, "该车辆已添加");
            }
            if (mine.size() >= MAX_CARS) throw new ApiError(REFUSED, "最多添加" + MAX_CARS + "辆车");
            car(r.session.mobile, plate, 1L);
            // the app reads only ecode here (and would read a data object where it expects a list)
            return null;
        }
    }

    private Object delCar(StubRequest r) throws ApiError {
        String id = r.require("id");
        for (JSONObject c : carsOf(r.session.mobile)) {
            if (id.equals(c.getString("id"))) {
                CARS.remove(c);
                return null;
            }
        }
        throw new ApiError(REFUSED, "车辆不存在");
    }

    // ---- card pools

    private JSONObject poolOf(StubRequest r, String poolId) throws ApiError {
        long punitId = punit(r);
        for (JSONObject p : POOLS) {
            if (p.getLongValue("punitId") == punitId && p.getString("cardPoolId").equals(poolId)) {
                if (!r.session.mobile.equals(p.getString("member"))) throw new ApiError(REFUSED, "无权操作该车池");
                return p;
            }
        }
        throw new ApiError(REFUSED, "车池不存在");
    }

    private List<JSONObject> platesOf(String poolId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : POOL_PLATES) if (poolId.equals(b.getString("cardPoolId"))) list.add(b);
        return list;
    }

    private Object pools(StubRequest r) throws ApiError {
        long punitId = punit(r);
        String mobile = r.opt("mobile");
        if (mobile == null || mobile.isEmpty()) mobile = r.session.mobile;
        JSONArray list = new JSONArray();
        for (JSONObject p : POOLS) {
            if (p.getLongValue("punitId") != punitId || !mobile.equals(p.getString("member"))) continue;
            List<JSONObject> plates = platesOf(p.getString("cardPoolId"));
            int in = 0;
            StringBuilder nums = new StringBuilder();
            for (JSONObject b : plates) {
                if ("1".equals(b.getString("isIn"))) in++;
                if (nums.length() > 0) nums.append(',');
                nums.append(b.getString("plateNum"));
            }
            int places = p.getIntValue("places");
            JSONObject o = strip(p, "member", "places");
            o.put("carNum", String.valueOf(plates.size()));
            o.put("plateNums", nums.toString());
            o.put("occupyNum", String.valueOf(in));
            o.put("effecyNum", String.valueOf(places));
            o.put("emptyNum", String.valueOf(Math.max(0, places - in)));
            list.add(o);
        }
        return list;
    }

    private static boolean matches(String value, String filter) {
        return filter == null || filter.isEmpty() || (value != null && value.toUpperCase().contains(filter.toUpperCase()));
    }

    private Object poolPlates(StubRequest r) throws ApiError {
        JSONObject pool = poolOf(r, r.require("cardPoolId"));
        int page = 1;
        try {
            String p = r.opt("page");
            if (p != null && !p.isEmpty()) page = Math.max(1, Integer.parseInt(p));
        } catch (NumberFormatException ignored) {
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject b : platesOf(pool.getString("cardPoolId"))) {
            if (matches(b.getString("plateNum"), r.opt("plateNum")) && matches(b.getString("cardNo"), r.opt("cardNo"))
                    && matches(b.getString("brandName"), r.opt("brandName")) && matches(b.getString("carColor"), r.opt("carColor"))
                    && matches(b.getString("carModel"), r.opt("carModel")) && matches(b.getString("carValue"), r.opt("carValue"))) {
                found.add(b);
            }
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < found.size() && i < page * PAGE_SIZE; i++) {
            list.add(strip(found.get(i), "cardPoolId", "isIn"));
        }
        return list;
    }

    private Object poolCount(StubRequest r) throws ApiError {
        JSONObject pool = poolOf(r, r.require("cardPoolId"));
        int in = 0;
        List<JSONObject> plates = platesOf(pool.getString("cardPoolId"));
        for (JSONObject b : plates) if ("1".equals(b.getString("isIn"))) in++;
        JSONObject o = new JSONObject();
        o.put("carNum", plates.size());
        o.put("carInNum", in);
        return o;
    }

    private Object addPoolPlate(StubRequest r) throws ApiError {
        String plate = plate(r);
        JSONObject pool = poolOf(r, r.require("cardPoolId"));
        synchronized (POOL_PLATES) {
            List<JSONObject> plates = platesOf(pool.getString("cardPoolId"));
            for (JSONObject b : plates) {
                if (plate.equals(b.getString("plateNum"))) throw new ApiError(REFUSED, "该车辆已在车池中");
            }
            if ("1".equals(pool.getString("fullMode")) && plates.size() >= pool.getIntValue("places")) {
                throw new ApiError(REFUSED, "车池车位已满");
            }
            JSONObject b = poolPlate(pool.getLongValue("cardPoolId"), plate, nz(r.opt("cardNo")), nz(r.opt("brandName")),
                    nz(r.opt("carColor")), "0");
            b.put("carModel", nz(r.opt("carModel")));
            b.put("carValue", nz(r.opt("carValue")));
            b.put("remark", nz(r.opt("remark")));
            return null;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private Object delPoolPlate(StubRequest r) throws ApiError {
        punit(r);
        String cardId = r.require("cardId");
        for (JSONObject b : POOL_PLATES) {
            if (!cardId.equals(b.getString("id"))) continue;
            poolOf(r, b.getString("cardPoolId"));
            POOL_PLATES.remove(b);
            return null;
        }
        throw new ApiError(REFUSED, "车辆不存在");
    }

    // ---- parking fees

    private Object monthCards(StubRequest r) throws ApiError {
        long punitId = punit(r);
        JSONArray list = new JSONArray();
        for (JSONObject m : MONTH_CARDS) {
            if (m.getLongValue("punitId") == punitId) list.add(strip(m, "id", "cardPoolId"));
        }
        return list;
    }

    private Object tempBills(StubRequest r) throws ApiError {
        long punitId = punit(r);
        JSONArray list = new JSONArray();
        for (JSONObject t : TEMP_BILLS) if (t.getLongValue("punitId") == punitId) list.add(t);
        return list;
    }

    private Object cardType(StubRequest r) throws ApiError {
        long punitId = punit(r);
        String plate = r.require("plateNum").trim().toUpperCase();
        for (JSONObject m : MONTH_CARDS) {
            if (m.getLongValue("punitId") == punitId && plate.equals(m.getString("plateNum"))) {
                JSONObject o = new JSONObject();
                o.put("id", m.getLongValue("id"));
                o.put("punitId", punitId);
                o.put("cardTypeId", m.getLongValue("cardTypeId"));
                o.put("cardPoolId", m.getLongValue("cardPoolId"));
                return o;
            }
        }
        throw new ApiError(REFUSED, "未查询到该车辆的月卡信息");
    }

    private Object payUrl(StubRequest r) throws ApiError {
        long punitId = punit(r);
        JSONObject o = new JSONObject();
        o.put("url", "https://owner.example.com/park/temp/" + punitId + "?key=");
        o.put("cpUrl", "https://owner.example.com/park/pool/" + punitId);
        o.put("monthUrl", "https://owner.example.com/park/month/" + punitId);
        return o;
    }

    /** The caller's paid orders from beginTime to endTime (seconds), newest first; payTime answered in milliseconds. */
    private Object payOrders(StubRequest r) throws ApiError {
        long begin, end;
        try {
            begin = Long.parseLong(r.require("beginTime"));
            end = Long.parseLong(r.require("endTime"));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.MISSING_FIELD, "参数错误: beginTime/endTime");
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : PAY_ORDERS) {
            long at = o.getLongValue("payTime");
            if (r.session.mobile.equals(o.getString("owner")) && at >= begin && at <= end) found.add(o);
        }
        found.sort((a, b) -> Long.compare(b.getLongValue("payTime"), a.getLongValue("payTime")));
        JSONArray list = new JSONArray();
        for (JSONObject o : found) {
            JSONObject c = strip(o, "owner");
            c.put("payTime", String.valueOf(o.getLongValue("payTime") * 1000));
            list.add(c);
        }
        return list;
    }

    // ---- evaluation

    private Object evaluation(StubRequest r) throws ApiError {
        JSONObject e = EVALUATIONS.get(punit(r));
        if (e == null) throw new ApiError(REFUSED, "本小区暂未开通服务评价");
        return e;
    }

    private Object addEvaluation(StubRequest r) throws ApiError {
        long punitId = punit(r);
        JSONObject e = EVALUATIONS.get(punitId);
        if (e == null) throw new ApiError(REFUSED, "本小区暂未开通服务评价");
        if (!String.valueOf(e.getLongValue("id")).equals(r.require("fbId"))) throw new ApiError(REFUSED, "评价项不存在");
        int level;
        try {
            level = Integer.parseInt(r.require("level"));
        } catch (NumberFormatException ex) {
            level = 0;
        }
        if (level < 1 || level > 5) throw new ApiError(REFUSED, "请选择评分");
        JSONObject f = new JSONObject();
        f.put("punitId", punitId);
        f.put("fbId", e.getLongValue("id"));
        f.put("level", level);
        f.put("content", nz(r.opt("content")));
        f.put("mobile", r.session.mobile);
        FEEDBACKS.add(f);
        return "";
    }

    // ---- bike charging

    private Object regions(StubRequest r) throws ApiError {
        long punitId = punit(r);
        JSONArray list = new JSONArray();
        for (JSONObject g : REGIONS) {
            if (g.getLongValue("punitId") != punitId) continue;
            int count = 0, free = 0;
            for (JSONObject d : DEVICES) {
                if (d.getLongValue("csId") != g.getLongValue("id")) continue;
                count++;
                free += d.getIntValue("cnum");
            }
            JSONObject o = strip(g, "punitId");
            o.put("deviceNum", count);
            o.put("ableLotNum", free);
            list.add(o);
        }
        return list;
    }

    private Object devices(StubRequest r) throws ApiError {
        long punitId = punit(r);
        long csId;
        try {
            csId = Long.parseLong(r.require("csId"));
        } catch (NumberFormatException e) {
            throw new ApiError(REFUSED, "充电区不存在");
        }
        boolean known = false;
        for (JSONObject g : REGIONS) {
            if (g.getLongValue("id") == csId && g.getLongValue("punitId") == punitId) known = true;
        }
        if (!known) throw new ApiError(REFUSED, "充电区不存在");
        JSONArray list = new JSONArray();
        for (JSONObject d : DEVICES) if (d.getLongValue("csId") == csId) list.add(strip(d, "csId"));
        return list;
    }

    private Object chargeConfig(StubRequest r) throws ApiError {
        long punitId = punit(r);
        boolean open = false;
        for (JSONObject g : REGIONS) if (g.getLongValue("punitId") == punitId) open = true;
        if (!open) throw new ApiError(REFUSED, "本小区暂未开通充电服务");
        // type 1: the charge-record page; type 0 (default): the charging (scan) page
        String type = r.opt("type");
        JSONObject o = new JSONObject();
        o.put("link", "1".equals(type) ? "https://owner.example.com/charge/records/" + punitId
                : "https://owner.example.com/charge/scan/" + punitId);
        return o;
    }
}
