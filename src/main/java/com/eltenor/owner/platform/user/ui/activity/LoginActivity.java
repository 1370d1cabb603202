/*
 * Login screen that reads an account, a password and, when a stored flag asks for it, an image
 * captcha, then hands them to a LoginContract presenter and reacts to its callbacks. onInitView
 * wires everything once: it restores the last account from GuardCache, builds the clickable
 * agreement line, binds focus, text and click listeners, and decides whether the captcha row
 * shows. The boolean "loginNeedCode" in the app key-value store is the state shared between
 * attempts: a failed login sets it, a successful one removes it, and validateInput and
 * refreshCodeVisibility both read it. Clicks on the clear, login, register and forgot-password
 * controls go through nested listener classes that pass their bodies to OnClickAspect.
 */
package com.eltenor.owner.platform.user.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.TextKeyListener;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.base.architecture.annotation.WithNoNeedToken;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.architecture.util.StatusBarUtils;
import com.meltevel.community.common.util.StringUtils;
import com.eltenor.owner.base.widget.SimpleTextWatcher;
import com.eltenor.owner.platform.update.AppUpdateChecker;
import com.eltenor.owner.platform.user.R;
import com.eltenor.owner.platform.user.contract.LoginContract;
import com.eltenor.owner.platform.user.databinding.UserActivityLoginBinding;
import com.eltenor.owner.platform.user.presenter.LoginPresenter;
import com.eltenor.owner.platform.vcode.bean.VCodeVerifyData;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.util.AppInfoUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Reachable through ARouter at this path; the starting intent may carry a "tip" message and a
 * route to open after a successful login.
 */
@Route(path = "/User/ActivityLogin")
@WithNoNeedToken
public class LoginActivity extends BaseActivity2<UserActivityLoginBinding> implements LoginContract.View {

    /**
     * Request codes given to ARouter when the register and forgot-password screens are started for
     * a result.
     */
    private static final int registerRequestCode = 101;
    private static final int forgetPasswordRequestCode = 102;
    /**
     * Intent extra key naming an ARouter path; when present, onLoginSuccess navigates there before
     * finishing, and when absent the field stays null.
     */
    private static final String loginSuccessRouteKey = "loginSuccessToPageRoute";
    private String loginSuccessRoute;

    /**
     * Created first thing in onInitView, before any listener or refreshCodeVisibility can call it;
     * onDestroy still null-checks it.
     */
    LoginContract.Presenter presenter;

    /**
     * Agreement checkbox state, false on each creation. ivAgreeCheck toggles it, the agreement
     * dialog's accept button sets it true, and validateInput refuses to continue while it is
     * false.
     */
    private boolean agreed;

    /**
     * Latest captcha from the presenter, supplying the image URL and the codeId sent with login.
     * It stays null until showVCodeVerify runs, and login then sends an empty codeId.
     */
    VCodeVerifyData vCodeData;

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        loginSuccessRoute = getIntent().getStringExtra(loginSuccessRouteKey);

        // The presenter must exist before refreshCodeVisibility, at the end of this method, may
        // call checkNeedCode.
        presenter = new LoginPresenter(this);

        StatusBarUtils.setTitleBar(this, viewBinding.top);

        // Keeps TextKeyListener's key handling with no capitalization and no auto-text, but
        // reports TYPE_CLASS_NUMBER so the input method offers a numeric keyboard.
        viewBinding.etCode.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false) {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });

        showTipIfAny();

        // Prefills the account from the cached "mobile" entry, trimmed, with the cursor at its
        // end; an empty entry leaves the field untouched.
        String account = GuardCache.get("mobile", "");
        if (!StringUtils2.isEmpty(account)) {
            viewBinding.etAccount.setText(account.trim());
            viewBinding.etAccount.setSelection(viewBinding.etAccount.length());
        }

        ClickUtils.applyPressedEffect(viewBinding.tvLogin);
        ClickUtils.applyPressedEffects(viewBinding.ivAccountClear, viewBinding.ivPasswordClear, viewBinding.ivCodeClear);

        viewBinding.tvTitleLabel.setText("欢迎使用" + AppInfoUtils.getAppName());

        setupAgreementText();

        bindListeners();

        // Draws the checkbox for the initial agreed=false state.
        refreshAgreeCheck();
        AppUpdateChecker.checkUpdate(getAppCompat(), true);

        // Runs last, after listeners are bound; if an earlier login failed it shows the captcha
        // row and requests a captcha.
        refreshCodeVisibility();

    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }


    @Override
    public void showVCodeVerify(VCodeVerifyData vCodeVerifyData) {
        vCodeData = vCodeVerifyData;
        loadCaptchaImage();
    }

    @Override
    public void showRequestFailed(String code, String msg) {
        showToast(msg);
        presenter.checkNeedCode();
    }

    @Override
    public void showLoginFailed(String code, String msg) {
        showToast(msg);
        AppUtils.getKvStore().putBoolean("loginNeedCode", true);
        refreshCodeVisibility();
    }

    @Override
    public void onLoginSuccess() {
        AppUtils.getKvStore().remove("loginNeedCode");
        if (!StringUtils2.isEmpty(loginSuccessRoute)) {
            ARouter.getInstance().build(loginSuccessRoute).navigation();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // In the K800 channel the back press is swallowed and this screen does not close from it.
        if (AppConfig.isEltenorK800Channel()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released after the base class teardown has run.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    private void bindListeners() {
        // Each of the three inputs gets the same pair: its clear icon shows only while the field
        // has focus and holds text. The focus listener covers focus moving in or out, the text
        // watcher covers typing; focusing a field holding "abc" shows the icon, deleting down to
        // "" hides it.
        viewBinding.etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean show = hasFocus && !StringUtils2.isEmpty(viewBinding.etAccount.getText());
                viewBinding.ivAccountClear.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.etAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean show = viewBinding.etAccount.hasFocus() && s != null && s.length() > 0;
                viewBinding.ivAccountClear.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        // 这些 View.OnClickListener 的 onClick 由 AspectJ 切面统一拦截
        viewBinding.ivAccountClear.setOnClickListener(new ClearAccountClickListener(this));

        viewBinding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean show = hasFocus && !StringUtils2.isEmpty(viewBinding.etPassword.getText());
                viewBinding.ivPasswordClear.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean show = viewBinding.etPassword.hasFocus() && s != null && s.length() > 0;
                viewBinding.ivPasswordClear.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.ivPasswordClear.setOnClickListener(new ClearPasswordClickListener(this));

        viewBinding.etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean show = hasFocus && !StringUtils2.isEmpty(viewBinding.etCode.getText());
                viewBinding.ivCodeClear.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean show = viewBinding.etCode.hasFocus() && s != null && s.length() > 0;
                viewBinding.ivCodeClear.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        viewBinding.ivCodeClear.setOnClickListener(new ClearCaptchaClickListener(this));

        // Tapping the captcha image calls checkNeedCode again; a captcha that then arrives through
        // showVCodeVerify replaces the picture. The debouncing listener drops rapid repeat taps.
        viewBinding.ivCode.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                presenter.checkNeedCode();
            }
        });

        // Flips the agreement state and redraws the checkbox image to match.
        viewBinding.ivAgreeCheck.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                agreed = !agreed;
                refreshAgreeCheck();
            }
        });

        viewBinding.tvLogin.setOnClickListener(new LoginClickListener(this));

        viewBinding.tvRegister.setOnClickListener(new RegisterClickListener(this));

        viewBinding.tvForgetPassword.setOnClickListener(new ForgetPasswordClickListener(this));
    }

    private void showTipIfAny() {
        // An optional "tip" extra is shown once in a message dialog titled with the app name.
        String tip = getIntent().getStringExtra("tip");
        if (!StringUtils2.isEmpty(tip)) {
            DialogFactory.showMessageDialog(getAppCompat(), AppConfig.AppName, tip, getString(R.string.confirm));
        }
    }

    private void setupAgreementText() {
        // Builds the agreement line from four pieces; the two bracketed titles are made clickable,
        // drawn in label_blue without underline, and each opens its web page.
        SpannableString normal = new SpannableString("我已认真阅读并同意");
        SpannableString protocol = new SpannableString("《服务协议》");
        SpannableString and = new SpannableString("和");
        SpannableString privacy = new SpannableString("《隐私政策》");
        protocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewEx.navigation(AppConfig.AgreeUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.label_blue));
                ds.setUnderlineText(false);
            }
        }, 0, protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewEx.navigation(AppConfig.UserPersonalUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.label_blue));
                ds.setUnderlineText(false);
            }
        }, 0, protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewBinding.tvAgree.append(normal);
        viewBinding.tvAgree.append(protocol);
        viewBinding.tvAgree.append(and);
        viewBinding.tvAgree.append(privacy);
        // Without LinkMovementMethod the ClickableSpans would draw but ignore taps.
        viewBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void refreshAgreeCheck() {
        // Picks the selected or normal checkbox image from agreed; called after every change to
        // it.
        viewBinding.ivAgreeCheck.setImageResource(agreed ? R.mipmap.user_agree_check_selected : R.mipmap.user_agree_check_normal);
    }

    private void refreshCodeVisibility() {
        // With the flag on, the row becomes VISIBLE and a captcha is requested; otherwise it is
        // INVISIBLE, which keeps its space in the layout, unlike GONE.
        boolean needCode = AppUtils.getKvStore().getBoolean("loginNeedCode", false);
        if (needCode) {
            presenter.checkNeedCode();
            viewBinding.llCodeContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llCodeContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void loadCaptchaImage() {
        // Nothing loads until captcha data has arrived; Glide decodes the URL as a bitmap straight
        // into ivCode.
        if (vCodeData != null) {
            Glide.with(this).asBitmap().load(vCodeData.getPicUrl()).into(viewBinding.ivCode);
        }
    }

    /**
     * Checks run in order and stop at the first failure, so the user sees one problem at a time.
     * Password length counts after trimming: "  abc123  " counts 6 and passes, "abc12" fails. The
     * two captcha checks apply only while the stored flag is on: captcha data must have arrived,
     * then a code must be typed. The agreement check comes last, so its dialog opens only for
     * otherwise valid input.
     */
    final boolean validateInput() {
        String account = viewBinding.etAccount.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        boolean needCode = AppUtils.getKvStore().getBoolean("loginNeedCode", false);
        String code = viewBinding.etCode.getText().toString().trim();

        if (StringUtils.isEmpty(account)) {
            showToast(getString(R.string.user_enter_account));
            return false;
        }
        if (StringUtils.isEmpty(password)) {
            showToast(getString(R.string.user_enter_password));
            return false;
        }
        if (password.length() < 6 || password.length() > 20) {
            showToast(getString(R.string.user_psw_length_error));
            return false;
        }
        if (needCode && vCodeData == null) {
            showToast("\u672a\u83b7\u53d6\u5230\u9a8c\u8bc1\u7801\u4fe1\u606f");
            return false;
        }
        if (needCode && StringUtils.isEmpty(code)) {
            showToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return false;
        }
        // Instead of a toast, opens the agreement dialog, whose accept button logs in on its own.
        if (!agreed) {
            showAgreementDialog();
            return false;
        }
        return true;
    }

    private void showAgreementDialog() {
        // Both titles in the dialog carry the app name and are drawn in colorPrimary, unlike the
        // inline line's label_blue; each opens the same page as its inline counterpart.
        SpannableStringBuilder builder = new SpanUtils()
                .append("\n").append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
                .append("《" + AppInfoUtils.getAppName() + "服务协议》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewEx.navigation(AppConfig.AgreeUrl);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .append("《" + AppInfoUtils.getAppName() + "隐私权政策》").setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewEx.navigation(AppConfig.UserPersonalUrl);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                }).append("。").create();


        MessageDialog.build(com.kongzue.dialogx.style.MaterialStyle.style())
                .setMessage(builder)
                .setOkButton("同意", new OnDialogButtonClickListener<MessageDialog>() {

                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Accepting marks the box agreed and logs in with the current field values
                        // without calling validateInput again; this holds because validateInput,
                        // its only caller, opens the dialog only after every other check has
                        // passed.
                        agreed = true;
                        refreshAgreeCheck();
                        String account = viewBinding.etAccount.getText().toString().trim();
                        String password = viewBinding.etPassword.getText().toString().trim();
                        // Without captcha data an empty codeId is sent, as the login listener
                        // does.
                        String codeId = vCodeData != null ? vCodeData.getCodeId() : "";
                        String code = viewBinding.etCode.getText().toString().trim();
                        presenter.login(account, password, codeId, code);
                        return false;
                    }
                })
                .setCancelButton("不同意")
                .show(getActivity());
    }
    /**
     * The woven listeners below: each onClick hands its body to OnClickAspect through its
     * LoginActivity*ClickClosure (listener, view, join point), and the aspect runs it unless the
     * click comes too soon after the last one.
     */
    private static JoinPoint.StaticPart clickStaticPart(Class<?> listener, int line) {
        Factory factory = new Factory("LoginActivity.java", listener);
        return factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", listener.getName(), "android.view.View", "v", "", "void"), line);
    }

    /**
     * Runs the closure through OnClickAspect's around advice. Any Throwable from the advice,
     * checked or not, leaves through rethrow unchanged.
     */
    static void clickThroughAspect(AroundClosure closure) {
        try {
            OnClickAspect.aspectOf().aroundOnClick(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw LoginActivity.<RuntimeException>rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the activity so the static body method can reach its views; onClick pairs this
     * listener with the clicked view and its join point before handing them to the closure.
     */
    static class ClearAccountClickListener implements View.OnClickListener {
        private static final JoinPoint.StaticPart ajc$tjp_0 = clickStaticPart(ClearAccountClickListener.class, 172);
        final LoginActivity activity;

        ClearAccountClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            clickThroughAspect(new LoginActivityQClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}));
        }

        /**
         * Body run when the aspect lets the click through: empties the account field, which fires
         * the text watcher and so hides the clear icon.
         */
        static final void clearAccountInput_aroundBody1(ClearAccountClickListener listener, View v, JoinPoint joinPoint) {
            listener.activity.viewBinding.etAccount.setText("");
        }
    }

    static class ClearPasswordClickListener implements View.OnClickListener {
        private static final JoinPoint.StaticPart ajc$tjp_0 = clickStaticPart(ClearPasswordClickListener.class, 196);
        final LoginActivity activity;

        ClearPasswordClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            clickThroughAspect(new LoginActivityTClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}));
        }

        /**
         * Empties the password field; the text watcher then hides ivPasswordClear.
         */
        static final void clearPasswordInput_aroundBody1(ClearPasswordClickListener listener, View v, JoinPoint joinPoint) {
            listener.activity.viewBinding.etPassword.setText("");
        }
    }

    static class ClearCaptchaClickListener implements View.OnClickListener {
        private static final JoinPoint.StaticPart ajc$tjp_0 = clickStaticPart(ClearCaptchaClickListener.class, 219);
        final LoginActivity activity;

        ClearCaptchaClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            clickThroughAspect(new LoginActivityCClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}));
        }

        /**
         * Empties the captcha field; the text watcher then hides ivCodeClear.
         */
        static final void clearCaptchaInput_aroundBody1(ClearCaptchaClickListener listener, View v, JoinPoint joinPoint) {
            listener.activity.viewBinding.etCode.setText("");
        }
    }

    static class LoginClickListener implements View.OnClickListener {
        private static final JoinPoint.StaticPart ajc$tjp_0 = clickStaticPart(LoginClickListener.class, 246);
        final LoginActivity activity;

        LoginClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            clickThroughAspect(new LoginActivityFClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}));
        }

        /**
         * Login goes ahead only when validateInput returns true; when agreed is false
         * validateInput opens the agreement dialog, which logs in itself on acceptance. Fields are
         * read again after validation, trimmed, with an empty codeId when no captcha data exists.
         */
        static final void performLogin_aroundBody1(LoginClickListener listener, View v, JoinPoint joinPoint) {
            LoginActivity activity = listener.activity;
            if (activity.validateInput()) {
                String account = activity.viewBinding.etAccount.getText().toString().trim();
                String password = activity.viewBinding.etPassword.getText().toString().trim();
                String codeId = activity.vCodeData != null ? activity.vCodeData.getCodeId() : "";
                String code = activity.viewBinding.etCode.getText().toString().trim();
                activity.presenter.login(account, password, codeId, code);
            }
        }
    }

    static class RegisterClickListener implements View.OnClickListener {
        private static final JoinPoint.StaticPart ajc$tjp_0 = clickStaticPart(RegisterClickListener.class, 261);
        final LoginActivity activity;

        RegisterClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            clickThroughAspect(new LoginActivityGClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}));
        }

        /**
         * Opens the register screen for a result under registerRequestCode, started from this
         * listener's activity.
         */
        static final void openRegister_aroundBody1(RegisterClickListener listener, View v, JoinPoint joinPoint) {
            ARouter.getInstance().build("/User/ActivityRegister").navigation(listener.activity.getActivity(), registerRequestCode);
        }
    }

    static class ForgetPasswordClickListener implements View.OnClickListener {
        private static final JoinPoint.StaticPart ajc$tjp_0 = clickStaticPart(ForgetPasswordClickListener.class, 268);
        final LoginActivity activity;

        ForgetPasswordClickListener(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            clickThroughAspect(new LoginActivityHClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}));
        }

        /**
         * Passes the trimmed account as the "mobile" string extra; an empty field sends an empty
         * string.
         */
        static final void openForgetPassword_aroundBody1(ForgetPasswordClickListener listener, View v, JoinPoint joinPoint) {
            ARouter.getInstance().build("/User/ActivityForgetPassword")
                    .withString("mobile", listener.activity.viewBinding.etAccount.getText().toString().trim())
                    .navigation(listener.activity.getActivity(), forgetPasswordRequestCode);
        }
    }
}
