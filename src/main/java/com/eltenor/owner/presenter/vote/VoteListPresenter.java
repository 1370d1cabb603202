/*
 * Loads one page of vote topics for the current user's punitId through ApiRequest. It calls the
 * remote method getVoteTopicList and parses the result as a list of Vote. The RxJava chain shows
 * and hides a progress dialog around the request when asked, and RxLife delivers results on the
 * main thread, tied to the view's lifecycle. onDestroy clears the view so that late results are
 * dropped.
 */
package com.eltenor.owner.presenter.vote;

import com.eltenor.owner.R;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.vote.Vote;
import com.eltenor.owner.module.vote.contract.VoteListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class VoteListPresenter implements VoteListContract.Presenter {

    private VoteListContract.View view;

    public VoteListPresenter(VoteListContract.View view) {
        this.view = view;
    }

    @Override
    public void loadVotes(boolean isShowLoading, int page) {
        User u = UserManager.getInstance().getUser();
        if (view == null || u == null) return;
        String method = "getVoteTopicList";
        ApiRequest.create(method)
                .add("punitId", u.getPunitId())
                .add("page", page)
                .asList(Vote.class)
                .doOnSubscribe(d -> showLoading(isShowLoading, d))
                .doFinally(() -> hideLoading(isShowLoading))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::showVotes, this::showLoadError);
    }

    /**
     * A ParseException carries an error code, which is passed on with its message. Any other
     * failure gets an empty code and the throwable's message.
     */
    private void showLoadError(Throwable t) {
        if (view != null) {
            if (t instanceof ParseException) {
                ParseException e = (ParseException) t;
                view.onLoadFailure(e.getErrorCode(), e.getMessage());
            } else {
                view.onLoadFailure("", t.getMessage());
            }
        }
    }

    /**
     * Called from doFinally, so it runs after success, error or disposal.
     */
    private void hideLoading(boolean isShowLoading) {
        if (view != null && isShowLoading)
            view.onHideProgress();
    }

    private void showLoading(boolean isShowLoading, Disposable d) {
        if (view != null && isShowLoading) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }
    }

    /**
     * The page number is not kept here, so the caller must track pagination. Each result is handed
     * to the view as received.
     */
    private void showVotes(List<Vote> votes) {
        if (view != null) view.onVotesLoaded(votes);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

}
