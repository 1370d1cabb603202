/*
 * Fetches the user's saved cars from the server, copies them into a local MyCarRepository table,
 * and deletes a car by id. Both requests need a logged-in user from UserManager but send nothing
 * taken from that user. The list request body is an empty JSON object, and the delete sends only
 * the car id. Replies are parsed as CarListBean and routed by ecode "0". Both success callbacks
 * check the view for null before using it.
 */
package com.eltenor.owner.presenter.car;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.dao2.MyCarRepository;
import com.eltenor.owner.base.db.entity.MyCar;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.car.CarListBean;
import com.eltenor.owner.module.car.contract.LikeCarContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.meltevel.community.common.dialog.PopTipHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LikeCarPresenter implements LikeCarContract.Presenter {

    private Context context;
    private LikeCarContract.View view;
    /**
     * Local copy of the car list, rewritten on each successful loadCars.
     */
    private MyCarRepository carDao;

    public LikeCarPresenter(Activity context, LikeCarContract.View view) {
        this.context = context;
        this.view = view;
        this.carDao = new MyCarRepository(context);
    }

    @Override
    public void loadCars() {
        User u = UserManager.getInstance().getUser();
        // Without a logged-in user nothing is requested and the view gets no callback.
        if (u == null) return;
        Map<String, String> params = new HashMap<>();
        // The map stays empty, so the body is an empty JSON object.
        String args = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.CAR_LIST, args, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view != null)
                    view.showNetError(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                CarListBean m = GsonUtils.fromJson2(resp, CarListBean.class);
                if (view != null) {
                    if ("0".equals(m.ecode)) {
                        // Database work is wrapped so that a storage error, or an id that
                        // Long.parseLong rejects, is only logged. The view still gets showCars
                        // with the server data. A failure after deleteAll leaves the table empty,
                        // because insertAll runs only after every id has parsed.
                        try {
                            // The local table mirrors the server's list, so an empty result
                            // clears it.
                            carDao.deleteAll();
                            // If data is null, size() throws and the catch logs it, leaving the
                            // table cleared.
                            if (m.data.size() > 0) {
                                List<MyCar> cars = new ArrayList<>();
                                for (CarListBean.Car car : m.data) {
                                    MyCar carD = new MyCar();
                                    carD.setCarNumber(car.plateNum);
                                    // Server ids arrive as strings; for example "42" is stored as
                                    // the long 42.
                                    carD.setId(Long.parseLong(car.id));
                                    cars.add(carD);
                                }
                                carDao.insertAll(cars);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        view.showCars(m);
                    } else {
                        view.showEmpty(m.msg);
                    }
                }
            }
        });
    }

    @Override
    public void deleteCar(String carId) {
        User u = UserManager.getInstance().getUser();
        if (u == null) return;
        Map<String, String> params = new HashMap<>();
        params.put("id", carId);
        String args = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.DEL_CAR, args, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                // Transport errors go to a popup tip, not the view.
                PopTipHelper.showPopTip(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                CarListBean m = GsonUtils.fromJson2(resp, CarListBean.class);
                if (view != null) {
                    if ("0".equals(m.ecode)) {
                        view.showDeleteSuccess();
                    } else {
                        // A failed delete is reported through showEmpty with the server message,
                        // the same method loadCars uses when listing fails.
                        view.showEmpty(m.msg);
                    }
                }
            }
        });
    }
}
