/*
 * Posts parking-list queries as JSON and delivers the decoded ParkBean list to an IParkingView.
 */
package com.eltenor.owner.module.querycar;

import android.content.Context;

import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.ParkBean;
import com.eltenor.owner.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkingPresenter{

    private Context context;
    private IParkingView view;

    public ParkingPresenter(Context context, IParkingView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Every view call is guarded because view may be null. Both the network error path and the
     * parse error paths show an empty message.
     */
    private void requestParkList(String url, String param){
        ApiClient.getInstance().postJson(url, param, new StringHttpResultCallback() {

            @Override
            public void onError(Exception e) {
                if (view != null)
                    view.showParkingMessage("");
            }

            @Override
            public void onSuccess(String result) {
                JSONObject jsobj = null;
                try {
                    jsobj = new JSONObject(result);
                    String ec = jsobj.getString("ecode");
                    // Only ecode "0" updates the view with the list; any other code is
                    // silently ignored, and a parse failure ends the request as onError does.
                    if("0".equals(ec)){
                        // getString throws JSONException when data is absent, which takes the
                        // error branch before any list reaches the view.
                        ArrayList<ParkBean> list = JsonUtils.fromJsonList(jsobj.getString("data"), ParkBean.class);
                        if (view != null)
                            view.showParkingList(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (view != null)
                        view.showParkingMessage("");
                } catch (Exception e){
                    if (view != null)
                        view.showParkingMessage("");
                }
            }
        });
    }

    /**
     * Serialises the given map to JSON and queries the PUNIT_LIST endpoint; results arrive through
     * the view rather than as a return value.
     */
    public void queryParkList(HashMap<String, String> params) {
        String param = JsonUtils.toJson(params).toString();
        requestParkList(ApiPaths.PUNIT_LIST, param);
    }
}
