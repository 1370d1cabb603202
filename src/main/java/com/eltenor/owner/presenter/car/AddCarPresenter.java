/*
 * Sends car requests for an add-car screen and reports the results to the view. Each public method
 * builds a string-keyed map of request fields, turns it into a JSON body through JsonUtils, and
 * posts it through the shared ApiClient singleton with an anonymous callback. On success the reply
 * is parsed into a bean and routed by its ecode. The string "0" goes to a success-side view
 * method, and any other value passes the server's msg to onAddCarFailure. No state is kept between
 * calls except the context and view given to the constructor.
 */
package com.eltenor.owner.presenter.car;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.BaseBean;
import com.eltenor.owner.bean.car.CarListBean;
import com.eltenor.owner.module.car.contract.AddCarContract;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.meltevel.community.common.dialog.PopTipHelper;

import java.util.HashMap;
import java.util.Map;

public class AddCarPresenter implements AddCarContract.Presenter {

    private Context context;
    private AddCarContract.View view;

    public AddCarPresenter(Activity context, AddCarContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Only the plate is sent. Transport errors are shown as a popup tip and never reach the view;
     * only server-side failures are passed to onAddCarFailure.
     */
    @Override
    public void addCarByPlate(String plateNum) {
        Map<String, String> params = new HashMap<>();
        params.put("plateNum", plateNum);
        // The string form of the object JsonUtils returns becomes the request body.
        String args = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.ADD_CAR, args, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                PopTipHelper.showPopTip(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                // The reply is read into CarListBean only for its ecode and msg; nothing else in
                // it is used here.
                CarListBean m = GsonUtils.fromJson2(resp, CarListBean.class);
                // Only an ecode of "0" counts as success; an empty or missing one is a failure.
                if ("0".equals(m.ecode)) {
                    // Success here calls onAddCarStart, so the view receives no bean from this
                    // request.
                    view.onAddCarStart();
                } else {
                    view.onAddCarFailure(m.msg);
                }
            }
        });
    }

    /**
     * Posts mobile, plate, card pool id and punitId to the add-card-pool-plate endpoint. Unlike
     * addCarByPlate, transport errors also go to onAddCarFailure.
     */
    @Override
    public void bindCarToCardPool(Long userId, String mobile, String plateNum, String cardPoolId, Long punitId) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("plateNum", plateNum);
        params.put("cardPoolId", cardPoolId);
        // String.valueOf on a null Long gives the text "null", so a missing punitId is sent as
        // that string and not left out.
        params.put("punitId", String.valueOf(punitId));
        String args = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.ADD_CARD_POOL_PLATE, args, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                view.onAddCarFailure(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                // The whole BaseBean is handed to onAddCarSuccess, so the view can read its
                // contents.
                BaseBean m = GsonUtils.fromJson2(resp, BaseBean.class);
                if ("0".equals(m.ecode)) {
                    view.onAddCarSuccess(m);
                } else {
                    view.onAddCarFailure(m.msg);
                }
            }
        });
    }

    /**
     * Posts the same four fields as bindCarToCardPool plus remark, card number, brand, colour,
     * model and value to the same endpoint, and routes the result the same way.
     */
    public void submitCarDetails(Long userId, String mobile, String plateNum, String cardPoolId, Long punitId,
                                 String remark, String cardNo, String brandName, String carColor,
                                 String carModel, String carValue) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("plateNum", plateNum);
        params.put("cardPoolId", cardPoolId);
        params.put("punitId", String.valueOf(punitId));
        // HashMap accepts null values, so any detail field the caller leaves unset is stored in
        // the map as null.
        params.put("remark", remark);
        params.put("cardNo", cardNo);
        params.put("brandName", brandName);
        params.put("carColor", carColor);
        params.put("carModel", carModel);
        params.put("carValue", carValue);
        String args = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.ADD_CARD_POOL_PLATE, args, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                view.onAddCarFailure(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                BaseBean m = GsonUtils.fromJson2(resp, BaseBean.class);
                if ("0".equals(m.ecode)) {
                    view.onAddCarSuccess(m);
                } else {
                    view.onAddCarFailure(m.msg);
                }
            }
        });
    }
}
