/*
 * Presenter for monthly parking cards. It asks the server for the card type of a plate at a
 * parking unit, fetches a pay URL configuration and builds the payment URL from it, and loads the
 * list of paying cars. Each request reports back through the contract view's callbacks. The view
 * field is the only state the callbacks share: onDestroy sets it to null, and every callback
 * checks it before touching the view.
 */
package com.eltenor.owner.parking.presenter;

import android.content.Context;

import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.MonthCar;
import com.eltenor.owner.bean.PayUrlConfig;
import com.eltenor.owner.bean.car.Car;
import com.eltenor.owner.bean.car.CarListBean;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.api.CarPayApi;
import com.eltenor.owner.module.pay.park.contract.MonthCarContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class MonthCarPresenter implements MonthCarContract.Presenter {

    private MonthCarContract.View view;
    private Context context;

    public MonthCarPresenter(Context context, MonthCarContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getCardType(final Long punitId, final String plateNumber) {
        User user = UserManager.getInstance().getUser();
        // With no logged-in user the method returns before any request, so the view gets neither a
        // success nor a failure callback.
        if (user == null)
            return;
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", String.valueOf(user.getRuid()));
        // punitId is a Long, so String.valueOf(Object) is used and a null id is sent as the text
        // "null" rather than throwing.
        map.put("punitId", String.valueOf(punitId));
        map.put("plateNum", plateNumber);
        String jsonBase64 = JsonUtils.toJson(map).toString();

        ApiClient.getInstance().postJson(ApiPaths.CARD_TYPE, jsonBase64, new StringHttpResultCallback() {
            @Override
            public void onSuccess(String responseBase64) {
                if (view == null) {
                    return;
                }
                final MonthCar monthCar = GsonUtils.fromJson2(responseBase64, MonthCar.class);
                // ecode 为 "0" 表示成功
                if (!"0".equals(monthCar.ecode)) {
                    // These callbacks return early once the view is cleared.
                    view.getCardTypeFailure(monthCar.msg);
                } else {
                    // Stamps the requested unit onto the returned card data, so the view receives
                    // the unit id together with the card type.
                    monthCar.data.punitId = punitId;
                    view.getCardTypeSuccess(monthCar.data, plateNumber);
                }
            }

            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.getCardTypeFailure(e.getMessage());
            }

        });
    }


    @Override
    public void requestPayUrl(final Long punitId, final String plateNumber, final String cardType, final String cardPoolId) {
        // The lifecycle owner comes from the view, so no request is made once onDestroy has
        // cleared it.
        if (view == null) {
            return;
        }
        // The config request runs on the IO scheduler. RxLife.toMain delivers results on the main
        // thread and ties the subscription to the view's lifecycle owner.
        CarPayApi.getPayUrlConfig(punitId).subscribeOn(Schedulers.io())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(config -> {
                    showPayUrl(punitId, plateNumber, cardType, cardPoolId, config);
                }, e -> {
                    handlePayUrlError(e);
                });
    }

    private void handlePayUrlError(Throwable throwable) {
        if (view == null) {
            return;
        }
        // Both values default to empty strings. Only a ParseException carries an error code, so
        // any other failure reaches the view with code "" and the throwable's message.
        String code = "";
        String msg = "";
        if (throwable instanceof ParseException) {
            code = ((ParseException) throwable).getErrorCode();
            msg = throwable.getMessage();
            view.onGetPayUrlFailure(code, msg);
        } else {
            view.onGetPayUrlFailure(code, throwable.getMessage());
        }
    }

    private void showPayUrl(Long punitId, String plateNumber, String cardType, String cardPoolId, PayUrlConfig config) {
        if (view == null) {
            return;
        }
        // cardType and cardPoolId arrive as strings and are parsed here: "3" becomes 3L, while a
        // null or non-numeric value makes Long.parseLong throw NumberFormatException.
        view.onGetPayUrlSuccess(config.getUrl(punitId, plateNumber, Long.parseLong(cardType), Long.parseLong(cardPoolId)));
    }

    @Override
    public void onDestroy() {
        // After this, every pending callback in this presenter returns early instead of calling
        // the view.
        view = null;
    }

    @Override
    public void requestPayCarList() {
        // The request body is an empty JSON object; no user or unit id is added here.
        HashMap<String, String> map = new HashMap<>();
        String jsonBase64 = JsonUtils.toJson(map).toString();
        ApiClient.getInstance().postJson(ApiPaths.PAY_CAR_MONTH_LIST, jsonBase64, new StringHttpResultCallback() {
            @Override
            public void onSuccess(String responseBase64) {
                if (view == null) {
                    return;
                }
                CarListBean bean = GsonUtils.fromJson2(responseBase64, CarListBean.class);
                if (!"0".equals(bean.ecode)) {
                    view.getPayCarListFailure(bean.msg);
                } else {
                    List<Car> carList = new ArrayList<>();
                    for (int i = 0; i < bean.data.size(); i++) {
                        Car car = new Car();
                        car.carNumber = bean.data.get(i).plateNum;
                        // A missing unit id is written back as 0 on the response item. The filter
                        // below then drops that car: for example, punitId null becomes 0, fails
                        // the > 0 check and is not added.
                        if (bean.data.get(i).punitId == null)
                            bean.data.get(i).punitId = 0L;
                        car.punitId = bean.data.get(i).punitId;
                        car.sql_id = bean.data.get(i).id;
                        car.type = bean.data.get(i).type;
                        car.punitName = bean.data.get(i).unitName;
                        car.beginDate = bean.data.get(i).beginDate;
                        car.endDate = bean.data.get(i).endDate;
                        // 只保留已绑定停车场的车辆
                        if (car.punitId != null && car.punitId > 0)
                            carList.add(car);
                    }
                    // Called even when every car was filtered out, so the view may receive an
                    // empty list.
                    view.getPayCarListSuccess(carList);
                }
            }

            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.getPayCarListFailure(e.getMessage());
            }
        });
    }
}
