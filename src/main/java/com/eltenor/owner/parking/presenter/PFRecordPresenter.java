/*
 * Loads the parking fee payment history from a given start time up to now and passes either the
 * parsed history bean or a failure message to the view. The view is called directly from both
 * callbacks.
 */
package com.eltenor.owner.parking.presenter;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.ParkFeeHistoryBean;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.module.pay.park.contract.PFRecordContract;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;

public class PFRecordPresenter implements PFRecordContract.Presenter {
    private PFRecordContract.View view;
    private Context context;

    public PFRecordPresenter(Activity activity, PFRecordContract.View view) {
        this.context = activity;
        this.view = view;
    }

    @Override
    public void requestRecords(long timestamp) {
        HashMap<String, String> map = new HashMap<>();
        // beginTime is sent exactly as given, while endTime is in whole seconds: integer division
        // truncates, so 5,999 ms becomes 5.
        map.put("beginTime", "" + timestamp);
        // 结束时间为当前时间（秒）
        long now = System.currentTimeMillis() / 1000;
        map.put("endTime", "" + now);
        String jsonBase64 = JsonUtils.toJson(map).toString();
        ApiClient.getInstance().postJson(ApiPaths.PAY_ORDER_LIST, jsonBase64, new StringHttpResultCallback() {
            @Override
            public void onSuccess(String responseBase64) {
                final ParkFeeHistoryBean bean = GsonUtils.fromJson2(responseBase64, ParkFeeHistoryBean.class);
                // As elsewhere, ecode "0" means success and any other value sends the server's msg
                // to onFailure.
                if (!"0".equals(bean.ecode)) {
                    view.onFailure(bean.msg);
                } else {
                    view.showParkFeeHistory(bean);
                }
            }

            @Override
            public void onError(Exception e) {
                // On a transport error the view first gets the localized network-error text, then
                // networkFailure with an empty string.
                view.onFailure(context.getString(R.string.error_network_error));
                view.networkFailure("");
            }
        });
    }
}
