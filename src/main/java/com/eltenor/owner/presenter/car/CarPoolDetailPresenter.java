/*
 * Issues card-pool requests for a pool detail screen: a delete by card id, a plate listing for a
 * pool, a car-count statistics query, an add-plate call, and a filtered, paged pool query. Each
 * method builds a JSON body from a string map and posts it through the ApiClient singleton. Four
 * methods parse the reply into CarPoolDetailBean and branch on ecode "0". loadStatistics instead
 * parses a generic ResponseBean envelope and checks a numeric status code. Most errors go to
 * view.failure, but statistics errors have their own view method.
 */
package com.eltenor.owner.presenter.car;

import android.content.Context;

import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.carpool.CarPoolDetailBean;
import com.eltenor.owner.bean.carpool.CarPoolDetailStatistics;
import com.eltenor.owner.module.car.contract.CarPoolDetailContract;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class CarPoolDetailPresenter implements CarPoolDetailContract.Presenter {

    private Context context;
    private CarPoolDetailContract.View view;

    public CarPoolDetailPresenter(Context context, CarPoolDetailContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Despite its name, this posts to the delete-plate endpoint and reports showEmptyDetail;
     * ruid is not sent.
     */
    @Override
    public void loadDetail(Long ruid, Long punitId, String cardId) {
        Map<String, String> params = new HashMap<>();
        // A null punitId becomes the text "null" through String.valueOf and is sent like that.
        params.put("punitId", String.valueOf(punitId));
        params.put("cardId", cardId);
        String args = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.DEL_CARD_POOL_PLATE, args, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                view.failure(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                CarPoolDetailBean m = GsonUtils.fromJson2(resp, CarPoolDetailBean.class);
                // An ecode of "0" means the delete succeeded. The parsed bean is then dropped and
                // the view is told to show an empty detail.
                if ("0".equals(m.ecode)) {
                    view.showEmptyDetail();
                } else {
                    view.failure(m.msg);
                }
            }
        });
    }

    /**
     * Sends only the pool id and punitId, with no filters and no page, to the same endpoint
     * queryCarPool uses. Both show their result through showEditDetail.
     */
    @Override
    public void loadCarPoolInfo(Long ruid, Long punitId, String cardPoolId) {
        Map<String, String> params = new HashMap<>();
        params.put("punitId", String.valueOf(punitId));
        params.put("cardPoolId", cardPoolId);
        String args = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.CARD_POOL_PLATE, args, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                view.failure(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                CarPoolDetailBean m = GsonUtils.fromJson2(resp, CarPoolDetailBean.class);
                if ("0".equals(m.ecode)) {
                    view.showEditDetail(m);
                } else {
                    view.failure(m.msg);
                }
            }
        });
    }

    /**
     * The only method here that checks the view for null. It also parses the reply in two stages:
     * AppUtils.parseResponse gives an envelope with a numeric status code, and then its data is
     * parsed into CarPoolDetailStatistics.
     */
    @Override
    public void loadStatistics(Long ruid, Long punitId, String cardPoolId) {
        Map<String, String> params = new HashMap<>();
        params.put("punitId", String.valueOf(punitId));
        params.put("cardPoolId", cardPoolId);
        String args = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.CARD_POOL_CAR_NUM, args, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showStatisticsFailure(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                if (view == null) return;
                // The try covers both parse stages, so a malformed reply reaches
                // showStatisticsFailure with the exception message and does not escape the
                // callback.
                try {
                    ResponseBean bean = AppUtils.parseResponse(resp);
                    // Status 0 means success. For example, a reply with status 3 sends its
                    // envelope message to showStatisticsFailure.
                    if (bean.getStatusCode() == 0) {
                        CarPoolDetailStatistics st = GsonUtils.fromJson2(bean.getData(), CarPoolDetailStatistics.class);
                        view.showStatistics(st);
                    } else {
                        view.showStatisticsFailure(bean.getMessage());
                    }
                } catch (Exception e) {
                    view.showStatisticsFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * Posts to the add-card-pool-plate endpoint, the same one AddCarPresenter uses for binding. On
     * success the returned CarPoolDetailBean goes to showDetail, not showEditDetail.
     */
    @Override
    public void loadCarDetailByPlate(Long ruid, String mobile,
                                     String plateNum, String cardPoolId, Long punitId) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("plateNum", plateNum);
        params.put("cardPoolId", cardPoolId);
        params.put("punitId", String.valueOf(punitId));
        String args = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.ADD_CARD_POOL_PLATE, args, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                view.failure(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                CarPoolDetailBean m = GsonUtils.fromJson2(resp, CarPoolDetailBean.class);
                if ("0".equals(m.ecode)) {
                    view.showDetail(m);
                } else {
                    view.failure(m.msg);
                }
            }
        });
    }

    /**
     * Sends the pool id with filter fields and a page number. Any filter left null goes into the
     * map as a null value.
     */
    public void queryCarPool(Long ruid, Long punitId, String cardPoolId, String plateNum,
                             String cardNo, String brandName, String carColor,
                             String carModel, String carValue, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("punitId", String.valueOf(punitId));
        params.put("cardPoolId", cardPoolId);
        params.put("plateNum", plateNum);
        params.put("cardNo", cardNo);
        params.put("brandName", brandName);
        params.put("carColor", carColor);
        params.put("carModel", carModel);
        params.put("carValue", carValue);
        // The page is turned into a string by concatenation, so page 2 is sent as "2".
        params.put("page","" + page);
        String args = JsonUtils.toJson(params).toString();
        // This is the same endpoint and success path as loadCarPoolInfo, so a showEditDetail call
        // does not tell the view which of the two requests produced it.
        ApiClient.getInstance().postJson(ApiPaths.CARD_POOL_PLATE, args, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                view.failure(e.getMessage());
            }

            @Override
            public void onSuccess(String resp) {
                CarPoolDetailBean m = GsonUtils.fromJson2(resp, CarPoolDetailBean.class);
                if ("0".equals(m.ecode)) {
                    view.showEditDetail(m);
                } else {
                    view.failure(m.msg);
                }
            }
        });
    }
}
