// Part of the stand-in for the app's server: houses, members, member registration and faces (api/HouseApi,
// api2/HouseApi, api/UserApi face calls, api/FaceCheckApi, PeopleRepository, the house pickers' ApiPaths, the home screen's getPunitListByRuid/getPunitInfoByRuid). In memory:
// one city with two property units, their buildings, entrances and rooms; who lives in each room (the property's
// records); the rooms each user has added; registration applications; face check records and door-open records.
// Rules the screens rely on: a room can be added only by someone the property has on record for it (else 95 "not
// registered", or 94 while an application is pending); only the householder (type 1) adds, removes and checks
// members; a mobile number is eleven digits starting with 1 and appears once per room; house codes have six digits.
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubRequest;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HouseArea implements StubArea {

    /** Error codes the house screens act on (HouseAddActivity: 94 pending, 95 not registered). */
    public static final int FAILED = 1;
    public static final int NOT_ALLOWED = 5;
    public static final int PENDING = 94;
    public static final int NOT_REGISTERED = 95;

    public static final String CITY = "440300";
    static final int PAGE_SIZE = 10;

    /** punitId -> {punitId, punitName, addr, cityCode} */
    public static final Map<Long, JSONObject> PUNITS = new ConcurrentHashMap<>();
    /** buId -> {buId, buName, punitId} */
    public static final Map<Long, JSONObject> BUILDINGS = new ConcurrentHashMap<>();
    /** entrance id -> {id, bueName, bueCode, buId} */
    public static final Map<Long, JSONObject> ENTRANCES = new ConcurrentHashMap<>();
    /** burId -> {burId, burName, burCode, bueId, buId, punitId, houseCode, publicCode} */
    public static final Map<Long, JSONObject> ROOMS = new ConcurrentHashMap<>();
    /** burId -> the people living there (HouseMember fields), in their sort order */
    public static final Map<Long, List<JSONObject>> RESIDENTS = new ConcurrentHashMap<>();
    /** mobile -> burIds of the houses that user added */
    public static final Map<String, List<Long>> HOUSES = new ConcurrentHashMap<>();
    /** registration applications (MemberApplyBean fields) */
    public static final List<JSONObject> APPLICATIONS = new CopyOnWriteArrayList<>();
    /** face check records (FaceCheckRecord fields) */
    public static final List<JSONObject> FACE_CHECKS = new CopyOnWriteArrayList<>();
    /** burId -> door-open records of that room (HouseOpenDoorRecord fields), newest first */
    public static final Map<Long, List<JSONObject>> OPEN_RECORDS = new ConcurrentHashMap<>();

    private static long nextId = 100;

    static {
        reset();
    }

    /** Puts the sample data back (tests call it between cases). */
    public static synchronized void reset() {
        PUNITS.clear();
        BUILDINGS.clear();
        ENTRANCES.clear();
        ROOMS.clear();
        RESIDENTS.clear();
        HOUSES.clear();
        APPLICATIONS.clear();
        FACE_CHECKS.clear();
        OPEN_RECORDS.clear();
        nextId = 100;
        punit(1L, "示例小区", "示例路 1 号");
        punit(2L, "阳光花园", "阳光路 8 号");
        // the sample unit has its owners' rules on (ruleEnable), which lets a householder hand out temporary passes
        PUNITS.get(1L).put("ruleEnable", 1);
        building(11L, "1栋", 1L);
        building(12L, "2栋", 1L);
        building(21L, "A座", 2L);
        entrance(111L, "1单元", 11L);
        entrance(112L, "2单元", 11L);
        entrance(121L, "1单元", 12L);
        entrance(211L, "1单元", 21L);
        room(1101L, "101", 111L);
        room(1102L, "102", 111L);
        room(1201L, "201", 112L);
        room(2101L, "101", 121L);
        room(3101L, "101", 211L);
        // The signed-in sample user owns 1-1-101 (already added) and is on record as a tenant of A-1-101.
        resident(1101L, "张三", UserArea.MOBILE, 1);
        resident(1101L, "李四", "13800000001", 2);
        resident(1102L, "王五", "13900000000", 1);
        resident(3101L, "张三", UserArea.MOBILE, 3);
        house(UserArea.MOBILE, 1101L);
        JSONObject log = new JSONObject();
        log.put("dcName", "1栋1单元门");
        log.put("dname", "1单元门口机");
        log.put("name", "张三");
        log.put("openType", 1);
        log.put("openTypeStr", "手机开门");
        log.put("openStatus", 1);
        log.put("openStatusStr", "成功");
        log.put("createDate", System.currentTimeMillis());
        OPEN_RECORDS.computeIfAbsent(1101L, k -> new CopyOnWriteArrayList<>()).add(log);
        // A neighbour has asked to join 1-1-101: the sample user, its householder, has it to check.
        JSONObject app = new JSONObject();
        app.put("id", nextId++);
        app.put("punitId", 1L);
        app.put("buId", 11L);
        app.put("burId", 1101L);
        app.put("buName", "1栋");
        app.put("bueName", "1单元");
        app.put("burName", "101");
        app.put("unitName", "示例小区");
        app.put("pname", "赵六");
        app.put("name", "赵六");
        app.put("mobile", "13800000002");
        app.put("type", 3);
        app.put("typeStr", typeStr(3));
        app.put("applicant", "13800000002");
        app.put("createDate", System.currentTimeMillis());
        status(app, 0, "");
        APPLICATIONS.add(app);
    }

    private static void punit(long id, String name, String addr) {
        JSONObject p = new JSONObject();
        p.put("punitId", id);
        p.put("punitName", name);
        p.put("name", name);
        p.put("addr", addr);
        p.put("address", addr);
        p.put("cityCode", CITY);
        PUNITS.put(id, p);
    }

    private static void building(long id, String name, long punitId) {
        JSONObject b = new JSONObject();
        b.put("buId", id);
        b.put("buName", name);
        b.put("punitId", punitId);
        BUILDINGS.put(id, b);
    }

    private static void entrance(long id, String name, long buId) {
        JSONObject e = new JSONObject();
        e.put("id", id);
        e.put("bueName", name);
        e.put("bueCode", String.valueOf(id));
        e.put("buId", buId);
        ENTRANCES.put(id, e);
    }

    private static void room(long id, String name, long bueId) {
        JSONObject e = ENTRANCES.get(bueId);
        JSONObject b = BUILDINGS.get(e.getLong("buId"));
        JSONObject r = new JSONObject();
        r.put("burId", id);
        r.put("burName", name);
        r.put("burCode", String.valueOf(id));
        r.put("bueId", bueId);
        r.put("buId", b.getLong("buId"));
        r.put("punitId", b.getLong("punitId"));
        r.put("houseCode", "");
        r.put("publicCode", "8" + id);
        ROOMS.put(id, r);
        RESIDENTS.put(id, new CopyOnWriteArrayList<>());
    }

    private static synchronized JSONObject resident(long burId, String name, String mobile, int type) {
        JSONObject room = ROOMS.get(burId);
        List<JSONObject> people = RESIDENTS.get(burId);
        JSONObject m = new JSONObject();
        m.put("id", String.valueOf(nextId++));
        m.put("pname", name);
        m.put("realName", name);
        m.put("mobile", mobile);
        m.put("type", type);
        m.put("typeStr", typeStr(type));
        m.put("punitId", room.getLong("punitId"));
        m.put("buId", room.getLong("buId"));
        m.put("burId", burId);
        m.put("punitName", PUNITS.get(room.getLong("punitId")).getString("punitName"));
        m.put("hinfo", houseInfo(room));
        m.put("sort", people.size() + 1);
        m.put("picState", 0);
        m.put("faceImg", "");
        m.put("openDoorPush", 1);
        m.put("callPush", 1);
        // the one the door phone calls (HouseMember.defaultCall): the householder until another is chosen
        m.put("defaultCall", type == 1 && people.isEmpty() ? 1 : 0);
        m.put("checkState", 0);
        m.put("idType", 1);
        m.put("validDate", "");
        people.add(m);
        return m;
    }

    private static void house(String mobile, long burId) {
        HOUSES.computeIfAbsent(mobile, k -> new CopyOnWriteArrayList<>()).add(burId);
    }

    static String typeStr(int type) {
        return type == 1 ? "业主" : type == 2 ? "家属" : type == 3 ? "租客" : "其他";
    }

    static String houseInfo(JSONObject room) {
        JSONObject b = BUILDINGS.get(room.getLong("buId"));
        JSONObject e = ENTRANCES.get(room.getLong("bueId"));
        return b.getString("buName") + e.getString("bueName") + room.getString("burName");
    }

    @Override
    public void register(Routes routes) {
        // the add-house pickers (ApiPaths)
        routes.add("getPunitList", this::punits);
        routes.add("getBUnitList", this::buildings);
        routes.add("getBUnitEntranceList", this::entrances);
        routes.add("getBURoomList", this::rooms);
        routes.add("addHouse", this::addHouse);
        routes.add("updateCurPunit", this::updateCurPunit);
        // a unit's settings (PunitConfig)
        routes.add("getPunitConfig", r -> {
            JSONObject p = PUNITS.get(num(r, "punitId"));
            if (p == null) throw new ApiError(FAILED, "小区不存在");
            JSONObject config = new JSONObject();
            config.put("ruleEnable", p.getIntValue("ruleEnable"));
            return config;
        });
        // the home screen: the units the caller has houses in, and the one now chosen
        routes.add("getPunitListByRuid", this::myPunits);
        routes.add("getPunitInfoByRuid", this::currentPunit);
        // my houses
        routes.add("getHouseList", this::houses);
        routes.add("delHouse", this::deleteHouse);
        routes.add("getHouseCode", r -> {
            JSONObject code = new JSONObject();
            code.put("houseCode", ownRoom(r).getString("houseCode"));
            return code;
        });
        routes.add("updateHouseCode", this::updateHouseCode);
        routes.add("app/personal/updatePeopleCallPush", this::callPush);
        // the member the door phone calls: the house's members page by page, the householder picks one
        routes.add("app/personal/getHouseMemberPage", r -> page(members(ownRoom(r).getLong("burId")), r));
        routes.add("app/personal/updateSoftVoipCallId", this::callMember);
        // members
        routes.add("getHouseMemberList", r -> members(ownRoom(r).getLong("burId")));
        routes.add("addHouseMember", this::addMember);
        routes.add("updateHouseMember", this::updateMember);
        routes.add("delHouseMember", this::deleteMember);
        routes.add("sortHouseMember", this::sortMembers);
        routes.add("getPeopleAttrTypeList", this::attrs);
        routes.add("getFormRequiredFields", r -> new String[0]);
        // registration and its check
        routes.add("addPeopleRegApplication", this::apply);
        routes.add("updatePeopleRegApplicationById", this::updateApplication);
        // the house's applications, for its householder to check (memberCheck, with burId); the caller's own (memberReg)
        routes.add("findMyHouseRegApplicationList", this::applicationsToCheck);
        routes.add("findPeopleRegApplicationList", this::myApplications);
        routes.add("findPeopleRegApplicationById", r -> application(r, "id"));
        routes.add("checkRegApplication", this::check);
        routes.add("cancelRegApplication", this::cancel);
        routes.add("remindCheckRegApplication", r -> {
            JSONObject app = application(r, "appId");
            if (app.getIntValue("status") != 0) throw new ApiError(FAILED, "该申请已处理");
            app.put("remindCount", app.getIntValue("remindCount") + 1);
            return "";
        });
        // faces
        routes.add("app/personal/uploadFacePicV2", this::uploadFace);
        routes.add("deletePFaceImg", this::deleteFace);
        routes.add("app/personal/getFaceCheckList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : FACE_CHECKS) {
                if (caller(r).equals(c.getString("mobile"))) list.add(c);
            }
            return list;
        });
        routes.add("app/personal/cancelFaceCheck", this::cancelFaceCheck);
        // a house's door-open records
        routes.add("getDoorOpenLogList", this::openRecords);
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

    private static boolean contains(String value, String filter) {
        return filter == null || filter.isEmpty() || (value != null && value.contains(filter));
    }

    private Object punits(StubRequest r) {
        String city = r.opt("cityCode");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : PUNITS.values()) {
            if ((city == null || city.isEmpty() || city.equals(p.getString("cityCode"))) && contains(p.getString("punitName"), r.opt("punitName"))) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingLong(p -> p.getLong("punitId")));
        return list;
    }

    private Object buildings(StubRequest r) throws ApiError {
        long punitId = num(r, "punitId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : BUILDINGS.values()) {
            if (b.getLongValue("punitId") == punitId && contains(b.getString("buName"), r.opt("buName"))) list.add(b);
        }
        list.sort(Comparator.comparingLong(b -> b.getLong("buId")));
        return list;
    }

    private Object entrances(StubRequest r) throws ApiError {
        long buId = num(r, "buId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject e : ENTRANCES.values()) {
            if (e.getLongValue("buId") == buId && contains(e.getString("bueName"), r.opt("bueName"))) list.add(e);
        }
        list.sort(Comparator.comparingLong(e -> e.getLong("id")));
        return list;
    }

    private Object rooms(StubRequest r) throws ApiError {
        long buId = num(r, "buId");
        String bueId = r.opt("bueId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject room : ROOMS.values()) {
            if (room.getLongValue("buId") == buId
                    && (bueId == null || bueId.isEmpty() || bueId.equals(room.getString("bueId")))
                    && contains(room.getString("burName"), r.opt("burName"))) {
                JSONObject item = new JSONObject();
                item.put("burId", room.get("burId"));
                item.put("burName", room.get("burName"));
                item.put("burCode", room.get("burCode"));
                list.add(item);
            }
        }
        list.sort(Comparator.comparingLong(x -> x.getLong("burId")));
        return list;
    }

    private static JSONObject room(StubRequest r) throws ApiError {
        JSONObject room = ROOMS.get(num(r, "burId"));
        if (room == null) throw new ApiError(FAILED, "房间不存在");
        return room;
    }

    private static JSONObject member(long burId, String mobile) {
        for (JSONObject m : RESIDENTS.get(burId)) {
            if (mobile.equals(m.getString("mobile"))) return m;
        }
        return null;
    }

    /** The room named by burId, which the caller must have added. */
    private static JSONObject ownRoom(StubRequest r) throws ApiError {
        JSONObject room = room(r);
        List<Long> mine = HOUSES.get(caller(r));
        if (mine == null || !mine.contains(room.getLong("burId"))) throw new ApiError(NOT_ALLOWED, "您未添加该房屋");
        return room;
    }

    /** The room, which the caller must have added as its householder. */
    private static JSONObject masterRoom(StubRequest r) throws ApiError {
        JSONObject room = ownRoom(r);
        JSONObject me = member(room.getLong("burId"), caller(r));
        if (me == null || me.getIntValue("type") != 1) throw new ApiError(NOT_ALLOWED, "仅户主可操作");
        return room;
    }

    private Object addHouse(StubRequest r) throws ApiError {
        JSONObject room = room(r);
        long burId = room.getLong("burId");
        String mobile = caller(r);
        List<Long> mine = HOUSES.get(mobile);
        if (mine != null && mine.contains(burId)) throw new ApiError(FAILED, "您已添加该房屋");
        if (member(burId, mobile) == null) {
            for (JSONObject app : APPLICATIONS) {
                if (app.getLongValue("burId") == burId && mobile.equals(app.getString("mobile")) && app.getIntValue("status") == 0) {
                    throw new ApiError(PENDING, "房屋申请审核中");
                }
            }
            throw new ApiError(NOT_REGISTERED, "您未在该房屋登记");
        }
        house(mobile, burId);
        return "";
    }

    private Object updateCurPunit(StubRequest r) throws ApiError {
        JSONObject punit = PUNITS.get(num(r, "punitId"));
        if (punit == null) throw new ApiError(FAILED, "小区不存在");
        JSONObject user = UserArea.USERS.get(caller(r));
        user.put("punitId", punit.getLong("punitId"));
        user.put("punitName", punit.getString("punitName"));
        user.put("punitAddress", punit.getString("addr"));
        // CommonBean: the chosen unit's key and name
        JSONObject data = new JSONObject();
        data.put("unitKey", "PK" + punit.getLong("punitId"));
        data.put("unitName", punit.getString("punitName"));
        return data;
    }

    /** The property units of the caller's added houses (Punit fields), each once, in the order added. */
    private Object myPunits(StubRequest r) {
        List<JSONObject> list = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (long burId : HOUSES.getOrDefault(caller(r), new ArrayList<>())) {
            long punitId = ROOMS.get(burId).getLong("punitId");
            if (seen.contains(punitId)) continue;
            seen.add(punitId);
            JSONObject punit = PUNITS.get(punitId).clone();
            punit.put("unitKey", "PK" + punitId);
            punit.put("parkingUrl", "");
            list.add(punit);
        }
        return list;
    }

    /** The caller's current unit (PunitSimpleInfo: punitId, unitName, addr); punitId 0 while none is chosen. */
    private Object currentPunit(StubRequest r) {
        JSONObject user = UserArea.USERS.get(caller(r));
        JSONObject info = new JSONObject();
        JSONObject punit = PUNITS.get(user.getLongValue("punitId"));
        info.put("punitId", punit == null ? 0L : punit.getLong("punitId"));
        info.put("unitName", punit == null ? "" : punit.getString("punitName"));
        info.put("addr", punit == null ? "" : punit.getString("addr"));
        return info;
    }

    /** One added room as PunitHouse, seen by the given user. */
    static JSONObject houseOf(long burId, String mobile) {
        JSONObject room = ROOMS.get(burId);
        JSONObject punit = PUNITS.get(room.getLong("punitId"));
        JSONObject me = member(burId, mobile);
        JSONObject h = new JSONObject();
        h.put("punitId", punit.getLong("punitId"));
        h.put("punitName", punit.getString("punitName"));
        h.put("address", punit.getString("addr"));
        h.put("buId", room.getLong("buId"));
        h.put("burId", burId);
        h.put("burCode", room.getString("burCode"));
        h.put("houseInfo", houseInfo(room));
        h.put("hinfo", houseInfo(room));
        h.put("houseCode", room.getString("houseCode"));
        h.put("publicCode", room.getString("publicCode"));
        h.put("type", me == null ? 0 : me.getIntValue("type"));
        h.put("callPush", me == null ? 0 : me.getIntValue("callPush"));
        h.put("num", RESIDENTS.get(burId).size());
        h.put("isCanAddPeople", 0);
        h.put("isShowDoorRecord", 1);
        h.put("isOpenHouseCode", 1);
        h.put("isSee", 1);
        h.put("unitKey", punit.getLong("punitId") + "-" + burId);
        return h;
    }

    private Object houses(StubRequest r) {
        String punitId = r.opt("punitId");
        List<JSONObject> list = new ArrayList<>();
        for (long burId : HOUSES.getOrDefault(caller(r), new ArrayList<>())) {
            JSONObject h = houseOf(burId, caller(r));
            if (punitId == null || punitId.isEmpty() || punitId.equals(h.getString("punitId"))) list.add(h);
        }
        return list;
    }

    private Object deleteHouse(StubRequest r) throws ApiError {
        JSONObject room = ownRoom(r);
        HOUSES.get(caller(r)).remove(room.getLong("burId"));
        return "";
    }

    private Object updateHouseCode(StubRequest r) throws ApiError {
        JSONObject room = masterRoom(r);
        String code = r.require("houseCode");
        if (!code.matches("\\d{6}")) throw new ApiError(FAILED, "请输入6位数字密码");
        room.put("houseCode", code);
        return "";
    }

    private Object callPush(StubRequest r) throws ApiError {
        JSONObject room = ownRoom(r);
        String value = r.require("callPush");
        if (!value.equals("0") && !value.equals("1")) throw new ApiError(FAILED, "参数错误: callPush");
        member(room.getLong("burId"), caller(r)).put("callPush", Integer.parseInt(value));
        return "";
    }

    private Object callMember(StubRequest r) throws ApiError {
        List<JSONObject> people = RESIDENTS.get(masterRoom(r).getLong("burId"));
        String peopleId = r.require("peopleId");
        JSONObject chosen = null;
        for (JSONObject m : people) {
            if (peopleId.equals(m.getString("id"))) chosen = m;
        }
        if (chosen == null) throw new ApiError(FAILED, "该成员不在此房屋");
        for (JSONObject m : people) {
            m.put("defaultCall", m == chosen ? 1 : 0);
        }
        return "设置成功";
    }

    static List<JSONObject> members(long burId) {
        List<JSONObject> list = new ArrayList<>(RESIDENTS.get(burId));
        list.sort(Comparator.comparingInt(m -> m.getIntValue("sort")));
        return list;
    }

    private static void checkPerson(String name, String mobile) throws ApiError {
        if (name == null || name.trim().isEmpty()) throw new ApiError(FAILED, "请输入姓名");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new ApiError(FAILED, "请输入正确的手机号");
    }

    private static int type(StubRequest r) throws ApiError {
        int type = (int) num(r, "type");
        if (type < 1 || type > 4) throw new ApiError(FAILED, "人员类型错误");
        return type;
    }

    private Object addMember(StubRequest r) throws ApiError {
        JSONObject room = masterRoom(r);
        long burId = room.getLong("burId");
        String name = r.opt("name");
        String mobile = r.opt("mobile");
        checkPerson(name, mobile);
        int type = type(r);
        if (type == 1) throw new ApiError(FAILED, "一个房屋只能有一位户主");
        if (member(burId, mobile) != null) throw new ApiError(FAILED, "该成员已存在");
        JSONObject m = resident(burId, name.trim(), mobile, type);
        if (r.opt("idCard") != null) m.put("idCard", r.opt("idCard"));
        JSONObject result = new JSONObject();
        result.put("peopleId", m.getString("id"));
        result.put("idType", m.getIntValue("idType"));
        return result;
    }

    private static JSONObject person(long burId, String peopleId) throws ApiError {
        for (JSONObject m : RESIDENTS.get(burId)) {
            if (m.getString("id").equals(peopleId)) return m;
        }
        throw new ApiError(FAILED, "成员不存在");
    }

    private Object updateMember(StubRequest r) throws ApiError {
        JSONObject room = ownRoom(r);
        long burId = room.getLong("burId");
        JSONObject m = person(burId, r.require("peopleId"));
        JSONObject me = member(burId, caller(r));
        // Anyone may change their own entry; other entries only the householder.
        if (me != m && me.getIntValue("type") != 1) throw new ApiError(NOT_ALLOWED, "仅户主可修改其他成员");
        String name = r.opt("name") == null ? m.getString("pname") : r.opt("name");
        String mobile = r.opt("mobile") == null ? m.getString("mobile") : r.opt("mobile");
        checkPerson(name, mobile);
        JSONObject other = member(burId, mobile);
        if (other != null && other != m) throw new ApiError(FAILED, "该手机号已是其他成员");
        if (r.opt("type") != null) {
            int type = type(r);
            if ((type == 1) != (m.getIntValue("type") == 1)) throw new ApiError(FAILED, "不能修改户主身份");
            m.put("type", type);
            m.put("typeStr", typeStr(type));
        }
        m.put("pname", name.trim());
        m.put("realName", name.trim());
        m.put("mobile", mobile);
        if (r.opt("openDoorPush") != null) m.put("openDoorPush", "true".equals(r.opt("openDoorPush")) || "1".equals(r.opt("openDoorPush")) ? 1 : 0);
        return "";
    }

    private Object deleteMember(StubRequest r) throws ApiError {
        JSONObject room = masterRoom(r);
        long burId = room.getLong("burId");
        JSONObject m = person(burId, r.require("peopleId"));
        if (m.getIntValue("type") == 1) throw new ApiError(FAILED, "不能删除户主");
        RESIDENTS.get(burId).remove(m);
        // The rest keep their order and close the gap.
        int sort = 1;
        for (JSONObject rest : members(burId)) rest.put("sort", sort++);
        List<Long> theirs = HOUSES.get(m.getString("mobile"));
        if (theirs != null) theirs.remove(Long.valueOf(burId));
        return "";
    }

    /** The body is a JSON array of {punitId, burId, peopleId, sort}, one per member of one room; only its householder may reorder. */
    private Object sortMembers(StubRequest r) throws ApiError {
        if (r.list == null || r.list.isEmpty()) throw new ApiError(ApiError.MISSING_FIELD, "参数错误: data");
        JSONObject room = ROOMS.get(r.list.getJSONObject(0).getLong("burId"));
        if (room == null) throw new ApiError(FAILED, "房间不存在");
        long burId = room.getLong("burId");
        List<Long> mine = HOUSES.get(caller(r));
        if (mine == null || !mine.contains(burId)) throw new ApiError(NOT_ALLOWED, "您未添加该房屋");
        JSONObject me = member(burId, caller(r));
        if (me == null || me.getIntValue("type") != 1) throw new ApiError(NOT_ALLOWED, "仅户主可操作");
        // Every entry is looked up first, so an unknown member changes no order at all.
        List<JSONObject> people = new ArrayList<>();
        for (int i = 0; i < r.list.size(); i++) {
            people.add(person(burId, r.list.getJSONObject(i).getString("peopleId")));
        }
        for (int i = 0; i < people.size(); i++) {
            people.get(i).put("sort", r.list.getJSONObject(i).getIntValue("sort"));
        }
        return "";
    }

    private Object attrs(StubRequest r) throws ApiError {
        int type = (int) num(r, "type");
        String[] names;
        switch (type) {
            case 1: names = new String[]{"身份证", "护照", "港澳通行证"}; break;
            case 2: names = new String[]{"中国", "其他"}; break;
            case 3: names = new String[]{"汉族", "其他"}; break;
            case 4: names = new String[]{"自住", "出租", "空置"}; break;
            case 5: names = new String[]{"户籍人口", "流动人口"}; break;
            case 6: names = new String[]{"人户一致", "人户分离"}; break;
            case 7: names = new String[]{"男", "女"}; break;
            case 8: names = new String[]{"业主", "家属", "租客", "其他"}; break;
            case 9: names = new String[]{"访客", "装修", "其他"}; break; // temporary pass types (DoorArea's submitLeave names them)
            default: throw new ApiError(FAILED, "参数错误: type");
        }
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            JSONObject a = new JSONObject();
            a.put("id", i + 1);
            a.put("code", String.valueOf(i + 1));
            a.put("name", names[i]);
            list.add(a);
        }
        return list;
    }

    private Object apply(StubRequest r) throws ApiError {
        JSONObject room = room(r);
        long burId = room.getLong("burId");
        String name = r.opt("pname");
        String mobile = r.opt("mobile");
        checkPerson(name, mobile);
        int type = type(r);
        if (member(burId, mobile) != null) throw new ApiError(FAILED, "该手机号已在此房屋登记");
        for (JSONObject app : APPLICATIONS) {
            if (app.getLongValue("burId") == burId && mobile.equals(app.getString("mobile")) && app.getIntValue("status") == 0) {
                throw new ApiError(PENDING, "房屋申请审核中");
            }
        }
        JSONObject app = new JSONObject();
        synchronized (HouseArea.class) {
            app.put("id", nextId++);
        }
        app.put("punitId", room.getLong("punitId"));
        app.put("buId", room.getLong("buId"));
        app.put("burId", burId);
        app.put("buName", BUILDINGS.get(room.getLong("buId")).getString("buName"));
        app.put("bueName", ENTRANCES.get(room.getLong("bueId")).getString("bueName"));
        app.put("burName", room.getString("burName"));
        app.put("unitName", PUNITS.get(room.getLong("punitId")).getString("punitName"));
        app.put("pname", name.trim());
        app.put("name", name.trim());
        app.put("mobile", mobile);
        app.put("type", type);
        app.put("typeStr", typeStr(type));
        app.put("idCard", r.opt("idCard"));
        app.put("applicant", caller(r));
        app.put("createDate", System.currentTimeMillis());
        status(app, 0, "");
        APPLICATIONS.add(app);
        return "";
    }

    private static void status(JSONObject app, int status, String remark) {
        app.put("status", status);
        app.put("statusStr", status == 0 ? "待审核" : status == 1 ? "已通过" : status == 2 ? "已拒绝" : "已撤销");
        app.put("remark", remark);
    }

    private static JSONObject application(StubRequest r, String key) throws ApiError {
        long id = num(r, key);
        for (JSONObject app : APPLICATIONS) {
            if (app.getLongValue("id") == id) {
                String mobile = caller(r);
                // Seen by whoever applied, the person applied for, and the room's householder.
                JSONObject me = member(app.getLongValue("burId"), mobile);
                if (mobile.equals(app.getString("applicant")) || mobile.equals(app.getString("mobile"))
                        || (me != null && me.getIntValue("type") == 1)) {
                    return app;
                }
                throw new ApiError(NOT_ALLOWED, "无权查看该申请");
            }
        }
        throw new ApiError(FAILED, "申请不存在");
    }

    private Object updateApplication(StubRequest r) throws ApiError {
        JSONObject app = application(r, "id");
        if (app.getIntValue("status") != 0) throw new ApiError(FAILED, "该申请已处理");
        String name = r.opt("pname") == null ? app.getString("pname") : r.opt("pname");
        String mobile = r.opt("mobile") == null ? app.getString("mobile") : r.opt("mobile");
        checkPerson(name, mobile);
        app.put("pname", name.trim());
        app.put("name", name.trim());
        app.put("mobile", mobile);
        if (r.opt("type") != null) {
            int type = type(r);
            app.put("type", type);
            app.put("typeStr", typeStr(type));
        }
        return "";
    }

    private static List<JSONObject> page(List<JSONObject> all, StubRequest r) {
        String p = r.opt("page");
        int page = p == null || p.isEmpty() ? 1 : Math.max(1, Integer.parseInt(p));
        all.sort((a, b) -> Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private Object myApplications(StubRequest r) {
        String burId = r.opt("burId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject app : APPLICATIONS) {
            if (caller(r).equals(app.getString("applicant")) && (burId == null || burId.isEmpty() || burId.equals(app.getString("burId")))) {
                list.add(app);
            }
        }
        return page(list, r);
    }

    private Object applicationsToCheck(StubRequest r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject app : APPLICATIONS) {
            JSONObject me = member(app.getLongValue("burId"), caller(r));
            String burId = r.opt("burId");
            if (me != null && me.getIntValue("type") == 1
                    && (burId == null || burId.isEmpty() || burId.equals(app.getString("burId")))) list.add(app);
        }
        return page(list, r);
    }

    private Object check(StubRequest r) throws ApiError {
        JSONObject app = application(r, "appId");
        long burId = app.getLongValue("burId");
        JSONObject me = member(burId, caller(r));
        if (me == null || me.getIntValue("type") != 1) throw new ApiError(NOT_ALLOWED, "仅户主可审核");
        if (app.getIntValue("status") != 0) throw new ApiError(FAILED, "该申请已处理");
        String result = r.require("checkResult");
        String message = r.opt("checkMsg") == null ? "" : r.opt("checkMsg");
        if ("1".equals(result)) {
            if (member(burId, app.getString("mobile")) == null) {
                resident(burId, app.getString("pname"), app.getString("mobile"), app.getIntValue("type"));
            }
            status(app, 1, message);
        } else if ("2".equals(result)) {
            if (message.trim().isEmpty()) throw new ApiError(FAILED, "请填写拒绝原因");
            status(app, 2, message);
        } else {
            throw new ApiError(FAILED, "参数错误: checkResult");
        }
        return "";
    }

    private Object cancel(StubRequest r) throws ApiError {
        JSONObject app = application(r, "appId");
        if (!caller(r).equals(app.getString("applicant"))) throw new ApiError(NOT_ALLOWED, "只能撤销自己的申请");
        if (app.getIntValue("status") != 0) throw new ApiError(FAILED, "该申请已处理");
        status(app, 3, "");
        return "";
    }

    private Object uploadFace(StubRequest r) throws ApiError {
        if (!r.fileKeys.contains("file")) throw new ApiError(ApiError.MISSING_FIELD, "缺少参数: file");
        JSONObject room = ownRoom(r);
        long burId = room.getLong("burId");
        JSONObject m = person(burId, r.require("peopleId"));
        JSONObject me = member(burId, caller(r));
        if (me != m && me.getIntValue("type") != 1) throw new ApiError(NOT_ALLOWED, "仅户主可为其他成员录入人脸");
        // A new face waits for the property's check (picState 1).
        m.put("picState", 1);
        m.put("checkState", 1);
        m.put("faceImg", "face/" + m.getString("id") + ".jpg");
        JSONObject record = new JSONObject();
        synchronized (HouseArea.class) {
            record.put("id", nextId++);
        }
        record.put("punitId", room.getLong("punitId"));
        record.put("peopleId", Long.parseLong(m.getString("id")));
        record.put("unitName", PUNITS.get(room.getLong("punitId")).getString("punitName"));
        record.put("roomName", houseInfo(room));
        record.put("burName", room.getString("burName"));
        record.put("faceImg", m.getString("faceImg"));
        record.put("picState", 1);
        record.put("picStateText", "审核中");
        record.put("state", 0);
        record.put("stateText", "审核中");
        record.put("createDate", System.currentTimeMillis());
        record.put("mobile", caller(r));
        FACE_CHECKS.add(record);
        JSONObject result = new JSONObject();
        result.put("picState", 1);
        result.put("checkState", 1);
        return result;
    }

    private Object deleteFace(StubRequest r) throws ApiError {
        if (r.opt("burId") == null) {
            // The caller's own face in every house.
            for (long burId : HOUSES.getOrDefault(caller(r), new ArrayList<>())) clearFace(member(burId, caller(r)));
            return "";
        }
        JSONObject room = ownRoom(r);
        long burId = room.getLong("burId");
        JSONObject m = person(burId, r.require("peopleId"));
        JSONObject me = member(burId, caller(r));
        if (me != m && me.getIntValue("type") != 1) throw new ApiError(NOT_ALLOWED, "仅户主可删除其他成员的人脸");
        clearFace(m);
        return "";
    }

    private static void clearFace(JSONObject m) {
        if (m == null) return;
        m.put("picState", 0);
        m.put("checkState", 0);
        m.put("faceImg", "");
    }

    private Object cancelFaceCheck(StubRequest r) throws ApiError {
        long id = num(r, "id");
        for (JSONObject c : FACE_CHECKS) {
            if (c.getLongValue("id") == id && caller(r).equals(c.getString("mobile"))) {
                if (c.getIntValue("state") != 0) throw new ApiError(FAILED, "该记录已处理");
                c.put("state", 3);
                c.put("stateText", "已撤销");
                return "";
            }
        }
        throw new ApiError(FAILED, "记录不存在");
    }

    private Object openRecords(StubRequest r) throws ApiError {
        // "type" is the caller's member type (PunitHouse.type), not a filter: every record of the room is listed.
        JSONObject room = ownRoom(r);
        return page(new ArrayList<>(OPEN_RECORDS.getOrDefault(room.getLong("burId"), new ArrayList<>())), r);
    }
}
