package com.eltenor.owner.base.architecture.base.core;

/**
 * 约束 View 的方法
 */
public interface IView {
}
