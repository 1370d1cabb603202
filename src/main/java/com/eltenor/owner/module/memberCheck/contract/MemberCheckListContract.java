/*
 * List-screen contract for member applications. The view receives page results and audit outcomes,
 * and the presenter loads pages by house, local key, refresh flag and page number and submits
 * accept or refuse audits by id with comment text.
 */
package com.eltenor.owner.module.memberCheck.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.MemberApplyBean;

import java.util.List;

public interface MemberCheckListContract {


    interface View extends BaseView {

        void onGetListFailure(String msg);

        void onGetListSuccess(List<MemberApplyBean> list);

        /**
         * The accept flag is echoed back so the view can word its message for approval or
         * rejection.
         */
        void onActionFailure(boolean isAccept, String msg);

        void onActionSuccess(boolean isAccept, String msg);
    }


    public interface Presenter extends BasePresenter {


        /**
         * 加载列表数据
         */
        void loadList(Long houseId, String localKey, boolean isRefresh, int pageNum);

        /**
         * 审核
         */
        void audit(boolean accept, int id, String content);
    }

}
