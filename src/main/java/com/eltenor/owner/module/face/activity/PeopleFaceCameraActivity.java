/*
 * Captures or picks one face photo and passes its file path on. A shutter tap takes a preview
 * snapshot, and the bitmap is saved as a JPEG in the image cache dir. A main-thread message then
 * sets captured and swaps the visible controls, so the user can retake or confirm. The title bar's
 * right button instead asks for storage and camera permissions and opens a single-image gallery
 * picker. Both routes end in finishWithPhoto, which opens the face-info screen when a HouseMember
 * came in the Intent, and otherwise posts an event and returns the path as the activity result.
 * The listener classes in this package read and write capturedPath and captured directly.
 */
package com.eltenor.owner.module.face.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.storage.CacheDirs;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.widget.PictureStyleProvider;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.databinding.PeopleFaceActivityCameraBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.meltevel.community.common.util.ImageUtils;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸照采集
 */
@Route(path = "/App/ActivityFaceCamera")
public class PeopleFaceCameraActivity extends BaseActivity2<PeopleFaceActivityCameraBinding> {
    /**
     * The only message the capture handler reacts to; it is sent after the captured bitmap has
     * been saved.
     */
    private static final int MSG_CAPTURE_DONE = 1;
    private ShootClickListener shootClickListener;

    /**
     * Created as a field on the main thread, so it runs on the main looper. The bitmap callback
     * posts here instead of touching views, and this is the only place captured becomes true.
     */
    private Handler captureHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CAPTURE_DONE) {
                captured = true;
                updateCaptureView();
            }
        }
    };


    final void takePicture() {
        // A tap while a shot is still pending is dropped, so a second snapshot is not started on
        // top of the first.
        if (viewBinding.cameraView.isTakingPicture())
            return;
        // 快照拍照仅支持GL_SURFACE预览
        if (viewBinding.cameraView.getPreview() != Preview.GL_SURFACE) {
            return;
        }
        viewBinding.cameraView.takePictureSnapshot();
    }

    private void bindClickListeners() {
        // Kept in a field so onDestroy can release its MediaActionSound.
        shootClickListener = new ShootClickListener(this);
        viewBinding.ivCamera.setOnClickListener(shootClickListener);
        viewBinding.ivChangeCamera.setOnClickListener(new ToggleFacingClickListener(this));
        viewBinding.llRephotograph.setOnClickListener(new ReopenClickListener(this));
        viewBinding.llOk.setOnClickListener(new ConfirmClickListener(this));
    }

    private void setupCamera() {
        // Picks the biggest preview stream size no wider than the screen: on a 1080-pixel-wide
        // screen, sizes wider than 1080 are dropped and the largest remaining one is taken.
        viewBinding.cameraView.setPreviewStreamSize(SizeSelectors.and(SizeSelectors.maxWidth(ScreenUtils.getScreenSize(this)[0]), SizeSelectors.biggest()));
        viewBinding.cameraView.setLifecycleOwner(this);//加入生命周期监听
        viewBinding.cameraView.addCameraListener(new CameraEventListener());//监听相机
    }

    /**
     * 设置拍照后的预览View
     */
    final void updateCaptureView() {
        // The captured state shows llCameraOpt and hides rlCameraPic, and the uncaptured state
        // does the reverse, so only one of the two groups is visible at a time.
        if (captured) {
            viewBinding.llCameraOpt.setVisibility(View.VISIBLE);
            viewBinding.rlCameraPic.setVisibility(View.GONE);
        } else {
            viewBinding.llCameraOpt.setVisibility(View.GONE);
            viewBinding.rlCameraPic.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择本地图片
     */
    private void openGallery2() {
        // Single-image selection with no camera tile and no GIFs; only the first returned path is
        // used.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setCompressEngine(new PictureCompressEngine())
                .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                .setRecyclerAnimationMode(2)//列表动画效果
                .isMaxSelectEnabledMask(true) //选择数到了最大阀值列表是否启动蒙层效果
                .setImageSpanCount(4)//列表一行几个item
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//Activity方向
                .setSelectionMode(1)//单选
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> pathList = AppUtils.getMediaPaths(result);
                        // A null or empty result leaves the screen open, just as a cancel does.
                        if (pathList != null && !pathList.isEmpty()) {
                            finishWithPhoto(pathList.get(0));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 完成拍照或图片选择,返回图片的地址
     */
    final void finishWithPhoto(String filePath) {
        // houseMember is null when the Intent carried no data extra. This branch decides whether
        // the path goes forward to the face-info screen or back to the caller.
        if (houseMember != null) {
            //初始化人脸库，返回图片路径和人员信息
            ARouter.getInstance().build("/App/ActivityFaceInfo")
                    .withSerializable("data", houseMember)
                    .withBoolean("initUpload", true)
                    .withString("uploadFilePath", filePath)
                    .navigation(getActivity());
            finish();
        } else {
            // The path is delivered twice: once as a CHOOSE_FACE_SUCCESS event and once as the
            // path extra of the RESULT_OK result.
            EventBus.getDefault().post(new BaseEvent(BaseEventType.CHOOSE_FACE_SUCCESS, filePath));
            Intent intent = new Intent();
            intent.putExtra("path", filePath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    /**
     * 切换前置和后置摄像头
     */
    final void toggleCamera() {
        // Switching is refused while a picture or video is being taken.
        if (viewBinding.cameraView.isTakingPicture() || viewBinding.cameraView.isTakingVideo())
            return;
        viewBinding.cameraView.toggleFacing();
    }

    private PermissionService permissionService;

    /**
     * Absolute path of the last saved capture, empty when there is none; package-visible for the
     * click listeners.
     */
    String capturedPath;
    /**
     * Becomes true once the capture file has been saved, and decides which controls
     * updateCaptureView shows.
     */
    boolean captured;

    private HouseMember houseMember;//由Intent传入

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Read before onInitView runs. A missing extra gives null, which selects the
        // result-returning branch in finishWithPhoto.
        houseMember = (HouseMember) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shootClickListener != null) {
            // Releases the sound held by the shutter listener. The null check covers a destroy
            // that happens before onInitView has run.
            shootClickListener.sound.release();
        }
        if (captureHandler != null) {
            // Drops any pending capture-done message so it cannot update views after destruction.
            captureHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // Resolved once here through ARouter and used later by onRightClick.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();


        // The camera is set up and listeners are bound first; then updateCaptureView shows the
        // controls for the initial uncaptured state.
        setupCamera();
        bindClickListeners();
        updateCaptureView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts over: an unconfirmed capture is forgotten and the shutter controls
        // come back.
        capturedPath = "";
        captured = false;
        updateCaptureView();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        //权限请求
        permissionService.requestPermissions(
                getAppCompat(),
                new PermissionExtra(
                        getString(R.string.request_permission),
                        getString(R.string.permission_choose_photo_info),
                        getString(R.string.permission_choose_photo_confirm),
                        this::openGallery2),
                new PermissionItem(
                        getString(R.string.permission_item_storage_title),
                        getString(R.string.permission_item_storage_label),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                new PermissionItem(
                        getString(R.string.permission_item_camera_title),
                        getString(R.string.permission_item_camera_label),
                        new String[]{Manifest.permission.CAMERA}));
    }

    private class CameraEventListener extends CameraListener {

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            // A camera error only shows a toast and leaves the capture state unchanged.
            showToast("拍摄失败");
        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            super.onCameraOpened(options);
        }

        @Override
        public void onZoomChanged(float newRatio, @NonNull float[] oldRatios, @Nullable PointF[] fingers) {
            super.onZoomChanged(newRatio, oldRatios, fingers);

        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // Pictures that arrive while video is recording are ignored.
            if (viewBinding.cameraView.isTakingVideo()) return;
            // The decoded bitmap is capped at 1000 pixels per side before it is saved.
            result.toBitmap(1000, 1000, new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    // The millisecond timestamp gives each capture its own file name, for example
                    // face_ followed by the millis and .jpg, in the image cache dir.
                    capturedPath = CacheDirs.getImageDir(getActivity()).getAbsolutePath() + "/face_" + System.currentTimeMillis() + ".jpg";
                    ImageUtils.save(bitmap, capturedPath, Bitmap.CompressFormat.JPEG, true);
                    // Order matters: the message is sent only after save returns, so captured
                    // never turns true before capturedPath is set. The camera is then closed until
                    // retake reopens it.
                    captureHandler.sendEmptyMessage(MSG_CAPTURE_DONE);
                    viewBinding.cameraView.close();
                }
            });


            if (result.isSnapshot()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().length, options);
            }
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }
    }
}
