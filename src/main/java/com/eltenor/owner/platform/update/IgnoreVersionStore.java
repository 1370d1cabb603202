/*
 * Stores in MMKV one version the user dismissed, as a JSON object holding the version and an
 * expiry time 72 hours after the dismissal. isIgnored returns true only while the stored version
 * equals the one asked about and the expiry is still in the future. A mismatched, unparsable or
 * expired entry is deleted as a side effect. Only one version is kept, so ignoring a new one
 * replaces the old.
 */
package com.eltenor.owner.platform.update;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;
import com.meltevel.community.common.util.StringUtils2;

import java.util.Calendar;

class IgnoreVersionStore {

    private static final String IGNORE_KEY = "IGNORE_APP_UPDATE";
    private static final String VERSION_KEY = "version";
    private static final String TIME_KEY = "time";

    // 72 hours
    private static final Integer IGNORE_HOURS = 72;

    public void clearIgnore() {
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.remove(IGNORE_KEY);
    }

    public boolean isIgnored(String newVersion) {
        if (StringUtils2.isEmpty(newVersion)) {
            return false;
        }

        MMKV mmkv = MMKV.defaultMMKV();

        if (!mmkv.contains(IGNORE_KEY)) {
            return false;
        }

        String json = mmkv.getString(IGNORE_KEY, "");
        JSONObject obj = JSON.parseObject(json);


        if (obj == null) {
            mmkv.remove(IGNORE_KEY);
            return false;
        }

        // A different version removes the entry, so a newer release is offered even within the
        // window.
        if (!StringUtils2.equals(obj.getString(VERSION_KEY), newVersion)) {
            mmkv.remove(IGNORE_KEY);
            return false;
        }

        Long expireTime = obj.getLong(TIME_KEY);
        if (Long.valueOf(System.currentTimeMillis()) >= expireTime) {
            mmkv.remove(IGNORE_KEY);
            return false;
        }


        return true;
    }

    public void ignoreVersion(String newVersion) {
        MMKV mmkv = MMKV.defaultMMKV();
        Calendar calendar = Calendar.getInstance();
        // Adding hours through Calendar gives an absolute epoch-millis expiry; dismissing at noon
        // gives noon three days later.
        calendar.add(Calendar.HOUR_OF_DAY, IGNORE_HOURS);
        Long expireTime = calendar.getTimeInMillis();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(VERSION_KEY, newVersion);
        jsonObject.put(TIME_KEY, expireTime);
        mmkv.putString(IGNORE_KEY, jsonObject.toJSONString());
    }

}
