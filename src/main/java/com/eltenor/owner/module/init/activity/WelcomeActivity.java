/*
 * Acts as the splash screen: it hides the status bar and hands the launch intent to a
 * push-notification click listener that may record a PushMessage. After a 1.5 second delay it
 * either opens the privacy policy screen for a result or routes by login token. Routing first
 * initializes the application. It then goes to login when no valid token exists, asks the
 * presenter to refresh a token that needs it, or goes to the home screen carrying any recorded
 * push message. Back presses are ignored, and every finish closes this screen without a transition
 * animation.
 */
package com.eltenor.owner.module.init.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.databinding.ActivityWelcomeBinding;
import com.eltenor.owner.module.init.contract.WelcomeContract;
import com.eltenor.owner.module.init.presenter.WelcomePresenter;
import com.eltenor.owner.push.bean.PushMessage;
import com.meltevel.community.common.util.BarUtils;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.ThreadUtils;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

//启动页
public class WelcomeActivity extends BaseActivity2<ActivityWelcomeBinding> implements WelcomeContract.View {
    private static final String TAG = WelcomeActivity.class.getSimpleName();

    private WelcomeContract.Presenter presenter;

    private static final int REQUEST_CODE_PRIVACY = 100;

    /**
     * Receives the launch intent and any later new intent, and onMessage keeps the notification's
     * title, text and custom payload for gotoHome.
     */
    private final UmengNotifyClick notifyClickListener = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            LogUtils.dTag(TAG, "push notify text: " + msg.text
                    + ", custom: " + msg.custom);

            pushMessage = new PushMessage(msg.title, msg.text, msg.custom);
        }
    };

    /**
     * Stays null unless onMessage has run, in which case gotoHome passes null as the pushMessage
     * extra.
     */
    private PushMessage pushMessage;

    @Override
    protected boolean checkAppLikeInitialized() {
        return false;
    }

    private void initPresenter() {
        presenter = new WelcomePresenter(this);
    }

    /**
     * Reached only when the privacy policy was already agreed or its screen returned RESULT_OK, so
     * application initialization always follows that agreement.
     */
    private void routeByToken() {
        AppInitializer.initialize(this.getApplication());
        // A missing token and an expired one both lead to login; only a token that passes both
        // checks is tested for refresh.
        if (HttpTokenCompat.get().getHttpToken() == null || HttpTokenCompat.get().checkTokenExpired()) {
            gotoLogin();
        } else if (HttpTokenCompat.get().checkNeedRefreshToken()) {
            presenter.refreshToken();
        } else {
            gotoHome();
        }
    }

    private boolean showPrivacyPolicy() {
        // The stored flag defaults to false, so a first launch with no flag opens the policy
        // screen.
        boolean agreedPrivacyPolicy = AppUtils.getKvStore().getBoolean("agreedPrivacyPolicy", false);
        if (agreedPrivacyPolicy) {
            return false;
        } else {
            // Started for a result so that onActivityResult can resume routing when
            // REQUEST_CODE_PRIVACY comes back.
            ARouter.getInstance().build("/App/ActivityMainPrivacyPolicy").navigation(getAppCompat(), REQUEST_CODE_PRIVACY);
            overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
            return true;
        }
    }

    private void gotoLogin() {
        ARouter.getInstance().build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute", "/App/ActivityMainHome")
                .navigation(getContext());
        finish();
    }

    private void gotoHome() {
        ARouter.getInstance().build("/App/ActivityMainHome")
                .withParcelable("pushMessage", pushMessage)
                .navigation();
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    public void onTokenRefreshFailed() {
        gotoHome();
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        //back press is ignored
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as the policy screen closing without RESULT_OK, takes no route
        // and leaves this screen open.
        if (requestCode == REQUEST_CODE_PRIVACY && resultCode == Activity.RESULT_OK) {
            routeByToken();
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        BarUtils.setStatusBarVisibility(this, false);

        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
        notifyClickListener.onCreate(this, getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initPresenter();
        // The 1500 ms delay keeps the splash visible before any navigation, and the runnable runs
        // on the UI thread where navigation happens.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                boolean showingPrivacyPolicy = showPrivacyPolicy();
                if (showingPrivacyPolicy) return;

                routeByToken();
            }
        }, 1500L);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notifyClickListener.onNewIntent(intent);
    }
}
