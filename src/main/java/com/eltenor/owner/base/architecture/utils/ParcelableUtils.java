/*
 * Turns a List of Parcelables into an ArrayList, the type that Parcelable list extras take.
 * toParcelableList is the same call under another name.
 */
package com.eltenor.owner.base.architecture.utils;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：列表转 ArrayList，便于放进 Intent / ARouter 的 ParcelableArrayList；null 得到空列表
 */
public final class ParcelableUtils {
    private ParcelableUtils() {
    }

    public static <T extends Parcelable> ArrayList<T> toArrayList(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        // An ArrayList comes back as the same instance, so changes to the result show in the
        // caller's list. Any other list is copied.
        return list instanceof ArrayList ? (ArrayList<T>) list : new ArrayList<>(list);
    }

    public static <T extends Parcelable> ArrayList<T> toParcelableList(List<T> list) {
        return toArrayList(list);
    }
}
