/*
 * Loads a punit's contacts and housekeepers together and hands each list to the matching view
 * callback. requestContactList merges the two requests into one stream. onListStart, onListLoaded,
 * onListError and onFinishList are that stream's subscribe, item, error and completion handlers.
 * The view is the only shared state: onDestroy clears it, and each handler then does nothing.
 */
package com.eltenor.owner.property.contact;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.HouseKeeper;
import com.eltenor.owner.bean.house.HouseContact;
import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.module.property.contract.contact.ContactListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class ContactListPresenter implements ContactListContract.Presenter {

    private ContactListContract.View view;

    public ContactListPresenter(ContactListContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void requestContactList(boolean showLoading) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }
        // Contacts and housekeepers arrive as separate lists on one stream
        Observable.merge(PunitApi.getContacts(view.getLifecycleOwner(),
                user.getPunitId()),
                PunitApi.getHouseKeepers(view.getLifecycleOwner(),
                        user.getPunitId()))

                .doOnSubscribe(disposable -> onListStart(showLoading,disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(listList -> onListLoaded(listList),
                        error -> onListError(showLoading,error),
                        () -> onFinishList(showLoading));

    }

    /**
     * Like the other callbacks, this returns early once onDestroy has cleared the view.
     */
    private void onFinishList(boolean showLoading)throws Throwable{
        if(view == null){
            return;
        }
        // Completion comes only after both lists have been emitted, so this reports overall
        // success once and then hides the progress if it was shown.
        view.onGetListSuccess();
        if (showLoading) {
            view.onHideListProgress();
        }
    }
    private void onListLoaded(List itemList)throws Throwable{
        if(view == null){
            return;
        }
        // Empty lists are dropped because the type of the first element is the only way to tell
        // which request produced the list, so an empty contact list never reaches the view.
        if(itemList == null || itemList.isEmpty()){
            return;
        }
        // A list whose first element is neither type is ignored.
        if(itemList.get(0) instanceof HouseContact){
            view.onGetContactListSuccess(itemList);
        } else if(itemList.get(0) instanceof HouseKeeper){
            view.onGetHouseKeeperListSuccess(itemList);
        }
    }
    private void onListStart(boolean showLoading,Disposable disposable)throws Throwable{
        if(view == null){
            return;
        }
        if (showLoading) {
            view.onShowListProgress();
        }
    }

    private void onListError(boolean showLoading,Throwable err)throws Throwable{
        if(view == null){
            return;
        }
        if (err instanceof ParseException) {
            ParseException parseException = (ParseException) err;
            // onFinishList does not run after an error, so the progress flag goes to the view with
            // the failure; a ParseException supplies the server code, and any other error an empty
            // one.
            view.onGetListFailure(showLoading,parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onGetListFailure(showLoading,"", err.getMessage());
        }
    }
}
