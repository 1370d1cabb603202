/*
 * Builds the requests for a unit's property fees: recharge orders, payable templates, balances,
 * recharge logs, online payment lists, advance receipts and invoice state. Each of these is posted
 * through the shared ApiClient, with the parameter map turned into the body by buildData.
 * getInvoiceUrl is the one exception: it makes no request and returns a link whose single query
 * parameter s carries encrypted, URL-encoded JSON of the unit, bills, user and time. Instances
 * come from one lazily created singleton.
 */
package com.eltenor.owner.api2;

import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.architecture.base.BaseApi;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.utils.CryptoUtils;

import java.util.HashMap;
import java.util.Map;

public class PunitFeeApi extends BaseApi {
    private static PunitFeeApi instance;

    public static PunitFeeApi getInstance() {
        if (instance == null) {
            synchronized (PunitFeeApi.class) {
                if (instance == null) {
                    instance = new PunitFeeApi();
                }
            }
        }
        return instance;
    }

    /**
     * Places a recharge order for one template. tempId goes out under the key templateId, and
     * cleanLastOrder and payWay are always sent as 1.
     */
    public void orderRecharge(Long punitId, Long ruid, String burId, int tempId, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("burId", burId);
        params.put("templateId", tempId);
        params.put("cleanLastOrder", 1);
        params.put("payWay", 1);
        String data = buildData(params);
        ApiClient.getInstance().postJson("orderPunitFeeRecharge", data, callback);
    }

    /**
     * params = s={punitId, billId, ruid, timestamp}
     */
    public String getInvoiceUrl(Long punitId, Long ruid, String billIds) {
        // The result is the fixed invoice page, then "?s=" and the encoded ciphertext; nothing
        // else is appended.
        StringBuffer requestUrl = new StringBuffer();
        requestUrl.append("https://wx.property.example/punitfeeinvoice").append("?");
        String s = "s=";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("punitId", punitId);
        // The whole billIds string is sent as given under the singular key billId.
        jsonObject.put("billId", billIds);
        jsonObject.put("ruid", ruid);
        // The timestamp is in whole seconds: integer division turns currentTimeMillis
        // 1234567890123 into 1234567890.
        jsonObject.put("timestamp", System.currentTimeMillis() / 1000);
        // The JSON text is encrypted with CryptoUtils and then passed through Uri.encode, so any
        // reserved characters in the ciphertext are percent-escaped and cannot break the query
        // string.
        s += Uri.encode(CryptoUtils.encrypt(jsonObject.toJSONString(), "YOUR_KEY"));
        requestUrl.append(s);
        return requestUrl.toString();
    }

    public void getInvoiceState(Long punitId, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        String data = buildData(params);
        ApiClient.getInstance().postJson("getPunitFeeInvoiceState", data, callback);
    }

    public void getAdvanceReceiveList(Long punitId, Long ruid, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        String data = buildData(params);
        ApiClient.getInstance().postJson("getAdvanceReveiceList", data, callback);
    }

    /**
     * 获取账单在线缴费列表
     */
    public void getBillOnlinePayList(Long punitId, Long ruid, int page, StringHttpResultCallback callback) {
        // The list is paged: the caller's page value is sent unchanged alongside the unit id.
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("page", page);
        String data = buildData(params);
        ApiClient.getInstance().postJson("getPunitBillOnlinePayList", data, callback);
    }

    public void getRechargeBalanceList(Long punitId, Long ruid, String burId, StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("burId", burId);
        String data = buildData(params);
        ApiClient.getInstance().postJson("getPunitFeeRechargeBalanceList", data, callback);
    }

    /**
     * 获取可缴费列表(模板)
     */
    public void getRechargeList(Long punitId, Long ruid, String burId, int termId, StringHttpResultCallback callback) {
        // Asks for the payable templates of a unit and burId, with termId sent as given.
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("burId", burId);
        params.put("termId", termId);
        String data = buildData(params);
        ApiClient.getInstance().postJson("getPunitFeeRechargeList", data, callback);
    }

    public void getRechargeLogList(Long punitId, Long ruid, String burId, int termId, int page, StringHttpResultCallback callback) {
        // Takes the same filters as getRechargeList plus page, so a log view can page through one
        // unit, burId and termId combination.
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("burId", burId);
        params.put("termId", termId);
        params.put("page", page);
        String data = buildData(params);
        ApiClient.getInstance().postJson("getPunitFeeRechargeLogList", data, callback);
    }

}
