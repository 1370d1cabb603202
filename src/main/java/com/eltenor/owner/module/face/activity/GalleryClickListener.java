/*
 * Handles taps on the choose-photo view through a chain of static steps. onClick wraps the tap in
 * a join point and passes it to throttleClick, which drops taps that OnClickAspect.canClick
 * rejects. Accepted taps go to proceedWithProtocolCheck, which hands a GalleryClickClosure to
 * ReadFaceAcquisitionProtocolAspect.checkProtocolAgreed. When that closure runs it calls
 * requestStoragePermission, whose permission callback opens the image picker, and the picked image
 * goes to GalleryResultListener. Every step reaches the activity's strings, permission service and
 * member data through the single activity field.
 */
package com.eltenor.owner.module.face.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspect.ReadFaceAcquisitionProtocolAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspectjx.annotation.ReadFaceAcquisitionProtocolExcept;
import com.eltenor.owner.base.architecture.widget.PictureStyleProvider;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 处理录入页面中打开相册点击事件
 */
class GalleryClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer and reused for every click's join point; it describes
     * the onClick execution whose signature throttleClick inspects.
     */
    private static JoinPoint.StaticPart clickStaticPart;

    final PeopleFaceStartActivity activity;

    static {
        initStaticPart();
    }

    GalleryClickListener(PeopleFaceStartActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("PeopleFaceStartActivity.java", GalleryClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.face.activity.PeopleFaceStartActivity$2",
                        "android.view.View", "v", "", "void"), 87);
    }

    @Override
    @ReadFaceAcquisitionProtocolExcept
    public void onClick(View v) {
        // This listener is both the this and the target object, and v is the only argument, which
        // findClickedView later picks out of getArgs to key the throttle.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        throttleClick(this, v, joinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    static void requestStoragePermission(GalleryClickListener listener, View view, JoinPoint joinPoint) {
        PeopleFaceStartActivity activity = listener.activity;
        // The last argument is the callback the permission flow carries; as a method reference it
        // opens the picker on this same listener, so the activity it uses is the one this listener
        // holds.
        PermissionExtra extra = new PermissionExtra(activity.getString(R.string.request_permission),
                activity.getString(R.string.permission_choose_photo_info),
                activity.getString(R.string.permission_choose_photo_confirm), listener::openGalleryPicker);
        // Only WRITE_EXTERNAL_STORAGE is requested, through the permission service the activity
        // obtained in onInitView.
        activity.permissionService.requestPermissions(activity.getAppCompat(), extra,
                new PermissionItem(activity.getString(R.string.permission_item_storage_title),
                        activity.getString(R.string.permission_item_storage_label),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}));
    }

    /**
     * 先经过人脸采集协议切面，再执行点击逻辑
     */
    private static void proceedWithProtocolCheck(GalleryClickListener listener, View view, JoinPoint joinPoint) {
        try {
            ReadFaceAcquisitionProtocolAspect aspect = ReadFaceAcquisitionProtocolAspect.aspectOf();
            // The order must match the indices GalleryClickClosure reads: listener at 0, view at
            // 1, join point at 2.
            Object[] state = {listener, view, joinPoint};
            // Whether and when requestStoragePermission runs is left to checkProtocolAgreed, which
            // receives the closure linked to this join point.
            aspect.checkProtocolAgreed(new GalleryClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves this method unwrapped by way of
            // rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * 点击防抖：未标注 OnClickExcept 时，间隔过短的重复点击会被忽略
     */
    private static void throttleClick(GalleryClickListener listener, View view, JoinPoint joinPoint,
            OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Records whether the click has already been passed on, so the catch block can tell a
        // failure in the throttle logic from one raised by the click handling itself.
        boolean proceeded = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method carrying OnClickExcept is never throttled, and no timestamp is stored
                // for it.
                if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                    OnClickAspect.getTag();
                    proceeded = true;
                    proceedWithProtocolCheck(listener, view, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
            // With no View among the arguments there is nothing to keep a timestamp on, so the
            // click proceeds unthrottled.
            if (clickedView == null) {
                OnClickAspect.getTag();
                proceeded = true;
                proceedWithProtocolCheck(listener, view, proceedingJoinPoint);
                return;
            }
            // The last accepted click time lives on the view itself under tag key -7; a missing
            // tag means a first click, which always proceeds and starts the clock.
            Long lastClickTime = (Long) clickedView.getTag(-7);
            if (lastClickTime == null) {
                OnClickAspect.getTag();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                proceedWithProtocolCheck(listener, view, proceedingJoinPoint);
                return;
            }
            // When canClick accepts the stored time, the timestamp is refreshed; a rejected tap
            // leaves it unchanged, so later taps are still measured against the last accepted
            // click.
            if (aspect.canClick(lastClickTime)) {
                OnClickAspect.getTag();
                clickedView.setTag(-7, Long.valueOf(System.currentTimeMillis()));
                proceeded = true;
                proceedWithProtocolCheck(listener, view, proceedingJoinPoint);
                return;
            }
            // Reaching here drops the click: nothing proceeds and the method returns normally.
            OnClickAspect.getTag();
            String message = "throttle the click event, view id = " + clickedView.getId();
        } catch (Throwable throwable) {
            // Once the click has been passed on, its failure is rethrown, so the fallback below
            // cannot run the click a second time.
            if (proceeded) {
                throw throwable;
            }
            throwable.printStackTrace();
            OnClickAspect.getTag();
            throwable.getMessage();
            // A failure inside the throttle logic itself must not swallow the tap, so after
            // printing the stack trace the click proceeds anyway.
            proceedWithProtocolCheck(listener, view, proceedingJoinPoint);
        }
    }

    /**
     * 打开相册选择图片
     */
    private void openGalleryPicker() {
        // Opens an image-only picker in portrait with four columns, styled from the activity's
        // context; the selection goes to a GalleryResultListener that reaches the activity through
        // this listener.
        PictureSelector.create(activity.getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.createEngine())
                .setCompressEngine(new PictureCompressEngine())
                .setSelectorUIStyle(PictureStyleProvider.createStyle(activity.getContext()))
                .setRecyclerAnimationMode(2)
                .isMaxSelectEnabledMask(true)
                .setImageSpanCount(4)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setSelectionMode(1)
                .isPreviewImage(true)// 是否可预览图片
                .isDisplayCamera(false)// 是否显示拍照按钮
                .isGif(false) // 是否显示gif图片
                .forResult(new GalleryResultListener(this));
    }

    /**
     * Throws the given throwable as is, checked or not: T is inferred as an unchecked type at the
     * call site, and the RuntimeException return type only lets callers write throw so their code
     * path visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
