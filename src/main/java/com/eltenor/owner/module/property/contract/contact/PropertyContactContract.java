/*
 * Declares two separate loads, one for PropertyAbout and one for PunitAbout, each with its own
 * show callback on the view, plus two failure callbacks: one taking a code and message, the other
 * a method and code.
 */
package com.eltenor.owner.module.property.contract.contact;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.bean.property.PropertyAbout;
import com.eltenor.owner.bean.property.PunitAbout;

public interface PropertyContactContract {

    interface Presenter extends BasePresenter {

        void loadPropertyInfo();

        void loadPunitInfo();
    }

    interface View extends BaseView {

        void showPunitAbout(PunitAbout bean);

        void showPropertyAbout(PropertyAbout bean);

        void showRequestFailure(String code, String message);

        void showRequestError(String method, String code);
    }
}
