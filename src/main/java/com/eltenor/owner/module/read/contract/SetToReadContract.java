/*
 * Contract for marking an item as read: the presenter receives the read type and the item's list
 * position.
 */
package com.eltenor.owner.module.read.contract;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;
import com.eltenor.owner.em.read.SetToReadType;

/**
 * 标志已读
 */
public interface SetToReadContract {

    interface Presenter extends BasePresenter {
        void setReadType(SetToReadType setToReadType, int position);
    }

}
