/*
 * Drives the add-visitor screen. It reads the logged-in user from UserManager and sends three
 * kinds of request: visitor submissions, visitor configuration requests and authorised door
 * channel requests, through VisitorApi and PeopleRepository. Each string reply is turned into
 * calls on the view. Every reply is parsed with ResponseBean.get, and a null bean is routed into
 * the same callback's onError, so each request has one failure path. A request is skipped without
 * any view call when no user is logged in, and onDestroy clears the view so replies that arrive
 * later are dropped.
 */
package com.eltenor.owner.visitor.presenter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.VisitorApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.bean.visitor.VisitorConfig;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.module.visitor.contract.AddVisitorContract;
import com.eltenor.owner.platform.user.UserManager;

import java.io.File;
import java.util.List;

public class AddVisitorPresenter implements AddVisitorContract.Presenter {
    private Context context;
    private AddVisitorContract.View view;
    private VisitorApi visitorRepository;
    private PeopleRepository doorChannelRepository;

    public AddVisitorPresenter(Activity context, AddVisitorContract.View view) {
        this.context = context;
        this.view = view;
        this.visitorRepository = VisitorApi.getInstance();
        doorChannelRepository = PeopleRepository.getInstance();
    }

    /***
     * 提交访客记录
     * @param peopleNum 来访人数
     * @param note 备注
     */
    @Override
    public void submitVisitor(String carPlate, String userName, String userPhone, String peopleNum, String buId, String burId, int vtId, String note, String validDate, int validCount, boolean outConfirm, List<DoorChannelAuth> doorChannels, File file) {
        if (view == null) return;

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long ruid = user.getRuid();
        Long punitId = user.getPunitId();

        // The progress dialog is shown before the call, and both callback paths hide it, so each
        // sent submission pairs one show with one hide.
        view.onShowProgress(view.getViewContext().getString(R.string.committing));

        // peopleNum must be a decimal integer string, because Integer.valueOf converts it while
        // the request is built; for example "3" becomes 3, while "three" throws
        // NumberFormatException.
        visitorRepository.addVisitor(ruid, punitId, carPlate, userName, userPhone, Integer.valueOf(peopleNum), buId, burId, vtId, note, validDate, validCount, outConfirm, doorChannels, file, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showMessage(context.getString(R.string.commit_failure));
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(t);
                if (bean == null) {
                    // onError ignores its argument here, so passing null still yields the generic
                    // commit_failure message and hides the progress dialog.
                    onError(null);
                    return;
                }

                // Status code 88 is handled like success: its data is parsed into a
                // VisitorRecordResult and shown, while any other failure shows the server message
                // instead.
                if (bean.isSuccess() || (bean.getStatusCode() == 88)) {
                    VisitorRecordResult result = JSON.parseObject(bean.getData(), VisitorRecordResult.class);
                    view.showSubmitResult(result);
                } else {
                    view.showMessage(bean.getMessage());
                }

                view.onHideProgress();
            }
        });
    }

    /***
     * 获取访客配置
     */
    @Override
    public void loadConfig() {
        if (view == null) return;

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        // onConfigLoadStart is paired with onConfigLoaded only on success; a failure reports
        // showError and never calls onConfigLoaded.
        view.onConfigLoadStart();

        visitorRepository.getVisitorConfig(user.getRuid(), user.getPunitId(), new StringHttpResultCallback() {
            @Override

            public void onError(Exception e) {
                if (view == null) return;
                // A null exception, as passed for an unparseable body, falls back to the localized
                // get_failure text.
                view.showError(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(t);
                if (bean == null) {
                    onError(null);
                    return;
                }

                if (bean.isSuccess()) {
                    VisitorConfig config = JSON.parseObject(bean.getData(), VisitorConfig.class);
                    view.showVisitorConfig(config);
                    view.onConfigLoaded();
                } else {
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }

    /***
     * 获取门禁列表
     */
    @Override
    public void loadDoorChannels(Long punitId, String burId) {
        if (view == null) return;

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.geting));

        Long ruid = user.getRuid();
        // The punitId argument is sent rather than the user's own punitId, while ruid always comes
        // from the logged-in user.
        doorChannelRepository.getAuthDoorChannel(ruid, punitId, burId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showWarning(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(t);
                if (bean == null) {
                    onError(null);
                    return;
                }

                if (bean.isSuccess()) {
                    List<DoorChannel> channels = JSON.parseArray(bean.getData(), DoorChannel.class);
                    view.showDoorChannels(channels);
                    view.onHideProgress();
                } else {
                    // A server-side failure is rerouted through onError, which shows the server
                    // message as a warning and hides the progress dialog.
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clearing the view is what makes the null checks in pending callbacks drop late replies;
        // the context field is left as it is.
        view = null;
    }
}
