/*
 * QR scanning screen built on the HMS Scan Kit RemoteView. onInitView creates the RemoteView,
 * places it full-size in the container, and attaches the close and flashlight listeners. Each
 * activity lifecycle callback is forwarded to the RemoteView. Decoded codes arrive in onResult,
 * which tries a patrol controller first and then a web controller. The first controller whose
 * canExecute returns true hides the progress indicator, navigates, and finishes this activity. If
 * neither accepts the code, a toast is shown and the screen stays open.
 */
package com.eltenor.owner.platform.scan.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.platform.scan.controller.PatrolScanResultController;
import com.eltenor.owner.platform.scan.controller.QRCodeScanResultController;
import com.eltenor.owner.platform.scan.controller.WebScanResultController;
import com.eltenor.owner.platform.scan.databinding.ScanActivityBinding;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 扫描二维码界面
 */
@Route(path = "/Scan/ActivityMain")
public class ScanActivity extends BaseActivity2<ScanActivityBinding> implements OnResultCallback {

    /**
     * Package-private so FlashToggleListener can read and switch the light. It is assigned in
     * onInitView, and the lifecycle forwards check it for null before use.
     */
    RemoteView remoteView;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The no-title window feature is requested in the pre-init hook, before onInitView runs.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Decoding is limited to QR codes and article-number barcodes.
        remoteView = new RemoteView.Builder().setContext(this)
                .setBoundingBox(null)
                .setFormat(HmsScanBase.QRCODE_SCAN_TYPE,
                        HmsScan.ARTICLE_NUMBER_FORM)
                .build();
        remoteView.setOnResultCallback(this);
        // The flashlight row is shown or hidden whenever the kit reports a change in light
        // visibility.
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                viewBinding.llFlashLight.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
        // The RemoteView gets the saved state through onCreate before it joins the layout. After
        // that, onStart, onResume and the other lifecycle forwards drive it.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT on both axes makes the camera preview fill the whole container.
        viewBinding.flContainer.addView(remoteView, params);

        viewBinding.ivClose.setOnClickListener(new CloseClickListener(this));
        viewBinding.llFlashLight.setOnClickListener(new FlashToggleListener(this));
    }

    // Manage remoteView lifecycle
    @Override
    protected void onStart() {
        super.onStart();

        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (remoteView != null) {
            remoteView.onStop();
        }
    }

    /**
     * 扫码回调
     */
    @Override
    public void onResult(HmsScan[] obj) {
        // HmsScan是ScanKit定义的扫码结果数据结构。obj不为null且数组中的数据不为空，则表示解码成功。
        if (obj == null || obj.length == 0 || StringUtils2.isEmpty(obj[0].getOriginalValue())) {
            // An empty or missing result is ignored silently, so scanning simply continues.
            return;
        }
        String result = obj[0].getOriginalValue();
        showProgress("正在获取");
        if (StringUtils2.isEmpty(result)) {
            showToast("无效的二维码");
            hideProgress();
            return;
        }
        // This adapter lets controllers show and hide this activity's progress indicator without
        // depending on ScanActivity.
        QRCodeScanResultController.DialogHandler dialogHandler = new QRCodeScanResultController.DialogHandler() {
            @Override
            public void onShowProgress(String msg) {
                ScanActivity.this.showProgress(msg);
            }

            @Override
            public void onHideProgress() {
                ScanActivity.this.hideProgress();
            }
        };
        // Patrol is tried first. For example, a JSON payload with non-empty sn and a known type
        // value is accepted there. A URL string fails the JSON parse, so patrol returns false and
        // the web controller checks it next.
        QRCodeScanResultController scanResultController = new PatrolScanResultController(getAppCompat(), result, dialogHandler);
        if (scanResultController.canExecute()) {
            scanResultController.execute();
            return;
        }
        scanResultController = new WebScanResultController(getAppCompat(), result, dialogHandler);
        if (scanResultController.canExecute()) {
            scanResultController.execute();
            return;
        }
        // Neither controller accepted the code, so the progress indicator shown earlier is hidden
        // and the activity stays open.
        showToast("无效的二维码");
        hideProgress();
    }
}
