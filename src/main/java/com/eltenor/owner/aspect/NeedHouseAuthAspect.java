/*
 * Runs each method annotated with NeedHouseAuth only when UserManager holds a user whose
 * isHasHouse returns true. Otherwise the call returns without running the method, and a
 * HouseAuthDialog is shown over the top activity instead. One shared instance is created in the
 * static initializer and returned by aspectOf.
 */
package com.eltenor.owner.aspect;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.house.dialog.HouseAuthDialog;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.ActivityUtils;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * <p>
 * 描述：没认证房屋时，提示认证房屋的切面
 * </p>
 */
@Aspect
public class NeedHouseAuthAspect {
    /**
     * Matches executions of NeedHouseAuth-annotated methods with any return type and any
     * parameters.
     */
    private static final String pointcutExpression = "execution(@com.eltenor.owner." + "aspectjx.annotation.NeedHouseAuth * *(..))";

    public static NeedHouseAuthAspect instance = null;

    private static Throwable initError;

    static {
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    private static void createInstance() {
        instance = new NeedHouseAuthAspect();
    }

    public static NeedHouseAuthAspect aspectOf() {
        // Reports the error caught during static setup as the cause, so a failed construction is
        // not hidden behind a bare exception.
        if (instance == null) {
            throw new NoAspectBoundException("com.eltenor.owner.aspectjx.aspect.NeedHouseAuthAspect", initError);
        }
        return instance;
    }

    public static boolean hasAspect() {
        return instance != null;
    }

    @Pointcut(pointcutExpression)
    public void pointcutOnNeedHouseAuth() {
    }

    @Around("pointcutOnNeedHouseAuth()")
    public void checkHouseAuth(ProceedingJoinPoint joinPoint) throws Throwable {
        User user = UserManager.getInstance().getUser();

        // A null user takes the same path as a user without a house.
        if (user != null && user.isHasHouse()) {
            joinPoint.proceed();
            return;
        }

        Activity activity = ActivityUtils.getTopActivity();
        // If there is no top activity, or it is not an AppCompatActivity, no dialog appears and
        // the method still does not run.
        if (activity instanceof AppCompatActivity) {
            final HouseAuthDialog dialog = new HouseAuthDialog();
            dialog.showHouseAuthDialog((AppCompatActivity) activity);
        }
    }
}
