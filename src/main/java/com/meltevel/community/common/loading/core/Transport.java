package com.meltevel.community.common.loading.core;

import android.content.Context;
import android.view.View;

/**
 * Changes a status page's view in place (its text, a button) when LoadService.setCallBack hands it
 * over. Callers override the one method they name; LoadService calls each of them, the others do
 * nothing.
 */
public interface Transport {
    default void order(Context context, View view) {
    }

    default void apply(Context context, View view) {
    }

    default void convert(Context context, View view) {
    }

    default void convertLayout(Context context, View view) {
    }

    default void setupView(Context context, View view) {
    }

    default void transport(Context context, View view) {
    }

    default void showServiceDetail(Context context, View view) {
    }
}
