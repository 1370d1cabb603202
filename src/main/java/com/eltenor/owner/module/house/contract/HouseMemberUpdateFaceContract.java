/*
 * Declares the face image contract: the presenter sends an image path for one owner of a house,
 * and the view hears back with a success message or an error.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

/**
 * 更新成员人脸图片
 */
public interface HouseMemberUpdateFaceContract {

    interface View extends BaseView {

        void onUpdateSuccess(String message);

        void onShowError(String message);
    }

    interface Presenter extends BasePresenter {

        void updateFace(String path, Long houseId, String ownerId);
    }
}
