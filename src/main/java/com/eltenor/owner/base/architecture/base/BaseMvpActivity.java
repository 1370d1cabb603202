/*
 * Activity base that creates its presenter and attaches it to the view before calling the parent
 * onCreate, so the presenter is wired before any superclass creation logic runs.
 */
package com.eltenor.owner.base.architecture.base;

import android.os.Bundle;

import com.eltenor.owner.base.architecture.base.core.BasePresenter2;
import com.eltenor.owner.base.architecture.base.core.IView;

public abstract class BaseMvpActivity<V extends IView, P extends BasePresenter2<V>> extends BaseActivity {
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initPresenter may return null; then nothing is attached and presenter stays null.
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this, initIView());
        }

        super.onCreate(savedInstanceState);
    }

    protected abstract V initIView();


    protected abstract P initPresenter();
}
