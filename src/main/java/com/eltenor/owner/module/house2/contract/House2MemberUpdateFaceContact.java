/*
 * Declares the contract for replacing a member's face image. updateFace sends face data for a
 * member of a house, and the view receives either the new face image or an error text. Both sides
 * build on BaseView and BasePresenter.
 */
package com.eltenor.owner.module.house2.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

public interface House2MemberUpdateFaceContact {
    interface View extends BaseView {
        void showFaceResult(String faceImg);

        void showFaceError(String content);
    }

    interface Presenter extends BasePresenter {
        void updateFace(String faceData, Long houseId, String memberId);
    }
}
