/*
 * Presenter base that keeps one view reference and one CompositeDisposable of subscriptions.
 * addDisposable feeds the container, and onDestroy disposes it and then drops the view. After
 * that, getView returns null and withView skips its callbacks.
 */
package com.eltenor.owner.base.architecture.base.presenter;

import com.eltenor.owner.base.architecture.base.view.BaseView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * 抽象Presenter，持有View引用，并管理Disposable
 */
public abstract class AbstractPresenter<V extends BaseView> implements BasePresenter {
    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();


    protected AbstractPresenter(V view) {
        this.view = view;
    }

    protected void addDisposable(Disposable disposable) {
        // Null disposables are ignored rather than added.
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Get the view, may be null if detached.
     */
    protected V getView() {
        return view;
    }

    /**
     * Check if a view is attached.
     */
    protected boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        view = null;
    }

    /**
     * Execute action if the view is still attached.
     */
    protected final void withView(ViewCallback<V> callback) {
        // The field is read once into a local, so the callback gets the same non-null view even if
        // onDestroy clears the field in the meantime.
        V currentView = view;
        if (currentView != null) {
            callback.call(currentView);
        }
    }

    @FunctionalInterface
    public interface ViewCallback<V extends BaseView> {
        void call(V view);
    }

}
