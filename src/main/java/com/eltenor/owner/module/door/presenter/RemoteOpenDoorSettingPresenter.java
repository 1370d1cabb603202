/*
 * Adds doors to or removes them from a local common-use store, where each row is keyed by the
 * signed-in user's punitId and ruid plus the door's sn. Both operations show a progress message
 * and run their store check and write as a ThreadUtils task delayed by 300 ms. On success they
 * hand the original position and door back to the view. A missing user fails at once with a toast,
 * and onDestroy clears the view so callbacks that finish later do nothing.
 */
package com.eltenor.owner.module.door.presenter;

import com.eltenor.owner.base.db.dao2.CommonUseAuthDoorRepository;
import com.eltenor.owner.base.db.entity.CommonUseAuthDoor;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.door.AuthDoor;
import com.eltenor.owner.module.door.contract.RemoteOpenDoorSettingContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.exception.BizException;
import com.meltevel.community.common.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

public class RemoteOpenDoorSettingPresenter implements RemoteOpenDoorSettingContract.Presenter {
    private RemoteOpenDoorSettingContract.View view;
    /**
     * Built from the view's context in the constructor, so the view passed in must not be null
     * there.
     */
    private CommonUseAuthDoorRepository commonUseStore;

    public RemoteOpenDoorSettingPresenter(RemoteOpenDoorSettingContract.View view1) {
        view = view1;
        commonUseStore = new CommonUseAuthDoorRepository(view.getViewContext());
    }

    @Override
    public void addCommonUseDoor(int position, final AuthDoor authDoor) {
        if (view == null) {
            return;
        }
        final User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.onShowToast("修改失败");
            return;
        }
        view.onShowProgress("修改中...");
        // The task runs after a 300 ms delay; doInBackground() does the work and onSuccess/onFail report success or failure.
        ThreadUtils.executeWithDelay(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // A duplicate sn for the same user and unit is rejected with a message that onFail
                // shows as a toast.
                boolean has = commonUseStore.existsByPunitRuidAndSn(user.getPunitId(), user.getRuid(), authDoor.getSn());
                if (has) {
                    throw new BizException("已经在常用钥匙里了");
                }
                // The row copies sn, Dname and DcName from the AuthDoor and adds the user's
                // punitId and ruid.
                CommonUseAuthDoor door = new CommonUseAuthDoor();
                door.setSn(authDoor.getSn());
                door.setDeviceName(authDoor.getDname());
                door.setChannelName(authDoor.getDcName());
                door.setPunitId(user.getPunitId());
                door.setRuid(user.getRuid());
                commonUseStore.insert(door);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (view == null) {
                    return;
                }
                view.onCommonUseAdded(position, authDoor);
                view.onHideProgress();
            }

            @Override
            public void onFail(Throwable t) {
                if (view == null) {
                    return;
                }
                // Shows the throwable's own message, so the duplicate check's text reaches the
                // user, as does the message of any other failure from the store.
                view.onShowToast(t.getMessage());
                view.onHideProgress();
            }

            @Override
            public void onCancel() {

            }
        }, 300, TimeUnit.MILLISECONDS);
    }

    @Override
    public void removeCommonUseDoor(int position, final AuthDoor authDoor) {
        if (view == null) {
            return;
        }
        final User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.onShowToast("修改失败");
            return;
        }
        view.onShowProgress("修改中...");
        ThreadUtils.executeWithDelay(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // Removing a door that has no row for this punitId, ruid and sn fails with a
                // BizException instead of deleting nothing.
                boolean has = commonUseStore.existsByPunitRuidAndSn(user.getPunitId(), user.getRuid(), authDoor.getSn());
                if (!has) {
                    throw new BizException("数据不存在");
                }
                // Deletes by the same three keys the existence check used.
                commonUseStore.deleteByPunitRuidAndSn(user.getPunitId(), user.getRuid(), authDoor.getSn());
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (view == null) {
                    return;
                }
                view.onCommonUseRemoved(position, authDoor);
                view.onHideProgress();
            }

            @Override
            public void onFail(Throwable t) {
                if (view == null) {
                    return;
                }
                // Unlike the add path, this shows a fixed message rather than the throwable's, so
                // the not-found text is not displayed.
                view.onShowToast("修改失败");
                view.onHideProgress();
            }

            @Override
            public void onCancel() {

            }
        }, 300, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
