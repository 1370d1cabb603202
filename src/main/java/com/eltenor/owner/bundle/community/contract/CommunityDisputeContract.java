/*
 * Defines how the dispute submission screen and its presenter exchange data, in three request and
 * response pairs: loading a house list, loading dispute types, and submitting a dispute. Each
 * presenter call has its own success and failure callbacks on the View, and each failure carries a
 * code and a message. submitDispute takes a house id, a dispute type id, text content, a handle
 * time, a service name and image files.
 */
package com.eltenor.owner.bundle.community.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.bundle.community.bean.DisputeType;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * 纠纷提交 契约
 */

public interface CommunityDisputeContract {

    interface View extends BaseView {

        void showHouseList(List<House> houses);

        void onLoadHouseFailure(String code, String msg);

        void showDisputeTypes(List<DisputeType> disputeTypes);

        void onLoadDisputeTypesFailure(String code, String msg);

        void onSubmitSuccess(String type);

        void onSubmitFailure(String code, String msg);
    }

    interface Presenter extends BasePresenter {
        // 加载房屋列表
        void loadHouseList();

        // 加载纠纷类型
        void loadDisputeTypes();

        //提交纠纷
        void submitDispute(String type, String houseId, Long disputeTypeId, String content,
                           Date handleTime, String serviceName, List<File> files);

    }

}
