/*
 * Fills an about screen from AppConfig values and wires three clickable rows to web pages.
 * onInitView first puts global debouncing on the agreement and privacy rows, then attaches
 * listeners, then writes the title, logo, name, version, optional service phone and filing number,
 * and finally draws a QR code of the share URL. The agreement and privacy listeners hold this
 * activity so they can read string resources, while the filing row uses a static nested listener
 * that needs no activity. Each of the three listeners runs the same time-based throttle, kept on
 * the clicked view, before opening its page.
 */
package com.eltenor.owner.module.mine.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.databinding.AboutActivityBinding;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.meltevel.community.common.util.AppVersionUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/App/ActivityCommonAboutUs")
public class AboutActivity extends BaseActivity2<AboutActivityBinding> {
    
    private void populateAboutInfo() {
        // 设置标题（包含应用名称）
        getTitleBar().setTitle(String.format("关于%s", AppConfig.AppName));
        
        // 设置应用Logo
        viewBinding.appLogo.setImageResource(AppConfig.getAppLogo());
        
        // 设置应用名称
        viewBinding.appNameText.setText(AppConfig.AppName);
        
        // 自动读取版本号
        String appVersion = AppVersionUtils.getVersionName();
        // If the version name is null, String.format prints the word null rather than failing.
        viewBinding.appVersionText.setText(String.format("版本 %s", appVersion));
        
        // 设置二维码说明文字
        viewBinding.appQrcodeInfoText.setText(String.format("扫描二维码，您的朋友也可下载%sAPP", AppConfig.AppName));
        
        // 设置客服电话
        String serviceMobile = AppConfig.ServiceMobile;
        // An empty phone uses GONE, so the row gives its space back; the filing row below uses
        // INVISIBLE instead.
        if (!StringUtils2.isEmpty(serviceMobile)) {
            viewBinding.serviceMobileText.setText(String.format("客服电话：%s", serviceMobile));
            viewBinding.serviceMobileText.setVisibility(View.VISIBLE);
        } else {
            viewBinding.serviceMobileText.setVisibility(View.GONE);
        }
        
        // 设置备案号
        String internetCode = AppConfig.InternetCode;
        if (!StringUtils2.isEmpty(internetCode)) {
            viewBinding.appInternetCodeText.setText(String.format("备案号：%s", internetCode));
            viewBinding.appInternetCodeLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the filing layout's space, so the screen's layout does not shift
            // when no number is configured.
            viewBinding.appInternetCodeLayout.setVisibility(View.INVISIBLE);
        }
        
        // 生成二维码（使用华为扫码SDK）
        int qrCodeSize = SizeUtils.dp2px(130f);
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(ContextCompat.getColor(getContext(), R.color.code_content))
                .create();
        
        try {
            Bitmap qrCodeBitmap = ScanUtil.buildBitmap(AppConfig.ShareLoadUrl,
                    HmsScanBase.QRCODE_SCAN_TYPE, qrCodeSize, qrCodeSize, options);
            viewBinding.appQrcode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The agreement and privacy listeners get this activity to resolve their title strings; the
     * filing listener takes nothing because its page is fixed.
     */
    private void bindClickListeners() {
        // 用户服务协议点击事件
        viewBinding.userAgreeLayout.setOnClickListener(new AgreementClickListener(this));
        
        // 隐私政策协议点击事件
        viewBinding.privacyAgreeLayout.setOnClickListener(new PersonalClickListener(this));
        
        // 备案号点击事件
        viewBinding.appInternetCodeLayout.setOnClickListener(new BeianClickListener());
    }
    
    // 备案号点击事件处理类
    private static class BeianClickListener implements View.OnClickListener {
        /**
         * Built once when the class loads and shared by every instance; each tap wraps it in a
         * fresh join point.
         */
        private static JoinPoint.StaticPart clickJoinPoint;
        
        static {
            initJoinPoint();
        }
        
        /**
         * Describes onClick(View v) returning void as a method-execution join point;
         * handleThrottledClick reads this signature to look for OnClickExcept.
         */
        private static void initJoinPoint() {
            Factory factory =
                    new Factory("AboutActivity.java", BeianClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.mine.activity.AboutActivity$3", "android.view.View", "v", "", "void"),
                    66);
        }
        
        /**
         * Opens the fixed filing-lookup page in the app's web view, whichever view was tapped.
         */
        private static final void navigateToBeian(BeianClickListener wrapper, View view, JoinPoint point) {
            WebViewEx.navigation("https://beian.miit.gov.cn/");
        }
        
        /**
         * A tap proceeds at once for an OnClickExcept method, when no clicked view is found, or on
         * a view's first tap; later taps proceed only if isIntervalElapsed accepts the stored
         * time. Example: a tap at 1000 stores 1000; a rejected tap at 1200 is dropped and leaves
         * 1000 stored; an accepted tap at 1600 opens the page and stores 1600.
         */
        private static final void handleThrottledClick(BeianClickListener wrapper, View view,
                                                      JoinPoint point, OnClickAspect aspect, ProceedingJoinPoint joinPoint) {
            // Set just before navigating, so the catch block can tell a failure in opening the
            // page (rethrown) from a failure in the checks (logged, then one unthrottled
            // navigation).
            boolean proceeded = false;
            try {
                Signature sig = joinPoint.getSignature();
                if (sig instanceof MethodSignature) {
                    Method methodSig = ((MethodSignature) sig).getMethod();
                    boolean isExcepted = methodSig != null && methodSig.isAnnotationPresent(OnClickExcept.class);
                    if (isExcepted) {
                        OnClickAspect.getTagKey();
                        proceeded = true;
                        navigateToBeian(wrapper, view, joinPoint);
                        return;
                    }
                }
                View clickedView = aspect.findClickedView(joinPoint.getArgs());
                if (clickedView == null) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    navigateToBeian(wrapper, view, joinPoint);
                    return;
                }
                // 视图标签 -7 保存上次点击的时间
                Long lastTime = (Long) clickedView.getTag(-7);
                if (lastTime == null) {
                    OnClickAspect.getTagKey();
                    // The time is stored before navigating, so the window starts even if opening
                    // the page throws.
                    clickedView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    navigateToBeian(wrapper, view, joinPoint);
                    return;
                }
                boolean intervalElapsed = aspect.isIntervalElapsed(lastTime);
                if (intervalElapsed) {
                    OnClickAspect.getTagKey();
                    clickedView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    navigateToBeian(wrapper, view, joinPoint);
                } else {
                    OnClickAspect.getTagKey();
                    String info = "throttle the click event, view id = " + clickedView.getId();
                }
            } catch (Throwable th) {
                if (proceeded) {
                    throw th;
                }
                th.printStackTrace();
                OnClickAspect.getTagKey();
                String msg = th.getMessage();
                navigateToBeian(wrapper, view, joinPoint);
            }
        }
        
        @Override
        public void onClick(View v) {
            // Each tap builds a new join point whose this and target are the listener and whose
            // only argument is v, so findClickedView receives v in getArgs().
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            handleThrottledClick(this, v, linkClosureAndJoinPoint, OnClickAspect.aspectOf(), (ProceedingJoinPoint) linkClosureAndJoinPoint);
        }
    }
    
    /**
     * Only these two rows get global debouncing; the filing row relies on its own tag-based
     * throttle.
     */
    private void enableDebouncingClicks() {
        ClickUtils.applyGlobalDebouncing(viewBinding.userAgreeLayout);
        ClickUtils.applyGlobalDebouncing(viewBinding.privacyAgreeLayout);
    }
    
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        enableDebouncingClicks();
        bindClickListeners();
        populateAboutInfo();
    }
}
