package com.eltenor.owner.module.common.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

/**
 * Pairs a presenter that loads required information for a member id with a view that displays
 * field names or a message.
 */
public interface MemberInfoRequiredContract {
  interface View extends BaseView {
    void showRequiredFields(String[] fields);

    void showMessage(String message);
  }

  interface Presenter extends BasePresenter {
    void loadRequiredInfo(Long memberId);
  }
}
