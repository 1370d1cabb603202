/*
 * Drives a single visitor reservation's detail screen through VisitorApi callbacks. It loads the
 * reservation by id, sends a status update with a remark through rejectReservation, and loads the
 * houses tied to the reservation's punit id. Each action reads the user from UserManager, shows
 * progress, and then parses the raw response string with ResponseBean and fastjson. Every callback
 * first checks the view field, which onDestroy nulls, so a response that arrives after the screen
 * is gone has no effect.
 */
package com.eltenor.owner.visitor.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.VisitorApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.visitor.VisitorReservation;
import com.eltenor.owner.module.visitor.contract.VisitorReservationItemDetailContract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class VisitorReservationItemDetailPresenter implements VisitorReservationItemDetailContract.Presenter {

    private VisitorReservationItemDetailContract.View view;
    /**
     * Fetched once in the constructor; all three requests go through it with a
     * StringHttpResultCallback.
     */
    private VisitorApi api;

    private PeopleRepository helper;

    public VisitorReservationItemDetailPresenter(VisitorReservationItemDetailContract.View view) {
        this.view = view;
        helper = PeopleRepository.getInstance();
        api = VisitorApi.getInstance();
    }


    @Override
    public void loadReservationDetail(Long punitId, int id) {
        if (this.view == null) {
            return;
        }

        // A missing user ends the call silently, before progress is shown.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        this.view.showProgress();

        api.getVisitorReservationById(user.getRuid(), punitId, id, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (VisitorReservationItemDetailPresenter.this.view == null) {
                    return;
                }

                // A null exception, which onSuccess passes when the response cannot be parsed,
                // falls back to the get_failure string.
                VisitorReservationItemDetailPresenter.this.view.showError(e != null ? e.getMessage()
                        : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String data) {
                if (VisitorReservationItemDetailPresenter.this.view == null) {
                    return;
                }

                // ResponseBean.get returning null is treated as a failure by reusing onError with
                // no exception.
                ResponseBean responseBean = ResponseBean.get(data);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    // The data field is parsed as one VisitorReservation; the detail is shown
                    // first, then progress is hidden.
                    VisitorReservation reservation = JSON.parseObject(responseBean.getData(),
                            VisitorReservation.class);

                    VisitorReservationItemDetailPresenter.this.view.showReservationDetail(reservation);
                    VisitorReservationItemDetailPresenter.this.view.hideProgress();
                } else {
                    // A response that is not a success is wrapped in an Exception, so its server
                    // message reaches showError through the same path.
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }


    @Override
    public void updateReservationStatus(Long punitId, int vrId, String remark) {
        if (this.view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.committing));

        Long ruid = user.getRuid();
        // The remark and vrId go to rejectReservation, and the outcome is shown through
        // showCheckResult or showCheckError.
        api.rejectReservation(ruid, punitId, vrId, remark, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (VisitorReservationItemDetailPresenter.this.view == null) {
                    return;
                }

                // The exception is not read here, so a transport failure and an unparsable
                // response both show commit_failure.
                VisitorReservationItemDetailPresenter.this.view.showCheckError(view.getViewContext()
                        .getString(R.string.commit_failure));
                VisitorReservationItemDetailPresenter.this.view.onHideProgress();
            }

            @Override
            public void onSuccess(String data) {
                if (VisitorReservationItemDetailPresenter.this.view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(data);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                // Status codes 66 and 88 take the success branch as well. For example, statusCode
                // 88 with an empty message calls showCheckResult with the built-in fallback text
                // and two null arguments.
                if (responseBean.isSuccess() || responseBean.getStatusCode() == 66 ||
                        responseBean.getStatusCode() == 88) {
                    VisitorReservationItemDetailPresenter.this.view
                            .showCheckResult(StringUtils2.
                                    isEmpty(responseBean.getMessage()) ? "提交成功" : responseBean.getMessage(), null, null);
                } else {
                    VisitorReservationItemDetailPresenter.this.view.showCheckError(responseBean.getMessage());
                }
                // Reached after either branch, so progress is hidden however the server answered.
                VisitorReservationItemDetailPresenter.this.view.onHideProgress();
            }
        });
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void checkReservationHouse(VisitorReservation reservation) {
        if (view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        // The reservation must be non-null, because its punit id is read for the request right
        // after progress is shown.
        view.onShowProgress(view.getViewContext().getString(R.string.committing));

        Long ruid = user.getRuid();
        api.getVisitorPolicy(ruid, reservation.getPunitId(), new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (VisitorReservationItemDetailPresenter.this.view == null) {
                    return;
                }

                VisitorReservationItemDetailPresenter.this.view.onHideProgress();
                VisitorReservationItemDetailPresenter.this.view.showMessage(view.getViewContext()
                        .getString(R.string.commit_failure));
            }

            @Override
            public void onSuccess(String data) {
                if (VisitorReservationItemDetailPresenter.this.view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(data);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    // The data is parsed as a list of houses and handed over together with the
                    // same reservation, so the view can relate the two.
                    List<NewHouseBean.House> houses = JSON.parseArray
                            (responseBean.getData(), NewHouseBean.House.class);

                    VisitorReservationItemDetailPresenter.this.view.showReservationHouses(reservation, houses);
                } else {
                    VisitorReservationItemDetailPresenter.this.view.showMessage(responseBean.getMessage());
                }

                // Progress is hidden after the houses or the server message are shown; the error
                // path hides it before showing its message.
                VisitorReservationItemDetailPresenter.this.view.onHideProgress();
            }
        });
    }
}
