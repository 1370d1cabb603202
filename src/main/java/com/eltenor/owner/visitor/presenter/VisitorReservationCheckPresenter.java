/*
 * Backs the reservation review screen. It loads the visitor configuration and the authorised door
 * channels for a unit, and submits the review, which creates the reservation through VisitorApi.
 * Replies are parsed with ResponseBean.get and fastjson, and a null bean is sent to the callback's
 * onError. Only submitReservationCheck shows a progress dialog, and each of its callback outcomes
 * hides it. onDestroy clears the view so callbacks ignore late replies.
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
import com.eltenor.owner.bo.reservation.CheckReservationBO;
import com.eltenor.owner.module.visitor.contract.VisitorReservationCheckContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.ArrayList;
import java.util.List;

public class VisitorReservationCheckPresenter implements VisitorReservationCheckContract.Presenter {
    private Context context;
    private VisitorReservationCheckContract.View view;
    private VisitorApi visitorRepository;
    private PeopleRepository doorChannelRepository;

    public VisitorReservationCheckPresenter(Activity context, VisitorReservationCheckContract.View view) {
        this.context = context;
        this.view = view;
        this.visitorRepository = VisitorApi.getInstance();
        doorChannelRepository = PeopleRepository.getInstance();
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

        // Config failures, including a server status that is not success, end in showError with
        // the server message or the get_failure text.
        visitorRepository.getVisitorConfig(user.getRuid(), user.getPunitId(), new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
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
        Long ruid = user.getRuid();
        doorChannelRepository.getAuthDoorChannel(ruid, punitId, burId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showWarning(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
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
                    // A null list from parsing is replaced by an empty ArrayList, so on success
                    // the view always receives a non-null list.
                    view.showDoorChannels(channels == null ? new ArrayList<>() : channels);
                } else {
                    // A server failure goes through onError and so appears as a warning with the
                    // server message.
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }

    /***
     *预约审核
     */
    @Override
    public void submitReservationCheck(Long punitId, int vrId, String burId, String remark, long beginTime, String validDate,
                                       Integer validCount, boolean outConfirm, List<DoorChannelAuth> doorChannels) {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        Long ruid = user.getRuid();

        // burId must be a decimal integer string, because Integer.parseInt converts it for
        // createReservation; for example "12" becomes 12, while other text throws
        // NumberFormatException.
        visitorRepository.createReservation(ruid, punitId, Integer.parseInt(burId), vrId, beginTime, remark, validDate, validCount, outConfirm, doorChannels, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                // Transport failures show the generic commit_failure text rather than the
                // exception's message.
                view.showCheckError(view.getViewContext().getString(R.string.commit_failure));
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(t);
                if (bean == null) {
                    // On an unparseable body this reports a commit failure and hides the progress
                    // dialog.
                    onError(null);
                    return;
                }

                // Success and status codes 66 and 88 all go to showCheckResult with the server
                // message; only a real success also parses the data into a CheckReservationBO, and
                // the two other codes pass null.
                if (bean.isSuccess() || (bean.getStatusCode() == 66) || (bean.getStatusCode() == 88)) {
                    view.showCheckResult(bean.getMessage(), bean.isSuccess() ? CheckReservationBO.get(bean.getData()) : null);
                } else {
                    // Any other status shows the server message as a check error.
                    view.showCheckError(bean.getMessage());
                }

                // Hiding the progress dialog after both branches means the result path and the
                // server-failure path each end with exactly one hide.
                view.onHideProgress();
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
