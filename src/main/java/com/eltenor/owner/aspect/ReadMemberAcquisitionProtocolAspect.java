/*
 * Shows the member-acquisition protocol dialog on the top activity after every execution of a
 * method annotated with ReadMemberAcquisitionProtocolExcept. It keeps no flag and does not hold
 * back the method, and its confirm callback does nothing. A single shared instance is built in the
 * static initializer.
 */
package com.eltenor.owner.aspect;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.module.common.dialog.ReadMemberAcquisitionProtocolDialog;
import com.meltevel.community.common.util.ActivityUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * <p>
 * 描述：【成员采集声明书】弹出框提示确认阅读 切面
 * </p>
 */
@Aspect
public class ReadMemberAcquisitionProtocolAspect {
    private static final String pointcutExpression = "execution(@com.eltenor.owner." + "aspectjx.annotation.ReadMemberAcquisitionProtocolExcept * *(..))";
    public static ReadMemberAcquisitionProtocolAspect instance = null;
    private static Throwable initError;

    static {
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    private static void createInstance() {
        instance = new ReadMemberAcquisitionProtocolAspect();
    }

    public static ReadMemberAcquisitionProtocolAspect aspectOf() {
        if (instance == null) {
            throw new NoAspectBoundException("com.eltenor.owner.aspectjx.aspect.ReadMemberAcquisitionProtocolAspect", initError);
        }
        return instance;
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    @Pointcut(pointcutExpression)
    public void pointcutOnReadMemberAcquisition() {
    }

    /**
     * After-advice runs once the method finishes, whether it returns or throws, so the dialog
     * appears in both cases.
     */
    @After("pointcutOnReadMemberAcquisition()")
    public void showProtocolDialogAfter(JoinPoint joinPoint) throws Throwable {
        Activity activity = ActivityUtils.getTopActivity();
        // If there is no top activity, or it is not an AppCompatActivity, no dialog is shown.
        if (activity instanceof AppCompatActivity) {
            new ReadMemberAcquisitionProtocolDialog(((AppCompatActivity) activity), new ReadMemberAcquisitionProtocolDialog.OnConfirmAgreeListener() {
                @Override
                public void onConfirmAgree() {
                }
            }).show();
        }
    }
}
