/*
 * Drives the help request screen. It loads the user's houses and usable coupons, prices the chosen
 * service together with coupon lookups, and submits the request once the attached images have been
 * compressed. Public calls return without doing anything when no user is present or the view is
 * detached. Results reach the main thread through RxLife, bound to the view's lifecycle. onDestroy
 * clears the view, and every callback checks it first. All price requests share one tag, so
 * starting a new calculation cancels the previous one.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.base.bean.em.dtd.DtdCouponValidState;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdCalcPriceResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdHelpContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.image.ImageCompressor;
import com.meltevel.community.common.image.OnImageCompressCallback;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.JoinUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rxhttp.RxHttpPlugins;

public class DtdHelpPresenter implements DtdHelpContract.Presenter {
    /**
     * Same string as the express presenter's tag, so cancelAll here also drops price requests that
     * presenter tagged.
     */
    private static final String calcRequestTag = "latest_calc_request_tag";
    /**
     * Cleared by onDestroy. Callbacks test it for null because responses can arrive later.
     */
    private DtdHelpContract.View view;

    public DtdHelpPresenter(DtdHelpContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadHelpContent(final boolean showLoading) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }
        // Only houses and coupons are fetched. merge passes each list on as it arrives and
        // completes only after both finish, while an error in either one ends the stream before
        // onListComplete can run.
        Observable.merge(
                DtdApi.getHouseList(user.getPunitId()),
                DtdApi.getCouponList(user.getPunitId(), DtdCouponValidState.Available.getValue())
        ).doOnSubscribe(disposable -> showLoadingOnStart(showLoading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(data -> onListLoaded(data),
                        e -> onListError(showLoading, e),
                        () -> onListComplete());
    }

    /**
     * Runs on subscription. A false showLoading lets the load run without the loading display, and
     * the disposable is not used.
     */
    private void showLoadingOnStart(boolean showLoading, Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.displayLoading();
        }
    }

    private void onListLoaded(List data) throws Throwable {
        if (view == null) {
            return;
        }
        // An empty list is ignored because it has no first element to classify.
        if (data == null || data.isEmpty()) {
            return;
        }
        // 地址信息
        if (data.get(0) instanceof House) {
            // Only the first element is checked. Houses go to showHouseList, coupons go to
            // showCouponList, and a list of any other type is dropped.
            view.showHouseList(data);
        }  else if (data.get(0) instanceof DtdCoupon) {
            // 优惠券
            view.showCouponList(data);
        }
    }

    /**
     * The showLoading flag goes to the view with the parsed error, so the view knows whether a
     * loading display was shown.
     */
    private void onListError(boolean showLoading, Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.showSubmitResult(showLoading, ApiErrors.getErrorCode(e),
                ApiErrors.getMessage(e));
    }

    /**
     * Like the other callbacks this does nothing once the view is gone.
     */
    private void onListComplete() throws Throwable {
        if (view == null) {
            return;
        }
        view.hideLoading();
    }


    /**
     * Prices the selection in up to two requests. calcPriceWithCoupons decides whether the second
     * request is needed.
     */
    @Override
    public void calculatePrice(Long serviceId, DtdServiceChargeRule calcStrategy,
                               DtdServiceRule serviceRule, Integer packageCount,
                               ArrayList<DtdCoupon> couponList, boolean isQueryCoupon) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }
        // cancel current request
        RxHttpPlugins.cancelAll(calcRequestTag);

        // A null or zero count, or a missing charge rule, clears the price with a null result.
        // This happens after any pending request has been cancelled.
        if (packageCount == null || packageCount == 0 || calcStrategy == null) {
            view.showPriceResult(null);
            return;
        }
        view.showAddressEmpty();
        // 计算当前选中优惠券服务总费用
        Set<Long> couponIds = new LinkedHashSet<>();
        // A LinkedHashSet removes repeated coupon IDs and keeps their selection order. A null list
        // leaves the set empty.
        if (CollectionUtils.isNotEmpty(couponList)) {
            for (DtdCoupon coupon : couponList) {
                couponIds.add(coupon.getId());
            }
        }
        DtdApi.calculatePrice(calcRequestTag, user.getPunitId(), serviceId,
                        serviceRule != null ? serviceRule.getId() : null, packageCount,
                        JoinUtils.join(couponIds, ","), isQueryCoupon)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(result -> calcPriceWithCoupons(isQueryCoupon, couponIds, user, serviceId, serviceRule, packageCount, result),
                        e -> onCalcPriceError(e));
    }

    /**
     * When coupons were queried and some came back as available, prices again with the available
     * IDs first and the selected ones appended, with duplicates removed. For example, available 3
     * and 4 with selected 4 are sent as "3,4". In every other case the first result is shown as it
     * is.
     */
    private void calcPriceWithCoupons(boolean isQueryCoupon, Set<Long> selCouponIds,
                                      User user, Long serviceId, DtdServiceRule serviceRule,
                                      Integer packageCount, DtdCalcPriceResult result
    ) throws Throwable {
        if (isQueryCoupon && result != null && CollectionUtils.isNotEmpty(result.getAvailableCouponList())) {
            Set<Long> couponIds = new LinkedHashSet<>();
            for (DtdCoupon coupon : result.getAvailableCouponList()) {
                couponIds.add(coupon.getId());
            }
            couponIds.addAll(selCouponIds);
            // The follow-up uses the same tag, so a newer calculatePrice call cancels it as well.
            DtdApi.calculatePrice(calcRequestTag, user.getPunitId(), serviceId,
                            serviceRule != null ? serviceRule.getId() : null, packageCount,
                            JoinUtils.join(couponIds, ","), true)
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(subResult -> notifyPriceResult(subResult), e -> onCouponPriceError(e));
        } else {
            if (view != null) {
                view.showPriceResult(result);
            }
        }
    }

    /**
     * Price failures in both stages go to showCalcPriceError here, not to a toast.
     */
    private void onCouponPriceError(Throwable e) throws Throwable {
        if (view != null) {
            view.showCalcPriceError(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
        }
    }

    private void notifyPriceResult(DtdCalcPriceResult result) throws Throwable {
        if (view != null) {
            view.showPriceResult(result);
        }
    }

    private void onCalcPriceError(Throwable e) throws Throwable {
        if (view != null) {
            view.showCalcPriceError(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
        }
    }


    /**
     * Compresses the images first and submits only from the success callback, using the files that
     * callback provides.
     */
    @Override
    public void submitHelpRequest(DtdReceiveAddress receiveAddress, Long serviceId,
                                  ArrayList<DtdCoupon> couponList,
                                  Long ownerContractorId, Long ownerServiceId, String remark,
                                  List<File> imageFiles) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }
        new ImageCompressor.Builder(view.getViewContext(), imageFiles, new OnImageCompressCallback(){

            @Override
            public void onSuccess(List<File> fileList) {
                if (view == null) {
                    return;
                }
                // A chosen building is identified by its ID and any other address by its name.
                // Only one of the two is non-null.
                Long houseId = receiveAddress.isChooseBur() ? receiveAddress.getBurId() : null;
                String houseAddress = !receiveAddress.isChooseBur() ? receiveAddress.getBurName() : null;

                Set<Long> couponIds = new LinkedHashSet<>();
                if (CollectionUtils.isNotEmpty(couponList)) {
                    for (DtdCoupon coupon : couponList) {
                        couponIds.add(coupon.getId());
                    }
                }
                // A help request uses the same order endpoint with no rule ID, a package count of
                // 0 and no distribution list. Coupons are sent as a comma-joined list of unique
                // IDs.
                DtdApi.submitOrder(user.getPunitId(),
                                houseId, houseAddress,
                                fileList, serviceId, null,
                                0,
                                JoinUtils.join(couponIds, ","), null,
                                ownerContractorId, ownerServiceId,
                                remark, null
                )
                        .doOnSubscribe(disposable -> showProgress(disposable))
                        .doFinally(() -> hideProgress())
                        .to(RxLife.toMain(view.getLifecycleOwner()))
                        .subscribe(result -> onSubmitResult(result), e -> onSubmitError(e));
            }

            @Override
            public void onError(String errMsg) {
                if (view == null) {
                    return;
                }
                // A compression failure shows a fixed dialog with an empty code and ignores
                // errMsg. It then hides the progress.
                view.showErrorDialog("", "图片上传失败");
                view.onHideProgress();
            }

            private void showProgress(Disposable disposable) throws Throwable {
                if (view != null) {
                    view.onShowProgress(view.getViewContext().getString(R.string.submitting));
                }
            }

            private void hideProgress() throws Throwable {
                if (view != null) {
                    view.onHideProgress();
                }
            }

            private void onSubmitResult(DtdCommitOrderResult result) throws Throwable {
                if (view != null) {
                    view.showOrderResult(result);
                }
            }

            private void onSubmitError(Throwable e) throws Throwable {
                if (view != null) {
                    view.showErrorDialog(ApiErrors.getErrorCode(e),
                            ApiErrors.getMessage(e));
                }
            }
        }).setWaterMark(true).build();
    }
}
