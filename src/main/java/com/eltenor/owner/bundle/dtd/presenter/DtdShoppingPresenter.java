/*
 * Presenter for the Dtd shopping screen: it loads the screen's lists, calculates prices with
 * coupons and submits the order. loadDefaultAddress merges three list requests and routes each
 * emitted list to the view by the type of its first element. calculatePrice first cancels any
 * earlier price request by the shared CALC_TAG; recalcWithCoupons may then chain a second
 * calculation that merges the server's suggested coupons with the chosen ones. submitShoppingOrder
 * compresses the purchase images first and sends the order only from the compressor's success
 * callback. Every callback checks the view field, which onDestroy sets to null.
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
import com.eltenor.owner.bundle.dtd.domain.contract.DtdShoppingContract;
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

public class DtdShoppingPresenter implements DtdShoppingContract.Presenter {
    private DtdShoppingContract.View view;
    /**
     * Shared by the first and the chained price request, so one RxHttpPlugins.cancelAll call drops
     * every price calculation still running.
     */
    private static final String CALC_TAG = "latest_calc_request_tag";

    public DtdShoppingPresenter(DtdShoppingContract.View view) {
        this.view = view;
    }

    private void onListError(boolean showProgress, Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        // showProgress is passed to the view together with the error title and message.
        view.showSubmitResult(showProgress, ApiErrors.getErrorTitle(e), ApiErrors.getErrorMessage(e));
    }

    private void showListProgress(boolean showProgress, Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        if (showProgress) {
            view.displayLoading();
        }
    }

    /**
     * Handles failure of the first price request; onCouponCalcError handles the chained one, and
     * both end in the same view call.
     */
    private void onPriceCalcError(Throwable throwable) throws Throwable {
        String message = "throwable1: " + throwable;
        if (view == null) {
            return;
        }
        view.showCalcPriceError(ApiErrors.getErrorTitle(throwable), ApiErrors.getErrorMessage(throwable));
    }

    private void onCouponCalcError(Throwable throwable) throws Throwable {
        String message = "throwable2: " + throwable;
        if (view == null) {
            return;
        }
        view.showCalcPriceError(ApiErrors.getErrorTitle(throwable), ApiErrors.getErrorMessage(throwable));
    }

    // 合并的三个请求分别返回房屋、服务站点和优惠券列表，按元素类型分发
    private void onShoppingListLoaded(List list) throws Throwable {
        if (view == null) {
            return;
        }
        // A null or empty list is ignored, and a list whose first element is not a House,
        // DtdServiceSite or DtdCoupon is dropped; for example, an empty coupon list never reaches
        // showCouponList.
        if (null != list && !list.isEmpty()) {
            if (list.get(0) instanceof House) {
                view.showHouseList(list);
            } else if (list.get(0) instanceof DtdServiceSite) {
                view.showServiceSites(list);
            } else if (list.get(0) instanceof DtdCoupon) {
                view.showCouponList(list);
            }
        }
    }

    /**
     * Shows the result of the chained coupon recalculation as it arrives.
     */
    private void onPriceCalculated(DtdCalcPriceResult result) throws Throwable {
        if (view == null) {
            return;
        }
        view.showPriceResult(result);
    }

    /**
     * Called from the completion callback of the merged lists. It does nothing once the view is gone.
     */
    private void hideListProgress() throws Throwable {
        if (view == null) {
            return;
        }
        // Runs only when the merged stream completes, so after an error onListError is the last
        // view call; hideLoading is called even when showProgress was false.
        view.hideLoading();
    }


    @Override
    public void calculatePrice(Long serviceSiteId, DtdServiceChargeRule chargeType, DtdServiceRule serviceRule, Integer count,
                               ArrayList<DtdCoupon> availableCouponList, boolean calcAppropriateCoupon) {
        User user = UserManager.getInstance().getUser();
        if (null != view && null != user) {

            //先取消计算券
            RxHttpPlugins.cancelAll(CALC_TAG);

            // With a null count, a count of 0 or no charge type, no request is sent and the view
            // gets a null price; since the cancel has already run, an older calculation cannot
            // overwrite this result later.
            if (count == null || count == 0 || chargeType == null) {
                view.showPriceResult(null);
            }else {
                view.showAddressEmpty();
                // LinkedHashSet keeps the coupons' order and drops repeated ids, so coupons 5, 7,
                // 5 are joined as "5,7".
                Set<Long> couponIdList = new LinkedHashSet<>();
                if (CollectionUtils.isNotEmpty(availableCouponList)) {
                    for (DtdCoupon coupon : availableCouponList) {
                        couponIdList.add(coupon.getId());
                    }
                }
                // A null serviceRule sends no rule id. The result goes to recalcWithCoupons along
                // with the inputs it needs to repeat the call.
                DtdApi.calculatePrice(CALC_TAG, user.getPunitId(), serviceSiteId,
                        serviceRule != null ? serviceRule.getId() : null, count, StringUtils2.join(couponIdList, ","),calcAppropriateCoupon)
                        .to(RxLife.toMain(view.getLifecycleOwner())).
                        subscribe(it -> DtdShoppingPresenter.this.recalcWithCoupons(calcAppropriateCoupon, couponIdList, user,
                                serviceSiteId, serviceRule, count, it),
                                throwable -> DtdShoppingPresenter.this.onPriceCalcError(throwable));
            }

        }

    }

    private void recalcWithCoupons(boolean calcAppropriateCoupon, Set<Long> couponIdList, User user, Long serviceSiteId, DtdServiceRule serviceRule, Integer count, DtdCalcPriceResult calcPriceResult) throws Throwable {
//      如果需要计算合适优惠券并且价格结果实体存在并且优惠券列表数据存在,那么调整选中的优惠券,否则显示价格计算结果.
        if (calcAppropriateCoupon && calcPriceResult != null
                && CollectionUtils.isNotEmpty(calcPriceResult.getAvailableCouponList())) {
            // The server's available coupons come first and the caller's ids follow, without
            // repeats; for example, server 3,4 and chosen 4,9 give 3,4,9.
            Set<Long> modifiedCoupons = new LinkedHashSet<>();
            for (DtdCoupon coupon : calcPriceResult.getAvailableCouponList()) {
                modifiedCoupons.add(coupon.getId());
            }
            modifiedCoupons.addAll(couponIdList);
            // The view is checked only now because the second request needs its lifecycle owner.
            if (view == null) {
                return;
            }
            // This request always passes true and reuses CALC_TAG, so a newer calculatePrice call
            // cancels it too. Its result goes straight to onPriceCalculated, so a calculation
            // makes at most two requests.
            DtdApi.calculatePrice(CALC_TAG, user.getPunitId(), serviceSiteId,
                    serviceRule != null ? serviceRule.getId() : null, count, StringUtils2.join(modifiedCoupons, ","), true)
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(it -> DtdShoppingPresenter.this.onPriceCalculated(it),
                            throwable -> DtdShoppingPresenter.this.onCouponCalcError(throwable));
        } else {
            if (view == null) {
                return;
            }
            // calcPriceResult may be null here; the view receives it as it is.
            view.showPriceResult(calcPriceResult);
        }
    }

    private void onCommitOrderResult(DtdCommitOrderResult result) throws Throwable {
        if (view == null) {
            return;
        }
        view.showOrderResult(result);
    }

    private void showSubmitError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.showErrorDialog(ApiErrors.getErrorTitle(e), ApiErrors.getErrorMessage(e));
    }

    private void showSubmitProgress(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        // Same R.string.submitting label as the detail screen uses.
        view.onShowProgress(view.getViewContext().getString(R.string.submitting));
    }

    private void hideSubmitProgress() throws Throwable {
        if (view == null) {
            return;
        }
        view.onHideProgress();
    }

    @Override
    public void submitShoppingOrder(DtdReceiveAddress address, DtdServiceSite selectedSite,
                                    Long serviceRuleId, Double totalPrice, ArrayList<DtdCoupon> resultCoupons, Long houseId,
                                    Long purchaseId, String purchaseContent, List<File> shopImages) {
        User user = UserManager.getInstance().getUser();
        // Compression runs first and the order request starts only from onSuccess, so no submit
        // progress is shown while compressing.
        if (null != view && null != user) {
            /**
             * 提交前先压缩采购图片
             */
            new ImageCompressor.Builder(view.getViewContext(), shopImages, new OnImageCompressCallback() {
                @Override
                public void onSuccess(List<File> files) {
                    // Exactly one of burId and burAddress is set, chosen by isChooseBur: a chosen
                    // bur sends its id, otherwise its name is sent as the address.
                    Long burId = address.isChooseBur() ? address.getBurId() : null;
                    String burAddress = !address.isChooseBur() ? address.getBurName() : null;
                    // One recipient is built from the selected site, so the recipient count sent
                    // below is always 1.
                    JSONArray recipients = new JSONArray();
                    JSONObject recipient = new JSONObject();
                    recipient.put("siteId", selectedSite.getId());
                    recipient.put("recipientCode", selectedSite.getAddress());
                    recipients.add(recipient);
                    //参数：优惠券列表
                    Set<Long> resultCouponIdList = new LinkedHashSet<>();
                    if (CollectionUtils.isNotEmpty(resultCoupons)) {
                        for (DtdCoupon coupon : resultCoupons) {
                            resultCouponIdList.add(coupon.getId());
                        }
                    }
                    // The view is checked after compression because onDestroy may have run in the
                    // meantime, and binding the request needs the lifecycle owner.
                    if (view == null) {
                        return;
                    }
                    // The compressed files from the callback are sent instead of the shopImages
                    // list, and the recipients array is sent both as a count and as data.
                    DtdApi.submitOrder(user.getPunitId(), burId, burAddress,
                            files, serviceRuleId, null,
                            recipients.size(), StringUtils2.join(resultCouponIdList, ","),
                            totalPrice, houseId, purchaseId, purchaseContent, recipients)
                            .doOnSubscribe(it -> showSubmitProgress(it))
                            .doFinally(() -> hideSubmitProgress())
                            .to(RxLife.toMain(DtdShoppingPresenter.this.view.getLifecycleOwner()))
                            .subscribe(it -> DtdShoppingPresenter.this.onCommitOrderResult(it),
                                    throwable -> DtdShoppingPresenter.this.showSubmitError(throwable));
                }

                @Override
                public void onError(String err) {
                    if (view == null) {
                        return;
                    }
                    // A compression failure shows a fixed message with an empty title; the err
                    // text is not shown.
                    view.showErrorDialog("", "图片上传失败");
                    view.onHideProgress();
                }
            }).setWaterMark(true).build();

        }

    }

    @Override
    public void loadDefaultAddress(boolean showProgress) {
        User user = UserManager.getInstance().getUser();
        if (null != view && null != user) {
            // The three requests run together and each emitted list goes to onShoppingListLoaded
            // as it arrives; the first failure ends the merged stream through onListError.
            Observable.merge(DtdApi.getHouseList(user.getPunitId()),
                    DtdApi.getServiceSiteList(user.getPunitId(),
                            DtdServiceSiteType.Shop.getValue()),
                    DtdApi.getCouponList(user.getPunitId(), DtdCouponValidState.Available.getValue()))
                    .doOnSubscribe(it -> showListProgress(showProgress, it))
                    .to(RxLife.toMain(view.getLifecycleOwner()))
                    .subscribe(it -> DtdShoppingPresenter.this.onShoppingListLoaded(it),
                            throwable -> DtdShoppingPresenter.this.onListError(showProgress, throwable),
                            () -> DtdShoppingPresenter.this.hideListProgress());
        }

    }

    @Override
    public void onDestroy() {
        // After this, pending callbacks do nothing, including the image compressor's callbacks.
        view = null;
    }
}
