/*
 * Sends visitor requests for a unit: registering a visitor with an uploaded file, answering
 * reservations with a result code, and reading visitor config, policy, notice, reservations and
 * authorization logs. createReservation and rejectReservation build no map themselves; both
 * delegate to checkReservation, passing result 1 or 2. For fields they leave out they pass -1 or
 * null, and checkReservation drops those fields. addVisitor uploads a file instead of posting
 * JSON, and getVisitorPolicy and getVisitorNotice build a string map with JsonUtils and post it to
 * an ApiPaths path. The rest post a buildData body.
 */
package com.eltenor.owner.api2;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.base.BaseApi;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.http.file.UploadFileInfo;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.util.TextUtil;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.utils.JsonUtils;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitorApi extends BaseApi {
    private static VisitorApi instance;

    public static VisitorApi getInstance() {
        if (instance == null) {
            synchronized (VisitorApi.class) {
                if (instance == null) {
                    instance = new VisitorApi();
                }
            }
        }
        return instance;
    }

    public void createReservation(Long ruid, Long punitId, int burId, int vrId, long vtimeBegin, String remark, String validDate, Integer validCount, boolean outConfirm,
                                  List<DoorChannelAuth> dchIds, StringHttpResultCallback callback) {
        // Passes result 1 and every other argument unchanged, so a field still drops out if the
        // caller passes the marker that checkReservation skips, such as burId -1 or a null
        // validCount.
        checkReservation(ruid, punitId, burId, vrId, 1, vtimeBegin, remark, validDate, validCount, outConfirm, dchIds, callback);
    }

    public void addVisitor(Long ruid, Long punitId, String plateNum, String name, String mobile,
                           int peopleNum, String buId, String burId, int vtId, String note, String validDate, int validCount, boolean outConfirm, List<DoorChannelAuth> dchIds, File file, StringHttpResultCallback callback) {
        // Optional fields are left out rather than sent empty: buId, burId and note when TextUtil
        // finds them empty, and vtId when it is -1. vtId goes as a string, so 5 is sent as "5".
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("plateNum", plateNum);
        params.put("vname", name);
        params.put("vmobile", mobile);
        params.put("peopleNum", peopleNum);
        if (!TextUtil.isEmpty(buId)) {
            params.put("buId", buId);
        }
        if (!TextUtil.isEmpty(burId)) {
            params.put("burId", burId);
        }
        if (vtId != -1) {
            params.put("vtId", vtId + "");
        }
        if (!TextUtil.isEmpty(note)) {
            params.put("note", note);
        }
        // validDate, validCount and outConfirm are sent on every call, and outConfirm maps true to
        // 1 and false to 0.
        params.put("validDate", validDate);
        params.put("validCount", validCount);
        params.put("outConfirm", outConfirm ? 1 : 0);
        // Round-trips the list through fastjson so the map holds a JSON array of plain objects
        // rather than the DoorChannelAuth bean list.
        params.put("dchIds", JSON.parseArray(JSON.toJSONString(dchIds)));
        String data = buildData(params);
        // Sends the body with the file attached under the field name file, using uploadFile rather
        // than postJson.
        ApiClient.getInstance().uploadFile("addVisitor", data, UploadFileInfo.ofFile(1, "file", file), callback);
    }

    public void checkReservation(Long ruid, Long punitId, int burId, int vrId, int result, long vtimeBegin,
                                 String remark, String validDate, Integer validCount, boolean outConfirm, List<DoorChannelAuth> dchIds, StringHttpResultCallback callback) {
        // punitId, vrId and result are always sent; each later field is added only when it is
        // present.
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("vrId", vrId);
        params.put("result", result);
        if (burId != -1) {
            params.put("burId", burId);
        }
        // vtimeBegin is in seconds, and -1 means no begin time. It is sent raw and also formatted
        // as local time, so 1234567890 becomes 1234567890000 ms and is rendered as yyyy-MM-dd
        // HH:mm.
        if (vtimeBegin != -1) {
            params.put("vtimeBegin", vtimeBegin);
            params.put("beginDate", DateUtils2.formatMillis(vtimeBegin * 1000, "yyyy-MM-dd HH:mm"));
        }
        if (!StringUtils2.isEmpty(remark)) {
            params.put("remark", remark);
        }
        if (!StringUtils2.isEmpty(validDate)) {
            params.put("validDate", validDate);
        }
        if (validCount != null) {
            params.put("validCount", validCount);
        }
        params.put("outConfirm", outConfirm ? 1 : 0);
        // A null dchIds leaves the key out, which rejectReservation relies on; a non-null list is
        // converted as in addVisitor.
        if (dchIds != null) {
            params.put("dchIds", JSON.parseArray(JSON.toJSONString(dchIds)));
        }
        String data = buildData(params);
        ApiClient.getInstance().postJson("checkReservationNew", data, callback);
    }

    public void getVisitorPolicy(Long ruid, Long punitId, StringHttpResultCallback callback) {
        // Values here are strings, so punitId 42 goes as "42", and a null punitId becomes the text
        // "null" through String.valueOf.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("punitId", String.valueOf(punitId));
        String data = JsonUtils.mapToJson(maps).toString();
        ApiClient.getInstance().postJson(ApiPaths.HOUSE_LIST, data, callback);
    }

    public void getVisitorConfig(Long ruid, Long punitId, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        String data = buildData(params);
        ApiClient.getInstance().postJson("getVisitorConfig", data, callback);
    }

    public void getRegUserAuthLogList(Long ruid, Long punitId, int page, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("page", page);
        // The search filters are sent as empty strings on every call; only punitId and page vary.
        params.put("vname", "");
        params.put("vmobile", "");
        params.put("vplateNum", "");
        params.put("beginTime", "");
        params.put("endTime", "");
        String data = buildData(params);
        ApiClient.getInstance().postJson("getRegUserAuthLogList", data, callback);
    }

    public void getVisitorReservationById(Long ruid, Long punitId, int vrId, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("vrId", vrId);
        String data = buildData(params);
        ApiClient.getInstance().postJson("getVisitorReservationById", data, callback);
    }

    public void getVisitorReservationList(Long ruid, int page, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        String data = buildData(params);
        ApiClient.getInstance().postJson("getVisitorReservationList", data, callback);
    }

    public void getVisitorNotice(Long punitId, StringHttpResultCallback callback) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("punitId", String.valueOf(punitId));
        String data = JsonUtils.mapToJson(maps).toString();
        ApiClient.getInstance().postJson(ApiPaths.VISITOR_TYPE, data, callback);
    }

    public void rejectReservation(Long ruid, Long punitId, int reservationId, String remark, StringHttpResultCallback callback) {
        // A rejection is result 2 with the given remark. burId and vtimeBegin are -1, and
        // validDate, validCount and dchIds are null, so checkReservation omits them; outConfirm
        // false still goes as 0.
        checkReservation(ruid, punitId, -1, reservationId, 2, -1, remark, null, null, false, null, callback);
    }
}
