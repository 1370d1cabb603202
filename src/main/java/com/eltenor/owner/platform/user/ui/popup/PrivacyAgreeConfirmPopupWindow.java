/*
 * Shows a popup whose content is inflated from the user_popup_privacy_agree_confirm layout and
 * which fades in; the constructor sets the content view, and the BasePopupWindow base asks
 * onCreateShowAnimation for the entry animation.
 */
package com.eltenor.owner.platform.user.ui.popup;

import android.content.Context;
import android.view.animation.Animation;

import com.eltenor.owner.platform.user.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.AlphaConfig;

public class PrivacyAgreeConfirmPopupWindow extends BasePopupWindow {
    public PrivacyAgreeConfirmPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.user_popup_privacy_agree_confirm);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show animation: a fade from alpha 0 to 1; change from/to to change how the popup
        // appears.
        return AnimationHelper.asAnimation()
                .withAlpha(new AlphaConfig().from(0f).to(1f))
                .toShow();
    }
}
