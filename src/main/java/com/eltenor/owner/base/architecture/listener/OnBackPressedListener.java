/*
 * Single-method callback that lets a screen decide how a back press is handled.
 */
package com.eltenor.owner.base.architecture.listener;

public interface OnBackPressedListener {

    /**
     * 处理该activity是否拦截退出，返回true拒绝退出，false则退出
     */
    boolean onHandleBackPressed();
}
