/*
 * Confirms a mobile-number change. It shows the new number from the "mobile" extra, takes the
 * typed code and passes both to ModifyMobileConfirmPresenter. The presenter answers through the
 * contract's callbacks. On success the message is toasted and onMobileModified tears the session
 * down and routes to login with the main home screen as the page to open after signing in.
 */
package com.eltenor.owner.module.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.mine.presenter.ModifyMobileConfirmPresenter;
import com.eltenor.owner.module.mine.contract.ModifyMobileConfirmContract;
import com.meltevel.community.common.util.ActivityUtils;

/**
 * 修改手机号（确认）: the new mobile (from the edit screen) and the code that was sent to it. Once the server has
 * changed the mobile the session ends and the user signs in again with the new one.
 */
@Route(path = "/App/ActivityAccountModifyMobileConfirm")
public class ModifyMobileConfirmActivity extends BaseActivity implements ModifyMobileConfirmContract.View {

    @BindView(R.id.mobile)
    TextView mMobileText;
    @BindView(R.id.captcha)
    EditText mCaptchaEdit;

    private String mobile;
    private ModifyMobileConfirmContract.Presenter presenter;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_modify_mobile_confirm);
    }

    @Override
    protected void initView() {
        new TitleBarBuilder(this).setLeftIcon(R.mipmap.back)
                .setCenterText(R.string.modify_mobile_title)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
    }

    @Override
    protected void initData() {
        // A missing extra leaves mobile null. The screen then shows no number, and that null is
        // what the commit hands to the presenter.
        mobile = getIntent().getStringExtra("mobile");
        presenter = new ModifyMobileConfirmPresenter(this, this);
        mMobileText.setText(mobile);
    }

    @OnClick(R.id.commit)
    public void onViewClicked() {
        // Trimmed so a code of only spaces counts as empty. It is stopped here with the same toast
        // showCodeError gives, and no request is sent.
        String code = mCaptchaEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showCodeError(getString(R.string.modify_mobile_enter_code));
            return;
        }
        presenter.modifyMobile(mobile, code);
    }

    @Override
    public void onModifyMobileStart() {
        // The progress is shown with an empty message, so it carries no text.
        showProgress("");
    }

    @Override
    public void onModifyMobileSuccess(String message) {
        showToast(message);
        onMobileModified();
    }

    @Override
    public void onModifyMobileFailed(String message) {
        showToast(message);
    }

    @Override
    public void showCodeError(String message) {
        showToast(message);
    }

    @Override
    public void showMobileError(String message) {
        showToast(message);
    }

    @Override
    public void onMobileModified() {
        // Order matters: logout2 clears the session first, then the other activities are asked to
        // close, then login is opened from this still-live activity, and this screen finishes
        // last.
        App.getInstance().logout2(this, false);
        ActivityUtils.finishOtherActivities(ModifyMobileConfirmActivity.class);
        ARouter.getInstance().build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute", "/App/ActivityMainHome")
                .navigation(this);
        finish();
    }
}
