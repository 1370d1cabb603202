/*
 * Backs the temporary-pass list screen: it loads pages of passes from getLeaveList and deletes one
 * pass through deleteLeave. Both requests show progress in doOnSubscribe, hide it in doFinally and
 * bind to the view's lifecycle through RxLife, with results and errors routed to separate view
 * methods. onDestroy clears the view, after which all callbacks do nothing.
 */
package com.eltenor.owner.temppass.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.temppass.TempPass;
import com.eltenor.owner.module.temppass.contract.TempPassListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class TempPassListPresenter implements TempPassListContract.Presenter{

    /**
     * Set in the constructor and nulled by onDestroy; every callback checks it, because a response
     * can arrive after the screen is gone.
     */
    private TempPassListContract.View view;

    public TempPassListPresenter(TempPassListContract.View view) {
        this.view = view;
    }

    @Override
    public void deleteTempPass(Long punitId, int id) {

        // The user is only checked for presence; the request uses the passed punitId and id.
        User user = UserManager.getInstance().getUser();

        if(view==null || user == null) {
            return;
        }


        ApiRequest.post("deleteLeave")
                .add("punitId",punitId)
                .add("id",id)
                .asClass(String.class)
                .doOnSubscribe(disposable -> showDeleteProgress(disposable))
                .doFinally(() -> hideDeleteProgress())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(bool -> onDeleteSuccess(bool),e -> showDeleteError(e));
    }

    @Override
    public void onDestroy() {
        view = null;
    }


    @Override
    public void loadList(Long punitId, String burId, int peopleId, boolean showProgress, int pageNum) {

        User user = UserManager.getInstance().getUser();

        if(view==null || user == null) {
            return;
        }

        ApiRequest.post("getLeaveList")
                .add("punitId",punitId)
                .add("burId",burId)
                .add("peopleId",peopleId,peopleId != -1)
                .add("pageNum",pageNum)
                .asList(TempPass.class)
                .doOnSubscribe(disposable -> showListProgress(showProgress,disposable))
                .doFinally(() -> hideListProgress(showProgress))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(passes -> onListLoaded(passes),e -> showListError(e));
    }

    /**
     * showProgress gates both showing and hiding, so a load called with false never touches the
     * progress indicator.
     */
    private void showListProgress(boolean showProgress,Disposable d) throws Throwable {
        if(view!=null && showProgress) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }
    }

    private void hideListProgress(boolean showProgress) throws Throwable {
        if(view!=null && showProgress) {
            view.onHideProgress();
        }
    }

    /**
     * List failures go to onLoadFailed, while delete failures use onRequestError, so the view can
     * handle them separately.
     */
    private void showListError(Throwable e) throws Throwable {
        if(view!=null) {
            if(e instanceof ParseException) {
                ParseException e1 = (ParseException) e;
                view.onLoadFailed(e1.getErrorCode(),e1.getMessage());
            }else {
                view.onLoadFailed("",e.getMessage());
            }
        }
    }

    private void onListLoaded(List<TempPass> passes) throws Throwable {
        if(view==null) {
            return;
        }
        view.showList(passes);
    }

    private void hideDeleteProgress() throws Throwable {
        if(view!=null) {
            view.onHideProgress();
        }
    }

    private void showDeleteProgress(Disposable d) throws Throwable {
        if(view!=null) {
            view.onShowProgress(view.getViewContext().getString(R.string.deling));
        }
    }

    /**
     * Errors parsed from the server keep their code; any other throwable is reported with an empty
     * code and its message.
     */
    private void showDeleteError(Throwable e) throws Throwable {
        if(view!=null) {
            if(e instanceof ParseException) {
                ParseException e1 = (ParseException) e;
                view.onRequestError(e1.getErrorCode(),e1.getMessage());
            }else {
                view.onRequestError("",e.getMessage());
            }
        }
    }

    private void onDeleteSuccess(String msg) throws Throwable {
        if(view==null) {
            return;
        }

        view.onDeleteSuccess(msg);
    }

}
