package com.eltenor.owner.bundle.dtd.ui.activity;

import android.view.View;

import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.community.common.dialog.DialogFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for tvReceiveNo. The click goes through OnClickAspect, and the aspect decides
 * whether showConfirmDialog runs.
 */
class NotReceivedClickListener implements View.OnClickListener {

    final DtdRecordDetailActivity activity;

    NotReceivedClickListener(final DtdRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Packs this listener, the view and a join point into closure 1. The advice receives
            // the closure and may proceed with it. 69648 is the flag value passed on as it stands.
            OnClickAspect.aspectOf().onClickAop(new RecordDetailActivityClickClosure1(new Object[]{
                    this, v, Factory.makeJP(joinPointStatic, this, this, v)})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown unchanged, including checked ones.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Target run when the advice proceeds. It opens the confirmation dialog on the activity.
     */
    static final void showConfirmDialog(final NotReceivedClickListener listener, View v, JoinPoint joinPoint) {
        DialogFactory.showConfirmDialog(listener.activity.getAppCompat(), "未收到货", "请确认没有收到货吗？", "确认", "取消")
                .B8(new NotReceivedDialogListener(listener));
    }


    private static JoinPoint.StaticPart joinPointStatic = null;

    /**
     * 加载joinPoint
     */
    static {
        initJoinPoints();
    }

    /**
     * 初始化JoinPoint
     */
    private static void initJoinPoints() {
        // Static join-point metadata, built once when the class loads. It describes onClick(View)
        // returning void.
        Factory factory = new Factory("DtdRecordDetailActivity.java", NotReceivedClickListener.class);

        joinPointStatic = factory.makeSJP("method-execution", factory
                        .makeMethodSig("1", "onClick",
                                "com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity$4", "android.view.View",
                                "v", "", "void"),
                134);
    }

    // Rethrows the advice's throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
