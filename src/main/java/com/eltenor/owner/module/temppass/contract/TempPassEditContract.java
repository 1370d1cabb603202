/*
 * Declares the contract for creating a temporary pass. The presenter loads person attributes of a
 * given PeopleAttrType for a unit and saves a pass with its name, person, type and time range. The
 * view receives the attribute list or an attribute error, general messages, and the save result.
 */
package com.eltenor.owner.module.temppass.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;

import java.util.List;

public interface TempPassEditContract {

    interface View extends BaseView {
        void showAttrs(PeopleAttrType type, List<PeopleAttr> list);

        void showAttrError(String type, String msg);

        void showMessage(String msg);

        void showSaveResult(String type, String msg);
    }

    interface Presenter extends BasePresenter {
        void loadAttrs(Long punitId, PeopleAttrType type);

        void saveTempPass(Long punitId, String name, int peopleId, int type, String time, long startTime, long endTime);
    }
}
