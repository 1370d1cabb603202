/*
 * Stand-in for RxLife for RxJava3 (com.rxjava.rxlife.RxLife), which no registry serves. toMain(owner) is the converter
 * the app puts on its request chains with .to(RxLife.toMain(owner)): results arrive on the main thread, and the
 * subscription is disposed when the owner (activity, fragment) is destroyed, so no callback reaches a dead screen.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    private RxLife() {
    }

    public static <T> RxConverter<T> toMain(LifecycleOwner owner) {
        return new RxConverter<>(owner);
    }
}
