// Part of the stand-in for the app's server: the app-wide v1 actions: verUpgrade (the version check, open) answers
// the newest version and whether the current one must update; heartBeat answers the server time; getAppMenuList
// answers a property unit's menu groups (the channel menu screen: system menus by action, custom ones by link);
// the home screen's actionIndexList (the unit's menus as one grid), getAuthMenuList (the actions the unit grants a
// resident), app/personal/getAppConfig (the unit's pay config) and uploadAppVer (the version each user runs).
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppArea implements StubArea {

    /** The newest published version and the lowest one still allowed; the app's own 1.0 is current until one is published. */
    /** -Dstart.latestVersion=2.0.0 publishes a newer version for a start command (the update dialog). */
    public static volatile String latestVersion = System.getProperty("start.latestVersion", "1.0");
    public static volatile String minVersion = "1.0";

    /** punitId -> menu groups {groupName, actions: [{type (1 system, 2 custom), mname, actionValue, icon, linkType, url}]} */
    public static final Map<Long, JSONArray> MENUS = new ConcurrentHashMap<>();

    /** punitId -> the actions (AuthConstant codes) the unit grants its residents */
    public static final Map<Long, java.util.List<String>> AUTH = new ConcurrentHashMap<>();
    /** mobile -> the app version each user last reported {platform, version, brand, model} */
    public static final Map<String, JSONObject> APP_VERSIONS = new ConcurrentHashMap<>();

    static {
        reset();
    }

    /** Puts the sample menus back: unit 1 has a property group and a life group with one custom menu; unit 2 none. */
    public static synchronized void reset() {
        MENUS.clear();
        JSONArray groups = new JSONArray();
        groups.add(group("物业服务", menu(1, "物业报事", "WorkOrder", ""), menu(1, "物业缴费", "PropertyFee", ""),
                menu(1, "访客邀请", "Visitor", "")));
        groups.add(group("便民服务", menu(1, "商圈服务", "BcService", ""), menu(2, "社区团购", "", "https://shop.example.com/group")));
        MENUS.put(1L, groups);
        MENUS.put(2L, new JSONArray());
        AUTH.clear();
        AUTH.put(1L, new java.util.ArrayList<>(java.util.Arrays.asList("OpenDoor", "PassCode", "Visitor", "WorkOrder",
                "PropertyFee", "BikeCharge", "Vote", "Event", "Life", "Dtd", "BcService")));
        AUTH.put(2L, new java.util.ArrayList<>(java.util.Arrays.asList("OpenDoor", "WorkOrder")));
        APP_VERSIONS.clear();
    }

    private static JSONObject group(String name, JSONObject... menus) {
        JSONObject g = new JSONObject();
        g.put("groupName", name);
        JSONArray list = new JSONArray();
        for (JSONObject m : menus) list.add(m);
        g.put("actions", list);
        return g;
    }

    private static JSONObject menu(int type, String name, String action, String link) {
        JSONObject m = new JSONObject();
        m.put("type", type);
        m.put("mname", name);
        m.put("actionValue", action);
        m.put("icon", "");
        m.put("linkType", 0);
        m.put("url", link);
        return m;
    }

    @Override
    public void register(Routes routes) {
        routes.addOpen("verUpgrade", r -> {
            String current = r.require("currentVer");
            JSONObject info = new JSONObject();
            String latest = latestVersion;
            boolean behind = compare(current, latest) < 0;
            info.put("ver", latest);
            info.put("content", behind ? "新版本 " + latest : "已是最新版本");
            // A download address only when there is something newer (the app takes an address as "update").
            info.put("url", behind ? StubServer.get().url() + "/download/owner-" + latest + ".apk" : "");
            // 1 forced (below the minimum), 2 suggested (below the latest), 3 up to date.
            info.put("upgradeMethod", compare(current, minVersion) < 0 ? 1 : behind ? 2 : 3);
            return info;
        });
        routes.add("app/personal/getAppMenuList", r -> {
            long punitId;
            try {
                punitId = Long.parseLong(r.require("punitId"));
            } catch (NumberFormatException e) {
                throw new ApiError(PropertyArea.FAILED, "参数错误: punitId");
            }
            JSONArray groups = MENUS.get(punitId);
            if (groups == null) throw new ApiError(PropertyArea.FAILED, "小区不存在");
            return groups;
        });
        // the home screen: its menu grid (every menu of the unit's groups, in order), the unit's grants (AuthConfig
        // {actions}; none for a unit the caller has no house in), its pay config, and the app version report
        routes.add("app/personal/actionIndexList", r -> {
            JSONArray menus = new JSONArray();
            for (Object g : unitMenus(r)) menus.addAll(((JSONObject) g).getJSONArray("actions"));
            return menus;
        });
        routes.add("getAuthMenuList", r -> {
            long punitId = unitId(r);
            JSONObject config = new JSONObject();
            boolean resident = false;
            for (long burId : HouseArea.HOUSES.getOrDefault(r.session.mobile, new java.util.ArrayList<>())) {
                if (HouseArea.ROOMS.get(burId).getLongValue("punitId") == punitId) resident = true;
            }
            config.put("actions", resident ? AUTH.getOrDefault(punitId, new java.util.ArrayList<>()) : new JSONArray());
            return config;
        });
        routes.add("app/personal/getAppConfig", r -> {
            unitMenus(r);
            JSONObject config = new JSONObject();
            config.put("miniPay", 0);
            config.put("appId", "");
            config.put("path", "");
            config.put("isOpenMiniConfirm", 0);
            return config;
        });
        routes.add("uploadAppVer", r -> {
            JSONObject report = new JSONObject();
            for (String key : new String[]{"platform", "version", "brand", "model"}) report.put(key, r.opt(key));
            APP_VERSIONS.put(r.session.mobile, report);
            return "";
        });
        routes.add("heartBeat", r -> {
            JSONObject beat = new JSONObject();
            beat.put("times", System.currentTimeMillis() / 1000);
            return beat;
        });
    }

    private static long unitId(com.eltenor.stubserver.StubRequest r) throws ApiError {
        try {
            return Long.parseLong(r.require("punitId"));
        } catch (NumberFormatException e) {
            throw new ApiError(PropertyArea.FAILED, "参数错误: punitId");
        }
    }

    /** The menu groups of the unit the request names; an unknown unit is an error. */
    private static JSONArray unitMenus(com.eltenor.stubserver.StubRequest r) throws ApiError {
        JSONArray groups = MENUS.get(unitId(r));
        if (groups == null) throw new ApiError(PropertyArea.FAILED, "小区不存在");
        return groups;
    }

    /** Compares dotted version numbers part by part ("2.10" is after "2.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
