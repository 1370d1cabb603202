/*
 * Defines how the community life detail screen loads its info list. loadLifeInfoList takes a
 * refresh flag, a type and a category id. The View gets show/hide loading callbacks, then either
 * the list or an error. Unlike the paged list contracts, that error carries only a code and a
 * message, with no refresh flag.
 */
package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bundle.community.bean.CommunityLifeInfo;

import java.util.List;

/**
 * 社区生活详情 契约
 */

public interface CommunityLifeDetailContract {

    interface View extends BaseView {

        void onGetLifeInfoListSuccess(List<CommunityLifeInfo> lifeInfos);

        /**
         * 显示加载中
         */
        void onShowLoading();

        /**
         * 隐藏加载中
         */
        void onHideLoading();

        void onLifeInfoError(String code, String msg);
    }


    interface Presenter extends BasePresenter {
        // 分页获取社区服务列表-------根据分类获取
        void loadLifeInfoList(boolean isRefresh, int type, int categoryId);

    }
}
