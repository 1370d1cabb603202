/*
 * An immutable pair of resource ids, fixed at construction through create or a subclass. The
 * protected constructor lets SkeletonScreenBuilder supply its own factory while keeping the same
 * two fields.
 */
package com.eltenor.owner.base.widget.skeleton;

/**
 * 描述：骨架屏参数：加载中时用骨架布局 layoutId 盖住视图 targetViewId（BaseFragment2.enableSkeleton）
 */
public class SkeletonConfig {
    private final int layoutId;
    private final int targetViewId;

    protected SkeletonConfig(int layoutId, int targetViewId) {
        this.layoutId = layoutId;
        this.targetViewId = targetViewId;
    }

    public static SkeletonConfig create(int layoutId, int targetViewId) {
        return new SkeletonConfig(layoutId, targetViewId);
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getTargetViewId() {
        return targetViewId;
    }
}
