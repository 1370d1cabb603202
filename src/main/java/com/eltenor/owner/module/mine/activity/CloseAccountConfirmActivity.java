/*
 * Shows the account-closing confirmation screen and drives it through a presenter that reports
 * back via the View callbacks. Setup masks and shows the user's mobile, then calls
 * presenter.closeAccount(). When showAccountConfig arrives, its note is rendered as HTML and a
 * five-second countdown holds the confirm button disabled. After that, a click submits the
 * "remark" intent extra. Loading and error states are drawn by a LoadService wrapped around the
 * refresh layout, and its reload calls closeAccount() again. A success or failure callback opens
 * the result page with the outcome and finishes this screen.
 */
package com.eltenor.owner.module.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.account.CloseAccountConfig;
import com.eltenor.owner.databinding.CloseAccountActivityConfirmBinding;
import com.eltenor.owner.mine.presenter.CloseAccountConfirmPresenter;
import com.eltenor.owner.module.mine.contract.CloseAccountConfirmContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 类描述：账号注销说明
 *
 *
 */

@Route(path = "/App/ActivityAccountCloseAccountConfirm")
public class CloseAccountConfirmActivity extends BaseActivity2<CloseAccountActivityConfirmBinding> implements CloseAccountConfirmContract.View {
    /**
     * Created in onInitView; every View callback here is driven by it.
     */
    private CloseAccountConfirmContract.Presenter presenter;
    /**
     * Only assigned once a config arrives, so it can be null when the screen is destroyed.
     */
    private CountDownTimer countDownTimer;
    /**
     * Taken from the launching intent's "remark" extra and sent unchanged when the user confirms.
     */
    private String remark;
    /**
     * Draws the loading, error and success states over refreshLayout; registered before the first
     * presenter call so showLoading has a target.
     */
    private LoadService loadingHelper;

    /**
     * Called from onDestroy so a running timer stops touching the view after the screen closes.
     */
    private void cancelCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    // 倒计时结束前禁止点击确认注销
    private void startCountDown() {
        // Runs for 5,000 ms in total and ticks every 1,000 ms.
        countDownTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive when no binding is present, so UI updates are skipped
                // then.
                if (null == viewBinding) {
                    return;
                }
                viewBinding.commit.setEnabled(false);
                // Integer division rounds down, so adding 1 shows the whole seconds left rounded
                // up. For example, 4,980 ms left gives 4 + 1 = 5.
                viewBinding.commit.setText("请您阅读" + (millisUntilFinished / 1000 + 1) + "秒");
            }

            @Override
            public void onFinish() {
                if (null == viewBinding) {
                    return;
                }
                viewBinding.commit.setEnabled(true);
                viewBinding.commit.setText("确认注销");
            }
        };
        countDownTimer.start();
    }

    private void bindConfirmClick() {
        // The debounced listener stops rapid repeat taps from submitting several times.
        viewBinding.commit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                presenter.submitCloseAccountRemark(remark);
            }
        });
    }

    private void initLoadingHelper() {
        // A reload from the error view repeats the same closeAccount() call that setup makes.
        loadingHelper = LoadServiceFactory.getInstance().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.closeAccount();
            }
        });
    }

    private void initAgreementSpan() {
        // Builds the label from four coloured segments; only the agreement title gets the click
        // span.
        SpanUtils.with(viewBinding.label)
                .append("点击").setForegroundColor(ContextCompat.getColor(getContext(), R.color.item_label))
                .append("确认注销").setForegroundColor(ContextCompat.getColor(getContext(), R.color.label_orange))
                .append("代表您已同意").setForegroundColor(ContextCompat.getColor(getContext(), R.color.item_label))
                .append("《用户注销协议》").setForegroundColor(ContextCompat.getColor(getContext(), R.color.app_color_blue))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens the closing agreement page in the in-app web view.
                        WebViewEx.navigation(AppConfig.CloseAccountUrl);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // This paint colour and the removed underline apply to the clickable
                        // agreement text when it is drawn.
                        ds.setColor(ContextCompat.getColor(getActivity(), R.color.label_blue));
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }

    @Override
    public void showLoading() {
        loadingHelper.showCallback(LoadingCallback.class);
    }

    @Override
    public void hideLoading() {
        loadingHelper.showSuccess();
    }

    @Override
    public void showError7(String statusCode, final String message) {
        loadingHelper.showCallback(ErrorCallback.class);
        // After switching to the error view, the Transport fills its message_text with the message
        // from this call.
        loadingHelper.setCallback(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView tipText = (TextView) view.findViewById(R.id.message_text);
                tipText.setText(message);
            }
        });
    }

    @Override
    public void showCloseSuccess() {
        // Sends success=true; finishing afterwards drops this screen, so back from the result page
        // does not return here.
        ARouter.getInstance()
                .build("/App/ActivityAccountCloseAccountResult")
                .withBoolean("success", true)
                .navigation();
        finish();
    }

    /**
     * 注销失败
     */
    @Override
    public void showCloseFailure(String statusCode, String message) {
        // The failure message travels as "remark", and the result page renders it as HTML.
        ARouter.getInstance()
                .build("/App/ActivityAccountCloseAccountResult")
                .withBoolean("success", false)
                .withString("remark", message)
                .navigation();
        finish();
    }

    @Override
    public void showAccountConfig(CloseAccountConfig accountConfig) {
        // An empty note is replaced with "" before it is parsed as HTML.
        if (StringUtils2.isEmpty(accountConfig.getNote())) {
            accountConfig.setNote("");
        }
        viewBinding.tipContent.setText(Html.fromHtml(accountConfig.getNote()));
        // The countdown starts only once the config has been shown, so the button unlocks five
        // seconds after the notice appears.
        startCountDown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.onDestroy();
        }
        cancelCountDown();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        remark = getIntent().getStringExtra("remark");
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        ClickUtils.applyPressedEffect(viewBinding.commit);
        initLoadingHelper();
        initAgreementSpan();
        bindConfirmClick();
        viewBinding.tipTitle.setText("注销账号：" + AppUtils.maskMobile(UserManager.getInstance().getMobile()));
        // The presenter is created after the loading helper and click handlers, because its first
        // request may call showLoading straight away.
        presenter = new CloseAccountConfirmPresenter(this);
        presenter.closeAccount();
    }
}
