/*
 * Turns view requests into server calls. The car list and lock commands post JSON bodies through
 * ApiClient and handle replies in string callbacks. The pay URL comes from an Rx chain tied to the
 * view's lifecycle. Replies are parsed into CarListBean, where ecode "0" means success, and routed
 * to the matching view callback. The one exception is a lock command that fails in transport: it
 * shows a tip instead.
 */
package com.eltenor.owner.module.lockcar;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.PayUrlConfig;
import com.eltenor.owner.bean.car.CarListBean;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.api.CarPayApi;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.dialog.PopTipHelper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import rxhttp.wrapper.exception.ParseException;

/**
 * Holds the view until onDestroy clears it. Callbacks that arrive later check for null before using
 * the view.
 */
public class LockCarPresenter implements LockCarContact.Presenter {


    private Context context;
    private LockCarContact.View view;
    public LockCarPresenter(Context context,LockCarContact.View view){
        this.context=context;
        this.view=view;
    }

    @Override
    public void lockCar(String plateNum,Long punitId) {
        // Lock sends command "1" and unlock sends "0". Success and failure handling branch on the
        // same string.
        sendLockCommand("1", plateNum,punitId);
    }

    @Override
    public void unlockCar(String plateNum,Long punitId) {
        sendLockCommand("0",plateNum, punitId);
    }

    @Override
    public void getCarList(int type) {
        // With no signed-in user, no request is made and the view gets no callback at all.
        User user=UserManager.getInstance().getUser();
        if(user==null){
            return;
        }
        loadCarList(user.getRuid(),user.getPunitId(),type);
    }

    @Override
    public void getPayUrl(final Long punitId,String plateNum,String cardTypeId, String cardPoolId) {
        if (view == null) {
            return;
        }
        // The request runs on the IO scheduler. RxLife.toMain delivers the result on the main
        // thread and disposes the subscription with the view's lifecycle owner.
        CarPayApi.getPayUrlConfig(punitId)
                .subscribeOn(Schedulers.io())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe((PayUrlConfig payUrlConfig) -> dispatchPayUrl(punitId,plateNum,cardTypeId,cardPoolId,payUrlConfig), this::onPayUrlError);
    }

    @Override
    public void onDestroy() {
        this.view=null;
    }
    private void loadCarList(Long ruid,Long punitId,int type) {
        // The body holds only punitId. A null punitId is sent as the text "null" by
        // String.valueOf.
        HashMap<String,String> eDatas=new HashMap<>();
        eDatas.put("punitId",String.valueOf(punitId));
        String data= JsonUtils.toJson(eDatas).toString();

        String path;
        // For example, getCarList(0) posts to CAR_LIST, while 1 or any other value posts to
        // PAY_CAR_TEMP_LIST.
        if(type==0){
            path=ApiPaths.CAR_LIST;
        }else {
            path=ApiPaths.PAY_CAR_TEMP_LIST;
        }

        ApiClient.getInstance().postJson(path, data, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.networkFailure("");
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                // The server's msg is passed through unchanged whenever ecode is anything other
                // than "0".
                CarListBean carListBean= GsonUtils.fromJson2(response,CarListBean.class);
                if("0".equals(carListBean.ecode)) {
                    view.getLockCarSuccess(carListBean);
                }else {
                    view.getLockCarFailure(carListBean.msg);
                }
            }
        });
    }
    /**
     * type is the command code sent as "type", where "1" is lock and "0" is unlock.
     */
    private void sendLockCommand(final String type,String plateNum,Long punitId){

        // The mobile number is read from UserManager at send time, not from the caller.
        HashMap<String,String> eDatas=new HashMap<>();
        eDatas.put("punitId",String.valueOf(punitId));
        eDatas.put("plateNum",plateNum);
        eDatas.put("mobile",UserManager.getInstance().getMobile());
        eDatas.put("type",type);
        String data= JsonUtils.toJson(eDatas).toString();

        ApiClient.getInstance().postJson(ApiPaths.LOCK_CAR, data, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                // Failure tips are picked by the same code: "1" gets the lock text, and
                // everything else gets the unlock text.
                if("1".endsWith(type)){
                    PopTipHelper.showPopTipRes(R.string.txt_lock_failure);
                }else {
                    PopTipHelper.showPopTipRes(R.string.txt_unlock_failure);
                }
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                // The lock reply is parsed with the list bean only to read its ecode and msg.
                CarListBean carListBean= GsonUtils.fromJson2(response,CarListBean.class);
                if("0".equals(carListBean.ecode)) {
                    // For example, lockCar sends "1" and ends in lockSuccess, while unlockCar
                    // sends "0" and ends in unlockSuccess.
                    if("1".endsWith(type)){
                        view.lockSuccess();
                    }else {
                        view.unlockSuccess();
                    }

                }else {
                    view.failure(carListBean.msg);
                }
            }
        });
    }

    private void dispatchPayUrl(Long punitId, String plateNum,String cardTypeId,String cardPoolId, PayUrlConfig payUrlConfig) {
        if (view == null) {
            return;
        }
        // cardTypeId and cardPoolId must be decimal long strings: "42" becomes 42L, while null or
        // non-numeric text makes Long.parseLong throw NumberFormatException.
        String payUrl = payUrlConfig.getUrl(punitId,plateNum,Long.parseLong(cardTypeId),Long.parseLong(cardPoolId));
        view.onGetPayUrlSuccess(payUrl);
    }

    private void onPayUrlError(Throwable throwable) {
        if (view == null) {
            return;
        }
        // A ParseException carries the server's error code. Any other throwable, such as a network
        // error, is reported with an empty code and its own message.
        if (throwable instanceof ParseException) {
            ParseException parseException = (ParseException) throwable;
            view.onGetPayUrlFailure(parseException.getErrorCode(), parseException.getMessage());
            return;
        }
        view.onGetPayUrlFailure("", throwable.getMessage());
    }
}
