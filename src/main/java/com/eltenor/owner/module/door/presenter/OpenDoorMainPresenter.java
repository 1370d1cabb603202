/*
 * Loads the doors the current user may open, marks and groups them against the user's stored
 * common-use entries, and opens a chosen door remotely. Network results arrive through RxJava
 * streams tied to the view's lifecycle and go to private handlers, each of which returns early
 * once onDestroy has cleared the view. Both grouping and sortDoors match a door to a stored entry
 * by sn, and only doors with a non-null id can match.
 */
package com.eltenor.owner.module.door.presenter;

import com.eltenor.owner.App;
import com.eltenor.owner.api.DoorApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.dao2.CommonUseAuthDoorRepository;
import com.eltenor.owner.base.db.entity.CommonUseAuthDoor;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.door.AuthDoor;
import com.eltenor.owner.bean.door.RemoteOpenDoorResult;
import com.eltenor.owner.module.door.contract.OpenDoorMainContract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OpenDoorMainPresenter implements OpenDoorMainContract.Presenter {

    private OpenDoorMainContract.View view;
    private CommonUseAuthDoorRepository commonUseDoorDao;

    public OpenDoorMainPresenter(OpenDoorMainContract.View view) {
        this.view = view;
        commonUseDoorDao = new CommonUseAuthDoorRepository(this.view.getViewContext());
    }

    /**
     * Every door lands in exactly one of the public or normal lists and, when its sn is stored,
     * also in the common-use list; the full list is passed on as well. For example, doors A (sn1,
     * public) and B (sn2, not public) with stored sns {sn2} give common-use [B], public [A] and
     * normal [B].
     */
    private void onDoorsLoaded(User user, List<AuthDoor> authDoors) throws Throwable {
        if (view == null) {
            return;
        }

        List<AuthDoor> commonUseDoors = new ArrayList<>();
        List<AuthDoor> normalDoors = new ArrayList<>();
        List<AuthDoor> publicDoors = new ArrayList<>();

        if (authDoors == null) {
            authDoors = new ArrayList<>();
        }

        // Collected into a set of sns, so each door's check is a single lookup.
        List<CommonUseAuthDoor> useAuthDoors = commonUseDoorDao.findByPunitAndRuid(user.getPunitId(), user.getRuid());
        Set<String> sns = new HashSet<>();
        if (CollectionUtils.isNotEmpty(useAuthDoors)) {
            for (CommonUseAuthDoor entity : useAuthDoors) {
                sns.add(entity.getSn());
            }
        }

        for (AuthDoor authDoor : authDoors) {
            if (authDoor.getId() != null && CollectionUtils.isNotEmpty(sns)
                    && sns.contains(authDoor.getSn())) {
                authDoor.setCommonUse(true);
                commonUseDoors.add(authDoor);
            } else {
                // Set both ways, so the flag always reflects the stored entries as of this load.
                authDoor.setCommonUse(false);
            }

            if (authDoor.isPublic()) {
                publicDoors.add(authDoor);
            } else {
                normalDoors.add(authDoor);
            }
        }

        view.showDoorGroups(commonUseDoors, authDoors, normalDoors, publicDoors);
    }

    private void showLoading(boolean loading, Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }

        // Only a load that asks for a loading state switches the view to its empty state when the
        // request starts.
        if (loading) {
            view.showEmpty();
        }
    }

    private void onDoorsLoadError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }

        view.showOpenError(ApiErrors.getErrorCode(error), ApiErrors.getErrorMessage(error));
    }

    @Override
    public void loadAuthDoors(boolean showLoading) {
        if (view == null) {
            return;
        }

        // Without a current user nothing is requested and the view is left unchanged.
        User user = App.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }

        DoorApi.getAuthDoors(user.getPunitId())
                .doOnSubscribe(disposable -> showLoading(showLoading, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner())) // 设置Activity/Fragment生命周期监听
                .subscribe(
                        authDoors -> onDoorsLoaded(user, authDoors),
                        error -> onDoorsLoadError(error)
                    );
    }

    private void onRemoteOpenSuccess(AuthDoor authDoor, RemoteOpenDoorResult result) throws Throwable {
        if (view == null) {
            return;
        }

        view.showRemoteOpenResult(authDoor, result);
    }

    private void onRemoteOpenError(AuthDoor authDoor, Throwable error) throws Throwable {
        if (view == null) {
            return;
        }

        view.showOpenFailure(authDoor, ApiErrors.getErrorCode(error), ApiErrors.getErrorMessage(error));
    }

    /**
     * Runs on subscription, so the door detail is shown before the remote open request returns.
     */
    private void onRemoteOpenStart(AuthDoor authDoor, Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }

        view.showDoorDetail(authDoor);
    }

    @Override
    public void openDoor(AuthDoor authDoor) {
        if (view == null) {
            return;
        }

        String mobile = UserManager.getInstance().getMobile();

        // The door is identified by its sn, and the request carries the signed-in user's mobile.
        DoorApi.openDoorRemote(authDoor.getSn(), mobile)
                .doOnSubscribe(disposable -> onRemoteOpenStart(authDoor, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner())) // 设置Activity/Fragment生命周期监听
                .subscribe(
                        result -> onRemoteOpenSuccess(authDoor, result),
                        error -> onRemoteOpenError(authDoor, error)
                );
    }

    /**
     * Keeps only the given doors that have a non-null id and a stored sn, in their given order. An
     * empty input or no stored entries shows an empty list. For example, doors [A sn1, B sn2, C
     * sn3] with stored sns {sn3, sn1} show [A, C].
     */
    @Override
    public void sortDoors(List<AuthDoor> remoteDoors) {
        if (view == null) {
            return;
        }

        User user = App.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }

        if (CollectionUtils.isEmpty(remoteDoors)) {
            view.showAuthDoors(new ArrayList<>());

            return;
        }

        List<CommonUseAuthDoor> commonUseDoors = commonUseDoorDao.findByPunitAndRuid(user.getPunitId(), user.getRuid());
        if (CollectionUtils.isEmpty(commonUseDoors)) {
            view.showAuthDoors(new ArrayList<>());

            return;
        }

        Set<String> sns = new HashSet<>();
        if (CollectionUtils.isNotEmpty(commonUseDoors)) {
            for (CommonUseAuthDoor entity : commonUseDoors) {
                sns.add(entity.getSn());
            }
        }

        List<AuthDoor> authDoors = new ArrayList<>();
        for (AuthDoor authDoor : remoteDoors) {
            if (authDoor.getId() != null && CollectionUtils.isNotEmpty(sns)
                    && sns.contains(authDoor.getSn())) {
                authDoors.add(authDoor);
            }
        }

        view.showAuthDoors(authDoors);
    }

    @Override
    public void onDestroy() {
        // Handlers of requests still in flight then return without touching the view.
        this.view = null;
    }
}
