// Part of the stand-in for the app's server: visitors and visitor reservations (api2/VisitorApi: getVisitorConfig,
// getVisitorType, addVisitor, getRegUserAuthLogList, checkReservationNew, getVisitorReservationList,
// getVisitorReservationById). In memory: each property unit's visitor settings, the visitor types, the passes the
// residents have issued (records) and the reservations visitors have made for the rooms (HouseArea's rooms).
// Rules the screens rely on: only a resident of a room issues a pass for it or checks a reservation of its unit; a
// visitor has a name and an eleven-digit mobile starting with 1; the expiry lies after now and, when the unit limits
// days, no later than that many days ahead; the use count stays within the unit's limit (-1 = unlimited where the unit
// does not limit). Soft successes the screens accept: 88 (the visitor already holds a valid pass for that room: the
// answer carries that pass) and 66 (the reservation was already handled).
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VisitorArea implements StubArea {

    public static final int FAILED = 1;
    public static final int NOT_ALLOWED = 5;
    public static final int ALREADY_CHECKED = 66;
    public static final int ALREADY_VALID = 88;

    static final int PAGE_SIZE = 10;
    static final String TIME_PATTERN = "yyyy-MM-dd HH:mm";

    /** punitId -> VisitorConfig fields (vcountLimit, vdayLimit, openCarAuth, showVUpFaceImgBtn, ruShowOutConfirm) */
    public static final Map<Long, JSONObject> CONFIGS = new ConcurrentHashMap<>();
    /** the visitor types: {id, name} */
    public static final List<JSONObject> TYPES = new CopyOnWriteArrayList<>();
    /** issued passes (VisitorRecord fields, times in seconds) plus "owner", the issuing resident's mobile */
    public static final List<JSONObject> RECORDS = new CopyOnWriteArrayList<>();
    /** reservations (VisitorReservation fields, times in seconds) plus "burId", the room visited */
    public static final List<JSONObject> RESERVATIONS = new CopyOnWriteArrayList<>();

    private static int nextId = 1;
    /** the visitor-check messages' ids: this plus the reservation's id (apart from PropertyArea's own ids) */
    static final int MESSAGE_IDS = 90000;

    static {
        reset();
    }

    /** Puts the sample data back (tests call it between cases). */
    public static synchronized void reset() {
        CONFIGS.clear();
        TYPES.clear();
        RECORDS.clear();
        RESERVATIONS.clear();
        nextId = 1;
        config(1L, 5, 7, 1, 1, 1);
        config(2L, -1, -1, 0, 0, 0);
        type(1, "亲友");
        type(2, "快递");
        type(3, "家政");
        long now = now();
        reservation(1101L, "赵六", "13700000001", "粤B12345", 2, "亲友", "周末来访", now + 3600, now - 600);
        reservation(1101L, "钱七", "13700000002", "", 1, "家政", "", now + 7200, now - 300);
        // a pass the sample resident issued last week, expired: the record list offers to re-create it
        record(UserArea.MOBILE, 1L, 1101L, "王五", "13700000003", "", 1, 1, "", now - 7 * 86400, now - 5 * 86400, 3, 0)
                .put("createDate", now - 7 * 86400);
    }

    private static void config(long punitId, int countLimit, int dayLimit, int carAuth, int face, int outConfirm) {
        JSONObject c = new JSONObject();
        c.put("vcountLimit", countLimit);
        c.put("vdayLimit", dayLimit);
        c.put("openCarAuth", carAuth);
        c.put("showVUpFaceImgBtn", face);
        c.put("ruShowOutConfirm", outConfirm);
        CONFIGS.put(punitId, c);
    }

    private static void type(int id, String name) {
        JSONObject t = new JSONObject();
        t.put("id", id);
        t.put("name", name);
        TYPES.add(t);
    }

    /** A visitor's reservation of a room, pending (state 0). Times in seconds. */
    public static synchronized JSONObject reservation(long burId, String name, String mobile, String plate, int people,
                                                      String type, String note, long begin, long created) {
        JSONObject room = HouseArea.ROOMS.get(burId);
        long punitId = room.getLongValue("punitId");
        JSONObject v = new JSONObject();
        v.put("id", nextId++);
        v.put("punitId", punitId);
        v.put("burId", burId);
        v.put("unitName", HouseArea.PUNITS.get(punitId).getString("punitName"));
        v.put("hinfo", HouseArea.houseInfo(room));
        v.put("vname", name);
        v.put("vmobile", mobile);
        v.put("vplateNum", plate);
        v.put("peopleNum", people);
        v.put("vtype", type);
        v.put("note", note);
        v.put("faceImg", "");
        v.put("vtimeBegin", begin);
        v.put("createDate", created);
        state(v, 0);
        RESERVATIONS.add(v);
        notifyResidents(v, burId);
        return v;
    }

    /**
     * The residents of the room get a visitor-check message (MessageType.VisitorCheck, 13) whose detailId is the
     * reservation's id: tapping it in the message list opens the reservation's detail.
     */
    private static void notifyResidents(JSONObject reservation, long burId) {
        for (Map.Entry<String, List<Long>> resident : HouseArea.HOUSES.entrySet()) {
            if (!resident.getValue().contains(burId)) continue;
            List<JSONObject> inbox = PropertyArea.MESSAGES.computeIfAbsent(resident.getKey(),
                    k -> new CopyOnWriteArrayList<>());
            inbox.removeIf(m -> m.getIntValue("id") == MESSAGE_IDS + reservation.getIntValue("id"));
            JSONObject m = new JSONObject();
            m.put("id", MESSAGE_IDS + reservation.getIntValue("id"));
            m.put("title", "访客预约");
            m.put("content", reservation.getString("vname") + "预约来访" + reservation.getString("hinfo"));
            m.put("createDate", reservation.getLongValue("createDate") * 1000); // the list formats milliseconds
            m.put("isRead", 0);
            m.put("msgTypeId", 13);
            m.put("msgTypeName", "访客预约");
            m.put("msgTypeIcon", "");
            m.put("detailId", reservation.getIntValue("id"));
            m.put("detailUrl", "");
            m.put("punitId", reservation.getLongValue("punitId"));
            inbox.add(m);
        }
    }

    private static void state(JSONObject reservation, int state) {
        reservation.put("state", state);
        reservation.put("stateStr", state == 1 ? "已同意" : state == 2 ? "已驳回" : "待审核");
    }

    @Override
    public void register(Routes routes) {
        routes.add("getVisitorConfig", r -> config(num(r, "punitId")));
        routes.add("getVisitorType", r -> {
            config(num(r, "punitId"));
            return TYPES;
        });
        routes.add("addVisitor", this::addVisitor);
        routes.add("getRegUserAuthLogList", this::records);
        routes.add("checkReservationNew", this::checkReservation);
        routes.add("getVisitorReservationList", this::reservations);
        routes.add("getVisitorReservationById", r -> visibleReservation(r, (int) num(r, "vrId")));
    }

    // ---- helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String caller(StubRequest r) {
        return r.session.mobile;
    }

    private static long num(StubRequest r, String key) throws ApiError {
        try {
            return Long.parseLong(r.require(key));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.MISSING_FIELD, "参数错误: " + key);
        }
    }

    private static int optInt(StubRequest r, String key, int fallback) throws ApiError {
        String value = r.opt(key);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.MISSING_FIELD, "参数错误: " + key);
        }
    }

    private static JSONObject config(long punitId) throws ApiError {
        JSONObject c = CONFIGS.get(punitId);
        if (c == null) throw new ApiError(FAILED, "小区不存在");
        return c;
    }

    /** The caller's rooms (HouseArea), as burIds. */
    private static List<Long> rooms(StubRequest r) {
        return HouseArea.HOUSES.getOrDefault(caller(r), new ArrayList<>());
    }

    private static boolean livesInUnit(StubRequest r, long punitId) {
        for (long burId : rooms(r)) {
            JSONObject room = HouseArea.ROOMS.get(burId);
            if (room != null && room.getLongValue("punitId") == punitId) return true;
        }
        return false;
    }

    private static long ownRoom(StubRequest r, String burId) throws ApiError {
        long id;
        try {
            id = Long.parseLong(burId == null ? "" : burId.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.MISSING_FIELD, "请选择拜访房屋");
        }
        if (!rooms(r).contains(id)) throw new ApiError(NOT_ALLOWED, "您不是该房屋的住户");
        return id;
    }

    private static long parseTime(String text, String what) throws ApiError {
        try {
            SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN, Locale.CHINA);
            format.setLenient(false);
            return format.parse(text.trim()).getTime() / 1000;
        } catch (ParseException | RuntimeException e) {
            throw new ApiError(FAILED, what + "格式不正确");
        }
    }

    static String formatTime(long seconds) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date(seconds * 1000));
    }

    private static List<JSONObject> page(List<JSONObject> all, StubRequest r) throws ApiError {
        int page = Math.max(1, optInt(r, "page", 1));
        all.sort((a, b) -> Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** Whether the pass still opens: before its expiry and with uses left (-1 = unlimited). */
    static boolean valid(JSONObject record) {
        int count = record.getIntValue("validCount");
        return now() < record.getLongValue("validDate") && (count == -1 || record.getIntValue("used") < count);
    }

    /** A pass as the add and check screens read it (VisitorRecordResult / CheckReservationBO). */
    static JSONObject pass(JSONObject record) {
        JSONObject p = new JSONObject();
        p.put("code", record.getString("code"));
        p.put("qrcodeMsg", record.getString("qrcodeMsg"));
        p.put("qrcodeUrl", record.getString("qrcodeUrl"));
        p.put("smsMsg", record.getString("smsMsg"));
        p.put("beginDate", formatTime(record.getLongValue("beginDate")));
        p.put("validDate", formatTime(record.getLongValue("validDate")));
        return p;
    }

    // ---- passes ----

    /**
     * Issues a pass for a visitor of one of the caller's rooms, or answers 88 with the pass the same mobile already
     * holds for that room.
     */
    private static synchronized JSONObject issue(StubRequest r, long punitId, long burId, String name, String mobile,
                                                 String plate, int people, int vtId, String note, long begin,
                                                 long expire, int count, int outConfirm) throws ApiError {
        JSONObject cfg = config(punitId);
        if (name == null || name.trim().isEmpty()) throw new ApiError(FAILED, "请输入访客姓名");
        if (mobile == null || !mobile.trim().matches("1\\d{10}")) throw new ApiError(FAILED, "请输入正确的手机号码");
        if (people < 1) throw new ApiError(FAILED, "来访人数至少为1人");
        if (expire <= now()) throw new ApiError(FAILED, "失效时间须晚于当前时间");
        if (expire <= begin) throw new ApiError(FAILED, "失效时间须晚于开始时间");
        int dayLimit = cfg.getIntValue("vdayLimit");
        if (dayLimit != -1 && expire > now() + dayLimit * 86400L + 60) {
            throw new ApiError(FAILED, "有效期不能超过" + dayLimit + "天");
        }
        int countLimit = cfg.getIntValue("vcountLimit");
        if (countLimit > 0 && (count < 1 || count > countLimit)) {
            throw new ApiError(FAILED, "使用次数须在1到" + countLimit + "次之间");
        }
        if (countLimit == 0 && count != 0) throw new ApiError(FAILED, "使用次数超出限制");
        for (JSONObject old : RECORDS) {
            if (old.getLongValue("burId") == burId && mobile.trim().equals(old.getString("vmobile")) && valid(old)) {
                throw new ApiError(ALREADY_VALID, "该访客已有有效通行证", pass(old));
            }
        }
        return record(caller(r), punitId, burId, name, mobile, plate, people, vtId, note, begin, expire, count,
                outConfirm);
    }

    /** Keeps a pass issued by the resident with mobile owner (no checks). */
    private static synchronized JSONObject record(String owner, long punitId, long burId, String name, String mobile,
                                                  String plate, int people, int vtId, String note, long begin,
                                                  long expire, int count, int outConfirm) {
        JSONObject room = HouseArea.ROOMS.get(burId);
        int id = nextId++;
        String code = String.format(Locale.ROOT, "%06d", (id * 7919L + burId * 31L + begin) % 1000000L);
        String punitName = HouseArea.PUNITS.get(punitId).getString("punitName");
        JSONObject v = new JSONObject();
        v.put("id", id);
        v.put("owner", owner);
        v.put("ruid", 0);
        v.put("punitId", punitId);
        v.put("pname", punitName);
        v.put("buId", room.getLongValue("buId"));
        v.put("buName", HouseArea.houseInfo(room));
        v.put("bueId", room.getLongValue("bueId"));
        v.put("burId", burId);
        v.put("burName", room.getString("burName"));
        v.put("vname", name.trim());
        v.put("vmobile", mobile.trim());
        v.put("vplateNum", plate == null ? "" : plate.trim());
        v.put("peopleNum", people);
        v.put("vtId", vtId);
        String typeName = "";
        for (JSONObject t : TYPES) if (t.getIntValue("id") == vtId) typeName = t.getString("name");
        v.put("vtName", typeName);
        v.put("note", note == null ? "" : note);
        v.put("faceImg", "");
        v.put("createDate", now());
        v.put("beginDate", begin);
        v.put("invalidDate", expire);
        v.put("validDate", expire);
        v.put("validCount", count);
        v.put("used", 0);
        v.put("outConfirm", outConfirm);
        v.put("code", code);
        v.put("qrcodeMsg", "VISITOR-" + punitId + "-" + burId + "-" + code);
        v.put("qrcodeUrl", "");
        v.put("smsMsg", "【" + punitName + "】" + name.trim() + "您好，您的访客通行密码为" + code + "，有效期至"
                + formatTime(expire) + (count == -1 ? "" : "，可使用" + count + "次"));
        v.put("valid", 1);
        v.put("state", 1);
        RECORDS.add(v);
        return v;
    }

    private Object addVisitor(StubRequest r) throws ApiError {
        long punitId = num(r, "punitId");
        long burId = ownRoom(r, r.opt("burId"));
        if (HouseArea.ROOMS.get(burId).getLongValue("punitId") != punitId) {
            throw new ApiError(NOT_ALLOWED, "房屋不属于当前小区");
        }
        String validDate = r.opt("validDate");
        if (validDate == null || validDate.trim().isEmpty()) throw new ApiError(FAILED, "请选择失效日期");
        JSONObject record = issue(r, punitId, burId, r.opt("vname"), r.opt("vmobile"), r.opt("plateNum"),
                optInt(r, "peopleNum", 0), optInt(r, "vtId", -1), r.opt("note"), now(),
                parseTime(validDate, "失效时间"), optInt(r, "validCount", -1), optInt(r, "outConfirm", 0));
        return pass(record);
    }

    private Object records(StubRequest r) throws ApiError {
        long punitId = num(r, "punitId");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject v : RECORDS) {
            if (caller(r).equals(v.getString("owner")) && v.getLongValue("punitId") == punitId) {
                JSONObject copy = new JSONObject(new java.util.HashMap<>(v));
                copy.remove("owner");
                copy.put("valid", valid(v) ? 1 : 0);
                mine.add(copy);
            }
        }
        return page(mine, r);
    }

    // ---- reservations ----

    private static JSONObject visibleReservation(StubRequest r, int vrId) throws ApiError {
        for (JSONObject v : RESERVATIONS) {
            if (v.getIntValue("id") == vrId && livesInUnit(r, v.getLongValue("punitId"))) return v;
        }
        throw new ApiError(FAILED, "预约不存在");
    }

    private Object reservations(StubRequest r) throws ApiError {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : RESERVATIONS) {
            if (livesInUnit(r, v.getLongValue("punitId"))) list.add(v);
        }
        return page(list, r);
    }

    /** result 1 accepts (issues a pass for the chosen room), 2 rejects with the remark. */
    private synchronized Object checkReservation(StubRequest r) throws ApiError {
        long punitId = num(r, "punitId");
        JSONObject v = visibleReservation(r, (int) num(r, "vrId"));
        if (v.getLongValue("punitId") != punitId) throw new ApiError(FAILED, "预约不存在");
        int result = (int) num(r, "result");
        if (v.getIntValue("state") != 0) throw new ApiError(ALREADY_CHECKED, "该预约已处理");
        if (result == 2) {
            state(v, 2);
            v.put("rejectRemark", r.opt("remark") == null ? "" : r.opt("remark"));
            return "";
        }
        if (result != 1) throw new ApiError(ApiError.MISSING_FIELD, "参数错误: result");
        long burId = ownRoom(r, r.opt("burId"));
        long begin = r.opt("vtimeBegin") == null || r.opt("vtimeBegin").isEmpty()
                ? v.getLongValue("vtimeBegin") : num(r, "vtimeBegin");
        String validDate = r.opt("validDate");
        long expire = validDate == null || validDate.trim().isEmpty() ? Math.max(begin, now()) + 86400
                : parseTime(validDate, "失效时间");
        JSONObject record;
        try {
            record = issue(r, punitId, burId, v.getString("vname"), v.getString("vmobile"),
                    v.getString("vplateNum"), Math.max(1, v.getIntValue("peopleNum")), -1, r.opt("remark"), begin,
                    expire, optInt(r, "validCount", -1), optInt(r, "outConfirm", 0));
        } catch (ApiError e) {
            // the visitor already holds a valid pass for that room: the reservation counts as accepted
            if (e.code == ALREADY_VALID) state(v, 1);
            throw e;
        }
        state(v, 1);
        return pass(record);
    }
}
