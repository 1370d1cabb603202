package com.eltenor.owner.platform.user.ui.popup;

import android.content.Context;
import android.view.animation.Animation;

import com.eltenor.owner.platform.user.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.a_2;

/**
 * Popup that inflates the privacy agreement confirmation layout in its constructor and uses a
 * custom show animation.
 */
public class PrivacyAgreeConfirmPopupWindow extends BasePopupWindow {
    public PrivacyAgreeConfirmPopupWindow(Context context) {
        super(context);
        w0(R.layout.user_popup_privacy_agree_confirm);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show animation built from a_2 configured with r(0) and t(1); tune those two calls to
        // change how the popup appears.
        return AnimationHelper.a()
                .b(new a_2().r(0).t(1))
                .h();
    }
}
