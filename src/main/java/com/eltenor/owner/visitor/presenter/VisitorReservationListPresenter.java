/*
 * Drives a paged list of visitor reservations through VisitorApi callbacks. It loads one page for
 * the signed-in user, sends a status update with a remark through rejectReservation, and loads the
 * houses for a chosen reservation's punit id. Each request turns the raw response string into a
 * ResponseBean and parses its data with fastjson before calling the view. onDestroy nulls the view
 * field, and every callback checks it first, so answers that arrive after the screen closes are
 * discarded.
 */
package com.eltenor.owner.visitor.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.VisitorApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.visitor.VisitorReservation;
import com.eltenor.owner.module.visitor.contract.VisitorReservationListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class VisitorReservationListPresenter implements VisitorReservationListContract.Presenter {

    /**
     * Cleared by onDestroy; each callback reads it through the outer class, so it sees that
     * change.
     */
    private VisitorReservationListContract.View view;
    private VisitorApi api;

    public VisitorReservationListPresenter(VisitorReservationListContract.View view) {
        this.view = view;
        api = VisitorApi.getInstance();
    }

    @Override
    public void loadReservations(int page, boolean showProgress) {
        // A detached view stops the load before the user is even read.
        if (this.view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // A missing user is reported here as get_failure, while the other two actions return
            // silently in that case.
            this.view.showReservationsError(this.view.getViewContext().getString(R.string.get_failure));
            return;
        }
        // The callbacks capture showProgress, so progress is hidden only when this call showed it.
        if (showProgress) {
            this.view.onShowProgress(this.view.getViewContext().getString(R.string.geting));
        }

        Long ruid = user.getRuid();
        // The page number goes to the API as given; the presenter keeps no paging state of its
        // own.
        api.getVisitorReservationList(ruid, page, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (VisitorReservationListPresenter.this.view == null) {
                    return;
                }

                if (showProgress) {
                    VisitorReservationListPresenter.this.view.onHideProgress();
                }
                // With a null exception, which comes from an unparsable response, the text falls
                // back to get_failure.
                VisitorReservationListPresenter.this.view.showReservationsError(e != null ? e.getMessage()
                        : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String data) {
                if (VisitorReservationListPresenter.this.view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(data);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    // The data is parsed as a list of reservations and passed to showReservations
                    // as parsed.
                    List<VisitorReservation> reservations = JSON.parseArray(responseBean.getData(),
                            VisitorReservation.class);
                    VisitorReservationListPresenter.this.view.showReservations(reservations);
                } else {
                    // On a server-side failure, its message is shown in place of the list.
                    VisitorReservationListPresenter.this.view.showReservationsError(responseBean.getMessage());
                }

                // This step runs after either branch, mirroring the showProgress check made before
                // the request.
                if (showProgress) {
                    VisitorReservationListPresenter.this.view.onHideProgress();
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

        // Progress is always shown here, whatever the list loader was told.
        view.onShowProgress(view.getViewContext().getString(R.string.committing));

        Long ruid = user.getRuid();
        api.rejectReservation(ruid, punitId, vrId, remark, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (VisitorReservationListPresenter.this.view == null) {
                    return;
                }

                // The exception is ignored: any failure, including an unparsable response, shows
                // commit_failure and then hides progress.
                VisitorReservationListPresenter.this.view.showCheckError(view.getViewContext()
                        .getString(R.string.commit_failure));
                VisitorReservationListPresenter.this.view.onHideProgress();
            }

            @Override
            public void onSuccess(String data) {
                if (VisitorReservationListPresenter.this.view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(data);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                // Codes 66 and 88 count as success. For example, a response with statusCode 66 and
                // a message shows that message through showCheckResult with two null arguments,
                // and with an empty message it shows the built-in fallback text.
                if (responseBean.isSuccess() || responseBean.getStatusCode() == 66 ||
                        responseBean.getStatusCode() == 88) {
                    VisitorReservationListPresenter.this.view
                            .showCheckResult(StringUtils2.
                                    isEmpty(responseBean.getMessage()) ? "提交成功" : responseBean.getMessage(), null, null);
                } else {
                    VisitorReservationListPresenter.this.view.showCheckError(responseBean.getMessage());
                }

                // Progress is hidden after both the result and the error branch.
                VisitorReservationListPresenter.this.view.onHideProgress();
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

        // The reservation must be non-null, since its punit id is read when the request is built.
        view.onShowProgress(view.getViewContext().getString(R.string.committing));

        Long ruid = user.getRuid();
        // The request is keyed by the reservation's own punit id, not by the page being shown.
        api.getVisitorPolicy(ruid, reservation.getPunitId(), new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (VisitorReservationListPresenter.this.view == null) {
                    return;
                }

                VisitorReservationListPresenter.this.view.onHideProgress();
                VisitorReservationListPresenter.this.view.showMessage(view.getViewContext()
                        .getString(R.string.commit_failure));
            }

            @Override
            public void onSuccess(String data) {
                if (VisitorReservationListPresenter.this.view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(data);
                if (responseBean == null) {
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    // The data is parsed as a list of houses and passed to the view along with the
                    // reservation it was requested for.
                    List<NewHouseBean.House> houses = JSON.parseArray
                            (responseBean.getData(), NewHouseBean.House.class);

                    VisitorReservationListPresenter.this.view.showReservationHouses(reservation, houses);
                } else {
                    VisitorReservationListPresenter.this.view.showMessage(responseBean.getMessage());
                }

                // Both the house list and the server message end by hiding progress; onError hides
                // it before showing commit_failure.
                VisitorReservationListPresenter.this.view.onHideProgress();
            }
        });
    }
}
