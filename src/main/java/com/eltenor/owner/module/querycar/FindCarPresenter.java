/*
 * Fetches the data used to locate a parked car. requestPlateLots posts a unit id and a plate,
 * keeps only places that have both a picture and map data, starts downloading any maps not yet
 * stored, and hands the result to the view. requestPlateDetail fetches the unit's device list and
 * splits each place's packed string into DeviceListBeanNew entries in the shared devices field.
 * Network errors reach the view as an empty message, while response parsing errors are only
 * printed.
 */
package com.eltenor.owner.module.querycar;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.DeviceListBean;
import com.eltenor.owner.bean.DeviceListBeanNew;
import com.eltenor.owner.bean.PlateListBeanNew;
import com.eltenor.owner.bean.PlatePlace;
import com.eltenor.owner.module.querycar.astarnew.MapManagement;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindCarPresenter implements FindCarContact.Presenter {

    private static final String TAG = "FindCarPresenter";
    private FindCarContact.View view;
    private Context context;
    /**
     * Results are cleared before each parse, so each requestPlateDetail response replaces the
     * previous devices.
     */
    private List<DeviceListBeanNew> devices = new ArrayList<>();

    public FindCarPresenter(Activity fragmentActivity, FindCarContact.View view) {
        this.context = fragmentActivity;
        this.view = view;
    }

    /**
     * Sends {"punitId": id} as JSON. A response whose data is null or empty changes nothing and
     * calls no view method.
     */
    @Override
    public void requestPlateDetail(long punitId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("punitId", "" + punitId);
        String param = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.DEVICE_LIST_BY_PUNIT, param, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                DebugLog.logError("---> onFailure----" + e);
                view.showMessage("");
            }

            @Override
            public void onSuccess(String response) {
                DebugLog.logError("---> getDeviceListByPunit----" + response);
                try {
                    DeviceListBean listBeanNew = GsonUtils.fromJson2(response, DeviceListBean.class);
                    DebugLog.logError("---> getDeviceListByPunit--data--" + listBeanNew.toString());
                    List<DeviceListBean.Data> data = listBeanNew.data;
                    if (data != null && data.size() != 0) {
                        devices.clear();
                        parseDevices(listBeanNew.data);
                        // The view gets the presenter's own list, which the next successful
                        // response clears and refills.
                        view.showDeviceList(devices);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each item's data holds comma-separated mac-x-y triples, so "AA-10-20,BB-30-40" with placeId
     * 5 yields two devices on place 5 at (10,20) and (30,40). A MAC containing '-' shifts the
     * fields, and a missing or non-numeric field throws. onSuccess catches that exception, leaving
     * the entries parsed so far in the list without notifying the view.
     */
    private void parseDevices(List<DeviceListBean.Data> data) {

        for (DeviceListBean.Data item : data) {
            if (item != null && item.data != null) {
                String[] items = item.data.split(",");
                for (String value : items) {
                    DebugLog.logError("---> getDeviceListByPunit--item--" + value);
                    String[] cloums = value.split("-");
                    DeviceListBeanNew deviceListBeanNew = new DeviceListBeanNew();
                    deviceListBeanNew.setPlaceId(Integer.valueOf(item.placeId).intValue());
                    deviceListBeanNew.setMac(cloums[0]);
                    deviceListBeanNew.setX(Integer.valueOf(cloums[1]).intValue());
                    deviceListBeanNew.setY(Integer.valueOf(cloums[2]).intValue());
                    DebugLog.logError("---> getDeviceListByPunit--deviceListBeanNew--" + deviceListBeanNew.toString());
                    devices.add(deviceListBeanNew);
                }
            }
        }
    }

    @Override
    public void requestPlateLots(long punitId, String plate) {
        HashMap<String, String> params = new HashMap<>();
        params.put("punitId", "" + punitId);
        params.put("plate", plate);
        String param = JsonUtils.toJson(params).toString();
        DebugLog.logWarn("--->getCarByPunitAndPlate New data:" + param);
        DebugLog.logWarn("--->getCarByPunitAndPlate New url:" + ApiPaths.CAR_BY_PUNIT_AND_PLATE_NEW);
        ApiClient.getInstance().postJson(ApiPaths.CAR_BY_PUNIT_AND_PLATE_NEW, param, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                view.showMessage("");
            }

            @Override
            public void onSuccess(String response) {
                DebugLog.logWarn("--->getCarByPunitAndPlate New ----" + response);
                try {
                    PlateListBeanNew listBeanNew = GsonUtils.fromJson2(response, PlateListBeanNew.class);
                    // Only an ecode of "0" passes this check.
                    if ("0".equals(listBeanNew.ecode)) {
                        if (listBeanNew.data != null && listBeanNew.data.lots != null && listBeanNew.data.lots.size() != 0
                                && listBeanNew.data.places != null) {
                            // A null places list is reported as a failure before filtering.
                            List<PlatePlace> platePlaces = filterPlacesWithMap(listBeanNew.data.places);
                            // The filtered places replace the response's own list in place, so the
                            // map downloads and showPlateList see only places with both a picture
                            // and map data.
                            listBeanNew.data.places.clear();
                            listBeanNew.data.places.addAll(platePlaces);
                            downloadPlaceMaps(listBeanNew.data.places);
                            // Called straight after the downloads are started; showPlateList does
                            // not wait for their listeners.
                            view.showPlateList(listBeanNew);
                        } else {
                            view.onFailure("未有场内寻车信息...");
                        }
                    } else {
                        view.onFailure(listBeanNew.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 过滤 place 不具备的导航图和指示图
    private List<PlatePlace> filterPlacesWithMap(List<PlatePlace> places) {
        // Returns a new list, empty for null or empty input; a place passes only when both getPic
        // and getMap are non-null and non-empty.
        List<PlatePlace> filteredPlaces = new ArrayList<>();
        if (places != null && places.size() > 0) {
            for (PlatePlace place : places) {
                if (place.getPic() != null && !place.getPic().isEmpty()
                        && place.getMap() != null && !place.getMap().isEmpty()) {
                    filteredPlaces.add(place);
                }
            }
        }
        return filteredPlaces;
    }

    /**
     * Starts a download only for maps MapManagement does not already hold. Each success is saved
     * under the URL the listener reports, and failures are only logged.
     */
    private void downloadPlaceMaps(List<PlatePlace> places) {
        if (places == null || places.size() == 0)
            return;
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).getMap() != null && !places.get(i).getMap().isEmpty()) {
                if (!MapManagement.getInstance().hasMapData(places.get(i).getMap(), context)) {
                    DebugLog.logErrorTag(TAG,"下载了");
                    MapManagement.getInstance().downloadMap(places.get(i).getMap(), new MapManagement.OnMapDownloadListener() {
                        @Override
                        public void onSuccess(String result, String urlStr) {
                            DebugLog.logErrorTag(TAG,urlStr + "downloadOK --- /result=" + result);
                            MapManagement.getInstance().saveMapData(urlStr, result, context);
                        }

                        @Override
                        public void onError() {
                            DebugLog.logErrorTag(TAG,"downloadOK --- onError");
                        }
                    });
                }else {
                    DebugLog.logErrorTag(TAG,"不下载了");
                }
            }else {
                DebugLog.logErrorTag(TAG,"下载地址异常");
            }
        }
    }
}
