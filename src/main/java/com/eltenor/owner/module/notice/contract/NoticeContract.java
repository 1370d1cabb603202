/*
 * Declares the notice screen's view callbacks and presenter operations: paged list loading,
 * loading one notice by id, and showing the results.
 */
package com.eltenor.owner.module.notice.contract;

import com.eltenor.owner.bean.MsgListBean;

public interface NoticeContract {
    interface View {
        void showMessage(String text);

        void showLoadError(String errorMessage);

        void showNoticeList(MsgListBean body);

    }

    interface Presenter{
        void loadNoticeDetail(int id);

        void loadNotices(int pageNumber, int pageSize);
    }
}
