/*
 * Drives the home screen. Each load method reads the signed-in user from UserManager, calls a
 * remote API keyed by the user's ruid and/or punit id, and reports the outcome through the view's
 * matching success or failure callback. Two request styles are used. HouseApi, CarApi and DoorApi
 * calls return strings that are unwrapped through ResponseBean and parsed with fastjson. PunitApi
 * and GoodsApi return RxJava streams bound to the view's lifecycle owner and delivered on the main
 * thread. Door and car lists are also written to local repositories, and the view is held until
 * onDestroy nulls it.
 */
package com.eltenor.owner.main.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api.GoodsApi;
import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.api2.CarApi;
import com.eltenor.owner.api2.DoorApi;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.auth.AuthConfig;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.architecture.bean.HouseCommonInfoBO;
import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.dao2.GuardRepository;
import com.eltenor.owner.base.db.dao2.MyCarRepository;
import com.eltenor.owner.base.db.dao2.PunitRepository;
import com.eltenor.owner.base.db.entity.Guard;
import com.eltenor.owner.base.db.entity.MyCar;
import com.eltenor.owner.base.db.entity.Punit;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.car.Car;
import com.eltenor.owner.bean.property.PunitFee;
import com.eltenor.owner.bo.house.HouseIndexInfoBO;
import com.eltenor.owner.bo.property.UnpaidFeeBO;
import com.eltenor.owner.module.main.contract.HomeContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class HomePresenter implements HomeContract.Presenter {

    /**
     * Cleared by onDestroy; callbacks that arrive later see null and return without touching the
     * UI.
     */
    @Nullable
    private HomeContract.View view;

    private HouseApi houseApi;
    private CarApi carApi;
    /**
     * DoorApi instance used by loadAuthConfig; the door channels it returns are stored as Guard
     * rows.
     */
    private DoorApi guardApi;

    /**
     * Local car table that loadUnpaidFee replaces wholesale with the server's car list.
     */
    private MyCarRepository carStore;

    /**
     * Only read here, to look up the current punit's parking URL.
     */
    private PunitRepository punitStore;

    public HomePresenter(@Nullable HomeContract.View view) {
        this.view = view;

        this.houseApi = HouseApi.getInstance();
        this.carApi = CarApi.getInstance();
        this.guardApi = DoorApi.getInstance();
        // Both repositories take the view's context, so construction needs a view even though the
        // parameter is marked nullable.
        this.carStore = new MyCarRepository(view.getViewContext());
        this.punitStore = new PunitRepository(view.getViewContext());
    }

    @Override
    public void onDestroy() {
        // Pending requests are not cancelled here; nulling the view makes their callbacks return
        // early, and Rx requests are also tied to the view's lifecycle owner.
        this.view = null;
    }

    @Override
    public void loadHouseIndexInfo(boolean showLoading) {
        if (view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // The failure callback fires before any loading state is shown, which is why
            // showLoading is still passed through for the view to interpret.
            view.onGetHouseIndexInfoFailure(showLoading, view.getViewContext().getString(R.string.get_failure));
            return;
        }
        if (showLoading) {
            view.onShowGetHouseIndexInfoLoading();
        }
        houseApi.getPunitIndexInfo(user.getRuid(), user.getPunitId(), new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }

                // Falls back to get_failure when the exception is null, as it is for an
                // unparseable envelope.
                view.onGetHouseIndexInfoFailure(showLoading, e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String data) {
                if (view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(data);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    HouseIndexInfoBO houseIndexInfoBO = JSON.parseObject(responseBean.getData(), HouseIndexInfoBO.class);
                    // Only the first three bcList entries reach the view; for example, a list of
                    // five is cut to indices 0 to 2 by subList, which is backed by the parsed
                    // list. A null object or a null or empty list passes through unchanged.
                    if (houseIndexInfoBO != null && CollectionUtils.isNotEmpty(houseIndexInfoBO.getBcList()) && houseIndexInfoBO.getBcList().size() > 3) {
                        houseIndexInfoBO.setBcList(houseIndexInfoBO.getBcList().subList(0, 3));
                    }

                    view.onGetHouseIndexInfoSuccess(houseIndexInfoBO);

                    if (showLoading) {
                        // The loading indicator is hidden here only on success; on failure the
                        // view receives showLoading through onGetHouseIndexInfoFailure instead.
                        view.onHideGetHouseIndexInfoLoading();
                    }
                } else if (responseBean.getStatusCode() == 7){
                    onError(new Exception(""));
                } else {
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    @Override
    public void loadHomeMenuList() {
        User user = UserManager.getInstance().getUser();
        // Returns silently when either the user or the view is missing; no failure callback is
        // made.
        if (user == null || view == null) {
            return;
        }

        // RxLife.toMain binds the subscription to the view's lifecycle owner and delivers both
        // handlers on the main thread.
        PunitApi.getAppMenus(view.getLifecycleOwner(), user.getPunitId())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(menus -> notifyMenuList(menus), throwable -> notifyMenuListFailure(throwable));

    }

    /**
     * The raw list is passed to the view unchanged; the null check still matters because the view
     * may be cleared between request and delivery.
     */
    private void notifyMenuList(List appMenus) throws Throwable {
        if (view != null)
            view.onGetHomeMenuListSuccess(appMenus);
    }

    private void notifyMenuListFailure(Throwable throwable) throws Throwable {
        // ApiErrors turns the throwable into the code and message pair the view expects.
        if (view != null)
            view.onGetHomeMenuListFailure(ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }

    @Override
    public void loadGoodsListByPage(int page) {
        User user = UserManager.getInstance().getUser();
        if (user == null || view == null) {
            return;
        }

        // The requested page is captured in both handlers so the view can match each result or
        // failure to the page it asked for.
        GoodsApi.getGoods(view.getLifecycleOwner(), user.getPunitId(), page)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(goods -> notifyGoodsList(page, goods), throwable -> notifyGoodsListFailure(page, throwable));

    }

    private void notifyGoodsList(int page, List goods) throws Throwable {
        if (view != null) {
            view.onGetGoodsListSuccess(page, goods);
        }
    }

    private void notifyGoodsListFailure(int page, Throwable throwable) throws Throwable {
        if (view != null) {
            // A ParseException carries a server error code; any other throwable reports an empty
            // code with its own message.
            if (throwable instanceof ParseException) {
                ParseException e = (ParseException) throwable;
                view.onGetGoodsListFailure(page, e.getErrorCode(), e.getMessage());
            } else {
                view.onGetGoodsListFailure(page, "", throwable.getMessage());
            }
        }
    }

    @Override
    public void loadAuthConfig(boolean showLoading) {
        if (view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        // Arguments go in punit id then ruid order here, unlike the HouseApi calls, which take
        // ruid first.
        guardApi.getDoorChannel(user.getPunitId(), user.getRuid(), new StringHttpResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(data);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    // Both the has-house update below and the background task skip a null or empty
                    // list, so an empty response leaves the user flag and the stored guards as
                    // they were.
                    List<Guard> guards = JSON.parseArray(responseBean.getData(), Guard.class);
                    // 有门禁时标记用户已有房屋并保存
                    if (guards != null && guards.size() > 0) {
                        // The flag is set on the User object that UserManager returned, and that
                        // same object is then handed to the UserService registered under the
                        // ARouter path /User/ServiceMain for saving.
                        user.setIsHasHouse(1);

                        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);

                    }

                    // 保存到数据库
                    final GuardRepository guardRepository = new GuardRepository(view.getViewContext());
                    ThreadUtils.execute(new ThreadUtils.Task<Object>() {

                        @Nullable
                        @Override
                        public Object doInBackground() throws Throwable {
                            if (guards == null || guards.isEmpty()) {
                                return null;
                            }

                            // The delete and insert run off the main thread. Deleting first makes
                            // the table hold exactly this response's guards. The repository is
                            // built on the callback thread before the task is queued.
                            guardRepository.deleteAll();
                            guardRepository.insertAll(guards);
                            return null;
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSuccess(@NonNull Object result) {

                        }

                        @Override
                        public void onFail(@NonNull Throwable t) {

                        }
                    });
                } else {
                    onError(new Exception(responseBean.getMessage()));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void loadPunitServiceEvaluateInfo() {
        if (view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.onGetAuthConfigFailure(false, view.getViewContext().getString(R.string.get_failure));
            return;
        }

        // Requests the unit's auth menu list and delivers it to the view as an AuthConfig.
        houseApi.getAuthMenuList(user.getPunitId(), new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }

                // The leading false marks local and transport failures; only status code 7 passes
                // true.
                view.onGetAuthConfigFailure(false, e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String data) {
                if (view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(data);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    AuthConfig authConfig = JSON.parseObject(responseBean.getData(), AuthConfig.class);
                    view.onGetAuthConfigSuccess(authConfig);
                } else if (responseBean.getStatusCode() == 7) {
                    // Status code 7 goes to the view with true and the server's message, which
                    // lets the view tell it apart from other failures.
                    view.onGetAuthConfigFailure(true, responseBean.getMessage());
                } else {
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    @Override
    public void loadHouseIndexInfoAgain() {
        if (view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.onGetHouseCommonInfoFailure(view.getViewContext().getString(R.string.get_failure));
            return;
        }

        // Same endpoint as the common-info load in DescriptionPresenter, but with no loading-state
        // calls; results go to onGetHouseCommonInfoSuccess and onGetHouseCommonInfoFailure.
        houseApi.getPunitCommonInfo(user.getRuid(), user.getPunitId(), new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }

                view.onGetHouseCommonInfoFailure(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String data) {
                if (view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(data);

                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    HouseCommonInfoBO houseCommonInfoBO = JSON.parseObject(responseBean.getData(), HouseCommonInfoBO.class);
                    view.onGetHouseCommonInfoSuccess(houseCommonInfoBO);
                } else {
                    // A non-success envelope reports an empty message, whatever the server sent.
                    onError(new Exception(""));
                }
            }
        });
    }

    @Override
    public void loadUnpaidFee() {
        if (view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        // Fetches the user's cars by ruid and mirrors them into the local MyCar table; nothing is
        // sent to the view.
        carApi.getCarList(user.getRuid(), new StringHttpResultCallback() {
            @Override
            public void onSuccess(String content) {
                if (view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(content);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    List<Car> list = JSON.parseArray(responseBean.getData(), Car.class);

                    // Each Car becomes a MyCar whose id is its string id parsed as a long (for
                    // example, "42" becomes 42L) and whose car number is plateNum.
                    List<MyCar> myCars = new ArrayList<>();
                    for (Car item : list) {
                        MyCar myCar = new MyCar();
                        myCar.setCarNumber(item.plateNum);
                        myCar.setId(Long.parseLong(item.id));
                        myCars.add(myCar);
                    }

                    // Deleting before inserting leaves the table holding exactly this response's
                    // cars; both calls run directly in the callback rather than through
                    // ThreadUtils.
                    carStore.deleteAll();
                    carStore.insertAll(myCars);
                } else {
                    onError(new Exception(responseBean.getMessage()));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void refreshHomeData() {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // With no user, the get_failure string is reported through the unpaid-fee failure
            // callback.
            view.onGetUnpaidFeeFailure(view.getViewContext().getString(R.string.get_failure));
            return;
        }

        // 获取未交费用
        houseApi.getUnpaidFee(user.getRuid(), new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }

                view.onGetUnpaidFeeFailure(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String content) {
                if (view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(content);

                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    UnpaidFeeBO unpaidFeeBO = JSON.parseObject(responseBean.getData(), UnpaidFeeBO.class);
                    if (unpaidFeeBO != null) {
                        // Fees are tagged by the list they came from: property fees get type 1 and
                        // job fees get type 2; a null or empty list is skipped.
                        if (unpaidFeeBO.getPropertyFeeList() != null && unpaidFeeBO.getPropertyFeeList().size() > 0) {
                            for (PunitFee fee : unpaidFeeBO.getPropertyFeeList()) {
                                fee.setType(1);
                            }
                        }

                        if (unpaidFeeBO.getJobFeeList() != null && unpaidFeeBO.getJobFeeList().size() > 0) {
                            for (PunitFee fee : unpaidFeeBO.getJobFeeList()) {
                                fee.setType(2);
                            }
                        }
                    }
                    // A null UnpaidFeeBO is still passed to the success callback.
                    view.onGetUnpaidFeeSuccess(unpaidFeeBO);
                } else {
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    @Override
    public void loadHouseCommonInfo() {
        User user = UserManager.getInstance().getUser();
        if (user == null || view == null) {
            return;
        }

        // Requests the unit's PunitServiceEvaluate through PunitApi, bound to the view's lifecycle
        // and delivered on the main thread.
        PunitApi.getPunitServiceEvaluate(view.getLifecycleOwner(), user.getPunitId())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(evaluate -> notifyServiceEvaluate(evaluate), throwable -> notifyServiceEvaluateFailure(throwable));
    }

    private void notifyServiceEvaluate(PunitServiceEvaluate serviceEvaluate) throws Throwable {
        if (view != null) {
            view.onGetPunitServiceEvaluateInfoSuccess(serviceEvaluate);
        }
    }

    private void notifyServiceEvaluateFailure(Throwable throwable) throws Throwable {
        if (view != null) {
            // Uses the same error split as the goods list: a ParseException supplies its own code,
            // and anything else gets an empty code.
            if (throwable instanceof ParseException) {
                ParseException e = (ParseException) throwable;

                view.onGetPunitServiceEvaluateInfoFailure(e.getErrorCode(), e.getMessage());
            } else {
                view.onGetPunitServiceEvaluateInfoFailure("", throwable.getMessage());
            }
        }
    }

    @Override
    public void loadPlList(int page) {
        User user = UserManager.getInstance().getUser();
        if (user == null || view == null) {
            return;
        }

        // The page number is echoed back with each result or failure so the view can place it.
        PunitApi.getHousePls(view.getLifecycleOwner(), user.getPunitId(), page)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(list -> notifyPlList(page, list), throwable -> notifyPlListFailure(page, throwable));
    }

    private void notifyPlList(int page, List list) throws Throwable {
        if (view != null)
            view.onGetPlListSuccess(page, list);
    }

    private void notifyPlListFailure(int page, Throwable throwable) throws Throwable {
        // ApiErrors supplies the code and message, just as it does for the menu list failure.
        if (view != null)
            view.onGetPlListFailure(page, ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }

    /**
     * 获取当前房屋的停车链接
     *
     * @return 停车链接，没有时返回空字符串
     */
    @Override
    public String getSelectedHouseId() {
        // Reads only the local punit store, never the network; having no user or no stored row for
        // the punit id also yields "".
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return "";
        }
        Punit punit = punitStore.findById(user.getPunitId());
        if (punit == null || StringUtils2.isEmpty(punit.getParkingUrl())) {
            return "";
        }

        return punit.getParkingUrl();
    }

    /**
     * 加载首页商品列表的一页
     *
     * @param tab 页码
     */
    @Override
    public void selectMenuTab(int tab) {
        if (view == null) {
            return;
        }

        // These checks repeat the ones inside loadGoodsListByPage, so a missing view or user
        // returns silently either way.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        // HomeFragment passes its goods page here and waits for onGetGoodsListSuccess/Failure; no
        // menu-selection endpoint exists, so the page is loaded.
        loadGoodsListByPage(tab);
    }

}
