/*
 * Serves person-related requests: registration lookups, door channels, required form fields,
 * people and attribute types, opening a road gate and logging content reads. Each method fills a
 * HashMap, turns it into a body with BaseRepository.buildParams and posts it through
 * ApiClient.postJson under a fixed action name. Nothing is returned; the raw response string or
 * error reaches the callback later on the main thread. The repository is a lazily created
 * singleton.
 */
package com.eltenor.owner.base.architecture.repository;

import com.eltenor.owner.base.architecture.base.BaseRepository;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;

import java.util.HashMap;
import java.util.Map;

public class PeopleRepository extends BaseRepository {


    private static PeopleRepository instance;

    /**
     * The nested null check under the class lock keeps concurrent first callers from building two
     * instances.
     */
    public static PeopleRepository getInstance() {
        if (instance == null) {
            synchronized (PeopleRepository.class) {
                if (instance == null) {
                    instance = new PeopleRepository();
                }
            }
        }
        return instance;
    }

    public void getRegApplication(Long punitId,int id,
                                  final StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("id", id);

        String content = buildParams(params);
        ApiClient.getInstance().postJson("findPeopleRegApplicationById", content, callback);
    }


    public void getAuthDoorChannel(Long ruid,Long punitId,String burId,
            final StringHttpResultCallback callback){
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("burId",burId);

        String content = buildParams(params);
        ApiClient.getInstance().postJson("getAuthDoorChannelByPunitId", content, callback);
    }


    public void getRequiredFields(Long punitId,final StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        // The type is always 1 here, whatever the caller passes.
        params.put("type", 1);

        String content = buildParams(params);
        ApiClient.getInstance().postJson("getFormRequiredFields", content, callback);
    }

    public void getPeopleTypeList(final StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();

        // Even with no parameters, the empty map still goes through buildParams so the body keeps
        // the same format as the other requests.
        String content = buildParams(params);
        ApiClient.getInstance().postJson("getPeopleTypeList", content, callback);
    }

    public void getPeopleAttrTypeList(Long punitId, PeopleAttrType attrType,
                                      final StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        // attrType must be non-null, since getVal is called on it to fill the "type" field.
        params.put("type", attrType.getVal());
        String content = buildParams(params);
        ApiClient.getInstance().postJson("getPeopleAttrTypeList",
                content, callback);
    }


    public void openRoadGate(Long punitId, int channelId, final StringHttpResultCallback callback){
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        // The channel id is sent as given, alongside the unit id, to the openRoadGate action.
        params.put("channelId", channelId);
        String content = buildParams(params);
        ApiClient.getInstance().postJson("openRoadGate",
                content, callback);
    }


    public void addContentReadLog(Long ruid, Long punitId, int dtype, int id,
                                  final StringHttpResultCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        // dtype and id are passed through unchanged.
        params.put("dtype", dtype);
        params.put("id", id);
        String content = buildParams(params);
        ApiClient.getInstance().postJson("addContentReadLog", content, callback);
    }

}
