/*
 * Presenter for the house main screen. Each request method checks that a view is still attached
 * and, for most calls, that UserManager has a logged-in user, then sends one network request and
 * routes the outcome to a View callback. Most requests go through the api2 HouseApi singleton with
 * a StringHttpResultCallback whose body ResponseBean parses. deleteHouse uses ApiRequest and
 * updateHouseType uses the api-package HouseApi, both as RxJava chains bound through RxLife to the
 * view's lifecycle owner. The only mutable shared state is the view reference: onDestroy clears
 * it, so every callback re-checks it before touching the screen.
 */
package com.eltenor.owner.house.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.PunitConfig;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.module.house2.contract.House2MainContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class HouseMainPresenter2 implements House2MainContact.Presenter {

    /**
     * Client for the callback-style requests, fetched once in the constructor and used by every
     * method except deleteHouse and updateHouseType.
     */
    private HouseApi houseApi;
    /**
     * Null after onDestroy. Every entry point and callback returns early when it is null, so
     * replies that arrive late never reach a destroyed screen.
     */
    private House2MainContact.View view;


    public HouseMainPresenter2(House2MainContact.View view) {
        this.view = view;
        houseApi = HouseApi.getInstance();
    }

    @Override
    public void loadHouses(Long punitId) {
        if (view == null) {
            return;
        }


        // The request needs the user's ruid; with no logged-in user the call silently does
        // nothing.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long ruid = user.getRuid();
        // Passes a null callback, so no progress is shown and the server's reply is neither parsed
        // nor reported.
        houseApi.updateCurPunit(ruid, punitId, null);
    }



    @Override
    public void updateHouseCode(Long punitId, String burId) {
        if (view == null) {
            return;
        }


        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // Shows the same fixed failure text as the network-error path and hides any progress,
            // so the view ends in the same state as after a failed request.
            view.showUpdateResult("获取房屋成员失败");
            view.onHideProgress();
            return;
        }
        Long ruid = user.getRuid();

        view.onShowProgress(view.getViewContext().getString(R.string.geting));

        // Fetches the member list for the given punitId and burId; a successful reply's data is
        // parsed into a HouseMember list for showMembers.
        houseApi.getHouseMemberList(ruid, punitId, burId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.showUpdateResult("获取房屋成员失败");
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(result);
                if (responseBean == null) {
                    // A body that ResponseBean cannot parse is treated as a transport error,
                    // reusing its fixed message and its progress hiding.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    //加载房屋成员列表
                    List<HouseMember> houses = JSON.parseArray(responseBean.getData(), HouseMember.class);
                    view.showMembers(houses);
                } else {
                    view.showUpdateResult(responseBean.getMessage());
                    view.onHideProgress();
                }
            }
        });


    }

    @Override
    public void addMember(String peopleId, Long punitId, String buId, String burId, String memberName, int memberType, String tel, boolean isOpenDoor, int isCallPush) {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.showDeleteResult("设置失败");
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        Long ruid = user.getRuid();
        // isCallPush is not sent with this request; it is only handed back to the view, together
        // with isOpenDoor, when the update succeeds.
        houseApi.updateHouseMember(peopleId, ruid, punitId, buId, burId, memberName, memberType, tel, isOpenDoor, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.showDeleteResult("设置失败");
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(result);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    view.showPasswordResult(responseBean.getMessage(), isOpenDoor, isCallPush);
                } else {
                    view.showDeleteResult(responseBean.getMessage());
                }
                // Runs after both the success branch and the server-refusal branch, so progress
                // closes once any reply has been parsed.
                view.onHideProgress();

            }
        });
    }

    @Override
    public void registerMember(Long punitId, String bestCandidateBuildingName, String bestCandidateBuildingBurId, boolean isOpenDoor) {
        if (view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.showMemberName("获取房屋失败");
            view.onHideProgress();
            return;
        }
        Long ruid = user.getRuid();

        view.onShowProgress(view.getViewContext().getString(R.string.geting));
        // Requests the user's house list with a fixed first argument of 0. The caller's punitId
        // and best-candidate building values are not sent; they are passed through to showHouses
        // along with the parsed PunitHouse list.
        houseApi.getHouseList(0L, ruid, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.showMemberName("获取房屋失败");
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(result);
                if (responseBean == null) {
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    List<PunitHouse> houses = JSON.parseArray(responseBean.getData(), PunitHouse.class);
                    view.showHouses(houses, punitId, bestCandidateBuildingName, bestCandidateBuildingBurId, isOpenDoor);
                } else {
                    view.showMemberName(responseBean.getMessage());
                    view.onHideProgress();
                }
            }
        });
    }


    @Override
    public void deleteHouse(Long punitId) {
        // A logged-in user is required here, although the request below only sends punitId.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        if(view == null){
            return;
        }

        // Fetches the PunitConfig for punitId. RxLife delivers the result on the main thread and
        // ties the subscription to the view's lifecycle owner. Failures go to an empty handler, so
        // the view only hears about success, through showConfig.
        ApiRequest.create("getPunitConfig")
                .add("punitId", punitId)
                .asClass(PunitConfig.class)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(config -> {
                            dispatchConfig(config);
                        },
                        error -> {
                        });
    }

    @Override
    public void updateCallPush(Long punitId, String burId) {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.showHouseTitle("删除失败");
            view.onHideProgress();
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.deling));
        Long ruid = user.getRuid();
        // Sends delHouse with the user's ruid, punitId and burId. A success message goes to
        // showHouseCode and a server refusal to showHouseTitle; progress closes in both cases.
        houseApi.delHouse(ruid, punitId, burId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.showHouseTitle("删除失败");
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(result);
                if (responseBean == null) {
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    view.showHouseCode(responseBean.getMessage());
                } else {
                    view.showHouseTitle(responseBean.getMessage());
                }
                view.onHideProgress();

            }
        });

    }


    @Override
    public void onDestroy() {
        // Clearing the reference turns pending callbacks into no-ops; RxJava chains are also bound
        // to the lifecycle owner through RxLife.
        view = null;
    }

    /**
     * The throws Throwable clause is allowed because the method is called inside an RxJava
     * Consumer, whose accept may throw. It re-checks the view because delivery can follow
     * onDestroy.
     */
    private void dispatchConfig(PunitConfig config) throws Throwable {
        if(view != null){
            view.showConfig(config);
        }
    }

    /**
     * Serves as the doOnSubscribe action, which is why it takes a Disposable it never uses. The
     * message is a fixed literal rather than a string resource.
     */
    private void showSavingProgress(Disposable disposable) throws Throwable {
        if(view != null){
            view.onShowProgress("正在保存...");
        }
    }

    /**
     * Serves as the doFinally action, so it runs once the chain succeeds, fails or is disposed.
     */
    private void hideSavingProgress() throws Throwable {
        if(view != null){
            view.onHideProgress();
        }
    }


    @Override
    public void updateHouseType(Long punitId, Long burId, int status) {
        if(view == null) {
            return;
        }
        // Uses the api-package HouseApi, whose call returns an RxJava stream. The request is
        // subscribed on the io scheduler and its result is delivered to the main thread through
        // RxLife. Saving progress is shown at subscription and hidden in doFinally.
        com.eltenor.owner.api.HouseApi.updatePeopleCallPush(view.getLifecycleOwner(), punitId, burId, status)
                .doOnSubscribe(this::showSavingProgress)
                .subscribeOn(Schedulers.io())
                .doFinally(this::hideSavingProgress)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(s ->{
                            // The response text is not inspected; any successful emission reports
                            // back the status that was requested.
                            onPushResult(status, s);
                        },
                        error -> {
                            // ApiErrors converts the throwable into a message, which is then shown
                            // through showRoomInfo.
                            showError(error);
                        });


    }

    private void onPushResult(int status, String s) throws Throwable {
        if(view == null) {
            return;
        }

        view.showCallPushResult(status);

    }

    private void showError(Throwable throwable) throws Throwable {
        if(view == null) {
            return;
        }
        view.showRoomInfo(ApiErrors.getMessage(throwable));

    }
}
