/*
 * Holds methods annotated with ReadFaceAcquisitionProtocolExcept behind a one-time confirmation
 * dialog. While the app-data flag is set, a call clears the flag and shows the dialog on the top
 * activity, and the method runs only when the user confirms. Once the flag is clear, calls pass
 * straight through to the method. A single shared instance is built in the static initializer.
 */
package com.eltenor.owner.aspect;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.App;
import com.eltenor.owner.module.common.dialog.ReadFaceAcquisitionProtocolDialog;
import com.meltevel.community.common.util.ActivityUtils;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * <p>
 * 描述：【图像采集与处理授权书】弹出框提示确认阅读 切面
 * </p>
 */
@Aspect
public class ReadFaceAcquisitionProtocolAspect {
    private static final String pointcutExpression = "execution(@com.eltenor.owner." + "aspectjx.annotation.ReadFaceAcquisitionProtocolExcept * *(..))";
    public static ReadFaceAcquisitionProtocolAspect instance = null;
    private static Throwable initError;

    static {
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    private static void createInstance() {
        instance = new ReadFaceAcquisitionProtocolAspect();
    }

    public static ReadFaceAcquisitionProtocolAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.eltenor.owner.aspectjx.aspect.ReadFaceAcquisitionProtocolAspect", initError);
        }
        return instance;
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    @Pointcut(pointcutExpression)
    public void pointcutOnReadFaceAcquisition() {
    }

    @Around("pointcutOnReadFaceAcquisition()")
    public void checkProtocolAgreed(ProceedingJoinPoint joinPoint) throws Throwable {
        boolean showReadFaceAcquisitionProtocol = App.getInstance().getAppData().isShowReadFaceAcquisitionProtocol();
        // With the flag already false, the method runs immediately and no dialog is involved.
        if (!showReadFaceAcquisitionProtocol) {
            joinPoint.proceed();
            return;
        }

        // The flag is cleared before the dialog appears. So if the dialog is dismissed, or the top
        // activity is not an AppCompatActivity, that call is dropped, and later calls go straight
        // through unless the flag is set again.
        App.getInstance().getAppData().setShowReadFaceAcquisitionProtocol(false);

        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof AppCompatActivity) {
            new ReadFaceAcquisitionProtocolDialog(((AppCompatActivity) activity), new ReadFaceAcquisitionProtocolDialog.OnConfirmAgreeListener() {
                @Override
                public void onConfirm() {
                    try {
                        // This runs after the advice has already returned, so an exception from
                        // the method cannot reach the original caller and is only printed.
                        joinPoint.proceed();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }).show();
        }
    }
}
