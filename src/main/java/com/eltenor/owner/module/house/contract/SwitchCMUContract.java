/*
 * Declares the community switch contract: the presenter loads the Punit list and switches to one
 * chosen Punit, and the view receives the list, a switch success signal, messages and errors.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.db.entity.Punit;

import java.util.List;

/**
 * 切换小区契约
 */
public interface SwitchCMUContract {

    interface View extends BaseView {

        void onCmusLoaded(List<Punit> punits);

        void onSwitchSuccess();

        void onShowMessage(String message);

        void onShowError(String message);
    }

    interface Presenter extends BasePresenter {

        void loadCmus();

        void switchCmu(Punit cmu);
    }
}
