/*
 * Loads the current user's temporary charge records, removes entries with no punit name, and shows
 * the rest. It also fetches a payment URL config and builds a pay URL for a plate. Both flows are
 * RxJava chains bound to the view's lifecycle with RxLife.toMain. Record loading is shown only on
 * request. The pay-URL flow always shows progress on subscribe and hides it in both its success
 * and error handlers.
 */
package com.eltenor.owner.presenter.car;

import com.eltenor.owner.api.CarChargeApi;
import com.eltenor.owner.api.CarPayApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.PayUrlConfig;
import com.eltenor.owner.bean.car.CarTempChargeRecord;
import com.eltenor.owner.module.car.contract.CarTempChargeRecordContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CarTempChargeRecordPresenter implements CarTempChargeRecordContract.Presenter {

    private CarTempChargeRecordContract.View view;

    public CarTempChargeRecordPresenter(CarTempChargeRecordContract.View view) {
        this.view = view;
    }

    @Override
    public void loadChargeRecords(boolean isShowLoading) {
        User u = UserManager.getInstance().getUser();
        if (view == null || u == null) return;
        Long punitId = u.getPunitId();
        CarChargeApi.getCarTempChargeRecords(view.getLifecycleOwner(), punitId)
                .doOnSubscribe(d -> showRecordLoading(isShowLoading, d))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::filterAndShowRecords, this::showRecordError);
    }

    private void showRecordLoading(boolean isShowLoading, Disposable d) {
        if (view != null && isShowLoading) view.showLoading();
    }

    private void showRecordError(Throwable t) {
        if (view == null) return;
        view.onLoadRecordsFailure(ApiErrors.getErrorCode(t), ApiErrors.getErrorMessage(t));
    }

    /**
     * Builds a new list and leaves the received one unchanged. When CollectionUtils.isNotEmpty is
     * false, the loop is skipped and an empty list is shown. A record is kept only if its punit
     * name is non-empty, so of three records where one has no punit name, two are shown.
     */
    private void filterAndShowRecords(List<CarTempChargeRecord> records) {
        if (view == null) return;
        List<CarTempChargeRecord> newList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(records)) {
            for (CarTempChargeRecord record : records) {
                if (!StringUtils2.isEmpty(record.getPunitName()))
                    newList.add(record);
            }
        }
        view.showRecords(newList);
    }

    /**
     * Unlike CarPayMainPresenter, there is no card-type lookup; only the URL config is fetched
     * before the URL is built.
     */
    @Override
    public void requestPayUrl(Long punitId, String plate) {
        if (view == null) return;
        CarPayApi.getPayUrlConfig(punitId)
                .doOnSubscribe(d -> showPayLoading(d))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(config -> showPayUrl(punitId, plate, config),
                        t -> showPayUrlError(t));
    }

    /**
     * Hides the progress that showPayLoading started, then passes on the built URL.
     */
    private void showPayUrl(Long punitId, String plate, PayUrlConfig config) {
        if (view == null) return;
        view.onHideProgress();
        // fixed card type 4, no card pool id
        view.onGetPayUrlSuccess(config.getUrl(punitId, plate, Long.valueOf(4L), null));
    }

    /**
     * Progress is shown on every subscription, with no loading flag to turn it off. The message
     * text is the same one CarPayMainPresenter shows.
     */
    private void showPayLoading(Disposable d) {
        if (view != null)
            view.onShowProgress("\u6b63\u5728\u83b7\u53d6\u652f\u4ed8\u5730\u5740...");
    }

    /**
     * Progress is hidden before the failure is reported, matching the order used on success.
     */
    private void showPayUrlError(Throwable t) {
        if (view == null) return;
        view.onHideProgress();
        view.onGetPayUrlFailure(ApiErrors.getErrorCode(t), ApiErrors.getErrorMessage(t));
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
