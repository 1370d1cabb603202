/*
 * Activity base that adds a presenter to the view-binding base: onInitView creates the presenter
 * before handing off to the subclass, and onDestroy releases it before the base class tears down.
 */
package com.eltenor.owner.base.architecture.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;

public abstract class BaseMvpActivity2<VB extends ViewBinding, P extends BasePresenter>
        extends BaseActivity2<VB> {
    public P presenter;

    protected abstract P createPresenter();

    protected abstract void onBindView(Bundle savedInstanceState);

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Created first so that onBindView can already use presenter.
        presenter = createPresenter();
        onBindView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The null check and reset keep a second destroy, or a createPresenter that returned null,
        // from calling onDestroy on nothing.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }
}
