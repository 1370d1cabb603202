/*
 * Fetches one page of live-monitoring videos for the signed-in user and hands them to a
 * MonitoringListContract.View. loadVideos reads the unit and user ids from UserManager and calls
 * VideoLiveApi. When the callback fires, it either parses the data field into MonitoringVideo
 * objects or reports an error. A progress indicator is shown and hidden only when the caller asks
 * for it.
 */
package com.eltenor.owner.monitoring.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.VideoLiveApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.monitoring.MonitoringVideo;
import com.eltenor.owner.module.monitoring.contract.MonitoringListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class MonitoringListPresenter implements MonitoringListContract.Presenter {

    private MonitoringListContract.View view;

    private VideoLiveApi repository;

    public MonitoringListPresenter(MonitoringListContract.View view) {
        this.view = view;
        repository = VideoLiveApi.getInstance();
    }

    /**
     * 加载可监控的视频列表
     */
    @Override
    public void loadVideos(int pageNum, boolean showProgress) {
        // With no view or no signed-in user the call returns silently, so no progress, error or
        // request happens.
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (showProgress) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }
        Long punitId = user.getPunitId();
        Long ruid = user.getRuid();
        repository.getVideoLiveList(punitId, ruid, pageNum, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                // The callbacks read the presenter's view field when the response arrives, so they
                // check it again there.
                if (view == null) {
                    return;
                }
                view.showError(e.getMessage());
                if (showProgress) {
                    view.onHideProgress();
                }
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(response);
                // A failed response is routed through onError with the server message, so that
                // path also hides the progress indicator.
                if (!responseBean.isSuccess()) {
                    onError(new Exception(responseBean.getMessage()));
                    return;
                }
                String data = responseBean.getData();
                // The data field must be a JSON array; fastjson maps each element to a
                // MonitoringVideo.
                List<MonitoringVideo> videos = JSON.parseArray(data, MonitoringVideo.class);
                view.showVideos(videos);
                // Progress is hidden after the list is shown, and only when this call showed it.
                if (showProgress) {
                    view.onHideProgress();
                }
            }
        });
    }
}
