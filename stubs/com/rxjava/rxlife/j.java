/*
 * Stand-in for RxLife for RxJava3 under its renamed class name com.rxjava.rxlife.j, as some presenters import it:
 * j.v(owner) is the same converter as RxLife.v(owner).
 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class j {
    private j() {
    }

    public static <T> RxConverter<T> v(LifecycleOwner owner) {
        return RxLife.v(owner);
    }
}
