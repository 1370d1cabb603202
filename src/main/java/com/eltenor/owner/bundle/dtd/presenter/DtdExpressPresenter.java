/*
 * Drives the express pickup order screen. It loads the user's houses, express stations and usable
 * coupons, recalculates the price whenever the selection changes, and submits the order once the
 * attached images have been compressed. Each public call reads the current user from UserManager
 * and returns without doing anything when there is no user or the view is detached. Responses are
 * bound to the view's lifecycle and delivered on the main thread through RxLife. Every callback
 * checks the view field, which onDestroy clears, before using it, and all price requests share one
 * tag so that a new calculation cancels any request still in flight.
 */
package com.eltenor.owner.bundle.dtd.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.base.bean.em.dtd.DtdCouponValidState;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceSiteType;
import com.eltenor.owner.base.bean.entity.dtd.DtdCalcPriceResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdExpressContract;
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

public class DtdExpressPresenter implements DtdExpressContract.Presenter {
    /**
     * Tag placed on both the first price request and its coupon follow-up, so a single
     * RxHttpPlugins.cancelAll call drops both. DtdHelpPresenter uses the same string.
     */
    private static final String calcRequestTag = "latest_calc_request_tag";
    /**
     * Set to null by onDestroy. Every callback checks it first because responses can still arrive
     * after that.
     */
    private DtdExpressContract.View view;

    public DtdExpressPresenter(DtdExpressContract.View view) {
        this.view = view;
    }

    /**
     * Detaching the view turns any later callback into a no-op, so none of them touches a
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadDefaultAddress(final boolean showLoading) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }
        // The three lists are requested at once. merge forwards each list in whatever order the
        // responses arrive, and onListLoaded tells them apart by element type. Completion comes
        // only after all three finish, while an error in any one of them ends the whole stream, so
        // hideLoading runs only when every request succeeds.
        Observable.merge(
                DtdApi.getHouseList(user.getPunitId()),
                DtdApi.getServiceSiteList(user.getPunitId(),
                        DtdServiceSiteType.ExpressStation.getValue()),
                DtdApi.getCouponList(user.getPunitId(), DtdCouponValidState.Available.getValue())
        ).doOnSubscribe(disposable -> showLoadingOnStart(showLoading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(data -> onListLoaded(data),
                        e -> onListError(showLoading, e),
                        () -> onListComplete());
    }

    /**
     * Runs when the merged stream is subscribed. The disposable is not used, and a false
     * showLoading lets the load run without the loading display.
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
        // An empty list has no element to classify, so it is dropped and the view hears nothing
        // about that category.
        if (data == null || data.isEmpty()) {
            return;
        }
        // 地址信息
        if (data.get(0) instanceof House) {
            // Only the first element decides the category. For example, a list whose first item is
            // a House goes to showHouseList and its other items are not checked. A list of any
            // other type reaches no view method.
            view.showHouseList(data);
        } else if (data.get(0) instanceof DtdServiceSite) {
            // 驿站
            view.showServiceSites(data);
        } else if (data.get(0) instanceof DtdCoupon) {
            // 优惠券
            view.showCouponList(data);
        }
    }

    /**
     * showLoading is passed on, so the view knows whether this load showed a loading display when
     * it reports the failure.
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
     * Prices the current selection in up to two requests. When isQueryCoupon is true,
     * calcPriceWithCoupons sends a second request that also includes every coupon the server
     * reports as available.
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

        // A null or zero package count, or a missing charge rule, clears the price with a null
        // result. This runs after the cancel, so an older response cannot overwrite the cleared
        // state.
        if (packageCount == null || packageCount == 0 || calcStrategy == null) {
            view.showPriceResult(null);
            return;
        }
        view.showAddressEmpty();
        // 计算当前选中优惠券服务总费用
        Set<Long> couponIds = new LinkedHashSet<>();
        // Coupon IDs go into a LinkedHashSet, so a coupon listed twice is sent once and the
        // selection order is kept. A null or empty list leaves the set empty.
        if (CollectionUtils.isNotEmpty(couponList)) {
            for (DtdCoupon coupon : couponList) {
                couponIds.add(coupon.getId());
            }
        }
        // The callback captures the set so that the follow-up request can merge it with the
        // server's available coupons.
        DtdApi.calculatePrice(calcRequestTag, user.getPunitId(), serviceId,
                        serviceRule != null ? serviceRule.getId() : null, packageCount,
                        JoinUtils.join(couponIds, ","), isQueryCoupon)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(result -> calcPriceWithCoupons(isQueryCoupon, couponIds, user, serviceId, serviceRule, packageCount, result),
                        e -> onCalcPriceError(e));
    }

    /**
     * Second stage of pricing. When coupons were queried and the server returned some as
     * available, it prices again with the available IDs first and the selected IDs appended, with
     * duplicates removed by the set. For example, available 5 and 7 with selected 7 and 9 are sent
     * as "5,7,9". In every other case the first result is shown unchanged.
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
            // The follow-up carries the same tag, so the next calculatePrice call cancels it too.
            // It always asks for coupon data.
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
     * Both price stages report failure the same way, as a toast built from the parsed error code
     * and message.
     */
    private void onCouponPriceError(Throwable e) throws Throwable {
        if (view != null) {
            view.showToast3(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
        }
    }

    private void notifyPriceResult(DtdCalcPriceResult result) throws Throwable {
        if (view != null) {
            view.showPriceResult(result);
        }
    }

    private void onCalcPriceError(Throwable e) throws Throwable {
        if (view != null) {
            view.showToast3(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
        }
    }

    /**
     * Compresses the images first. The order is sent only from the compressor's success callback,
     * using the files that callback provides.
     */
    @Override
    public void submitExpressOrder(DtdReceiveAddress receiveAddress, Long serviceId,
                                   Long ruleId, ArrayList<DtdCoupon> couponList,
                                   Long ownerContractorId, Long ownerServiceId,
                                   String remark,
                                   List<DtdServiceAddress> addressList,
                                   Integer packageNum, List<File> imageFiles) {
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
                // A chosen building is sent by its ID and any other address by its name. Exactly
                // one of the two fields is filled and the other is null.
                Long houseId = receiveAddress.isChooseBur() ? receiveAddress.getBurId() : null;
                String houseAddress = !receiveAddress.isChooseBur() ? receiveAddress.getBurName() : null;
                // Builds one entry per recipient code at each station. A station with codes A1 and
                // B2 adds two objects that share its siteId, and a station with no codes adds
                // nothing.
                JSONArray expressDistJArr = new JSONArray();
                for (DtdServiceAddress serviceAddress : addressList) {
                    for (String code : serviceAddress.getCodeList()) {
                        JSONObject jObj = new JSONObject();
                        jObj.put("siteId", serviceAddress.getSite().getId());
                        jObj.put("recipientCode", code);
                        expressDistJArr.add(jObj);
                    }
                }
                Set<Long> couponIds = new LinkedHashSet<>();
                if (CollectionUtils.isNotEmpty(couponList)) {
                    for (DtdCoupon coupon : couponList) {
                        couponIds.add(coupon.getId());
                    }
                }
                // Progress is shown when the request is subscribed. doFinally hides it after
                // success, after an error, or when the lifecycle disposes the request.
                DtdApi.submitOrder(user.getPunitId(),
                                houseId, houseAddress,
                                fileList, serviceId, ruleId,
                                packageNum,
                                JoinUtils.join(couponIds, ","), null,
                                ownerContractorId, ownerServiceId,
                                remark, expressDistJArr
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
                // A compression failure ends the flow with a fixed dialog and an empty error code,
                // and errMsg is not displayed. Progress is hidden here as well.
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
                    view.showErrorDialog(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
                }
            }
        }).setWaterMark(true).build();
    }
}
