// Part of the stand-in for the app's server: the community screens (bundle/community/api/CommunityApi): the
// community home (getCommunity), hotlines, dispute types and disputes (submitContradiction), honours (getTeamList),
// keepers (getCelebrityList), life menus and their services (getMenuList), news, notices, the service team and
// feedback (submitOpinion). In memory, per property unit (punitId): its honours, keepers, banners, menus with their
// services, news, notices, service team, hotlines and dispute types; the disputes and feedback each user sent.
// Rules the screens rely on: every call names a known unit (else 1); a page is PAGE_SIZE items, newest first, page 1
// first, and a page past the end is empty; getMenuList names a menu of the unit (else 1); a dispute needs a room of the
// caller in that unit (burId, with its building buId), a type of the unit, a name, a remark and an event time not in
// the future (else 5 with the reason), at most 3 images; feedback needs a non-empty content. Honour and news dates go
// out in epoch milliseconds, notice dates in epoch seconds (CommunityNotice multiplies by 1000).
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class CommunityArea implements StubArea {

    public static final int NOT_FOUND = 1;
    public static final int NOT_ALLOWED = 5;

    static final int PAGE_SIZE = 10;
    static final int MAX_DISPUTE_IMAGES = 3;

    /** One unit's community content. Lists are oldest first; pages and the home show them newest first. */
    static final class Unit {
        final List<JSONObject> honors = new CopyOnWriteArrayList<>();
        final List<JSONObject> keepers = new CopyOnWriteArrayList<>();
        final List<JSONObject> banners = new CopyOnWriteArrayList<>();
        final List<JSONObject> menus = new CopyOnWriteArrayList<>();
        /** menu id -> its services */
        final Map<Integer, List<JSONObject>> services = new ConcurrentHashMap<>();
        final List<JSONObject> news = new CopyOnWriteArrayList<>();
        final List<JSONObject> notices = new CopyOnWriteArrayList<>();
        final List<JSONObject> team = new CopyOnWriteArrayList<>();
        final List<JSONObject> hotlines = new CopyOnWriteArrayList<>();
        final List<JSONObject> disputeTypes = new CopyOnWriteArrayList<>();
    }

    /** punitId -> its community */
    public static final Map<Long, Unit> UNITS = new ConcurrentHashMap<>();
    /** mobile -> the disputes that user sent */
    public static final Map<String, List<JSONObject>> DISPUTES = new ConcurrentHashMap<>();
    /** mobile -> the feedback that user sent */
    public static final Map<String, List<JSONObject>> OPINIONS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(5001);

    public CommunityArea() {
        reset();
    }

    /** Puts the sample data back (tests call it between cases). */
    public static synchronized void reset() {
        UNITS.clear();
        DISPUTES.clear();
        OPINIONS.clear();
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;
        Unit u = new Unit();
        for (int i = 1; i <= 12; i++) {
            JSONObject h = item("title", "文明家庭 " + i);
            h.put("bgImg", "");
            h.put("createDate", now - (13 - i) * day);
            h.put("link", "https://h5.owner-portal.example/honor/" + i);
            u.honors.add(h);
        }
        String[] keepers = {"王管家", "李管家", "赵管家", "孙管家"};
        for (String name : keepers) {
            JSONObject k = item("name", name);
            k.put("profPhoto", "");
            k.put("link", "https://h5.owner-portal.example/keeper/" + k.getLong("id"));
            u.keepers.add(k);
        }
        JSONObject banner = item("link", "https://h5.owner-portal.example/life/banner");
        banner.put("bgImg", "");
        u.banners.add(banner);
        String[] menus = {"家政保洁", "家电维修", "开锁换锁", "管道疏通", "搬家服务", "洗衣护理", "社区医疗", "快递代收", "宠物服务"};
        for (int i = 0; i < menus.length; i++) {
            JSONObject m = new JSONObject();
            m.put("id", i + 1);
            m.put("name", menus[i]);
            m.put("bgImg", "");
            u.menus.add(m);
            List<JSONObject> list = new CopyOnWriteArrayList<>();
            for (int j = 1; j <= 2; j++) {
                JSONObject s = item("name", menus[i] + " 服务点 " + j);
                s.put("imgUrl", "");
                s.put("remark", j == 1 ? "上门服务，电话预约" : "");
                s.put("link", j == 1 ? "https://h5.owner-portal.example/life/" + (i + 1) + "/" + j : "");
                list.add(s);
            }
            u.services.put(i + 1, list);
        }
        for (int i = 1; i <= 15; i++) {
            JSONObject n = item("title", "社区要闻 " + i);
            n.put("imgUrl", "");
            n.put("createDate", now - (16 - i) * day);
            n.put("readCount", i * 3);
            n.put("link", "https://h5.owner-portal.example/news/" + i);
            u.news.add(n);
        }
        for (int i = 1; i <= 12; i++) {
            JSONObject n = item("title", "小区公告 " + i);
            n.put("imgUrl", "");
            n.put("createDate", (now - (13 - i) * day) / 1000);
            n.put("grade", i == 12 ? 5 : 1);
            n.put("readCount", String.valueOf(i * 5));
            n.put("url", "https://h5.owner-portal.example/notice/" + i);
            u.notices.add(n);
        }
        String[][] team = {{"陈经理", "项目经理"}, {"刘主管", "客服主管"}, {"周师傅", "工程维修"}};
        for (String[] t : team) {
            JSONObject m = item("name", t[0]);
            m.put("title", t[1]);
            m.put("profPhoto", "");
            m.put("link", "https://h5.owner-portal.example/team/" + m.getLong("id"));
            u.team.add(m);
        }
        String[][] hotlines = {{"物业服务中心", "0571-88880001"}, {"保安值班室", "0571-88880002"}, {"工程维修", ""}};
        for (String[] h : hotlines) {
            JSONObject c = item("title", h[0]);
            c.put("mobile", h[1]);
            u.hotlines.add(c);
        }
        for (String t : new String[]{"邻里纠纷", "噪音扰民", "物业纠纷", "其他"}) {
            u.disputeTypes.add(item("title", t));
        }
        UNITS.put(1L, u);
        // the second unit has a community with nothing published yet
        UNITS.put(2L, new Unit());
    }

    private static JSONObject item(String key, Object value) {
        JSONObject o = new JSONObject();
        o.put("id", NEXT_ID.getAndIncrement());
        o.put(key, value);
        return o;
    }

    @Override
    public void register(Routes routes) {
        routes.add("app/personal/getCommunity", this::index);
        routes.add("app/personal/getHotlineList", r -> new ArrayList<>(unit(r).hotlines));
        routes.add("app/personal/getContradictionTypeList", r -> new ArrayList<>(unit(r).disputeTypes));
        routes.add("app/personal/getTeamList", r -> page(unit(r).honors, pageOf(r)));
        routes.add("app/personal/getCelebrityList", r -> page(unit(r).keepers, pageOf(r)));
        routes.add("app/personal/getNewsList", r -> page(unit(r).news, pageOf(r)));
        routes.add("app/personal/getNoticeList", r -> page(unit(r).notices, pageOf(r)));
        routes.add("app/personal/getServiceTeamList", r -> page(unit(r).team, pageOf(r)));
        routes.add("app/personal/getMenuList", r -> {
            List<JSONObject> services = unit(r).services.get(intOf(r, "typeId"));
            if (services == null) throw new ApiError(NOT_FOUND, "服务类型不存在");
            return new ArrayList<>(services);
        });
        routes.add("app/personal/submitContradiction", this::submitDispute);
        routes.add("app/personal/submitOpinion", this::submitOpinion);
    }

    private Object index(StubRequest r) throws ApiError {
        long punitId = longOf(r, "punitId");
        Unit u = unit(r);
        JSONObject punit = HouseArea.PUNITS.get(punitId);
        JSONObject index = new JSONObject();
        index.put("aliasName", punit == null ? "社区服务中心" : punit.getString("punitName"));
        index.put("coverPic", "");
        index.put("link", "https://h5.owner-portal.example/community/" + punitId);
        index.put("teamList", newest(u.honors, 5));
        index.put("celebrityList", newest(u.keepers, 6));
        index.put("bulletinList", new ArrayList<>(u.banners));
        index.put("serviceTypeList", new ArrayList<>(u.menus));
        index.put("newsList", newest(u.news, 3));
        index.put("noticeList", newest(u.notices, 5));
        index.put("statistics", statistics(punitId));
        return index;
    }

    /** Counts of the unit's rooms and of the people on record in them. */
    private static JSONObject statistics(long punitId) {
        int rooms = 0;
        int people = 0;
        for (JSONObject room : HouseArea.ROOMS.values()) {
            if (room.getLongValue("punitId") != punitId) continue;
            rooms++;
            people += HouseArea.RESIDENTS.getOrDefault(room.getLong("burId"), Collections.emptyList()).size();
        }
        JSONObject s = new JSONObject();
        s.put("punitCount", rooms);
        s.put("peopleCount", people);
        s.put("carCount", 0);
        s.put("politicsCount", 0);
        return s;
    }

    private Object submitDispute(StubRequest r) throws ApiError {
        Unit u = unit(r);
        long punitId = longOf(r, "punitId");
        String mobile = r.session.mobile;
        long burId = longOf(r, "burId");
        JSONObject room = HouseArea.ROOMS.get(burId);
        List<Long> mine = HouseArea.HOUSES.getOrDefault(mobile, Collections.emptyList());
        if (room == null || !mine.contains(burId) || room.getLongValue("punitId") != punitId) {
            throw new ApiError(NOT_ALLOWED, "房间不属于当前用户");
        }
        if (!r.require("buId").equals(String.valueOf(room.get("buId")))) {
            throw new ApiError(NOT_ALLOWED, "楼栋与房间不符");
        }
        long typeId = longOf(r, "typeId");
        JSONObject type = null;
        for (JSONObject t : u.disputeTypes) {
            if (t.getLongValue("id") == typeId) type = t;
        }
        if (type == null) throw new ApiError(NOT_FOUND, "事件类型不存在");
        String name = r.require("eventName").trim();
        String remark = r.require("remark").trim();
        if (name.isEmpty() || remark.isEmpty()) throw new ApiError(NOT_ALLOWED, "请填写事件名称和详情");
        long eventDate = longOf(r, "eventDate");
        if (eventDate > System.currentTimeMillis() / 1000 + 24 * 3600) {
            throw new ApiError(NOT_ALLOWED, "发生时间不能晚于今天");
        }
        if (r.fileKeys.size() > MAX_DISPUTE_IMAGES) throw new ApiError(NOT_ALLOWED, "最多上传" + MAX_DISPUTE_IMAGES + "张图片");
        JSONObject d = item("eventName", name);
        d.put("punitId", punitId);
        d.put("burId", burId);
        d.put("typeId", typeId);
        d.put("typeName", type.getString("title"));
        d.put("eventDate", eventDate);
        d.put("remark", remark);
        d.put("fileKeys", new ArrayList<>(r.fileKeys));
        DISPUTES.computeIfAbsent(mobile, k -> new CopyOnWriteArrayList<>()).add(d);
        return "提交成功，我们会尽快处理";
    }

    private Object submitOpinion(StubRequest r) throws ApiError {
        unit(r);
        String content = r.require("content").trim();
        if (content.isEmpty()) throw new ApiError(ApiError.MISSING_FIELD, "缺少参数: content");
        JSONObject o = item("content", content);
        o.put("busiType", intOf(r, "busiType"));
        o.put("punitId", longOf(r, "punitId"));
        o.put("appVer", r.opt("appVer"));
        o.put("phoneModel", r.opt("phoneModel"));
        o.put("phoneSysModel", r.opt("phoneSysModel"));
        o.put("phoneSysVer", r.opt("phoneSysVer"));
        // the app sends an empty png / wav under a key it has no file for, so the parts say which keys came, not
        // whether a picture or voice was chosen
        o.put("fileKeys", new ArrayList<>(r.fileKeys));
        OPINIONS.computeIfAbsent(r.session.mobile, k -> new CopyOnWriteArrayList<>()).add(o);
        return "提交成功，感谢您的反馈";
    }

    private static Unit unit(StubRequest r) throws ApiError {
        Unit u = UNITS.get(longOf(r, "punitId"));
        if (u == null) throw new ApiError(NOT_FOUND, "小区不存在");
        return u;
    }

    /** Newest first, at most max. */
    private static List<JSONObject> newest(List<JSONObject> all, int max) {
        List<JSONObject> sorted = new ArrayList<>(all);
        Collections.reverse(sorted);
        return new ArrayList<>(sorted.subList(0, Math.min(max, sorted.size())));
    }

    /** Newest first, PAGE_SIZE a page, page 1 first; a page past the end is empty. */
    static List<JSONObject> page(List<JSONObject> all, int page) {
        List<JSONObject> sorted = new ArrayList<>(all);
        Collections.reverse(sorted);
        int from = (page - 1) * PAGE_SIZE;
        if (from >= sorted.size()) return new ArrayList<>();
        return new ArrayList<>(sorted.subList(from, Math.min(sorted.size(), from + PAGE_SIZE)));
    }

    private static int pageOf(StubRequest r) throws ApiError {
        String page = r.opt("page");
        if (page == null || page.isEmpty()) return 1;
        int p = intOf(r, "page");
        if (p < 1) throw new ApiError(ApiError.MISSING_FIELD, "页码错误");
        return p;
    }

    private static long longOf(StubRequest r, String key) throws ApiError {
        try {
            return Long.parseLong(r.require(key));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.MISSING_FIELD, "参数错误: " + key);
        }
    }

    private static int intOf(StubRequest r, String key) throws ApiError {
        try {
            return Integer.parseInt(r.require(key));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.MISSING_FIELD, "参数错误: " + key);
        }
    }
}
