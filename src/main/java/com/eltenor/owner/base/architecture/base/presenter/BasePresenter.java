/*
 * Presenter contract with one callback, onDestroy, for a presenter's teardown.
 */
package com.eltenor.owner.base.architecture.base.presenter;

public interface BasePresenter {

    void onDestroy();
}
