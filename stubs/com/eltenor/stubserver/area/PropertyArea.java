// Part of the stand-in for the app's server: property services, work orders, news and notices, patrol points and
// item release (the property and work order screens: api/WorkOrderApi, api2/HomeApi getJobOpens/getUnpaidFee,
// api2/HouseApi getPunitNewsList and the home page getPunitIndexInfo/getPunitCommonInfo, api/PatrolApi, api/ItemsReleaseApi and the legacy actions of api/ApiPaths for jobs,
// notices and item release). In memory: the services each property unit offers (one may be paused), the work orders
// each user has filed, each unit's news and notices, its patrol points and facilities with their check logs, and
// the item release requests; the unit's activities, honours, service team, recommendations, votes, camera channels,
// contacts and housekeepers, its business circle, window services and nearby goods (paged, newest first); and each
// user's messages (read and delete by ids or all).
// Rules the screens rely on: a work order names a service the unit offers and that is not paused (else 5 with the
// pause note), a non-empty content, and, when a room is given, a room of the caller; a job is cancelled or evaluated
// only by whom filed it and only while it is open (cancel) or done (evaluate, level 1..5); a patrol code must be a
// point (or facility) of the unit (else 1 "not found"); an item release needs a room of the caller, at least one
// item with a name and a count above 0, and a handling date not in the past; a release that a family member files
// waits for the room's owner to check it (pass: on to the property; refuse: ended), any other checkItemsRelease
// answers 5 (only the property checks it).
// Times go out in epoch seconds (the job detail's submit date and the release list's handling dates in
// milliseconds, as their screens read them). The legacy list answers (jobs, job fees, notices, releases) are read by the app with Gson straight from the
// envelope, so their data must go out as JSON, not as text; the core sends every data as text so far.
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSON;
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

public class PropertyArea implements StubArea {

    public static final int FAILED = 1;
    public static final int NOT_ALLOWED = 5;

    static final int PAGE_SIZE = 10;

    /** punitId -> services {busiId, name, paused, note, phone, startTime, endTime} */
    public static final Map<Long, List<JSONObject>> SERVICES = new ConcurrentHashMap<>();
    /** filed work orders: base fields plus punitId, busiId, burId, owner (mobile), content, level, comment */
    public static final List<JSONObject> JOBS = new CopyOnWriteArrayList<>();
    /** punitId -> news {id, title, bgImg, createDate, readCount, link} */
    public static final Map<Long, List<JSONObject>> NEWS = new ConcurrentHashMap<>();
    /** punitId -> notices {id, grade, title, time (milliseconds), readCount, imgUrl, detailUrl, personal} */
    public static final Map<Long, List<JSONObject>> NOTICES = new ConcurrentHashMap<>();
    /** "punitId/sn" -> patrol point or facility {name, sn, code, regionName, typeName, addr, facility} */
    public static final Map<String, JSONObject> POINTS = new ConcurrentHashMap<>();
    /** "punitId/sn" -> check records {id, pmuName, createDate, images} */
    public static final Map<String, List<JSONObject>> POINT_LOGS = new ConcurrentHashMap<>();
    /** item release requests: ArticleBaseInfoBean fields plus punitId, owner, items, pics, checks */
    public static final List<JSONObject> RELEASES = new CopyOnWriteArrayList<>();
    /** item release requests that family members filed (the same fields plus roomOwner, the owner who checks them) */
    public static final List<JSONObject> FAMILY_RELEASES = new CopyOnWriteArrayList<>();
    /** punitId -> list name ("act", "show", "team", "recom", "vote", "video", "contact", "keeper", "lifes" the life menus, "life" + menu id,
     *  "bc" business circle, "pl" window services, "goods" nearby goods) -> entries */
    public static final Map<Long, Map<String, List<JSONObject>>> LISTS = new ConcurrentHashMap<>();
    /** mobile -> messages {id, title, content, createDate, isRead, msgTypeId, msgTypeName, msgTypeIcon, punitId} */
    public static final Map<String, List<JSONObject>> MESSAGES = new ConcurrentHashMap<>();

    public static final String STATE_OPEN = "待处理";
    public static final String STATE_DONE = "已完成";
    public static final String STATE_CANCELLED = "已撤销";

    private static int nextId = 1;

    static {
        reset();
    }

    /** Puts the sample data back (tests call it between cases). */
    public static synchronized void reset() {
        SERVICES.clear();
        JOBS.clear();
        NEWS.clear();
        NOTICES.clear();
        POINTS.clear();
        POINT_LOGS.clear();
        RELEASES.clear();
        FAMILY_RELEASES.clear();
        LISTS.clear();
        MESSAGES.clear();
        nextId = 1;
        long now = now();
        service(1L, 1, "家居维修", false, "");
        service(1L, 2, "公共报修", false, "");
        service(1L, 3, "投诉建议", true, "春节期间暂停受理，急事请致电物业");
        service(2L, 1, "家居维修", false, "");
        // added oldest first: the lists show the latest added first
        news(1L, "电梯年检通知", now - 3 * 86400, 30);
        news(1L, "小区绿化升级完成", now - 86400, 12);
        news(2L, "阳光花园端午活动", now - 86400, 5);
        notice(1L, "消防演练", now - 2 * 86400, 1, false);
        notice(1L, "停水通知", now - 3600, 2, false);
        notice(1L, "您的快递已到前台", now - 600, 1, true);
        point(1L, "P001", "1栋大堂巡更点", "1栋", "巡更点", "1栋1楼大堂", false);
        point(1L, "F001", "1号消防栓", "地下车库", "消防设施", "B1 层 12 号柱旁", true);
        pointLog(1L, "P001", "保安甲", now - 7200);
        pointLog(1L, "P001", "保安乙", now - 86400);
        pointLog(1L, "F001", "维保员", now - 3 * 86400);
        entry(1L, "act", "id", 0, "title", "中秋游园会", "bgImg", "", "addr", "小区中心广场", "endDate", (now + 7 * 86400) * 1000,
                "signEndDate", (now + 3 * 86400) * 1000, "stateText", "报名中", "link", "", "isNeedSign", 1, "shareLink", "");
        entry(1L, "show", "id", 0, "title", "优秀管家 王师傅", "bgImg", "", "createDate", (now - 86400) * 1000, "link", "");
        entry(1L, "team", "id", 0, "name", "王师傅", "title", "客服管家", "profPhoto", "", "link", "");
        entry(1L, "recom", "id", 0, "title", "家政保洁八折", "picUrl", "", "readCount", 3, "typeText", "家政", "link", "");
        entry(1L, "vote", "id", 0, "topic", "是否增设充电桩", "coverImg", "", "iden", "", "jumpUrl", "https://h5.example.com/vote/charging-piles");
        entry(1L, "video", "id", 0, "channelName", "地下车库", "picUrl", "", "liveUrl", "", "online", 0, "liveTime", 300);
        entry(1L, "video", "id", 0, "channelName", "南门", "picUrl", "", "liveUrl", "https://live.example.com/channel/south-gate", "online", 1, "liveTime", 300);
        entry(1L, "contact", "id", 0, "pmName", "物业前台", "name", "物业前台", "contact", "0755-00000001", "tel", "0755-00000001", "isMaster", true);
        entry(1L, "keeper", "id", 0, "realName", "王师傅", "duty", "客服管家", "tel", "13600000001", "buId", 11, "bunitList", new JSONArray());
        entry(1L, "lifes", "id", 1, "name", "美食", "bgImg", "");
        entry(1L, "life1", "id", 0, "name", "张记水饺", "bgImg", "", "addr", "示例路 3 号", "des", "",
                "link", "", "markCount", 8, "price", "满 50 减 5", "salePrice", "", "tagList", new JSONArray(java.util.Arrays.<Object>asList("外卖", "早餐", "水饺", "面食")));
        entry(1L, "bc", "id", 0, "title", "万象汇购物中心", "bgImg", "", "picUrl", "",
                "link", "https://h5.example.com/bc/mall", "linkType", 0);
        entry(1L, "bc", "id", 0, "title", "社区菜市场", "bgImg", "", "picUrl", "",
                "link", "https://h5.example.com/bc/market", "linkType", 0);
        entry(1L, "pl", "id", 0, "title", "上门洗衣", "name", "上门洗衣", "price", "19.9", "bgImg", "", "link", "",
                "linkType", 0, "appId", "", "path", "", "wxid", "", "remark", "");
        entry(1L, "goods", "id", 0, "customerId", 1L, "product_number", "G001", "product_title", "有机蔬菜礼盒",
                "subtitle", "当日达", "imgurl", "",
                "appName", "", "appRawId", "", "appId", "", "appUrl", "", "remark", "", "price", "88", "punitKey", "PK1");
        // 李四 (family of 1-1-101) asks to move out a fridge tomorrow: it waits for the room's owner, the sample resident
        JSONObject familyRelease = releaseOf("13800000001", "李四", 1L, HouseArea.houseOf(1101L, UserArea.MOBILE), now + 86400,
                JSON.parseArray("[{\"name\":\"冰箱\",\"count\":1}]"));
        familyRelease.put("roomOwner", UserArea.MOBILE);
        familyRelease.put("checkResultStr", "待业主审核");
        familyRelease.getJSONArray("checks").getJSONObject(1).put("note", "业主审核");
        FAMILY_RELEASES.add(familyRelease);
        message(UserArea.MOBILE, "工单进度", "您的报修已受理", now - 7200, 2, "工单消息");
        message(UserArea.MOBILE, "物业费账单已生成", "您的 1栋1单元101 本月物业费账单已生成", now - 3600, 1, "缴费通知");
        // the sample resident's repair of last week, done and its fee paid: its detail offers evaluation and the fee detail
        JSONObject done = job(UserArea.MOBILE, 1L, SERVICES.get(1L).get(0), "卫生间灯不亮", "1101",
                HouseArea.houseInfo(HouseArea.ROOMS.get(1101L)), now - 7 * 86400, "", "", "", 0);
        JSONObject fee = new JSONObject();
        fee.put("materials", "灯管");
        fee.put("laborFee", 20);
        fee.put("materialsFee", 15);
        fee.put("otherFee", 0);
        finishJob(done.getString("id"), java.util.Collections.singletonList(fee));
        done.put("waitPay", 0);
        for (Object paid : done.getJSONArray("fees")) {
            ((JSONObject) paid).put("payState", 1);
            ((JSONObject) paid).put("payType", "微信");
            ((JSONObject) paid).put("payTime", (now - 6 * 86400) * 1000); // the fee screen formats milliseconds
        }
    }

    /** One entry of a unit's list; "id" gets the next id when given as 0. */
    private static void entry(long punitId, String list, Object... keyValues) {
        JSONObject e = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) e.put((String) keyValues[i], keyValues[i + 1]);
        if (Integer.valueOf(0).equals(e.get("id"))) e.put("id", newId());
        LISTS.computeIfAbsent(punitId, k -> new ConcurrentHashMap<>()).computeIfAbsent(list, k -> new CopyOnWriteArrayList<>()).add(e);
    }

    private static void message(String mobile, String title, String content, long time, int typeId, String typeName) {
        JSONObject m = new JSONObject();
        m.put("id", newId());
        m.put("title", title);
        m.put("content", content);
        m.put("createDate", time * 1000); // Message.getCreateDateStr formats milliseconds
        m.put("isRead", 0);
        m.put("msgTypeId", typeId);
        m.put("msgTypeName", typeName);
        m.put("msgTypeIcon", "");
        m.put("detailId", 0);
        m.put("detailUrl", "");
        m.put("punitId", 1L);
        MESSAGES.computeIfAbsent(mobile, k -> new CopyOnWriteArrayList<>()).add(m);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static synchronized int newId() {
        return nextId++;
    }

    private static void service(long punitId, int busiId, String name, boolean paused, String note) {
        JSONObject s = new JSONObject();
        s.put("busiId", busiId);
        s.put("name", name);
        s.put("paused", paused);
        s.put("note", note);
        s.put("phone", "0755-00000000");
        s.put("startTime", "2027-01-25");
        s.put("endTime", "2027-02-05");
        SERVICES.computeIfAbsent(punitId, k -> new CopyOnWriteArrayList<>()).add(s);
    }

    private static void news(long punitId, String title, long time, int readCount) {
        JSONObject n = new JSONObject();
        n.put("id", newId());
        n.put("title", title);
        n.put("bgImg", "");
        n.put("createDate", time);
        n.put("readCount", readCount);
        n.put("link", "");
        NEWS.computeIfAbsent(punitId, k -> new CopyOnWriteArrayList<>()).add(n);
    }

    private static void notice(long punitId, String title, long time, int grade, boolean personal) {
        JSONObject n = new JSONObject();
        n.put("id", newId());
        n.put("grade", grade);
        n.put("title", title);
        n.put("time", time);
        n.put("readCount", "0");
        n.put("imgUrl", "");
        n.put("detailUrl", "");
        n.put("personal", personal);
        NOTICES.computeIfAbsent(punitId, k -> new CopyOnWriteArrayList<>()).add(n);
    }

    private static void point(long punitId, String sn, String name, String region, String type, String addr, boolean facility) {
        JSONObject p = new JSONObject();
        p.put("name", name);
        p.put("sn", sn);
        p.put("code", sn);
        p.put("regionName", region);
        p.put("typeName", type);
        p.put("addr", addr);
        p.put("facility", facility);
        POINTS.put(punitId + "/" + sn, p);
        POINT_LOGS.put(punitId + "/" + sn, new CopyOnWriteArrayList<>());
    }

    private static void pointLog(long punitId, String sn, String who, long time) {
        JSONObject l = new JSONObject();
        l.put("id", newId());
        l.put("pmuName", who);
        l.put("createDate", time);
        l.put("images", new JSONArray());
        POINT_LOGS.get(punitId + "/" + sn).add(l);
    }

    @Override
    public void register(Routes routes) {
        // work orders
        routes.add("getJobOpens", this::jobOpens);
        routes.add("getServicepausednNotic", this::servicePaused);
        routes.add("submitJob", this::submitJob);
        routes.add("getJobListByRuid", this::jobList);
        routes.add("getJobDetailById", this::jobDetail);
        routes.add("cancelJob", this::cancelJob);
        routes.add("evaluateJob", this::evaluateJob);
        routes.add("getJobFeeDetails", this::jobFees);
        routes.add("getUnpaidFee", this::unpaidFee);
        // news and notices
        routes.add("getPunitNewsList", r -> page(NEWS.getOrDefault(punitId(r), new ArrayList<>()), pageOf(r, "page")));
        routes.add("getPUnitNoticeList", this::notices);
        // the home screen (api2/HouseApi getPunitIndexInfo, getPunitCommonInfo)
        routes.add("getPunitIndexInfo", this::indexInfo);
        routes.add("getPunitCommonInfo", this::commonInfo);
        routes.add("addNoticeReader", this::readNotice);
        // patrol
        routes.add("app/personal/patrol/pointView", r -> point(r, false));
        routes.add("app/personal/facility/view", r -> point(r, true));
        routes.add("app/personal/patrol/pointLog", r -> pointLogs(r, false));
        routes.add("app/personal/facility/checkLog", r -> pointLogs(r, true));
        // item release
        routes.add("addItemsReleaseNew", this::addRelease);
        routes.add("getItemsReleaseList", this::releases);
        routes.add("getItemsRelease", this::releases);
        routes.add("getItemsReleaseById", this::release);
        // the unit's other lists
        routes.add("getPunitActList", r -> listPage(r, "act"));
        routes.add("getPunitShowList", r -> listPage(r, "show"));
        routes.add("getPunitTeamList", r -> listPage(r, "team"));
        routes.add("getPunitRecomList", r -> listPage(r, "recom"));
        routes.add("getVoteTopicList", r -> listPage(r, "vote"));
        routes.add("getVideoLiveList", r -> listPage(r, "video"));
        routes.add("getPContactList", r -> list(r, "contact"));
        routes.add("getBusinessClusterList", r -> listPage(r, "bc"));
        routes.add("app/personal/window-promotion/pageProductList", r -> listPage(r, "pl"));
        routes.add("app/personal/dlg/pageProductList", r -> listPage(r, "goods"));
        routes.add("getPLifeList", r -> page(list(r, "life" + r.require("id")), pageOf(r, "page")));
        routes.add("app/personal/getTenantAboutByPunitId", r -> about(r, "tname", "物业服务中心"));
        routes.add("app/personal/getPunitAboutByPunitId", r -> about(r, "unitName", null));
        routes.add("getHouseKeeperList", r -> list(r, "keeper"));
        // messages
        routes.add("getMsgList", r -> page(MESSAGES.getOrDefault(caller(r), new ArrayList<>()), pageOf(r, "page")));
        routes.add("getUnreadMsgCount", r -> {
            int n = 0;
            for (JSONObject m : MESSAGES.getOrDefault(caller(r), new ArrayList<>())) if (m.getIntValue("isRead") == 0) n++;
            // MainPresenter reads the count from {unreadCount}.
            JSONObject count = new JSONObject();
            count.put("unreadCount", n);
            return count;
        });
        routes.add("updateMsgLogsToRead", r -> {
            for (JSONObject m : selected(r)) m.put("isRead", 1);
            return "";
        });
        routes.add("deleteMsgLogs", r -> {
            MESSAGES.getOrDefault(caller(r), new ArrayList<>()).removeAll(selected(r));
            return "";
        });
        routes.add("checkItemsRelease", r -> {
            JSONObject a = findRelease(r.require("irId"));
            if (!ownerCheck(a, caller(r))) throw new ApiError(NOT_ALLOWED, "只有物业可以审核");
            // the owner's check: "1" passes it on to the property, "2" refuses it
            boolean pass = "1".equals(r.require("result"));
            JSONObject step = a.getJSONArray("checks").getJSONObject(1);
            step.put("result", pass ? 1 : 2);
            step.put("note", r.opt("note") == null ? "" : r.opt("note"));
            step.put("date", now());
            a.remove("roomOwner");
            a.put("checkedBy", caller(r));
            a.put("curCheckResult", pass ? 0 : 2);
            a.put("checkResultStr", pass ? "待物业审核" : "未通过");
            if (pass) {
                a.put("curNode", 3);
                JSONObject property = new JSONObject();
                property.put("node", 3);
                property.put("result", 0);
                property.put("note", "");
                a.getJSONArray("checks").add(property);
            }
            return "";
        });
    }

    // ---- helpers ----

    private static String caller(StubRequest r) {
        return r.session.mobile;
    }

    private static long punitId(StubRequest r) throws ApiError {
        try {
            return Long.parseLong(r.require("punitId"));
        } catch (NumberFormatException e) {
            throw new ApiError(FAILED, "参数错误: punitId");
        }
    }

    private static int pageOf(StubRequest r, String key) {
        String p = r.opt(key);
        try {
            return p == null || p.isEmpty() ? 1 : Math.max(1, Integer.parseInt(p));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** Newest first, PAGE_SIZE a page, page 1 first; a page past the end is empty. */
    static List<JSONObject> page(List<JSONObject> all, int page) {
        List<JSONObject> sorted = new ArrayList<>(all);
        java.util.Collections.reverse(sorted);
        int from = (page - 1) * PAGE_SIZE;
        if (from >= sorted.size()) return new ArrayList<>();
        return new ArrayList<>(sorted.subList(from, Math.min(sorted.size(), from + PAGE_SIZE)));
    }

    private static JSONObject findRelease(String irId) throws ApiError {
        List<JSONObject> all = new ArrayList<>(RELEASES);
        all.addAll(FAMILY_RELEASES);
        return find(all, "irId", irId);
    }

    /** Whether the caller filed the release or checks (or checked) it as the owner of its room. */
    private static boolean concerns(JSONObject release, String caller) {
        return caller.equals(release.getString("owner")) || caller.equals(release.getString("roomOwner"))
                || caller.equals(release.getString("checkedBy"));
    }

    /** Whether the release waits for the caller's check as the owner of its room. */
    private static boolean ownerCheck(JSONObject release, String caller) {
        return caller.equals(release.getString("roomOwner"));
    }

    private static JSONObject find(List<JSONObject> list, String key, String id) throws ApiError {
        for (JSONObject o : list) {
            if (String.valueOf(o.get("id")).equals(id)) return o;
        }
        throw new ApiError(FAILED, "记录不存在: " + key);
    }

    /** The caller's room burId in the unit, or an error when it is not one of theirs. */
    private static JSONObject ownRoom(StubRequest r, String burId, long punitId) throws ApiError {
        for (long id : HouseArea.HOUSES.getOrDefault(caller(r), new ArrayList<>())) {
            if (String.valueOf(id).equals(burId)) {
                JSONObject h = HouseArea.houseOf(id, caller(r));
                if (h.getLongValue("punitId") == punitId) return h;
            }
        }
        throw new ApiError(NOT_ALLOWED, "不是您的房屋");
    }

    private static JSONObject serviceOf(long punitId, String busiId) throws ApiError {
        for (JSONObject s : SERVICES.getOrDefault(punitId, new ArrayList<>())) {
            if (s.getString("busiId").equals(busiId)) return s;
        }
        throw new ApiError(FAILED, "该小区未开通此服务");
    }

    private static List<JSONObject> list(StubRequest r, String name) throws ApiError {
        return new ArrayList<>(LISTS.getOrDefault(punitId(r), new ConcurrentHashMap<>()).getOrDefault(name, new ArrayList<>()));
    }

    private static List<JSONObject> listPage(StubRequest r, String name) throws ApiError {
        return page(list(r, name), pageOf(r, "page"));
    }

    /** The unit's (or its property company's) introduction page: a name and a link. */
    private static JSONObject about(StubRequest r, String nameKey, String name) throws ApiError {
        long punitId = punitId(r);
        JSONObject unit = HouseArea.PUNITS.get(punitId);
        if (unit == null) throw new ApiError(FAILED, "小区不存在");
        JSONObject a = new JSONObject();
        a.put(nameKey, name != null ? name : unit.getString("punitName"));
        a.put("link", "");
        return a;
    }

    /** isAll "1" selects all the caller's messages, else the comma-separated ids (none given: an error). */
    private static List<JSONObject> selected(StubRequest r) throws ApiError {
        List<JSONObject> mine = MESSAGES.getOrDefault(caller(r), new ArrayList<>());
        if ("1".equals(r.opt("isAll"))) return new ArrayList<>(mine);
        String ids = r.require("ids");
        List<String> wanted = java.util.Arrays.asList(ids.split(","));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : mine) if (wanted.contains(m.getString("id"))) out.add(m);
        return out;
    }

    // ---- work orders ----

    private Object jobOpens(StubRequest r) throws ApiError {
        long punitId = punitId(r);
        JSONObject data = new JSONObject();
        List<JSONObject> services = new ArrayList<>();
        for (JSONObject s : SERVICES.getOrDefault(punitId, new ArrayList<>())) {
            JSONObject o = new JSONObject();
            o.put("busiId", s.getIntValue("busiId"));
            o.put("name", s.getString("name"));
            services.add(o);
        }
        List<JSONObject> houses = new ArrayList<>();
        for (long burId : HouseArea.HOUSES.getOrDefault(caller(r), new ArrayList<>())) {
            JSONObject h = HouseArea.houseOf(burId, caller(r));
            if (h.getLongValue("punitId") == punitId) houses.add(h);
        }
        data.put("ggOpen", services.isEmpty() ? 0 : 1);
        data.put("jjOpen", services.isEmpty() ? 0 : 1);
        data.put("jjId", services.isEmpty() ? 0 : services.get(0).getIntValue("busiId"));
        data.put("ggList", services);
        data.put("houseList", houses);
        return data;
    }

    private Object servicePaused(StubRequest r) throws ApiError {
        JSONObject s = serviceOf(punitId(r), r.require("busiId"));
        JSONObject data = new JSONObject();
        data.put("isServicePaused", s.getBooleanValue("paused") ? 1 : 0);
        data.put("startTime", s.getString("startTime"));
        data.put("endTime", s.getString("endTime"));
        data.put("note", s.getString("note"));
        data.put("phone", s.getString("phone"));
        return data;
    }

    private Object submitJob(StubRequest r) throws ApiError {
        long punitId = punitId(r);
        JSONObject service = serviceOf(punitId, r.require("busiId"));
        if (service.getBooleanValue("paused")) throw new ApiError(NOT_ALLOWED, service.getString("note"));
        String content = r.opt("content");
        if (content == null || content.trim().isEmpty()) throw new ApiError(FAILED, "请填写工单内容");
        String burId = r.opt("burId");
        JSONObject house = burId == null || burId.isEmpty() ? null : ownRoom(r, burId, punitId);
        JSONObject job = job(caller(r), punitId, service, content, burId, house == null ? "" : house.getString("houseInfo"),
                now(), r.opt("visitDateBegin"), r.opt("visitDateEnd"), r.opt("voiceTime"),
                r.fileKeys.stream().filter("images"::equals).count());
        return job.getString("jobNo");
    }

    /** Keeps a new open job of the resident with mobile owner (no checks). */
    private static JSONObject job(String owner, long punitId, JSONObject service, String content, String burId,
                                  String addr, long now, String visitDateBegin, String visitDateEnd, String voiceTime,
                                  long images) {
        JSONObject job = new JSONObject();
        int id = newId();
        job.put("id", String.valueOf(id));
        job.put("jobNo", String.format("GD%08d", id));
        job.put("punitId", punitId);
        job.put("owner", owner);
        job.put("busiId", service.getIntValue("busiId"));
        job.put("busiName", service.getString("name"));
        job.put("busiSubName", "");
        job.put("content", content.trim());
        job.put("burId", burId == null ? "" : burId);
        job.put("addr", addr);
        job.put("unitName", HouseArea.PUNITS.containsKey(punitId) ? HouseArea.PUNITS.get(punitId).getString("punitName") : "");
        job.put("submitDate", now);
        job.put("visitDateBegin", visitDateBegin == null ? "" : visitDateBegin);
        job.put("visitDateEnd", visitDateEnd == null ? "" : visitDateEnd);
        job.put("voiceTime", voiceTime == null ? "" : voiceTime);
        job.put("images", images);
        job.put("currentState", STATE_OPEN);
        job.put("waitPay", 0);
        job.put("totalFee", 0.0);
        job.put("fees", new JSONArray());
        JSONArray process = new JSONArray();
        process.add(step("提交工单", content.trim(), now));
        job.put("process", process);
        JOBS.add(job);
        return job;
    }

    private static JSONObject step(String nodeName, String content, long time) {
        JSONObject p = new JSONObject();
        p.put("nodeName", nodeName);
        p.put("content", content);
        p.put("note", "");
        p.put("time", String.valueOf(time));
        p.put("picList", new JSONArray());
        return p;
    }

    private List<JSONObject> myJobs(StubRequest r, long punitId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject j : JOBS) {
            if (j.getString("owner").equals(caller(r)) && j.getLongValue("punitId") == punitId) list.add(j);
        }
        return list;
    }

    private JSONObject myJob(StubRequest r) throws ApiError {
        JSONObject job = find(JOBS, "jobId", r.require("jobId"));
        if (!job.getString("owner").equals(caller(r)) || job.getLongValue("punitId") != punitId(r)) {
            throw new ApiError(NOT_ALLOWED, "不是您的工单");
        }
        return job;
    }

    /** isPay "1" lists only the jobs with fees to pay. */
    private Object jobList(StubRequest r) throws ApiError {
        List<JSONObject> mine = myJobs(r, punitId(r));
        // isPay "1": the paid repairs (JobListActivity, "已缴费列表"): a fee was charged and nothing waits to be paid
        boolean paid = "1".equals(r.opt("isPay"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject j : page(mine, pageOf(r, "page"))) {
            if (paid && (j.getIntValue("waitPay") != 0 || j.getDoubleValue("totalFee") <= 0)) continue;
            JSONObject o = new JSONObject();
            for (String k : new String[]{"id", "jobNo", "content", "busiName", "busiSubName", "currentState", "unitName", "waitPay", "totalFee"}) {
                o.put(k, j.get(k));
            }
            o.put("submitDate", j.getString("submitDate"));
            out.add(o);
        }
        return out;
    }

    private Object jobDetail(StubRequest r) throws ApiError {
        JSONObject j = myJob(r);
        JSONObject base = new JSONObject();
        for (String k : new String[]{"id", "jobNo", "busiName", "unitName", "currentState"}) base.put(k, j.getString(k));
        base.put("submitName", caller(r));
        base.put("submitMobile", caller(r));
        // the detail screen formats milliseconds (the job lists and the fee screen take seconds)
        base.put("submitDate", String.valueOf(j.getLongValue("submitDate") * 1000));
        base.put("totalFee", j.getString("totalFee"));
        base.put("money", j.getString("totalFee"));
        JSONObject info = new JSONObject();
        info.put("content", j.getString("content"));
        info.put("addr", j.getString("addr"));
        info.put("picList", new JSONArray());
        info.put("visitDateBegin", j.getString("visitDateBegin"));
        info.put("visitDateEnd", j.getString("visitDateEnd"));
        info.put("voiceTime", j.getString("voiceTime"));
        info.put("voiceUrl", "");
        JSONArray components = new JSONArray();
        components.add("JOB_COMPONENT_CONTENT");
        if (!j.getString("addr").isEmpty()) components.add("JOB_COMPONENT_ADDR");
        JSONObject detail = new JSONObject();
        detail.put("components", components);
        detail.put("info", info);
        JSONArray buttons = new JSONArray();
        if (STATE_OPEN.equals(j.getString("currentState"))) buttons.add(button("JOB_BTN_CANCEL", "撤销"));
        if (STATE_DONE.equals(j.getString("currentState")) && j.get("level") == null) buttons.add(button("JOB_BTN_EVALUATE", "评价"));
        JSONObject data = new JSONObject();
        data.put("base", base);
        data.put("detail", detail);
        data.put("btn", buttons);
        data.put("process", j.getJSONArray("process"));
        return data;
    }

    private static JSONObject button(String key, String name) {
        JSONObject b = new JSONObject();
        b.put("key", key);
        b.put("name", name);
        return b;
    }

    private Object cancelJob(StubRequest r) throws ApiError {
        JSONObject j = myJob(r);
        if (!STATE_OPEN.equals(j.getString("currentState"))) throw new ApiError(NOT_ALLOWED, "工单已处理，不能撤销");
        j.put("currentState", STATE_CANCELLED);
        String note = r.opt("note");
        j.getJSONArray("process").add(step("撤销工单", note == null ? "" : note, now()));
        return "撤销成功";
    }

    private Object evaluateJob(StubRequest r) throws ApiError {
        JSONObject j = myJob(r);
        if (!STATE_DONE.equals(j.getString("currentState"))) throw new ApiError(NOT_ALLOWED, "工单未完成，不能评价");
        if (j.get("level") != null) throw new ApiError(NOT_ALLOWED, "工单已评价");
        int level;
        try {
            level = Integer.parseInt(r.require("level"));
        } catch (NumberFormatException e) {
            level = 0;
        }
        if (level < 1 || level > 5) throw new ApiError(FAILED, "评分须为 1 到 5 星");
        j.put("level", level);
        j.put("comment", r.opt("content"));
        j.getJSONArray("process").add(step("评价", r.opt("content") == null ? "" : r.opt("content"), now()));
        return "评价成功";
    }

    private Object jobFees(StubRequest r) throws ApiError {
        JSONObject j = myJob(r);
        JSONObject data = new JSONObject();
        data.put("jobNo", j.getString("jobNo"));
        data.put("submitDate", j.getString("submitDate"));
        data.put("totalMoney", j.getString("totalFee"));
        data.put("detail", j.getJSONArray("fees"));
        return data;
    }

    private Object unpaidFee(StubRequest r) {
        JSONArray jobFee = new JSONArray();
        for (JSONObject j : JOBS) {
            if (!j.getString("owner").equals(caller(r)) || j.getIntValue("waitPay") != 1) continue;
            JSONObject f = new JSONObject();
            f.put("punitId", j.getLongValue("punitId"));
            f.put("jobId", j.getString("id"));
            f.put("money", j.getString("totalFee"));
            f.put("unitName", j.getString("unitName"));
            jobFee.add(f);
        }
        JSONObject data = new JSONObject();
        data.put("punitFee", new JSONArray());
        data.put("jobFee", jobFee);
        return data;
    }

    /** Marks a job done with its fees (the property's side, for tests): fees are {materials, laborFee, materialsFee, otherFee}. */
    public static void finishJob(String jobId, List<JSONObject> fees) {
        for (JSONObject j : JOBS) {
            if (!j.getString("id").equals(jobId)) continue;
            double total = 0;
            JSONArray out = new JSONArray();
            for (JSONObject f : fees) {
                JSONObject d = new JSONObject(f);
                double sum = f.getDoubleValue("laborFee") + f.getDoubleValue("materialsFee") + f.getDoubleValue("otherFee");
                d.put("totalFee", sum);
                d.put("payState", 0);
                d.put("payType", "");
                d.put("payTime", 0);
                total += sum;
                out.add(d);
            }
            j.put("fees", out);
            j.put("totalFee", total);
            j.put("waitPay", total > 0 ? 1 : 0);
            j.put("currentState", STATE_DONE);
            j.getJSONArray("process").add(step("处理完成", "", now()));
        }
    }

    // ---- notices ----

    private static long knownUnit(StubRequest r) throws ApiError {
        long punitId = punitId(r);
        if (!HouseArea.PUNITS.containsKey(punitId)) throw new ApiError(FAILED, "小区不存在");
        return punitId;
    }

    /** At most n of the list, newest first. */
    private static List<JSONObject> newest(List<JSONObject> all, int n) {
        List<JSONObject> list = new ArrayList<>(all);
        java.util.Collections.reverse(list);
        return list.size() > n ? new ArrayList<>(list.subList(0, n)) : list;
    }

    /**
     * The home page of a unit (HouseIndexInfoBO): its newest news as banners, its recommendations as adverts, its
     * newest unit notices (not personal ones), business circle, activities and recommendations, and the errand
     * entry, shown when the unit grants Dtd (AppArea.AUTH).
     */
    private Object indexInfo(StubRequest r) throws ApiError {
        long punitId = knownUnit(r);
        JSONObject index = new JSONObject();
        JSONArray banners = new JSONArray();
        for (JSONObject n : newest(NEWS.getOrDefault(punitId, new ArrayList<>()), 3)) {
            JSONObject b = new JSONObject();
            b.put("title", n.getString("title"));
            b.put("picUrl", n.getString("bgImg"));
            b.put("href", n.getString("link"));
            banners.add(b);
        }
        index.put("banner", banners);
        JSONArray ads = new JSONArray();
        for (JSONObject e : list(r, "recom")) {
            JSONObject ad = new JSONObject();
            ad.put("id", e.get("id"));
            ad.put("picUrl", e.getString("picUrl"));
            ad.put("link", e.getString("link"));
            ads.add(ad);
        }
        index.put("adList", ads);
        List<JSONObject> unitNotices = new ArrayList<>();
        for (JSONObject n : NOTICES.getOrDefault(punitId, new ArrayList<>())) {
            if (!n.getBooleanValue("personal")) unitNotices.add(n);
        }
        JSONArray notices = new JSONArray();
        for (JSONObject n : newest(unitNotices, 5)) {
            JSONObject out = n.clone();
            out.put("url", n.getString("detailUrl"));
            notices.add(out);
        }
        index.put("notice", notices);
        index.put("bcList", list(r, "bc"));
        index.put("activitys", list(r, "act"));
        index.put("recomList", list(r, "recom"));
        boolean errand = AppArea.AUTH.getOrDefault(punitId, new ArrayList<>()).contains("Dtd");
        JSONObject errandConfig = new JSONObject();
        errandConfig.put("errandState", errand ? 1 : 0);
        errandConfig.put("errandImg", "");
        errandConfig.put("errandTitle", "跑腿服务");
        index.put("errandConfig", errandConfig);
        return index;
    }

    /** The unit's shared page (HouseCommonInfoBO): its introduction, honours (the "show" list) and newest news. */
    private Object commonInfo(StubRequest r) throws ApiError {
        long punitId = knownUnit(r);
        JSONObject punit = HouseArea.PUNITS.get(punitId);
        JSONObject info = new JSONObject();
        JSONObject about = new JSONObject();
        about.put("name", punit.getString("punitName"));
        about.put("logo", "");
        about.put("bgImg", "");
        about.put("link", "");
        info.put("about", about);
        JSONObject banner = new JSONObject();
        banner.put("href", "");
        banner.put("picUrl", "");
        info.put("banner", banner);
        info.put("shows", newest(list(r, "show"), 3));
        info.put("news", newest(NEWS.getOrDefault(punitId, new ArrayList<>()), 3));
        // the life section: its banners and its menus (each menu's entries: getPLifeList with the menu's id)
        JSONObject life = new JSONObject();
        life.put("adverts", new JSONArray());
        life.put("lifes", list(r, "lifes"));
        info.put("life", life);
        return info;
    }

    /** type "1" lists the caller's personal notices, any other type the unit's notices. */
    private Object notices(StubRequest r) throws ApiError {
        boolean personal = "1".equals(r.opt("type"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject n : NOTICES.getOrDefault(punitId(r), new ArrayList<>())) {
            if (n.getBooleanValue("personal") == personal) list.add(n);
        }
        return page(list, pageOf(r, "pageNum"));
    }

    private Object readNotice(StubRequest r) throws ApiError {
        String id = r.require("noticeId");
        for (JSONObject n : NOTICES.getOrDefault(punitId(r), new ArrayList<>())) {
            if (n.getString("id").equals(id)) {
                n.put("readCount", String.valueOf(Integer.parseInt(n.getString("readCount")) + 1));
                return "";
            }
        }
        throw new ApiError(FAILED, "通知不存在");
    }

    // ---- patrol ----

    private static JSONObject pointOf(StubRequest r, boolean facility) throws ApiError {
        JSONObject p = POINTS.get(punitId(r) + "/" + r.require("sn"));
        if (p == null || p.getBooleanValue("facility") != facility) {
            throw new ApiError(FAILED, facility ? "未找到该设施" : "未找到该巡更点");
        }
        return p;
    }

    private Object point(StubRequest r, boolean facility) throws ApiError {
        JSONObject p = new JSONObject(pointOf(r, facility));
        p.remove("facility");
        return p;
    }

    private Object pointLogs(StubRequest r, boolean facility) throws ApiError {
        pointOf(r, facility);
        List<JSONObject> logs = new ArrayList<>(POINT_LOGS.get(punitId(r) + "/" + r.require("sn")));
        logs.sort((a, b) -> Long.compare(b.getLongValue("createDate"), a.getLongValue("createDate")));
        return logs;
    }

    // ---- item release ----

    private Object addRelease(StubRequest r) throws ApiError {
        long punitId = punitId(r);
        JSONObject house = ownRoom(r, r.require("burId"), punitId);
        long date;
        try {
            date = Long.parseLong(r.require("handlingDate"));
        } catch (NumberFormatException e) {
            throw new ApiError(FAILED, "参数错误: handlingDate");
        }
        if (date < now() - 86400) throw new ApiError(FAILED, "放行日期不能早于今天");
        JSONArray items;
        Object raw = r.fields.get("items");
        try {
            items = raw instanceof JSONArray ? (JSONArray) raw : JSON.parseArray(String.valueOf(raw));
        } catch (RuntimeException e) {
            items = null;
        }
        if (items == null || items.isEmpty()) throw new ApiError(FAILED, "请添加放行物品");
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            String name = item.getString("name");
            if (name == null || name.trim().isEmpty() || item.getIntValue("count") <= 0) {
                throw new ApiError(FAILED, "物品名称和数量不能为空");
            }
        }
        JSONObject a = releaseOf(caller(r), caller(r), punitId, house, date, items);
        if (r.opt("burName") != null) a.put("burName", r.opt("burName"));
        a.put("pics", r.fileKeys.stream().filter("files"::equals).count());
        RELEASES.add(a);
        return a.getString("id");
    }

    /** A new release of the room's items, filed by mobile (regName) and waiting for its next check. */
    private static JSONObject releaseOf(String mobile, String regName, long punitId, JSONObject house, long date, JSONArray items) {
        int id = newId();
        JSONObject a = new JSONObject();
        a.put("id", String.valueOf(id));
        a.put("irId", String.valueOf(id));
        a.put("punitId", punitId);
        a.put("owner", mobile);
        a.put("burId", house.getLongValue("burId"));
        a.put("burName", house.getString("houseInfo"));
        a.put("unitName", house.getString("punitName"));
        a.put("regName", regName);
        a.put("handlingDate", date);
        a.put("createDate", now());
        a.put("curNode", 2);
        a.put("curCheckResult", 0);
        a.put("checkResultStr", "审核中");
        a.put("ptypeStr", "搬出");
        a.put("items", items);
        a.put("pics", 0);
        JSONArray checks = new JSONArray();
        JSONObject check = new JSONObject();
        check.put("node", 1);
        check.put("result", 1);
        check.put("note", "提交申请");
        check.put("date", now());
        checks.add(check);
        JSONObject pending = new JSONObject();
        pending.put("node", 2);
        pending.put("result", 0);
        pending.put("note", "");
        checks.add(pending);
        a.put("checks", checks);
        return a;
    }

    /** The caller's releases in the unit, filtered by burName when given. */
    private Object releases(StubRequest r) throws ApiError {
        long punitId = punitId(r);
        String burName = r.opt("burName");
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> all = new ArrayList<>(RELEASES);
        all.addAll(FAMILY_RELEASES);
        for (JSONObject a : all) {
            if (!concerns(a, caller(r)) || a.getLongValue("punitId") != punitId) continue;
            if (burName != null && !burName.isEmpty() && !a.getString("burName").contains(burName)) continue;
            JSONObject o = new JSONObject();
            for (String k : new String[]{"id", "punitId", "burId", "burName", "unitName", "regName", "items", "checkResultStr", "ptypeStr", "curNode", "curCheckResult"}) {
                o.put(k, a.get(k));
            }
            o.put("addr", a.getString("unitName") + "-" + a.getString("burName"));
            o.put("handlingDate", a.getLongValue("handlingDate") * 1000);
            o.put("isRelease", 0);
            o.put("showCheckBtn", ownerCheck(a, caller(r)) ? 1 : 0);
            o.put("showQRBtn", a.getString("owner").equals(caller(r)) ? 1 : 0);
            list.add(o);
        }
        return page(list, pageOf(r, "page"));
    }

    private Object release(StubRequest r) throws ApiError {
        JSONObject a = findRelease(r.require("irId"));
        if (!concerns(a, caller(r)) || a.getLongValue("punitId") != punitId(r)) {
            throw new ApiError(NOT_ALLOWED, "不是您的申请");
        }
        JSONObject base = new JSONObject();
        for (String k : new String[]{"id", "punitId", "burName", "unitName", "regName", "checkResultStr", "ptypeStr", "curNode", "curCheckResult"}) {
            base.put(k, a.get(k));
        }
        base.put("regMobile", a.getString("owner"));
        base.put("handlingDate", a.getLongValue("handlingDate"));
        JSONObject itemMap = new JSONObject();
        itemMap.put("items", a.getJSONArray("items"));
        itemMap.put("pics", new JSONArray());
        JSONObject buttons = new JSONObject();
        buttons.put("showCheckBtn", ownerCheck(a, caller(r)) ? 1 : 0);
        buttons.put("showReleaseBtn", 0);
        JSONObject data = new JSONObject();
        data.put("baseMap", base);
        data.put("itemMap", itemMap);
        data.put("checkList", a.getJSONArray("checks"));
        data.put("btnMap", buttons);
        return data;
    }
}
