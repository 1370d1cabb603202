/*
 * A landscape player that loads playUrl into an AgentWeb view placed inside mContainer. When
 * maxPlayMinutes is above zero, each finished page load starts a countdown. The countdown shows a
 * sliding tip five seconds before the end, counts that tip down each second, and closes the
 * activity when it finishes. initData uses mContainer, which initView sets, so initView must run
 * first, and both fields read from the intent must be filled before then. onDestroy cancels the
 * timer and the pending tip callbacks so neither runs after teardown.
 */
package com.eltenor.owner.module.monitoring.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.util.ViewAnimator;
import com.eltenor.owner.platform.web.AgentWeb;
import com.eltenor.owner.platform.web.DefaultWebClient;
import com.eltenor.owner.platform.web.IWebLayout;
import com.eltenor.owner.utils.WindowSizeChangeNotifier;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.community.common.util.StringUtils2;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

@Route(path = "/App/ActivityMonitoringWebPlay")
public class MonitoringWebPlayActivity extends BaseActivity implements WindowSizeChangeNotifier.OnWindowSizeChangedListener {
    /**
     * Seconds left at which the closing tip appears; it is also how long each tip stays up before
     * fading out (5 × 1000 = 5000 ms).
     */
    private final static int TIP_SECONDS = 5;

    /**
     * Replaced with the web view's current URL each time a page title arrives, so after navigation
     * it holds the page being shown rather than the one first requested.
     */
    @Autowired(name = "url")
    public String playUrl;

    /**
     * Minutes before auto-close; zero or less turns the limit off through hasMaxPlayTime.
     */
    @Autowired(name = "maxPlayTime")
    public int maxPlayMinutes;

    private AgentWeb mAgentWeb;
    private FrameLayout mContainer;
    private View mTimeTipView;
    private TextView mTipLabel;
    /**
     * Set once in initView from maxPlayMinutes and read after every page load to decide whether to
     * start the countdown.
     */
    private boolean hasMaxPlayTime;

    private CountDownTimer mCountDownTimer;
    private Handler mHandler;

    /**
     * Builds the timer only on the first call; later calls run start() again on that same timer
     * instead of creating a second one.
     */
    private void startCountDown() {
        if (null == mCountDownTimer) {
            // The duration is computed in int arithmetic, so it is correct only up to 35791
            // minutes. For example, 3 minutes gives 3 × 60 × 1000 = 180000 ms, with a tick every
            // 1000 ms.
            mCountDownTimer = new CountDownTimer(maxPlayMinutes * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 5999 ms left reads as 5 seconds and matches
                    // TIP_SECONDS.
                    int seconds = (int) (millisUntilFinished / 1000);
                    if (seconds == TIP_SECONDS) {
                        // The tip is animated in only at exactly five seconds; that same call
                        // schedules its fade-out five seconds later.
                        showTip(String.format("%d秒后将关闭视频，如需再次观看，请重新播放。", TIP_SECONDS));
                    } else if (seconds < TIP_SECONDS) {
                        // Below five seconds, only the text changes while the tip is still
                        // visible, so the label counts 4, 3, 2, 1 without being animated in again.
                        updateTipIfVisible(String.format("%d秒后将关闭视频，如需再次观看，请重新播放。", seconds));
                    }
                }

                @Override
                public void onFinish() {
                   // Goes through the overridden finish(), so the backward transition also plays
                   // when the time limit ends playback.
                   finish();
                }
            };
        }
        mCountDownTimer.start();
    }

    /**
     * Resizes the container to the full screen size that ScreenUtil reports. It is called on every
     * window size change, whatever sizes were passed.
     */
    private void adjustContainerSize() {
        ViewGroup.LayoutParams lp = mContainer.getLayoutParams();

        lp.width = ScreenUtil.getScreenWidth();
        lp.height = ScreenUtil.getScreenHeight();
        mContainer.setLayoutParams(lp);
    }

    /**
     * Fades the tip in from the top and schedules its fade-out TIP_SECONDS × 1000 = 5000 ms later
     * on a Handler that is created on first use.
     */
    private void showTip(String tip) {
        mTipLabel.setText(tip);
        ViewAnimator.fadeInFromTop(mTimeTipView);

        if(null == mHandler) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed fade-out may run after the activity has started closing, so it skips
                // the animation in that case.
                if (!isDestroyed() && !isFinishing()) {
                    if (mTimeTipView != null) {
                        ViewAnimator.fadeOutToTop(mTimeTipView);
                    }
                }
            }
        }, TIP_SECONDS * 1000);
    }

    private void updateTipIfVisible(String tip) {
        if (mTimeTipView != null && mTimeTipView.getVisibility() == View.VISIBLE) {
            mTipLabel.setText(tip);
        }
    }

    @Override
    protected void beforeInitView(Bundle savedInstanceState) {
        super.beforeInitView(savedInstanceState);
        overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);
        // Forces landscape before the views are built.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path, including the countdown end and the empty-URL check, goes through here
        // and plays the backward transition.
        overridePendingTransition (R.anim.activity_backward_enter, R.anim.activity_backward_exit);
    }

    @Override
    protected void initData() {
        // Registers this activity for window size callbacks, which then call adjustContainerSize.
        new WindowSizeChangeNotifier(this, this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent; the IWebLayout below takes the web view and its parent from
        // this layout and gives them to AgentWeb.
        @SuppressLint("InflateParams") final View layout = inflater.inflate(R.layout.monitoring_layout_webview, null);
        // Builds the web view inside mContainer with the custom clients, error page and layout,
        // then starts loading playUrl through go().
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(getActivity(), R.color.colorPrimary), 1)
                .setWebChromeClient(new com.eltenor.owner.platform.web.WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        playUrl = view.getUrl();
                    }
                })
                .setWebViewClient(new com.eltenor.owner.platform.web.WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Runs after each finished page load, so a limited session restarts the
                        // timer and shows the opening notice with the minute count each time.
                        if (hasMaxPlayTime) {
                            startCountDown();

                            showTip(String.format("为合理使用小区直播资源，视频将在%d分钟后关闭。如需再次观看，请重新播放。", maxPlayMinutes));
                        }
                    }
                })
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new IWebLayout<WebView, ViewGroup>() {
                    @NonNull
                    @Override
                    public ViewGroup getLayout() {
                        return layout.findViewById(R.id.webViewParent);
                    }

                    @Nullable
                    @Override
                    public WebView getWebView() {
                        return layout.findViewById(R.id.webView);
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(playUrl);

        // These settings are applied after go(), because the settings object comes from the
        // AgentWeb instance just built.
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        mAgentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false);
    }

    @Override
    protected void initView() {
        // These views must be found here, before initData places the web view into mContainer.
        mContainer = (FrameLayout)findViewById(R.id.flContainer);
        mTimeTipView = findViewById(R.id.llTimeTip);
        mTimeTipView.bringToFront();
        mTipLabel = (TextView)findViewById(R.id.tvTipLabel);

        // Zero or a negative value from the intent means playback is not time-limited.
        hasMaxPlayTime = maxPlayMinutes > 0;

        // With an empty address the activity shows a toast and closes; the message says the
        // playback address is invalid.
        if (StringUtils2.isEmpty(playUrl)) {
            showToast("播放地址无效");
            finish();
        }
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.monitoring_activity_web_play);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes AutoSize density from the design width after a configuration change such as
        // rotation.
        AutoSize.autoConvertDensityBaseOnWidth(this, AutoSizeConfig.getInstance().getDesignWidthInDp());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the web cache and then ends the web view's lifecycle.
        mAgentWeb.clearWebCache();
        mAgentWeb.getWebLifeCycle().onDestroy();

        if(mCountDownTimer !=null){
            // Cancelling stops onFinish from calling finish() on an activity that is already
            // destroyed.
            mCountDownTimer.cancel();
        }

        if (null != mHandler) {
            // Removes any pending tip fade-out and drops the Handler.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause; on resume it is resumed before
        // super.onResume.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onWindowSizeChanged(int w, int h, int oldw, int oldh) {
        adjustContainerSize();
    }
}
