/*
 * Builds and sends requests for houses, household members and their registration applications,
 * punit content lists, door entrances, contacts, menu permissions and unpaid fees. Each method
 * copies its arguments into a new HashMap under the server's field names, converts the map with
 * the inherited toParamString, and posts the result with an action name through
 * ApiClient.getInstance().postJson. The caller's callback is passed through unchanged. The three
 * member-form methods share one convention: an int of -1, or a string that StringUtils2.isEmpty
 * treats as empty, means "not given", and that field is left out of the request. sortHouseMember
 * is the one method that skips the map and posts a string the caller already built.
 */
package com.eltenor.owner.api2;

import android.content.Context;

import com.eltenor.owner.base.architecture.base.BaseApi;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.meltevel.community.common.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class HouseApi extends BaseApi {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static HouseApi instance;

    public static HouseApi getInstance() {
        // The outer test lets calls after creation skip the lock. The inner test stops two threads
        // that both saw null from each constructing an object.
        if(instance == null) {
            synchronized (HouseApi.class) {
                if (instance == null) {
                    instance = new HouseApi();
                }
            }
        }
        return instance;
    }

    /**
     * 添加住户
     */
    public void addHouseMember(Long ruid, Long punitId, String buId, String burId,
                               String name, int type, String mobile, boolean openDoorPush, String idCard, int cardType, int gender, String nationCode, String nationalityCode, String birthPlace,
                               String dateOfBirth, int houseType, String checkInTime, int peopleCategory, String houseSepState, String comeTime, String engLastName, String engName, String visaValidPeriod, StringHttpResultCallback callback) {
        // punitId, buId, burId, name, mobile, type, openDoorPush, idCard and cardType are always
        // put, whatever their value. Every field after cardType is optional and is added only when
        // given.
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("buId", buId);
        map.put("burId", burId);
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("type", type);
        // The boolean goes out as a number: true becomes 1 and false becomes 0.
        map.put("openDoorPush", openDoorPush ? 1 : 0);
        map.put("idCard", idCard);
        map.put("cardType", cardType);
        // -1 marks gender, houseType and peopleCategory as not chosen. For example, gender 0 is
        // sent as 0, while gender -1 leaves the gender key out entirely, so the server never
        // receives -1.
        if (gender != -1) {
            map.put("gender", gender);
        }
        if (houseType != -1) {
            map.put("houseType", houseType);
        }
        if (peopleCategory != -1) {
            // The peopleCategory argument is sent under the key pcategory, the same key the
            // application methods use.
            map.put("pcategory", peopleCategory);
        }
        // Each optional string is added only when StringUtils2.isEmpty says it has content. An
        // empty birthPlace, for instance, produces no birthPlace key at all rather than an empty
        // value.
        if (!StringUtils2.isEmpty(nationCode)) {
            map.put("nationCode", nationCode);
        }
        if (!StringUtils2.isEmpty(nationalityCode)) {
            map.put("nationalityCode", nationalityCode);
        }
        if (!StringUtils2.isEmpty(birthPlace)) {
            map.put("birthPlace", birthPlace);
        }
        if (!StringUtils2.isEmpty(dateOfBirth)) {
            map.put("dateOfBirth", dateOfBirth);
        }
        if (!StringUtils2.isEmpty(checkInTime)) {
            map.put("checkInTime", checkInTime);
        }
        if (!StringUtils2.isEmpty(houseSepState)) {
            map.put("houseSepState", houseSepState);
        }
        if (!StringUtils2.isEmpty(comeTime)) {
            map.put("comeTime", comeTime);
        }
        if (!StringUtils2.isEmpty(engLastName)) {
            map.put("engLastName", engLastName);
        }
        if (!StringUtils2.isEmpty(engName)) {
            map.put("engName", engName);
        }
        if (!StringUtils2.isEmpty(visaValidPeriod)) {
            map.put("visaValidPeriod", visaValidPeriod);
        }
        String param = toParamString(map);
        ApiClient.getInstance().postJson("addHouseMember", param, callback);
    }

    /**
     * 更新住户信息
     */
    public void updateHouseMember(String peopleId, Long ruid, Long punitId, String buId, String burId, String name, int type, String mobile, boolean openDoorPush, StringHttpResultCallback callback) {
        // Only the basic fields are sent here, with none of the optional identity fields that
        // addHouseMember handles. peopleId selects which member record is changed.
        Map<String, Object> map = new HashMap<>();
        map.put("peopleId", peopleId);
        map.put("punitId", punitId);
        map.put("buId", buId);
        map.put("burId", burId);
        map.put("name", name);
        // Same 1/0 encoding for openDoorPush as in addHouseMember.
        map.put("openDoorPush", openDoorPush ? 1 : 0);
        map.put("type", type);
        map.put("mobile", mobile);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("updateHouseMember", param, callback);
    }

    /**
     * 删除住户
     */
    public void delHouseMember(String peopleId, Long ruid, Long punitId, String burId, StringHttpResultCallback callback) {
        // peopleId selects the member, and punitId and burId are sent alongside it.
        Map<String, Object> map = new HashMap<>();
        map.put("peopleId", peopleId);
        map.put("punitId", punitId);
        map.put("burId", burId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("delHouseMember", param, callback);
    }

    /**
     * 获取房屋列表
     * punitId 为空或不大于 0 时不传
     */
    public void getHouseList(Long punitId, Long ruid, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // A null or non-positive punitId is left out. For punitId 0 the map stays empty, while 12
        // is sent as punitId. The null test comes first, and && short-circuits, so a null Long is
        // never unboxed for the > 0 comparison.
        if (punitId != null && punitId > 0) {
            map.put("punitId", punitId);
        }
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getHouseList", param, callback);
    }

    /**
     * 业主房屋内住户信息
     */
    public void getHouseMemberList(Long ruid, Long punitId, String burId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("burId", burId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getHouseMemberList", param, callback);
    }

    /**
     * 获取申请住户列表
     */
    public void findPeopleRegApplicationList(Long ruid, int page, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // page is the only field here; unlike most methods in this class, no punitId is sent.
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("findPeopleRegApplicationList", param, callback);
    }

    /**
     * 提交住户登记申请
     */
    public void addPeopleRegApplication(Long ruid, Long punitId, String buId, String burId,
                                        String mobile, String pname, int type, String idCard, int cardType, int gender, String nationCode,
                                        String nationalityCode, String birthPlace, String dateOfBirth, int houseType, String checkInTime, int pcategory, String houseSepState, String comeTime, String engLastName, String engName, String visaValidPeriod, StringHttpResultCallback callback) {
        // This method follows the same optional-field rules as addHouseMember, with two
        // differences: the name is sent as pname, and mobile is optional too.
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("buId", buId);
        map.put("burId", burId);
        // mobile follows the empty-string rule here, whereas updatePeopleRegApplicationById puts
        // it unconditionally.
        if (!StringUtils2.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        map.put("pname", pname);
        map.put("type", type);
        map.put("idCard", idCard);
        map.put("cardType", cardType);
        if (gender != -1) {
            map.put("gender", gender);
        }
        if (houseType != -1) {
            map.put("houseType", houseType);
        }
        if (pcategory != -1) {
            map.put("pcategory", pcategory);
        }
        if (!StringUtils2.isEmpty(nationCode)) {
            map.put("nationCode", nationCode);
        }
        if (!StringUtils2.isEmpty(nationalityCode)) {
            map.put("nationalityCode", nationalityCode);
        }
        if (!StringUtils2.isEmpty(birthPlace)) {
            map.put("birthPlace", birthPlace);
        }
        if (!StringUtils2.isEmpty(dateOfBirth)) {
            map.put("dateOfBirth", dateOfBirth);
        }
        if (!StringUtils2.isEmpty(checkInTime)) {
            map.put("checkInTime", checkInTime);
        }
        if (!StringUtils2.isEmpty(houseSepState)) {
            map.put("houseSepState", houseSepState);
        }
        if (!StringUtils2.isEmpty(comeTime)) {
            map.put("comeTime", comeTime);
        }
        if (!StringUtils2.isEmpty(engLastName)) {
            map.put("engLastName", engLastName);
        }
        if (!StringUtils2.isEmpty(engName)) {
            map.put("engName", engName);
        }
        if (!StringUtils2.isEmpty(visaValidPeriod)) {
            map.put("visaValidPeriod", visaValidPeriod);
        }
        String param = toParamString(map);
        ApiClient.getInstance().postJson("addPeopleRegApplication", param, callback);
    }

    /**
     * 修改住户登记申请
     */
    public void updatePeopleRegApplicationById(int id, Long ruid, String burId, String name, int type, String mobile, String idCard, int cardType, int gender, String nationCode,
                                               String nationalityCode, String birthPlace, String dateOfBirth, int houseType, String checkInTime, int pcategory, String houseSepState, String comeTime, String engLastName, String engName, String visaValidPeriod, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // id selects the application to change. Only burId is sent from the house fields, with no
        // punitId or buId.
        map.put("id", id);
        map.put("burId", burId);
        map.put("type", type);
        // The name argument is sent under pname to match addPeopleRegApplication.
        map.put("pname", name);
        // mobile and idCard are put without the emptiness check applied to the optional fields
        // below.
        map.put("mobile", mobile);
        map.put("idCard", idCard);
        map.put("cardType", cardType);
        // From here on, the same -1 and empty-string rules as addPeopleRegApplication apply.
        if (gender != -1) {
            map.put("gender", gender);
        }
        if (houseType != -1) {
            map.put("houseType", houseType);
        }
        if (pcategory != -1) {
            map.put("pcategory", pcategory);
        }
        if (!StringUtils2.isEmpty(nationCode)) {
            map.put("nationCode", nationCode);
        }
        if (!StringUtils2.isEmpty(nationalityCode)) {
            map.put("nationalityCode", nationalityCode);
        }
        if (!StringUtils2.isEmpty(birthPlace)) {
            map.put("birthPlace", birthPlace);
        }
        if (!StringUtils2.isEmpty(dateOfBirth)) {
            map.put("dateOfBirth", dateOfBirth);
        }
        if (!StringUtils2.isEmpty(checkInTime)) {
            map.put("checkInTime", checkInTime);
        }
        if (!StringUtils2.isEmpty(houseSepState)) {
            map.put("houseSepState", houseSepState);
        }
        if (!StringUtils2.isEmpty(comeTime)) {
            map.put("comeTime", comeTime);
        }
        if (!StringUtils2.isEmpty(engLastName)) {
            map.put("engLastName", engLastName);
        }
        if (!StringUtils2.isEmpty(engName)) {
            map.put("engName", engName);
        }
        if (!StringUtils2.isEmpty(visaValidPeriod)) {
            map.put("visaValidPeriod", visaValidPeriod);
        }
        String param = toParamString(map);
        ApiClient.getInstance().postJson("updatePeopleRegApplicationById", param, callback);
    }

    /**
     * 审核登记申请
     */
    public void checkRegApplication(Long ruid, int appId, int checkResult, String checkMsg, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // appId and checkResult are sent as given. checkMsg is put with no emptiness check, so an
        // empty message still adds the key.
        map.put("appId", appId);
        map.put("checkResult", checkResult);
        map.put("checkMsg", checkMsg);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("checkRegApplication", param, callback);
    }

    /**
     * 获取房屋的登记申请列表
     */
    public void findMyHouseRegApplicationList(Long ruid, Long punitId, String burId, int page, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // All three fields are put unconditionally, and page selects the slice of the list.
        map.put("punitId", punitId);
        map.put("burId", burId);
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("findMyHouseRegApplicationList", param, callback);
    }

    /**
     * 取消认证申请
     */
    public void cancelRegApplication(Long ruid, Long punitId, int appId, StringHttpResultCallback callback) {
        // Sends the same two fields as remindCheckRegApplication; only the action name differs.
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("appId", appId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("cancelRegApplication", param, callback);
    }

    /**
     * 提醒审核登记申请
     */
    public void remindCheckRegApplication(Long ruid, Long punitId, int appId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("appId", appId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("remindCheckRegApplication", param, callback);
    }

    /**
     * 标记公告已读
     */
    public void addNoticeReader(Long ruid, Long punitId, int noticeId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("noticeId", noticeId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("addNoticeReader", param, callback);
    }

    /**
     * 获取公司信息
     */
    public void getPunitCommonInfo(Long ruid, Long punitId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // getPunitCommonInfo and getPunitIndexInfo send an identical single punitId field and
        // differ only in the action posted.
        map.put("punitId", punitId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getPunitCommonInfo", param, callback);
    }

    /**
     * 获取公司首页信息
     */
    public void getPunitIndexInfo(Long ruid, Long punitId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getPunitIndexInfo", param, callback);
    }

    /**
     * 获取公司 状态
     * 列表
     */
    public void getPunitShowList(Long ruid, Long punitId, int page, StringHttpResultCallback callback) {
        // The punit list methods from here through getPunitRecomList share one shape: punitId plus
        // page. getPLifeList is the exception and adds an id.
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getPunitShowList", param, callback);
    }

    /**
     * 获取公司 生活
     * 列表
     */
    public void getPLifeList(Long ruid, Long punitId, int id, int page, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        // This extra id field is the only difference from the other punit list requests.
        map.put("id", id);
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getPLifeList", param, callback);
    }

    /**
     * 获取公司 社群
     * 列表
     */
    public void getPunitTeamList(Long ruid, Long punitId, int page, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getPunitTeamList", param, callback);
    }

    /**
     * 获取公司 活动
     * 列表
     */
    public void getPunitActList(Long ruid, Long punitId, int page, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getPunitActList", param, callback);
    }

    /**
     * 获取公司 资讯
     * 列表
     */
    public void getPunitNewsList(Long ruid, Long punitId, int page, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getPunitNewsList", param, callback);
    }

    /**
     * 获取公司 惠享
     * 列表
     */
    public void getPunitRecomList(Long ruid, Long punitId, int page, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("page", page);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getPunitRecomList", param, callback);
    }

    /**
     * 更新当前公司
     */
    public void updateCurPunit(Long ruid, Long punitId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // The request carries punitId as its only field, and the action name is updateCurPunit.
        map.put("punitId", punitId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("updateCurPunit", param, callback);
    }

    /**
     * 获取可通行门
     */
    public void getDoorChannel(Context context, Long punitId, int buId, String bueName, StringHttpResultCallback callback) {
        // punitId and buId are always sent. bueName is sent only when it is not empty, so passing
        // an empty name sends the request without a bueName key.
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("buId", buId);
        if (!StringUtils2.isEmpty(bueName)) {
            map.put("bueName", bueName);
        }
        String param = toParamString(map);
        // Despite the method name, the action posted is getBUnitEntranceList, not the
        // getDoorChannel action that DoorApi uses.
        ApiClient.getInstance().postJson("getBUnitEntranceList", param, callback);
    }

    /**
     * 获取通行记录
     */
    public void getDoorOpenLogList(Long ruid, Long punitId, int page, int openType, int burId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        map.put("page", page);
        // openType is sent under the key type, and the int burId is sent next to it.
        map.put("type", openType);
        map.put("burId", burId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getDoorOpenLogList", param, callback);
    }

    /**
     * 移除房屋
     */
    public void delHouse(Long ruid, Long punitId, String burId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // delHouse takes the same punitId and burId pair as getHouseMemberList, posted under a
        // different action.
        map.put("punitId", punitId);
        map.put("burId", burId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("delHouse", param, callback);
    }

    /**
     * 通讯录
     */
    public void getPContactList(Long punitId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // getPContactList and getAuthMenuList each send only punitId.
        map.put("punitId", punitId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getPContactList", param, callback);
    }

    /**
     * 菜单权限
     */
    public void getAuthMenuList(Long punitId, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("punitId", punitId);
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getAuthMenuList", param, callback);
    }

    /**
     * 获取账单
     */
    public void getUnpaidFee(Long ruid, StringHttpResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // No fields are added, so the request carries whatever toParamString builds from an empty
        // map.
        String param = toParamString(map);
        ApiClient.getInstance().postJson("getUnpaidFee", param, callback);
    }

    /**
     * 住户排序，data 为已拼好的请求参数
     */
    public void sortHouseMember(String data, StringHttpResultCallback callbackk) {
        // data is posted as is, without going through toParamString. The caller must therefore
        // supply the finished parameter string.
        ApiClient.getInstance().postJson("sortHouseMember", data, callbackk);
    }

}
