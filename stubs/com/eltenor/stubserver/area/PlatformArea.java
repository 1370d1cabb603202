// Part of the stand-in for the app's server: the push/setting area. app/personal/getSoftVoipConfig answers the door
// phone of the user's community (the name and numbers its calls come from, which the settings screen saves as a
// contact); a community with no door phone answers an error.
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlatformArea implements StubArea {

    /** Error code of a community that has no door phone. */
    public static final int NO_VOIP_CONFIG = 1;

    /** The door phone of each community, by punitId. */
    public static final Map<Long, JSONObject> VOIP = new ConcurrentHashMap<>();

    static {
        JSONObject voip = new JSONObject();
        voip.put("name", "小区门禁");
        voip.put("tel", "4000000000");
        voip.put("telRegional", "02000000000");
        VOIP.put(1L, voip);
    }

    @Override
    public void register(Routes routes) {
        routes.add("app/personal/getSoftVoipConfig", r -> {
            long punitId;
            try {
                punitId = Long.parseLong(r.require("punitId"));
            } catch (NumberFormatException e) {
                throw new ApiError(ApiError.MISSING_FIELD, "punitId");
            }
            JSONObject voip = VOIP.get(punitId);
            if (voip == null) {
                throw new ApiError(NO_VOIP_CONFIG, "本小区未开通门禁电话");
            }
            return voip;
        });
    }
}
