/*
 * View contract that presenters call to reach a lifecycle owner and context, and to show progress
 * or toast messages.
 */
package com.eltenor.owner.base.architecture.base.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public interface BaseView {

    LifecycleOwner getLifecycleOwner();

    Context getViewContext();

    void onHideProgress();

    void onShowProgress(String info);

    void onShowToast(String info);

}
