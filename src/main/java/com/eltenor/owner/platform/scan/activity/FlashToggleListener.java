/*
 * Handles taps on the flashlight row of the scan screen. onClick builds a join point for the
 * click, wraps the listener, view and join point in a FlashToggleClosure, and hands it to
 * OnClickAspect.aroundClick. When the aspect proceeds, toggleFlash switches the camera light
 * through the activity's RemoteView. It also updates the icon and caption in the activity's view
 * binding. The static join point part is built once when the class loads.
 */
package com.eltenor.owner.platform.scan.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.platform.scan.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 手电筒切换
 */
class FlashToggleListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointStaticPart = null;

    final ScanActivity activity;

    static {
        initJoinPoint();
    }

    FlashToggleListener(ScanActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        Factory factory;
        // Describes an onClick(View) execution returning void, using the string-encoded signature
        // format that the Factory expects.
        joinPointStaticPart = (factory = new Factory("ScanActivity.java", FlashToggleListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.platform.scan.activity.ScanActivity$3", "android.view.View",
                "v", "", "void"), 67);
    }

    /**
     * Reached only via FlashToggleClosure.run. It reads and writes the activity's package-private
     * remoteView and viewBinding fields.
     */
    static final void toggleFlash(FlashToggleListener listener, View view, JoinPoint point) {
        // The light status is read before switching, and that earlier value decides the new label.
        // For example, if the status is true (light on), switchLight turns it off and the off icon
        // with the tap-to-open prompt is shown. If the status is false, the on icon and the
        // light-on text are shown.
        if (listener.activity.remoteView.getLightStatus()) {
            listener.activity.remoteView.switchLight();
            listener.activity.viewBinding.ivFlashLight.setImageResource(R.mipmap.scan_ic_flash_off);
            listener.activity.viewBinding.tvFlashLight.setText("轻触打开手电筒");
        } else {
            listener.activity.remoteView.switchLight();
            listener.activity.viewBinding.ivFlashLight.setImageResource(R.mipmap.scan_ic_flash_on);
            listener.activity.viewBinding.tvFlashLight.setText("手电筒已打开");
        }
    }

    @Override
    public void onClick(View v) {
        // The click is passed through the click aspect, which then runs toggleFlash
        try {
            JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundClick(new FlashToggleClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any failure from the aspect or from toggleFlash is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given Throwable unchanged while the compiler treats it as unchecked, so onClick
     * can propagate checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
