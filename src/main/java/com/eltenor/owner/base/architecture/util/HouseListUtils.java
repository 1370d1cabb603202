package com.eltenor.owner.base.architecture.util;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the lists the screens hold (houses, rules, sites, doors) into the ArrayList that
 * Postcard.withParcelableArrayList takes. An ArrayList is passed as it is, another list is copied,
 * and null stays null, so the receiving screen sees the extra as absent.
 */
public class HouseListUtils {

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> ArrayList<T> toArrayList(List<T> list) {
        if (list == null) {
            return null;
        }
        return list instanceof ArrayList ? (ArrayList<T>) list : new ArrayList<>(list);
    }

    public static <T extends Parcelable> ArrayList<T> toParcelableList(List<T> list) {
        return toArrayList(list);
    }
}
