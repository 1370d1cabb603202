package com.meltevel.community.common.loading.target;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadLayout;

/** A kind of object (Activity, View, ...) that status pages can be put over. */
public interface ITarget {
    boolean equals(Object target);

    /** Puts a LoadLayout in the target's place, holding the target's content. */
    LoadLayout replaceView(Object target, Callback.OnReloadListener onReloadListener);
}
