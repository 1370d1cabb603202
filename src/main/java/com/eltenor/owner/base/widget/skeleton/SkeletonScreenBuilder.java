/*
 * Adds no fields or behaviour. Its create returns this subtype, which can be passed wherever a
 * SkeletonConfig is expected.
 */
package com.eltenor.owner.base.widget.skeleton;

/**
 * 描述：骨架屏参数（与 SkeletonConfig 相同）
 */
public class SkeletonScreenBuilder extends SkeletonConfig {
    protected SkeletonScreenBuilder(int layoutId, int targetViewId) {
        super(layoutId, targetViewId);
    }

    public static SkeletonScreenBuilder create(int layoutId, int targetViewId) {
        return new SkeletonScreenBuilder(layoutId, targetViewId);
    }
}
