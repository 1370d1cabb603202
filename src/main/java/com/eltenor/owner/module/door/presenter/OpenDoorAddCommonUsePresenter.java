/*
 * Changes the signed-in user's stored common-use door entries, each keyed by the user's punit id
 * and ruid plus the door's sn. Each change shows a progress message and runs its database work as
 * a background task after a 300 ms delay. It then ends in the view's success callback or, on a
 * thrown error, in a toast with that error's message. The task callbacks check the view again
 * because onDestroy clears it while a task may still be pending. reset wipes all of the user's
 * entries in one call.
 */
package com.eltenor.owner.module.door.presenter;

import com.eltenor.owner.App;
import com.eltenor.owner.base.db.dao2.CommonUseAuthDoorRepository;
import com.eltenor.owner.base.db.entity.CommonUseAuthDoor;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.door.AuthDoor;
import com.eltenor.owner.module.door.contract.OpenDoorAddCommonUseContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.exception.BizException;
import com.meltevel.community.common.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

public class OpenDoorAddCommonUsePresenter implements OpenDoorAddCommonUseContract.Presenter {

    private OpenDoorAddCommonUseContract.View view;
    private CommonUseAuthDoorRepository commonUseDoorDao;

    public OpenDoorAddCommonUsePresenter(OpenDoorAddCommonUseContract.View view) {
        this.view = view;

        commonUseDoorDao = new CommonUseAuthDoorRepository(view.getViewContext());
    }

    /**
     * Deletes the door's stored entry and reports it through showRemoveSuccess. A door with no
     * stored entry fails with a business error.
     */
    @Override
    public void addCommonUseDoor(final int position, final AuthDoor authDoor) {
        if (view == null) {
            return;
        }

        final User user = UserManager.getInstance().getUser();
        // Without a signed-in user there are no keys for the entry, so the change is refused
        // before any progress is shown.
        if (user == null) {
            view.onShowToast("修改失败");

            return;
        }

        view.onShowProgress("修改中...");

        ThreadUtils.executeWithDelay(new ThreadUtils.Task<Boolean>() {

            @Override public void onFail(Throwable e) {
                if (view == null) {
                    return;
                }

                // The error's own message is shown, so a BizException thrown in the task reaches
                // the user with its text as written.
                view.onShowToast(e.getMessage());
                view.onHideProgress();
            }

            @Override public void onCancel() {

            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Checked first, so deleting a door that was never stored is reported as an error
                // rather than passing quietly.
                boolean exist = commonUseDoorDao.existsByPunitRuidAndSn(user.getPunitId(), user.getRuid(), authDoor.getSn());
                if (!exist) {
                    throw new BizException("数据不存在");
                }

                commonUseDoorDao.deleteByPunitRuidAndSn(user.getPunitId(), user.getRuid(), authDoor.getSn());

                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (view == null) {
                    return;
                }

                view.onHideProgress();

                if (result) {
                    view.showRemoveSuccess(position, authDoor);
                }
                else {
                    view.onShowToast("设置失败");
                }

            }
        },300, TimeUnit.MILLISECONDS);
    }


    /**
     * Inserts a new entry copying the door's sn, device name and channel name under the user's
     * punit id and ruid, then reports showAddSuccess. If an entry for the same sn already exists,
     * it fails instead, so no duplicate is stored.
     */
    @Override
    public void removeCommonUseDoor(final int position, final AuthDoor authDoor) {
        if (view == null) {
            return;
        }

        final User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.onShowToast("修改失败");

            return;
        }

        view.onShowProgress("修改中...");

        ThreadUtils.executeWithDelay(new ThreadUtils.Task<Boolean>() {

            @Override public void onFail(Throwable e) {
                if (view == null) {
                    return;
                }

                view.onShowToast(e.getMessage());
                view.onHideProgress();
            }

            @Override public void onCancel() {

            }

            @Override
            public Boolean doInBackground() throws Throwable {
                boolean exist = commonUseDoorDao.existsByPunitRuidAndSn(user.getPunitId(), user.getRuid(), authDoor.getSn());
                if (exist) {
                    throw new BizException("已经在常用钥匙里了");
                }

                CommonUseAuthDoor commonUseAuthDoor = new CommonUseAuthDoor();
                commonUseAuthDoor.setSn(authDoor.getSn());
                commonUseAuthDoor.setDeviceName(authDoor.getDname());
                commonUseAuthDoor.setChannelName(authDoor.getDcName());
                commonUseAuthDoor.setPunitId(user.getPunitId());
                commonUseAuthDoor.setRuid(user.getRuid());
                commonUseDoorDao.insert(commonUseAuthDoor);

                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (view == null) {
                    return;
                }

                view.onHideProgress();

                if (result) {
                    view.showAddSuccess(position, authDoor);
                }
                else {
                    view.onShowToast("设置失败");
                }
            }
        },300,TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroy() {
        // Task callbacks that finish later see null and drop their results.
        view = null;
    }

    /**
     * Deletes every stored entry for the current user on the calling thread, then tells the view
     * the common-use set changed. With no view or no user, nothing happens.
     */
    @Override
    public void reset() {
        if (view == null) {
            return;
        }

        User user = App.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }

        commonUseDoorDao.deleteByPunitAndRuid(user.getPunitId(), user.getRuid());
        view.showCommonUseChanged();
    }
}
