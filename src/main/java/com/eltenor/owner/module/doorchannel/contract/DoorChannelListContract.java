/*
 * Declares the view and presenter pair for the door channel list: the presenter's loadDoorChannels
 * takes a hashId and a keyword, and the view has one method for showing a list of DoorChannel and
 * one for showing an error message.
 */
package com.eltenor.owner.module.doorchannel.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.doorchannel.DoorChannel;

import java.util.List;

public interface DoorChannelListContract {

    interface View extends BaseView {
        void showDoorChannels(List<DoorChannel> doorChannels);

        void showError(String message);
    }

    interface Presenter extends BasePresenter {
        void loadDoorChannels(Long hashId, String keyword);
    }
}
