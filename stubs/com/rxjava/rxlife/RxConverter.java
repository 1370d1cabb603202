/*
 * Stand-in for RxLife for RxJava3 (com.rxjava.rxlife.RxConverter), which no registry serves: turns an Observable
 * into an ObservableLife bound to a LifecycleOwner.
 */
package com.rxjava.rxlife;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>> {
    private final LifecycleOwner owner;

    RxConverter(LifecycleOwner owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public ObservableLife<T> apply(@NonNull Observable<T> upstream) {
        return new ObservableLife<>(upstream, owner);
    }
}
