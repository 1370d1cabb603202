/*
 * Runs the take-away order screen: it loads the owner's houses, express stations and available
 * coupons for the view, recalculates the price whenever the service, rule, count or coupons
 * change, and submits the order once the chosen images have been compressed. Each network call is
 * bound to the view's lifecycle owner through RxLife, and the callbacks check the view field first
 * because onDestroy sets it to null. All price requests share one cancel tag, so starting a new
 * calculation cancels a pending one, including the coupon follow-up request. Each public entry
 * point does nothing when no user is logged in.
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
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.api.DtdApi;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdTakeAwayContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.image.ImageCompressor;
import com.meltevel.community.common.image.OnImageCompressCallback;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rxhttp.RxHttpPlugins;

/**
 * @desc 外卖服务presenter
 */

public class DtdTakeAwayPresenter implements DtdTakeAwayContract.Presenter {

    /**
     * 计价请求的标签，用于发起下次计价请求时取消上次请求
     */
    private static final String CALC_REQUEST_TAG = "latest_calc_request_tag";

    /**
     * Set by the constructor and cleared by onDestroy; a callback that arrives after that sees
     * null and returns without touching the view.
     */
    private DtdTakeAwayContract.View view;

    public DtdTakeAwayPresenter(DtdTakeAwayContract.View view) {
        this.view = view;
    }

    /**
     * The images go through ImageCompressor with a watermark first, and the order request is built
     * only in onSuccess with the returned files, so a compression failure never reaches the
     * server.
     */
    @Override
    public void submitTakeAwayOrder(DtdReceiveAddress address, DtdServiceSite site, Long serviceId, Long ruleId, Integer count, ArrayList<DtdCoupon> coupons, Long beginDate, Long endDate, String mBillRemark, List<File> images) {
        User user = UserManager.getInstance().getUser();
        // Both a view and a logged-in user are required; otherwise nothing happens and the view
        // gets no callback.
        if (null != view && user != null) {
            new ImageCompressor.Builder(view.getViewContext(), images, new OnImageCompressCallback() {
                @Override
                public void onSuccess(List<File> files) {
                    // The compressor answers through a callback, so the screen may have been
                    // destroyed in the meantime.
                    if (null == view) {
                        return;
                    }
                    Long burId = null;
                    String address_ = null;
                    // A chosen house sends only its id; otherwise the burName text is sent as a
                    // free address, which submitOrder adds as addr because burId stays null.
                    if (address.isChooseBur()) {
                        burId = address.getBurId();
                    } else {
                        address_ = address.getBurName();
                    }

                    // The order carries a one-element station array built from the selected site,
                    // with the site's address sent as recipientCode.
                    JSONArray addressList = new JSONArray();
                    JSONObject item = new JSONObject();
                    item.put("siteId", site.getId());
                    item.put("recipientCode", site.getAddress());
                    addressList.add(item);

                    // The LinkedHashSet drops duplicate coupon ids and keeps the selection order,
                    // so coupons 5, 3, 5 join to "5,3".
                    Set<Long> couponIds = new LinkedHashSet<>();
                    if (CollectionUtils.isNotEmpty(coupons)) {
                        for (DtdCoupon coupon : coupons) {
                            couponIds.add(coupon.getId());
                        }
                    }

                    // goodsMoney is passed as null, so submitOrder leaves that field out.
                    DtdApi.submitOrder(user.getPunitId(), burId, address_, files, serviceId, ruleId, count, StringUtils2.join(couponIds, ","), null, beginDate, endDate, mBillRemark, addressList)
                            .doOnSubscribe(disposable -> {
                                if (null != view) {
                                    view.onShowProgress(view.getViewContext().getString(R.string.submitting));
                                }
                            }).doFinally(() -> {
                                // doFinally hides the progress after success, error or disposal
                                // alike.
                                if (view != null) {
                                    view.onHideProgress();
                                }
                            }).to(RxLife.toMain(view.getLifecycleOwner()))
                            .subscribe(result -> {

                                if (view != null) {
                                    view.showOrderResult(result);
                                }
                            }, e -> {
                                if (view != null) {
                                    view.showErrorDialog(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
                                }
                            });
                }

                @Override
                public void onError(String s) {
                    if (null == view) {
                        return;
                    }
                    // There is no server error code here, so an empty code is passed with a fixed
                    // message.
                    view.showErrorDialog("", "图片上传失败");
                    view.onHideProgress();
                }
            }).setWaterMark(true)
                    .build();
        }
    }

    /**
     * merge runs the three requests at the same time and hands each list to showListData as it
     * arrives; hideLoading runs only after all three complete, and an error from any one of them
     * ends the whole stream in showLoadError.
     */
    @Override
    public void loadDefaultAddress(boolean showLoading) {
        User user = UserManager.getInstance().getUser();
        if (null != view && user != null) {
            //查询业主房屋、驿站和可用优惠券
            Observable.merge(
                    DtdApi.getHouseList(user.getPunitId()),
                    DtdApi.getServiceSiteList(user.getPunitId(), DtdServiceSiteType.ExpressStation.getValue()),
                    DtdApi.getCouponList(user.getPunitId(), DtdCouponValidState.Available.getValue())
            ).doOnSubscribe(disposable -> showLoading(showLoading, disposable))
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(list -> showListData(list)
                            , e -> showLoadError(showLoading, e)
                            , () -> hideLoading());
        }
    }

    /**
     * The cancel comes first, so even the early-return path leaves no older result that could
     * overwrite the cleared price.
     */
    @Override
    public void calculatePrice(Long serviceId, DtdServiceChargeRule chargeRule, DtdServiceRule serviceRule, Integer count, ArrayList<DtdCoupon> coupons, boolean isQueryCoupon) {
        User user = UserManager.getInstance().getUser();
        if (null != view && user != null) {
            RxHttpPlugins.cancelAll(CALC_REQUEST_TAG);
            // A null or zero count, or no charge rule, clears the price with null instead of
            // asking the server.
            if (count == null || count == 0 || chargeRule == null) {
                view.showPriceResult(null);
                return;
            }

            view.showAddressEmpty();

            Set<Long> couponIds = new LinkedHashSet<>();
            if (CollectionUtils.isNotEmpty(coupons)) {
                for (DtdCoupon coupon : coupons) {
                    couponIds.add(coupon.getId());
                }
            }

            // When isQueryCoupon is true, the server is also asked for the coupons that can be
            // used, and queryCalcPriceWithCoupons may send a second request based on them.
            DtdApi.calculatePrice(CALC_REQUEST_TAG, user.getPunitId(), serviceId, serviceRule == null ? null : serviceRule.getId(), count, StringUtils2.join(couponIds, ","), isQueryCoupon)
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(result -> queryCalcPriceWithCoupons(isQueryCoupon, couponIds, user, serviceId, serviceRule, count, result),
                            e -> showCalcPriceError(e));
        }

    }

    /**
     * The loading state is shown only when the flag is set; otherwise the data refreshes without
     * it.
     */
    private void showLoading(boolean showLoading, Disposable disposable) throws Throwable {
        if (null == view) {
            return;
        }
        if (showLoading) {
            view.displayLoading();
        }
    }

    /**
     * The merged stream emits lists of different types, so the type of the first element picks the
     * view method. An empty list carries no type and is dropped, which leaves the view's current
     * data unchanged.
     */
    private void showListData(List<?> list) throws Throwable {
        if (null == view) {
            return;
        }
        if (null == list || list.isEmpty()) {
            return;
        }

        if (list.get(0) instanceof House) {
            view.showHouseList((List<House>) (List) list);
        } else if (list.get(0) instanceof DtdServiceSite) {
            view.showServiceSites((List<DtdServiceSite>) (List) list);
        } else if (list.get(0) instanceof DtdCoupon) {
            view.showCouponList((List<DtdCoupon>) (List) list);
        }
    }

    /**
     * The showLoading flag is passed on with the error code and message.
     */
    private void showLoadError(boolean showLoading, Throwable e) throws Throwable {
        if (null == view) {
            return;
        }
        view.showSubmitResult(showLoading, ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
    }

    private void hideLoading() throws Throwable {
        if (null == view) {
            return;
        }
        view.hideLoading();
    }

    /**
     * When coupons were queried and the server lists some as available, the price is recalculated
     * with those ids followed by the user's chosen ones, without duplicates: available {7, 8} and
     * chosen {8, 2} give "7,8,2". Otherwise the first result is shown as it is, null included.
     */
    private void queryCalcPriceWithCoupons(boolean isQueryCoupon, Set<Long> couponIds, User user, Long serviceId, DtdServiceRule serviceRule, Integer count, DtdCalcPriceResult result) throws Throwable {
        if (null == view) {
            return;
        }
        if (isQueryCoupon && null != result && CollectionUtils.isNotEmpty(result.getAvailableCouponList())) {
            Set<Long> availableCouponIds = new LinkedHashSet<>();
            for (DtdCoupon coupon : result.getAvailableCouponList()) {
                availableCouponIds.add(coupon.getId());
            }
            availableCouponIds.addAll(couponIds);
            // The same tag is reused, so a newer calculatePrice call also cancels this follow-up
            // request.
            DtdApi.calculatePrice(CALC_REQUEST_TAG, user.getPunitId(), serviceId, serviceRule == null ? null : serviceRule.getId(), count, StringUtils2.join(availableCouponIds, ","), true)
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(result1 -> showCalcPrice(result1), e -> showRecalcPriceError(e));

        } else {
            if (view != null) {
                view.showPriceResult(result);
            }
        }
    }

    private void showCalcPrice(DtdCalcPriceResult result1) throws Throwable {
        if (view != null) {
            view.showPriceResult(result1);
        }
    }

    private void showCalcPriceError(Throwable e) throws Throwable {
        if (view != null) {
            view.showCalcPriceError(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
        }
    }

    /**
     * Errors from the follow-up request reach the view through the same showCalcPriceError call as
     * errors from the first request.
     */
    private void showRecalcPriceError(Throwable e) throws Throwable {
        if (view != null) {
            view.showCalcPriceError(ApiErrors.getErrorCode(e), ApiErrors.getMessage(e));
        }
    }

    /**
     * Only the view reference is dropped; requests stay tied to the lifecycle owner through
     * RxLife, and any late callback returns early on its null check.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
