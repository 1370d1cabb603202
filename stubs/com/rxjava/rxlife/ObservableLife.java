/*
 * Stand-in for RxLife for RxJava3 (com.rxjava.rxlife.ObservableLife), which no registry serves: an Observable
 * whose events are delivered on the main thread and whose subscription ends (disposed, no further callback) when
 * its LifecycleOwner reaches ON_DESTROY.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Each subscription gets its own LifeBinding, and events are delivered through
 * observeOn(mainThread). Once subscribed, the binding attaches to the owner's lifecycle on the
 * main thread. It disposes the subscription at once if the owner is already destroyed, or later on
 * ON_DESTROY. doFinally marks the binding done and removes the lifecycle observer.
 */
public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    private Observable<T> bound() {
        final LifeBinding binding = new LifeBinding(owner);
        return upstream.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(binding::bind)
                .doFinally(binding::unbind);
    }

    public Disposable subscribe() {
        return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return bound().subscribe(onNext, onError, onComplete);
    }

    public void subscribe(Observer<? super T> observer) {
        bound().subscribe(observer);
    }

    /** Disposes one subscription when the owner is destroyed (at once if it already is). */
    private static final class LifeBinding implements LifecycleEventObserver {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final LifecycleOwner owner;
        private Disposable disposable;
        private volatile boolean done;

        LifeBinding(LifecycleOwner owner) {
            this.owner = owner;
        }

        void bind(Disposable d) {
            disposable = d;
            onMain(this::attach);
        }

        void unbind() {
            done = true;
            onMain(() -> owner.getLifecycle().removeObserver(this));
        }

        private void attach() {
            if (done || disposable == null || disposable.isDisposed()) {
                return;
            }
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                disposable.dispose();
            } else {
                lifecycle.addObserver(this);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        }

        private static void onMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                MAIN.post(r);
            }
        }
    }
}
