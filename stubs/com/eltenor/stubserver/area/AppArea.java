// Part of the stand-in for the app's server: the app-wide v1 actions: verUpgrade (the version check, open) answers
// the newest version and whether the current one must update; heartBeat answers the server time.
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubServer;

public class AppArea implements StubArea {

    public static final String LATEST_VERSION = "3.0.0";
    public static final String MIN_VERSION = "2.0.0";

    @Override
    public void register(Routes routes) {
        routes.addOpen("verUpgrade", r -> {
            String current = r.require("currentVer");
            JSONObject info = new JSONObject();
            info.put("ver", LATEST_VERSION);
            info.put("content", compare(current, LATEST_VERSION) < 0 ? "新版本 " + LATEST_VERSION : "已是最新版本");
            info.put("url", StubServer.get().url() + "/download/owner-" + LATEST_VERSION + ".apk");
            // 1 forced (below the minimum), 2 suggested (below the latest), 3 up to date.
            info.put("upgradeMethod", compare(current, MIN_VERSION) < 0 ? 1 : compare(current, LATEST_VERSION) < 0 ? 2 : 3);
            return info;
        });
        routes.add("heartBeat", r -> {
            JSONObject beat = new JSONObject();
            beat.put("times", System.currentTimeMillis() / 1000);
            return beat;
        });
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
