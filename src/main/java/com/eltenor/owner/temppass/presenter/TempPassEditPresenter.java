/*
 * Drives the temporary-pass edit screen: it submits a pass to the submitLeave endpoint and loads
 * the people attribute types for the form. Each request reports progress, result and error back to
 * the view and is bound to the view's lifecycle owner through RxLife, which delivers results on
 * the main thread. onDestroy clears the view, so every callback checks it again before use.
 */
package com.eltenor.owner.temppass.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.temppass.contract.TempPassEditContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class TempPassEditPresenter implements TempPassEditContract.Presenter{

    /**
     * Set in the constructor and nulled by onDestroy; null means the screen is gone, and late
     * responses are then ignored.
     */
    private TempPassEditContract.View view;

    public TempPassEditPresenter(TempPassEditContract.View view) {
        this.view = view;
    }

    @Override
    public void saveTempPass(Long punitId, String burId, int peopleId, int type, String content, long startTime, long endTime) {

        // The user is only checked for presence; every request field comes from the arguments.
        User user = UserManager.getInstance().getUser();

        if(view==null || user == null) {
            return;
        }

        // doOnSubscribe shows the committing progress when the request starts, and doFinally hides
        // it after success, error or disposal, so the indicator is cleared on every path.
        ApiRequest.post("submitLeave")
                .add("punitId",punitId)//小区ID
                .add("burId",burId)//	房屋ID
                .add("peopleId",peopleId)//业主ID
                .add("type",type)
                .add("content",content)
                .add("beginTime",startTime)
                .add("endTime",endTime)
                .asClass(String.class)
                .doOnSubscribe(disposable -> showSubmitProgress(disposable))
                .doFinally(() -> hideSubmitProgress())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(s -> onSubmitSuccess(s),e -> showSubmitError(e));

    }

    @Override
    public void loadAttrs(Long id, PeopleAttrType type) {

        if(view==null) {
            return;
        }

        // The attribute type is sent as its numeric value and passed back with the result, so the
        // view knows which list it received.
        ApiRequest.post("getPeopleAttrTypeList")
                .add("punitId",id)
                .add("type",type.getVal())
                .asList(PeopleAttr.class)
                .doOnSubscribe(disposable -> showAttrProgress(disposable))
                .doFinally(() -> hideAttrProgress())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(l -> onPeopleAttrTypesLoaded(type,l),e -> showAttrError(e));
    }

    @Override
    public void onDestroy() {
        // Dropping the view turns all pending callbacks into no-ops.
        view = null;
    }

    private void showSubmitProgress(Disposable d) throws Throwable {
        if(view!=null) {
            view.onShowProgress(view.getViewContext().getString(R.string.committing));
        }
    }

    private void hideSubmitProgress() throws Throwable {
        if(view!=null) {
            view.onHideProgress();
        }
    }

    private void showSubmitError(Throwable e) throws Throwable {
        if(view!=null) {
            // Errors parsed from the server carry their own error code; any other throwable is
            // reported with an empty code and its message.
            if(e instanceof ParseException) {
                ParseException e1 = (ParseException) e;
                view.showSaveResult(e1.getErrorCode(),e1.getMessage());
            }else {
                view.showSaveResult("",e.getMessage());
            }
        }
    }

    private void onSubmitSuccess(String r) throws Throwable {
        if(view==null) {
            return;
        }

        // The success body is the server's response string, shown as it is.
        view.showMessage(r);
    }


    private void showAttrProgress(Disposable d) throws Throwable {
        if(view!=null) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }
    }

    private void hideAttrProgress() throws Throwable {
        if(view!=null) {
            view.onHideProgress();
        }
    }

    private void showAttrError(Throwable e) throws Throwable {
        if(view!=null) {
            if(e instanceof ParseException) {
                ParseException e1 = (ParseException) e;
                view.showAttrError(e1.getErrorCode(),e1.getMessage());
            }else {
                view.showAttrError("",e.getMessage());
            }
        }
    }

    private void onPeopleAttrTypesLoaded(PeopleAttrType type,List<PeopleAttr> attrs) throws Throwable {
        if(view==null) {
            return;
        }
        view.showAttrs(type,attrs);
    }

}
