/*
 * Declares the two sides of the WebRTC call screen: the view renders call status, caller details,
 * audio state and video, while the presenter drives starting, accepting, refusing, operating on
 * and hanging up calls.
 */
package com.eltenor.owner.platform.call.rh.domain.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.platform.call.rh.presenter.CallFromWebRTCPresenter;

import org.webrtc.EglBase;

public interface CallFromWebRTCContract {

    interface View extends BaseView {
        void showCallStatus(String message);

        void showCalling();

        void showIncoming();

        void showConnected();

        void showCallInfo(String nickname, String state);

        void setSpeakerOn(boolean speakerOn);

        /**
         * Receives the EGL context and sink proxy needed to draw video, together with the nickName
         * and usePhone strings.
         */
        void showVideo(EglBase eglBase, CallFromWebRTCPresenter.VideoSinkProxy sinkProxy, String nickName, String usePhone);

        void showNickname(String nickname, String phone);

        void setMuted(boolean isMuted);
    }

    interface Presenter extends BasePresenter {

        void startCall();

        void checkCallState();

        void acceptCall();

        void sendOperate(String callToken, String state, String type);

        void hangUpCall();

        void refuseCall(String callToken);
    }
}
