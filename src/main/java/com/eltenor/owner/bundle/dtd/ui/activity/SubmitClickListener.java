/*
 * Submit button handler. After validateInputs passes, it reads the requirement text, turns the
 * chosen day into a window in seconds and the attached photos into files. It then calls the
 * presenter's submitHelpRequest with the address, service id and selected coupons. The click
 * reaches this logic only after onClick hands a closure over the listener, view and join point to
 * OnClickAspect.throttleClick.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.base.architecture.util.DataUtils;
import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;

import java.io.File;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    final DtdHelpActivity activity;

    static {
        initStaticPart();
    }

    SubmitClickListener(DtdHelpActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DtdHelpActivity.java", SubmitClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
            "com.eltenor.owner.bundle.dtd.ui.activity.DtdHelpActivity$12", "android.view.View",
            "v", "", "void"), 438);
    }

    static final void handleClick(SubmitClickListener listener, View v, JoinPoint point) {
        // validateInputs shows its own toast or the privacy dialog on failure, so nothing else
        // happens here; if the user then accepts the dialog, the activity submits by itself.
        if (listener.activity.validateInputs()) {
            String content = listener.activity.viewBinding.b.getText()
                .toString();
            DtdEditTimeRange timeRange = listener.activity.buildTimeRange();
            List<File> files = DataUtils.toFiles(listener.activity.photoAdapter.getData());
            // Begin and end are whole-day millisecond bounds divided by 1000. For example, today
            // 00:00:00.000 to 23:59:59.999 becomes two epoch seconds 86399 apart.
            listener.activity.presenter
                .submitHelpRequest(listener.activity.receiveAddress, listener.activity.service.getId(),
                    listener.activity.selectedCoupons,
                    timeRange.getBeginMillis() / 1000L, timeRange.getEndMillis() / 1000L,
                    content, files);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            OnClickAspect aspect = OnClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.throttleClick(new SubmitClickClosure(args)
                .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
