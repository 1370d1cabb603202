/*
 * Describes one tab: a title plus drawable resource ids for its selected and unselected icons.
 */
package com.eltenor.owner.base.widget.tablayout.listener;

import androidx.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
