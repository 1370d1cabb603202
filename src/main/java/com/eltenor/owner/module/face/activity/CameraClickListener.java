/*
 * Sends a camera button click on the face start page through two checks before anything happens: a
 * repeat-click throttle, then the face acquisition protocol aspect. onClick wraps the call in an
 * AspectJ join point built from static metadata. throttleClick decides whether the click goes on,
 * and proceedWithProtocolCheck hands the listener, view and join point to
 * ReadFaceAcquisitionProtocolAspect. requestCameraPermission asks for storage and camera
 * permissions with openCameraPage bound as the callback. openCameraPage opens the camera route
 * with the page's house member and closes the start page.
 */
package com.eltenor.owner.module.face.activity;

import android.Manifest;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspect.ReadFaceAcquisitionProtocolAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspectjx.annotation.ReadFaceAcquisitionProtocolExcept;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 处理人脸信息录入页面中相机点击事件
 */
class CameraClickListener implements View.OnClickListener {

    /**
     * Static join point metadata for onClick, built once so each click only creates a fresh
     * JoinPoint around it.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    /**
     * Start page whose strings, permission service, house member and finish() this listener uses.
     */
    final PeopleFaceStartActivity activity;

    static {
        // Runs before any instance exists, so clickStaticPart is set before the first click.
        initStaticPart();
    }

    CameraClickListener(PeopleFaceStartActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("PeopleFaceStartActivity.java", CameraClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.face.activity.PeopleFaceStartActivity$1",
                        "android.view.View", "v", "", "void"), 71);
    }

    @Override
    @ReadFaceAcquisitionProtocolExcept
    public void onClick(View v) {
        // This object serves as both the this and target object of the join point, and v is its
        // single argument. The same object is then cast to ProceedingJoinPoint for the throttle.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        throttleClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Builds the permission prompt from string resources and requests storage and camera together
     * on the start page's permission service. openCameraPage is bound as the PermissionExtra
     * callback.
     */
    static void requestCameraPermission(CameraClickListener listener, View view, JoinPoint joinPoint) {
        PeopleFaceStartActivity activity = listener.activity;
        PermissionExtra extra = new PermissionExtra(activity.getString(R.string.request_permission),
                activity.getString(R.string.permission_camera_info),
                activity.getString(R.string.permission_camera_confirm), listener::openCameraPage);
        activity.permissionService.requestPermissions(activity.getAppCompat(), extra,
                new PermissionItem(activity.getString(R.string.permission_item_storage_title),
                        activity.getString(R.string.permission_item_storage_label),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                new PermissionItem(activity.getString(R.string.permission_item_camera_title),
                        activity.getString(R.string.permission_item_camera_label),
                        new String[]{Manifest.permission.CAMERA}));
    }

    /**
     * 先经过人脸采集协议切面，再执行点击逻辑
     */
    private static void proceedWithProtocolCheck(CameraClickListener listener, View view, JoinPoint joinPoint) {
        try {
            ReadFaceAcquisitionProtocolAspect aspect = ReadFaceAcquisitionProtocolAspect.aspectOf();
            // The listener, view and join point are packed in that order into the array given to
            // CameraClickClosure.
            Object[] state = {listener, view, joinPoint};
            aspect.checkProtocolAgreed(new CameraClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, leaves unchanged through
            // rethrowUnchecked instead of being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * 点击防抖：未标注 OnClickExcept 时，间隔过短的重复点击会被忽略
     */
    private static void throttleClick(CameraClickListener listener, View view, JoinPoint joinPoint,
            OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Marks that the click logic has started. The catch block uses it to separate a failure
        // inside the click logic, which is rethrown, from a failure in the throttle checks, which
        // still lets the click run.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            // A method carrying OnClickExcept skips throttling and runs straight away.
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getTag();
                    proceeded = true;
                    proceedWithProtocolCheck(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            // With no View among the join point arguments there is nothing to keep a time on, so
            // the click runs unthrottled.
            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                OnClickAspect.getTag();
                proceeded = true;
                proceedWithProtocolCheck(listener, view, proceedingJoinPoint);
                return;
            }
            // The last accepted click time is stored on the clicked view under tag key -7, so the
            // throttle is per view, not per listener.
            Long lastClickTime = (Long) clickedView.getTag(-7);
            // First click on this view: record the time and let it through.
            if (lastClickTime == null) {
                OnClickAspect.getTag();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                proceedWithProtocolCheck(listener, view, proceedingJoinPoint);
                return;
            }
            // Later clicks run only when canClick accepts the stored time. Only accepted clicks
            // store a new time. For example, after an accepted click at A and a dropped click at
            // B, the next check still compares against A.
            if (aspect.canClick(lastClickTime)) {
                OnClickAspect.getTag();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                proceedWithProtocolCheck(listener, view, proceedingJoinPoint);
                return;
            }
            // Reaching here drops the click, and the protocol check and click logic are not
            // called.
            OnClickAspect.getTag();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable throwable) {
            // An exception from the click logic itself propagates to the caller unchanged.
            if (proceeded) {
                throw throwable;
            }
            // A failure in the checks themselves is printed and the click still runs once, so a
            // throttle error does not block the button.
            throwable.printStackTrace();
            OnClickAspect.getTag();
            throwable.getMessage();
            proceedWithProtocolCheck(listener, view, proceedingJoinPoint);
        }
    }

    /**
     * Passes the page's house member as the serializable "data" extra to the camera route, then
     * finishes the start page.
     */
    private void openCameraPage() {
        ARouter.getInstance().build("/App/ActivityFaceCamera")
                .withSerializable("data", activity.houseMember)
                .navigation(activity.getActivity());
        activity.finish();
    }

    /**
     * Throws the given Throwable as it is. The unchecked cast to T lets a checked exception leave
     * without a throws clause, and the RuntimeException return type lets callers write throw
     * rethrowUnchecked(t) so the path visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
