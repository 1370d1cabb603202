/*
 * Presenter that fetches the door channels the current user is authorized for and hands them to
 * the list view. loadDoorChannels reads the logged-in user's ruid, shows a progress indicator, and
 * asks the shared PeopleRepository for the data. Its callback decodes the response envelope and
 * either shows the parsed list or sends every failure through onError. onDestroy clears the view,
 * and each callback checks for that, so responses that arrive after teardown are dropped.
 */
package com.eltenor.owner.doorchannel.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.module.doorchannel.contract.DoorChannelListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class DoorChannelListPresenter implements DoorChannelListContract.Presenter {

    private DoorChannelListContract.View view;

    private PeopleRepository repository;

    public DoorChannelListPresenter(DoorChannelListContract.View view) {
        this.view = view;
        repository = PeopleRepository.getInstance();
    }

    @Override
    public void loadDoorChannels(Long punitId, String burId) {
        // Returns before any request once the presenter has been destroyed.
        if (view == null) {
            return;
        }

        //请求获取门禁列表
        User user = UserManager.getInstance().getUser();
        // With no logged-in user there is no ruid to send, so the call does nothing and no
        // progress indicator is shown.
        if (user == null) {
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.geting));

        Long ruid = user.getRuid();
        repository.getAuthDoorChannel(ruid, punitId, burId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                // A null exception, as passed from onSuccess for an undecodable body, falls back
                // to the generic failure string.
                view.showError(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String json) {
                if (view == null) {
                    return;
                }
                final ResponseBean response = ResponseBean.get(json);
                if (response == null) {
                    onError(null);
                    return;
                }

                if (response.isSuccess()) {
                    // The data field is itself a JSON array string that fastjson maps to
                    // DoorChannel objects.
                    List<DoorChannel> list = JSON.parseArray(response.getData(), DoorChannel.class);
                    view.showDoorChannels(list);
                    view.onHideProgress();
                } else {
                    onError(new Exception(response.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
