/*
 * Click listener for the feedback submit button, which passes each click through OnClickAspect's
 * throttleClick before submitFeedback runs against its CommunityFeedbackActivity. The static block
 * builds one join-point description of onClick per class. Each click wraps the listener, the view
 * and a join point for that call into a closure that is handed to the aspect.
 */
package com.eltenor.owner.bundle.community.ui.activity;

import android.os.Build;
import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.community.common.util.AppInfoUtils;
import com.meltevel.community.common.weiget.form.widgets.InputWidget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FeedbackSubmitListener implements View.OnClickListener {
    /**
     * Shared by all instances; it describes the execution of onClick(View) with parameter v and a
     * void return.
     */
    private static JoinPoint.StaticPart CLICK_POINTCUT;

    final CommunityFeedbackActivity activity;

    static {
        Factory factory = new Factory("CommunityFeedbackActivity.java", FeedbackSubmitListener.class);
        CLICK_POINTCUT = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.community.ui.activity.FeedbackSubmitListener",
                        "android.view.View", "v", "", "void"), 0);
    }

    FeedbackSubmitListener(CommunityFeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * The click goes through OnClickAspect.throttleClick, which runs submitFeedback by way of
     * FeedbackClickAroundClosure when the click is let through.
     */
    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(CLICK_POINTCUT, this, this, v);
        try {
            OnClickAspect.aspectOf().throttleClick(new FeedbackClickAroundClosure(new Object[]{this, v, jp})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, is thrown again without being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    static final void submitFeedback(FeedbackSubmitListener listener, View v, JoinPoint jp) {
        CommunityFeedbackActivity activity = listener.activity;
        // Nothing is sent when the content field is empty, and validateContent has already shown
        // the toast.
        if (activity.validateContent()) {
            // widget 1 is the feedback content input
            InputWidget contentWidget = (InputWidget) activity.viewBinding.formContainer.getWidget(1);
            // Besides the content text, the request carries the app version name, the device brand
            // and model, the SDK level as a string, the content widget's voice file and
            // photoFiles, which is null if no photo was picked.
            activity.presenter.submitFeedback(1, contentWidget.getEditText().getText().toString(), AppInfoUtils.getVersionName(), Build.BRAND, Build.MODEL, String.valueOf(Build.VERSION.SDK_INT), contentWidget.getVoiceFile(), activity.photoFiles);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause; the method
        // never returns, so onClick can write throw rethrow(...).
        throw (T) thrown;
    }
}
