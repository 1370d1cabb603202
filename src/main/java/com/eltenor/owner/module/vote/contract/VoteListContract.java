/*
 * Defines the contract between the vote list screen and its presenter. The presenter loads one
 * page at a time and reports the outcome through exactly one of the View's two callbacks.
 */
package com.eltenor.owner.module.vote.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.vote.Vote;

import java.util.List;

public interface VoteListContract {
    interface View extends BaseView {
        void onVotesLoaded(List<Vote> result);

        void onLoadFailure(String errorCode, String errorMsg);
    }

    interface Presenter extends BasePresenter {
        void loadVotes(boolean showProgress, int pageIndex);
    }
}
