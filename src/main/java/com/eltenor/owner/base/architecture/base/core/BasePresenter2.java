/*
 * Presenter base holding the activity and view passed to attachView; both are null until that
 * call.
 */
package com.eltenor.owner.base.architecture.base.core;

import com.eltenor.owner.base.architecture.base.BaseActivity;

public class BasePresenter2<V> {

    public V view;
    public BaseActivity activity;

    /**
     * 建立关联
     *
     * @param view 当前Activity的接口实例
     */
    public void attachView(BaseActivity activity, V view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * 取消关联
     */
    public void detachView() {
        // Clears only the view reference; activity stays set.
        view = null;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public V getView() {
        return view;
    }
}
