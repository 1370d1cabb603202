/*
 * A full-screen camera screen that takes one still photo and returns it to the caller. The shutter
 * button takes a snapshot. The listener scales it into a bitmap, saves it as a JPEG in the cache
 * directory, fills a CameraResult and closes the camera, and a handler message then switches the
 * visible controls. Confirm returns the result under EXTRA_RESULT with RESULT_OK. Retake reopens
 * the camera and clears the result. Close finishes without setting a result. The result field is
 * the shared state: null means shooting, non-null means reviewing.
 */
package com.meltevel.community.common.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Preview;
import com.meltevel.community.R;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.ImageUtils;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.community.common.util.UriUtils;
import com.meltevel.community.databinding.CameraActivityBinding;

import java.io.File;

public class CameraActivity extends AppCompatActivity {
    public static final String EXTRA_RESULT = "result";

    /**
     * The message code that the handler turns into updateResultView.
     */
    private static final int REQUEST_WHAT = 1;

    private CameraActivityBinding binding;
    private CameraResult result;
    private final MediaActionSound sound = new MediaActionSound();

    /**
     * Created on the thread that builds the activity, so the layout switch after a photo is saved
     * runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == REQUEST_WHAT) {
                updateResultView();
            }
        }
    };

    /**
     * Only a snapshot is taken, and only with a GL_SURFACE preview. With any other preview, or
     * while a picture is pending, the click does nothing, although the shutter sound has already
     * played.
     */
    private void takePicture() {
        if (binding.cameraView.isTakingPicture()) return;
        if (binding.cameraView.getPreview() != Preview.GL_SURFACE) {
            return;
        }
        binding.cameraView.takePictureSnapshot();
    }

    /**
     * The two layouts are mutually exclusive: the confirm and retake controls show while a result
     * exists, and the shooting controls show otherwise.
     */
    private void updateResultView() {
        if (result != null) {
            binding.cameraOptLayout.setVisibility(View.VISIBLE);
            binding.cameraPicLayout.setVisibility(View.GONE);
        } else {
            binding.cameraOptLayout.setVisibility(View.GONE);
            binding.cameraPicLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Pairs with camera_in in onCreate, so every path that finishes the screen plays
        // camera_out as the exit animation.
        overridePendingTransition(R.anim.none, R.anim.camera_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1.设置全屏属性
        overridePendingTransition(R.anim.camera_in, R.anim.none);
        binding = CameraActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtil.setFullScreen(this);
        // Binding the view to this lifecycle lets the camera open and close along with the
        // activity.
        binding.cameraView.setLifecycleOwner(this);
        // 2.监听相机状态
        binding.cameraView.addCameraListener(new CameraEventListener());
        updateResultView();
        // 拍照
        binding.camera.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {

                sound.play(MediaActionSound.SHUTTER_CLICK);
                // 拍照
                takePicture();
            }
        });
        // 再来一张
        binding.restore.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Reopens the camera that was closed after the last photo, then clears the result
                // so the shooting controls return.
                binding.cameraView.open();
                result = null;
                updateResultView();
            }
        });
        // 确定
        binding.ok.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Ignores taps made before a photo has been saved.
                if (result == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(EXTRA_RESULT, result);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // 取消
        binding.close.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });
        // 切换相机
        binding.changeCamera.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Switching facing is refused while a capture is in progress.
                if (binding.cameraView.isTakingPicture() || binding.cameraView.isTakingVideo())
                    return;
                binding.cameraView.toggleFacing();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        sound.release();
        if (handler != null) {
            // Drops any pending layout-update message so it cannot touch the views after the
            // activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground discards any unconfirmed photo and shows the shooting
        // controls again.
        result = null;
        updateResultView();
    }

    private class CameraEventListener extends CameraListener {
        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            PopTipHelper.showPopTip("拍摄失败");

        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            super.onCameraOpened(options);

        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);

        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // A picture delivered while video is recording is ignored.
            if (binding.cameraView.isTakingVideo()) return;
            // The picture is decoded into a bitmap no larger than 1000 by 1000 pixels. The
            // callback saves it under a name made from the current time in milliseconds.
            result.toBitmap(1000, 1000, new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {

                    String fileName = getCacheDir().getAbsolutePath();
                    String filePath = fileName + "/" + System.currentTimeMillis() + ".jpg";
                    File file = new File(filePath);
                    ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
                    CameraActivity.this.result = new CameraResult();
                    CameraActivity.this.result.setPath(UriUtils.fileToUri(file).toString());
                    CameraActivity.this.result.setRealPath(file.getAbsolutePath());
                    CameraActivity.this.result.setWidth(bitmap.getWidth());
                    CameraActivity.this.result.setHeight(bitmap.getHeight());
                    // The size is the bitmap's in-memory byte count, not the size of the saved
                    // JPEG. For example, a 1000 by 750 bitmap at four bytes per pixel gives
                    // 3,000,000.
                    CameraActivity.this.result.setSize(bitmap.getByteCount());
                    // The view switch goes through the handler. The camera then closes so the
                    // preview stops while the photo is reviewed, and retake reopens it.
                    handler.sendEmptyMessage(REQUEST_WHAT);
                    binding.cameraView.close();

                }
            });
            if (result.isSnapshot()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().length, options);
            }
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();

        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();

        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);

        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }


    }

}
