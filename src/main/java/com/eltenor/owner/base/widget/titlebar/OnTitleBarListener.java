/*
 * Receives the taps that TitleBar.onClick routes; each callback gets the bar that was tapped.
 */
package com.eltenor.owner.base.widget.titlebar;

/**
 * 描述：标题栏点击监听（左、中、右）
 */
public interface OnTitleBarListener {
    void onLeftClick(TitleBar titleBar);

    void onTitleClick(TitleBar titleBar);

    void onRightClick(TitleBar titleBar);
}
