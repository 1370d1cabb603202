/*
 * Fragment base that gives each fragment view its own presenter. onCreate runs the
 * onBeforeInitView hook, onInitView creates the presenter and then calls onBindView, and
 * onDestroyView destroys and clears it, so a later onInitView builds a fresh one.
 */
package com.eltenor.owner.base.architecture.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.architecture.base.presenter.BasePresenter;

public abstract class BaseMvpFragment2<VB extends ViewBinding, P extends BasePresenter>
        extends BaseFragment2<VB> {
    protected P presenter;

    protected abstract P createPresenter();

    protected void onBeforeInitView(@Nullable Bundle savedInstanceState) {
    }

    protected abstract void onBindView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate with the same saved state; empty unless a subclass overrides
        // it.
        onBeforeInitView(savedInstanceState);
    }

    @Override
    protected final void onInitView() {
        presenter = createPresenter();
        onBindView();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroyView();
    }
}
