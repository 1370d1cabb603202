/*
 * Declares the view and presenter roles for the face-photo screen. The presenter takes image
 * uploads, submissions and status queries, and it reports images, errors, status codes, upload
 * progress and submit outcomes back through the view.
 */
package com.eltenor.owner.module.face.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

import java.io.File;

public class PeopleFaceContract {

    public interface View extends BaseView {

        void showFaceImage(String faceImgUrl);

        void showFaceError(String errorCode, String message);

        void showFaceStatus(Integer status);

        void showUploadProgress(Integer progress);

        void showSubmitResult(String errorCode, String message);
    }

    public interface Presenter extends BasePresenter {
        void loadFaceInfo();

        void uploadFaceImage(File file);

        /**
         * Takes an already uploaded picture id and an image file together, along with an int
         * face-status flag.
         */
        void submitFaceCheck(Long peopleId, Long punitId, Long facePictureId, int isFaceStatus, File file);

        void queryFaceStatus(Long peopleId, Long punitId, Long id);
    }
}
