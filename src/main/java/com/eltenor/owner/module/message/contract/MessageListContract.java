/*
 * Defines the view and presenter sides of the message list screen: the presenter loads pages,
 * marks messages read and deletes them, and each request reports back through a matching success
 * or failure callback on the view.
 */
package com.eltenor.owner.module.message.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.push.bean.Message;

import java.util.List;

public interface MessageListContract {

    interface View extends BaseView {

        void onShowGetMessageListLoading();

        void onHideGetMessageListLoading();

        void onGetMessageListSuccess(List<Message> messageList);

        void onGetMessageListFailure(String error);

        void onSetReadSuccess(String msg);

        void onSetReadFailure(String error);

        void onDeleteMessageSuccess(String msg);

        void onDeleteMessageFailure(String error);
    }


    interface Presenter extends BasePresenter {

        /**
         * isRefresh tells whether to show the loading state while the page loads.
         */
        void loadMessageList(int page, boolean isRefresh);

        /**
         * The ids are passed as one string rather than a collection.
         */
        void setMessageRead(String ids, boolean isReadAll);

        void deleteMessages(String ids, boolean isClearAll);
    }

}
