package com.eltenor.owner.platform.call.rh.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eltenor.owner.platform.call.rh.bean.WebRTCCallingInfo;

/**
 * 人行门禁WebRTC服务
 */
public interface CallRhService extends IProvider {
    /**
     * 提供人行通话中标识
     * @return 标识
     */
    String getCallToken();

    /**
     * 人行推送过来呼入信息
     */
    void onCallingInfo(WebRTCCallingInfo callingInfo);

    /**
     * 退出人行视频聊天页面
     */
    void finishCall();
}
