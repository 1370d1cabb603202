/*
 * Declares a BaseView that receives one-string callbacks for a message, a saved code, an error and
 * a loaded code, paired with a BasePresenter that saves or loads a house code identified by both
 * punitId and burId.
 */
package com.eltenor.owner.module.house.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;

/**
 * 房屋密码修改约定
 */
public interface HouseCodeContract {

    interface View extends BaseView {

        void onShowMessage(String message);

        void onHouseCodeSaved(String code);

        void onHouseCodeError(String message);

        void onHouseCodeLoaded(String code);
    }

    interface Presenter extends BasePresenter {

        void saveHouseCode(String code, long punitId, long burId);

        void loadHouseCode(long punitId, long burId);
    }
}
