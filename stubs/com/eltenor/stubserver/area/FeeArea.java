// Part of the stand-in for the app's server: property fees and meter (water and power) fees (api/PropFeeApi,
// api2/PunitFeeApi, ApiPaths.PUNIT_BILL_LIST_NEW, api/MeterFeeApi). In memory, one fee account per room of
// HouseArea: its monthly bills (unpaid and paid), the prepaid balance of each fee item, the recharge log, the
// recharge orders placed, and the meter's recharge and deduction logs. A caller sees only the rooms they have added
// (HouseArea.HOUSES). Amounts are computed from the account: a bill group's money is the sum of the unpaid bills, a
// balance is the sum of its fee items, a renewal template costs the monthly fee times its months. An order is only
// placed here: the payment happens on an outside page that this server does not run, so orders and bills stay unpaid
// (tests may change FEES directly); the prepay screen recharges one fee item (termId) and its recharge log lists the
// room's paid orders of that item. Times are held in seconds; the bill lists, records and meter logs answer them in
// milliseconds, the bill groups and bill details in seconds, as the app's beans read them.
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

public class FeeArea implements StubArea {

    /** Answer codes: a room the caller has not added, an unknown bill or template. */
    public static final int NOT_ALLOWED = 5;
    public static final int NOT_FOUND = 6;
    static final int PAGE_SIZE = 10;
    static final String PAY_PAGE = "https://pay.stub.example/propfee/order?orderNo=";
    static final String BILL_PAY_PAGE = "https://pay.stub.example/propfee/bill?billId=";
    static final String HOUSE_PAY_PAGE = "https://pay.stub.example/propfee/house?burId=";
    static final String INVOICE_PAGE = "https://pay.stub.example/propfee/invoice?burId=";

    // PropFeeChargeType values
    static final int RECHARGE = 0, RENEW = 1;
    // the fee items a room is charged for, with their monthly fee
    static final int TERM_PROPERTY = 1, TERM_PARKING = 2;
    static final String[] TERM_NAME = {"", "物业服务费", "公共车位管理费"};
    static final double[] TERM_MONTHLY = {0, 180.0, 60.0};
    static final int[] RENEW_MONTHS = {3, 6, 12};
    static final double[] RECHARGE_MONEY = {100.0, 200.0, 500.0};

    /** One room's fee account. */
    public static class Account {
        public final long punitId, burId, buId;
        public final String hinfo;
        /** Monthly bills: id, billNo, month, money, payState (0 unpaid, 1 paid), payTime, payType. */
        public final List<JSONObject> bills = new CopyOnWriteArrayList<>();
        /** Prepaid balance per fee item (termId). */
        public final Map<Integer, Double> balances = new ConcurrentHashMap<>();
        /** Recharges and renewals paid (PrepayRecord). */
        public final List<JSONObject> rechargeLog = new CopyOnWriteArrayList<>();
        /** Orders placed: orderId, orderNo, templateId, chargeType, payMoney, state (0 unpaid). */
        public final List<JSONObject> orders = new CopyOnWriteArrayList<>();
        /** Meter recharges (MeterFeeChargeRecord) and deductions (MeterFeeDeductionRecord). */
        public final List<JSONObject> meterCharges = new CopyOnWriteArrayList<>();
        public final List<JSONObject> meterDeductions = new CopyOnWriteArrayList<>();

        Account(long punitId, long burId, long buId, String hinfo) {
            this.punitId = punitId;
            this.burId = burId;
            this.buId = buId;
            this.hinfo = hinfo;
        }
    }

    /** burId to the room's fee account, made from HouseArea's rooms on first use. */
    public static final Map<Long, Account> FEES = new ConcurrentHashMap<>();
    private static long nextId = 5000;

    /** Puts the sample data back (tests call it between cases). */
    public static synchronized void reset() {
        FEES.clear();
        nextId = 5000;
    }

    @Override
    public void register(Routes routes) {
        // property fee (PropFeeApi, PunitFeeApi, ApiPaths)
        routes.add("getPunitBillGroupByBurId", this::billGroups);
        routes.add("getAdvanceReveiceList", this::prepayInfo);
        routes.add("getPunitFeeRechargeBalanceListV2", r -> {
            JSONObject o = new JSONObject();
            o.put("balance", total(account(r)));
            return o;
        });
        routes.add("getPunitFeeRechargeBalanceList", r -> termBalances(account(r)));
        routes.add("getPunitFeeRechargeList", this::chargeInfo);
        routes.add("orderPunitFeeRecharge", this::order);
        routes.add("getPunitFeeRechargeLog", this::rechargeLog);
        routes.add("getPunitFeeRechargeLogList", this::termRechargeLog);
        routes.add("getPunitFeeInvoiceState", r -> {
            r.require("punitId");
            JSONObject o = new JSONObject();
            o.put("state", 1);
            return o;
        });
        routes.add("getPunitBillListNew", this::bills);
        routes.add("getPunitBillOnlinePayList", this::onlinePaidBills);
        routes.add("app/personal/getBillDetail", this::billDetail);
        routes.add("app/personal/pagePunitFeeBill", this::billRecords);
        // meter fee (MeterFeeApi)
        routes.add("app/personal/meter/pageRechargeLog", this::meterCharges);
        routes.add("app/personal/meter/pageDeductionLog", r -> page(r, account(r).meterDeductions));
    }

    // ---- accounts

    /** The caller's rooms in the unit the request names. */
    static List<Account> accounts(StubRequest r) throws ApiError {
        long punitId = num(r, "punitId");
        List<Account> list = new ArrayList<>();
        for (long burId : HouseArea.HOUSES.getOrDefault(r.session.mobile, new ArrayList<>())) {
            Account a = accountOf(burId);
            if (a != null && a.punitId == punitId) list.add(a);
        }
        return list;
    }

    /** The room the request names, which the caller must have added. */
    static Account account(StubRequest r) throws ApiError {
        long burId = num(r, "burId");
        for (Account a : accounts(r)) {
            if (a.burId == burId) return a;
        }
        throw new ApiError(NOT_ALLOWED, "您未添加该房屋");
    }

    /** The room's fee account, made on first use (tests read and change it). */
    public static synchronized Account accountOf(long burId) {
        Account a = FEES.get(burId);
        if (a != null) return a;
        JSONObject room = HouseArea.ROOMS.get(burId);
        if (room == null) return null;
        a = new Account(room.getLongValue("punitId"), burId, room.getLongValue("buId"), HouseArea.houseInfo(room));
        seed(a);
        FEES.put(burId, a);
        return a;
    }

    /** Two paid months and one unpaid month of bills, some prepaid property fee, and meter logs. */
    private static void seed(Account a) {
        long now = now();
        long month = 30L * 86400;
        String[] months = {"2026-09", "2026-10", "2026-11"};
        for (int i = 0; i < months.length; i++) {
            boolean paid = i < 2;
            JSONObject b = new JSONObject();
            b.put("id", nextId++);
            b.put("billId", b.getString("id"));
            b.put("billNo", "B" + a.burId + "-" + months[i].replace("-", ""));
            b.put("month", months[i]);
            b.put("year", months[i].substring(0, 4));
            b.put("billDate", now - (months.length - i) * month);
            b.put("money", TERM_MONTHLY[TERM_PROPERTY] + TERM_MONTHLY[TERM_PARKING]);
            b.put("payState", paid ? 1 : 0);
            b.put("payTime", paid ? now - (months.length - i) * month + 86400 : 0);
            b.put("payType", paid ? 1 : 0);
            a.bills.add(b);
        }
        a.balances.put(TERM_PROPERTY, 360.0);
        a.balances.put(TERM_PARKING, 0.0);
        a.rechargeLog.add(record(RENEW, 2, 0, 360.0, now - 2 * month));
        a.meterCharges.add(meterCharge(1, 100.0, now - 20 * 86400, "水表"));
        a.meterCharges.add(meterCharge(2, 50.0, now - 10 * 86400, "电表"));
        a.meterDeductions.add(meterDeduction(a, 12.5, 3.2, now - 5 * 86400, "水表"));
        a.meterDeductions.add(meterDeduction(a, 20.0, 32.0, now - 86400, "电表"));
    }

    static JSONObject record(int chargeType, int months, int giftMonths, double money, long time) {
        JSONObject o = new JSONObject();
        o.put("chargeType", chargeType);
        o.put("advanceMonth", months);
        o.put("giftMonth", giftMonths);
        o.put("money", money);
        o.put("payMoney", money);
        o.put("payDate", time * 1000);
        o.put("rechargeDate", time * 1000);
        o.put("payType", 1);
        o.put("payWay", 1);
        o.put("state", 1);
        return o;
    }

    static JSONObject meterCharge(int channel, double money, long time, String typeName) {
        JSONObject o = new JSONObject();
        o.put("id", nextId++);
        o.put("channel", channel);
        o.put("rechargeType", 1);
        o.put("rechargeMoney", money);
        o.put("payMoney", money);
        o.put("createDate", time * 1000);
        o.put("typeName", typeName);
        o.put("name", typeName);
        o.put("sn", "M" + o.getLongValue("id"));
        return o;
    }

    static JSONObject meterDeduction(Account a, double money, double amount, long time, String typeName) {
        JSONObject o = new JSONObject();
        o.put("id", nextId++);
        o.put("burName", a.hinfo);
        o.put("deductedMoney", money);
        o.put("meterMoney", money);
        o.put("meterAmount", amount);
        o.put("realAmount", amount);
        o.put("rate", amount == 0 ? 0 : Math.round(money / amount * 100) / 100.0);
        o.put("createDate", time * 1000);
        o.put("typeName", typeName);
        o.put("name", typeName);
        // the meter's readings: the last one is where its previous deduction ended (a base of 100 for the first)
        double pre = 100.0;
        for (JSONObject d : a.meterDeductions) {
            if (typeName.equals(d.getString("typeName"))) pre = d.getDoubleValue("photoNum");
        }
        o.put("preNum", pre);
        o.put("photoNum", Math.round((pre + amount) * 100) / 100.0);
        o.put("photoRatio", "1");
        o.put("rateRemark", typeName.startsWith("水") ? "居民用水" : "居民用电");
        o.put("sn", (typeName.startsWith("水") ? "W" : "E") + a.burId);
        return o;
    }

    // ---- property fee

    private Object billGroups(StubRequest r) throws ApiError {
        List<JSONObject> list = new ArrayList<>();
        for (Account a : accounts(r)) {
            double unpaid = 0;
            long paidTo = 0;
            for (JSONObject b : a.bills) {
                if (b.getIntValue("payState") == 0) unpaid += b.getDoubleValue("money");
                else paidTo = Math.max(paidTo, b.getLongValue("billDate"));
            }
            JSONObject g = new JSONObject();
            g.put("punitId", a.punitId);
            g.put("bunitId", a.buId);
            g.put("roomId", a.burId);
            g.put("hinfo", a.hinfo);
            g.put("money", unpaid);
            g.put("endDate", paidTo);
            g.put("balance", total(a));
            g.put("payUrl", HOUSE_PAY_PAGE + a.burId);
            g.put("invoiceUrl", INVOICE_PAGE + a.burId);
            list.add(g);
        }
        return list;
    }

    private Object prepayInfo(StubRequest r) throws ApiError {
        List<Account> mine = accounts(r);
        JSONObject o = new JSONObject();
        JSONObject base = new JSONObject();
        JSONObject punit = HouseArea.PUNITS.get(num(r, "punitId"));
        base.put("unitName", punit == null ? "" : punit.getString("punitName"));
        o.put("baseMap", base);
        JSONArray notices = new JSONArray();
        JSONObject n = new JSONObject();
        n.put("id", 1);
        n.put("title", "预缴一年物业费赠送一个月");
        n.put("detailUrl", "https://pay.stub.example/propfee/notice/1");
        notices.add(n);
        o.put("noticeList", notices);
        JSONArray houses = new JSONArray();
        for (Account a : mine) {
            JSONObject h = new JSONObject();
            h.put("buId", a.buId);
            h.put("burId", a.burId);
            h.put("hinfo", a.hinfo);
            h.put("termList", terms());
            houses.add(h);
        }
        o.put("houseList", houses);
        return o;
    }

    static JSONArray terms() {
        JSONArray terms = new JSONArray();
        for (int t = TERM_PROPERTY; t <= TERM_PARKING; t++) {
            JSONObject term = new JSONObject();
            term.put("termId", t);
            term.put("feeName", TERM_NAME[t]);
            terms.add(term);
        }
        return terms;
    }

    static double total(Account a) {
        double sum = 0;
        for (double v : a.balances.values()) sum += v;
        return sum;
    }

    static List<JSONObject> termBalances(Account a) {
        List<JSONObject> list = new ArrayList<>();
        for (int t = TERM_PROPERTY; t <= TERM_PARKING; t++) {
            JSONObject o = new JSONObject();
            o.put("termId", t);
            o.put("feeName", TERM_NAME[t]);
            o.put("balance", a.balances.getOrDefault(t, 0.0));
            list.add(o);
        }
        return list;
    }

    /** The templates a room may pay: renewals by months (a year gets one month free), recharges by amount. */
    static List<JSONObject> templates(Account a, int chargeType) {
        List<JSONObject> list = new ArrayList<>();
        double monthly = TERM_MONTHLY[TERM_PROPERTY] + TERM_MONTHLY[TERM_PARKING];
        if (chargeType == RENEW) {
            for (int months : RENEW_MONTHS) {
                JSONObject t = template(a.burId * 100 + months, RENEW);
                t.put("reChargeMonCount", months);
                t.put("giveMonCount", months >= 12 ? 1 : 0);
                t.put("payMoney", monthly * months);
                t.put("totleMoney", monthly * (months + (months >= 12 ? 1 : 0)));
                list.add(t);
            }
        } else {
            for (double money : RECHARGE_MONEY) {
                JSONObject t = template(a.burId * 100 + 50 + (long) (money / 100), RECHARGE);
                t.put("reChargeMoney", money);
                t.put("payMoney", money);
                t.put("totleMoney", money);
                list.add(t);
            }
        }
        return list;
    }

    static JSONObject template(long id, int chargeType) {
        JSONObject t = new JSONObject();
        t.put("id", id);
        t.put("reChargeType", chargeType);
        t.put("feeName", TERM_NAME[TERM_PROPERTY] + "," + TERM_NAME[TERM_PARKING]);
        t.put("termList", terms());
        return t;
    }

    static int chargeType(StubRequest r) throws ApiError {
        String v = r.opt("chargeType");
        if (v == null || v.isEmpty()) return RECHARGE;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.MISSING_FIELD, "参数错误: chargeType");
        }
    }

    private Object chargeInfo(StubRequest r) throws ApiError {
        Account a = account(r);
        double unpaid = 0;
        for (JSONObject b : a.bills) {
            if (b.getIntValue("payState") == 0) unpaid += b.getDoubleValue("money");
        }
        JSONObject o = new JSONObject();
        JSONObject base = new JSONObject();
        base.put("noPayMoney", unpaid);
        base.put("isCanUse", 1);
        o.put("baseMap", base);
        // the prepay screen asks for one fee item's recharges (termId), the fee screen for a charge type
        String termId = r.opt("termId");
        o.put("templateList", termId == null || termId.isEmpty() ? templates(a, chargeType(r)) : termTemplates(a, term(r)));
        return o;
    }

    private Object order(StubRequest r) throws ApiError {
        Account a = account(r);
        long templateId = num(r, "templateId");
        JSONObject chosen = null;
        for (int type : new int[]{RENEW, RECHARGE}) {
            for (JSONObject t : templates(a, type)) {
                if (t.getLongValue("id") == templateId) chosen = t;
            }
        }
        for (int term = TERM_PROPERTY; term <= TERM_PARKING; term++) {
            for (JSONObject t : termTemplates(a, term)) {
                if (t.getLongValue("id") == templateId) chosen = t;
            }
        }
        if (chosen == null) throw new ApiError(NOT_FOUND, "收费模板不存在");
        synchronized (FeeArea.class) {
            // cleanLastOrder=1 drops the room's earlier unpaid orders
            if ("1".equals(r.opt("cleanLastOrder"))) a.orders.removeIf(o -> o.getIntValue("state") == 0);
            JSONObject order = new JSONObject();
            order.put("orderId", nextId++);
            order.put("orderNo", "P" + a.burId + "-" + order.getLongValue("orderId"));
            order.put("templateId", templateId);
            order.put("chargeType", chosen.getIntValue("reChargeType"));
            order.put("payMoney", chosen.getDoubleValue("payMoney"));
            order.put("payWay", r.opt("payWay"));
            order.put("termId", chosen.getIntValue("termId"));
            order.put("createDate", now());
            order.put("state", 0);
            order.put("payUrl", PAY_PAGE + order.getString("orderNo"));
            a.orders.add(order);
            JSONObject answer = new JSONObject();
            answer.put("orderId", order.get("orderId"));
            answer.put("orderNo", order.get("orderNo"));
            answer.put("payUrl", order.get("payUrl"));
            return answer;
        }
    }

    /** One fee item's recharge templates (the prepay screen's), by amount. */
    static List<JSONObject> termTemplates(Account a, int termId) {
        List<JSONObject> list = new ArrayList<>();
        for (double money : RECHARGE_MONEY) {
            JSONObject t = template(a.burId * 1000 + termId * 100 + (long) (money / 100), RECHARGE);
            JSONArray terms = new JSONArray();
            terms.add(terms().get(termId - 1));
            t.put("termId", termId);
            t.put("feeName", TERM_NAME[termId]);
            t.put("termList", terms);
            t.put("reChargeMoney", money);
            t.put("payMoney", money);
            t.put("totleMoney", money);
            list.add(t);
        }
        return list;
    }

    static int term(StubRequest r) throws ApiError {
        long termId = num(r, "termId");
        if (termId < TERM_PROPERTY || termId > TERM_PARKING) throw new ApiError(NOT_FOUND, "收费项不存在");
        return (int) termId;
    }

    /** One fee item's recharge log (the prepay recharge screen): the room's paid orders of that item, newest first. */
    private Object termRechargeLog(StubRequest r) throws ApiError {
        Account a = account(r);
        int termId = term(r);
        List<JSONObject> logs = new ArrayList<>();
        double sum = 0;
        for (JSONObject order : a.orders) {
            if (order.getIntValue("termId") != termId || order.getIntValue("state") != 1) continue;
            JSONObject log = new JSONObject();
            log.put("busiType", 2);
            log.put("date", order.getLongValue("createDate") * 1000);
            log.put("feeName", TERM_NAME[termId]);
            log.put("money", order.getDoubleValue("payMoney"));
            logs.add(0, log);
            sum += order.getDoubleValue("payMoney");
        }
        JSONObject stat = new JSONObject();
        stat.put("rechargeMoney", sum);
        stat.put("offsetMoney", 0.0);
        JSONObject o = new JSONObject();
        o.put("statMap", stat);
        o.put("logList", page(r, logs));
        return o;
    }

    private Object rechargeLog(StubRequest r) throws ApiError {
        Account a = account(r);
        int type = chargeType(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : a.rechargeLog) {
            if (o.getIntValue("chargeType") == type) list.add(o);
        }
        return page(r, list);
    }

    /** Bills of all the caller's rooms in the unit, newest first, filtered by payState when state is sent. */
    private Object bills(StubRequest r) throws ApiError {
        String state = r.opt("state");
        List<JSONObject> list = new ArrayList<>();
        for (Account a : accounts(r)) {
            for (JSONObject b : a.bills) {
                if (state != null && !state.isEmpty() && !state.equals(b.getString("payState"))) continue;
                list.add(bill(a, b));
            }
        }
        list.sort((x, y) -> y.getString("billDate").compareTo(x.getString("billDate")));
        return page(r, list);
    }

    private Object onlinePaidBills(StubRequest r) throws ApiError {
        List<JSONObject> list = new ArrayList<>();
        for (Account a : accounts(r)) {
            for (JSONObject b : a.bills) {
                if (b.getIntValue("payState") == 1 && b.getIntValue("payType") == 1) list.add(bill(a, b));
            }
        }
        return page(r, list);
    }

    static JSONObject bill(Account a, JSONObject b) {
        JSONObject o = new JSONObject();
        o.put("id", b.getString("id"));
        o.put("billId", b.getString("billId"));
        o.put("billNo", b.getString("billNo"));
        o.put("iden", b.getString("billNo"));
        o.put("hinfo", a.hinfo);
        o.put("month", b.getString("month"));
        o.put("year", b.getString("year"));
        o.put("billDate", day(b.getLongValue("billDate")));
        o.put("money", String.format("%.2f", b.getDoubleValue("money")));
        o.put("payState", b.getString("payState"));
        o.put("payStateStr", b.getIntValue("payState") == 1 ? "已缴费" : "未缴费");
        o.put("payTime", String.valueOf(b.getLongValue("payTime") * 1000));
        o.put("payType", b.getString("payType"));
        o.put("payTypeStr", b.getIntValue("payType") == 1 ? "线上支付" : "");
        o.put("chargeTypeStr", "月度账单");
        o.put("url", BILL_PAY_PAGE + b.getString("billId"));
        return o;
    }

    /** The fee items one bill is made of. */
    private Object billDetail(StubRequest r) throws ApiError {
        long billId = num(r, "billId");
        for (Account a : accounts(r)) {
            for (JSONObject b : a.bills) {
                if (b.getLongValue("id") != billId) continue;
                List<JSONObject> items = new ArrayList<>();
                for (int t = TERM_PROPERTY; t <= TERM_PARKING; t++) {
                    JSONObject d = new JSONObject();
                    d.put("feeName", TERM_NAME[t]);
                    d.put("feeType", t);
                    d.put("feeTypeStr", "周期性收费");
                    d.put("payMoney", TERM_MONTHLY[t]);
                    d.put("payOfMoney", b.getIntValue("payState") == 1 ? TERM_MONTHLY[t] : 0.0);
                    d.put("breachMoney", 0.0);
                    d.put("refundMoney", 0.0);
                    d.put("reliefMoney", 0.0);
                    d.put("offsetMoney", 0.0);
                    d.put("period", b.getLongValue("billDate"));
                    d.put("beginDate", b.getLongValue("billDate"));
                    d.put("endDate", b.getLongValue("billDate") + 30L * 86400);
                    d.put("state", b.getIntValue("payState"));
                    d.put("stateStr", b.getIntValue("payState") == 1 ? "已缴" : "未缴");
                    d.put("meterType", 0);
                    items.add(d);
                }
                return page(r, items);
            }
        }
        throw new ApiError(NOT_FOUND, "账单不存在");
    }

    /** The room's paid bills as payment records. */
    private Object billRecords(StubRequest r) throws ApiError {
        Account a = account(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : a.bills) {
            if (b.getIntValue("payState") != 1) continue;
            JSONObject o = new JSONObject();
            o.put("id", b.getLongValue("id"));
            o.put("billNo", b.getString("billNo"));
            o.put("money", b.getDoubleValue("money"));
            o.put("payType", b.getIntValue("payType"));
            o.put("payTypeStr", "线上支付");
            o.put("payTime", b.getLongValue("payTime") * 1000);
            o.put("busTypeStr", "物业费");
            o.put("chargeTypeStr", "APP");
            o.put("state", 1);
            o.put("stateStr", "已缴费");
            o.put("payRuName", "张三");
            list.add(o);
        }
        return page(r, list);
    }

    // ---- meter fee

    private Object meterCharges(StubRequest r) throws ApiError {
        Account a = account(r);
        String channel = r.opt("channel");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : a.meterCharges) {
            if (channel != null && !channel.isEmpty() && !channel.equals(o.getString("channel"))) continue;
            list.add(o);
        }
        return page(r, list);
    }

    // ---- helpers

    static List<JSONObject> page(StubRequest r, List<JSONObject> list) throws ApiError {
        String pageText = r.opt("page");
        int page;
        try {
            page = Math.max(1, pageText == null || pageText.isEmpty() ? 1 : Integer.parseInt(pageText));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.MISSING_FIELD, "参数错误: page");
        }
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    static long num(StubRequest r, String key) throws ApiError {
        try {
            return Long.parseLong(r.require(key));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.MISSING_FIELD, "参数错误: " + key);
        }
    }

    /** The day of a time in seconds, as the bill lists show it. */
    static String day(long seconds) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(seconds * 1000));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
