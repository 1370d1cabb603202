/*
 * Stand-in for Skeleton (com.ethanhua.skeleton.SkeletonScreen), which no registry serves: a placeholder layout
 * shown in place of a view while its data loads.
 */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
