/*
 * Defines how the contact list screen and its presenter talk to each other. loadContactList starts
 * a request, and the View is told through show/hide loading callbacks, then either a list of
 * contacts or a failure with a code and a message.
 */
package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bundle.community.bean.CommunityContact;

import java.util.List;

/**
 * 联系人列表 契约
 */
public interface CommunityContactListContract {

    interface View extends BaseView {

        void onShowLoading();

        void onGetContactListSuccess(List<CommunityContact> houses);

        void onHideLoading();

        void onGetContactListFailure(boolean isRefresh, String code, String msg);

    }

    interface Presenter extends BasePresenter {

        //获取联系人列表
        void loadContactList(boolean isLoadMore);

    }

}
