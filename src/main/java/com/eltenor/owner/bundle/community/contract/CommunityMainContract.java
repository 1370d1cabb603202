/*
 * Defines how the community home screen gets its index data. loadIndex takes no arguments, and the
 * View receives either a single CommunityIndex or a failure with a code and a message.
 */
package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bundle.community.bean.CommunityIndex;

/**
 * 社区首页 契约
 */

public interface CommunityMainContract {

    interface View extends BaseView {
        void onGetIndexSuccess(CommunityIndex index);

        void onGetIndexFailure(String code, String msg);
    }


    interface Presenter extends BasePresenter {
        // 获取首页数据
        void loadIndex();
    }
}
