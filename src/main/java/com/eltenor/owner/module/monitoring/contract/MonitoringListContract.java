/*
 * Pairs a view that shows loaded monitoring videos or an error message with a presenter that loads
 * videos by page, with an ignoreExpire flag.
 */
package com.eltenor.owner.module.monitoring.contract;

import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.monitoring.MonitoringVideo;

import java.util.List;

public interface MonitoringListContract {
    interface View extends BaseView {
        void showVideos(List<MonitoringVideo> videos);
        void showError(String message);
    }

    interface Presenter {
        void loadVideos(int page, boolean ignoreExpire);
    }
}
