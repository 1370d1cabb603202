/*
 * Loads two independent sets of information for the logged-in user's punit: the punit's own
 * details and its property's details. loadPunitInfo and loadPropertyInfo each start one request.
 * Their private handlers show progress on subscribe, hide it in doFinally, and pass the data or
 * failure to separate view callbacks. Both requests drive the same progress indicator, so if they
 * overlap, the first to finish hides it. onDestroy clears the view, after which every handler
 * returns without acting.
 */
package com.eltenor.owner.property.contact;

import com.eltenor.owner.R;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.property.PropertyAbout;
import com.eltenor.owner.bean.property.PunitAbout;
import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.module.property.contract.contact.PropertyContactContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import rxhttp.wrapper.exception.ParseException;

public class PropertyContactPresenter implements PropertyContactContract.Presenter {

    private PropertyContactContract.View view;

    public PropertyContactPresenter(PropertyContactContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadPunitInfo() {
        User user = UserManager.getInstance().getUser();
        // With no view or no user the request is skipped and no progress is shown.
        if (view == null || user == null) {
            return;
        }
        PunitApi.getPunitAbout(view.getLifecycleOwner(),
                user.getPunitId())
                .doOnSubscribe(disposable -> onLoadStart(disposable))
                .doFinally(() -> onLoadFinish())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(punitAbout -> onPunitAboutSuccess(punitAbout),
                        error -> onPunitAboutError(error));

    }

    @Override
    public void loadPropertyInfo() {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }
        PunitApi.getPropertyAbout(view.getLifecycleOwner(),
                user.getPunitId())
                .doOnSubscribe(disposable -> onPropertyLoadStart(disposable))
                .doFinally(() -> onHideLoading())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(propertyAbout -> onPropertyAboutSuccess(propertyAbout),
                        error -> onPropertyAboutError(error));

    }

    private void onLoadStart(Disposable disposable)throws Throwable{
        if(view == null){
            return;
        }
        // The progress text is read through the view's own context rather than a stored one.
        view.onShowProgress(view.getViewContext().getString(R.string.geting));
    }

    private void onLoadFinish()throws Throwable{
        if(view == null){
            return;
        }
        view.onHideProgress();
    }

    /**
     * Does the same as onLoadStart but is kept separate for the property request.
     */
    private void onPropertyLoadStart(Disposable disposable)throws Throwable{
        if(view == null){
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.geting));
    }

    private void onHideLoading()throws Throwable{
        if(view == null){
            return;
        }
        view.onHideProgress();
    }
    private void onPunitAboutSuccess(PunitAbout data)throws Throwable{
        if(view == null){
            return;
        }
        view.showPunitAbout(data);
    }

    private void onPropertyAboutSuccess(PropertyAbout data)throws Throwable{
        if(view == null){
            return;
        }
        view.showPropertyAbout(data);
    }

    private void onPunitAboutError(Throwable err)throws Throwable{
        if(view == null){
            return;
        }
        if (err instanceof ParseException) {
            ParseException parseException = (ParseException) err;
            // Punit failures go to showRequestFailure and property failures to showRequestError.
            // In both, a ParseException supplies the server's code and other errors an empty one.
            view.showRequestFailure(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.showRequestFailure("", err.getMessage());
        }
    }

    private void onPropertyAboutError(Throwable err)throws Throwable{
        if(view == null){
            return;
        }
        if (err instanceof ParseException) {
            ParseException parseException = (ParseException) err;
            view.showRequestError(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.showRequestError("", err.getMessage());
        }
    }
}
