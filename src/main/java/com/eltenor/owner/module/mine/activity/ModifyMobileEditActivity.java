/*
 * Lets the user enter a new mobile number and starts the verification needed to change it.
 * initData creates the presenter and shows the account's current number, masked, in the label. A
 * commit click validates the typed number, asks the user to confirm sending a captcha to the
 * current number, and then opens a VCodeVerifyDialog whose confirm callback hands off to
 * presenter.submitNewMobile. The presenter reports back through showCodeSent or showEditError.
 * Both callbacks act on the shared verifyDialog field, so a dialog must have been opened before
 * they can update it.
 */
package com.eltenor.owner.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.module.mine.contract.ModifyMobileEditContract;
import com.eltenor.owner.mine.presenter.ModifyMobileEditPresenter;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.vcode.listener.VCodeVerifyConfirmListener;
import com.eltenor.owner.platform.vcode.ui.dialog.VCodeVerifyDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.dialog.DialogFactory;

@Route(path = "/App/ActivityAccountModifyMobile")
public class ModifyMobileEditActivity extends BaseActivity implements ModifyMobileEditContract.View {
    private TitleBarBuilder titleBar;

    @BindView(R.id.label)
    TextView mLabelText;

    @BindView(R.id.mobile)
    EditText mMobileEdit;
    /**
     * Built in initData, which must run before any commit click reaches the verify dialog's
     * confirm callback.
     */
    private ModifyMobileEditContract.Presenter presenter;

    /**
     * Set only after the user accepts the confirm dialog. It is set back to null in showCodeSent,
     * so it may be null at any point.
     */
    private VCodeVerifyDialog verifyDialog;

    @Override
    protected void initData() {
        presenter = new ModifyMobileEditPresenter(this, this);

        User user = UserManager.getInstance().getUser();
        if (user != null) {
            // Only a masked form of the stored number is shown. If no user is stored, the label
            // keeps whatever text the layout gives it.
            String mobile = StringUtils2.maskMobile(user.getMobile());
            mLabelText.setText(getString(R.string.modify_mobile_label, mobile));
        }
    }

    @Override
    protected void initView() {
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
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
    protected void loadXml() {
        setContentView(R.layout.activity_modify_mobile_edit);
    }

    @OnClick(R.id.commit)
    public void onViewClicked() {
        // Validation runs first, so an empty or malformed entry only shows a toast and opens no
        // dialog.
        if (!hasValidMobileInput()) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        // The captcha prompt names the account's current number, not the one typed into
        // mMobileEdit.
        String mobile = user.getMobile();
        String title = getString(R.string.send_captcha_confirm_title);
        String message = getString(R.string.send_captcha_confirm_message, StringUtils2.maskMobile(mobile));

        DialogFactory.showConfirmDialog(getAppCompat(), title, message, getString(R.string.yes), getString(R.string.cancel))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        verifyDialog = new VCodeVerifyDialog(getAppCompat())
                                .setConfirmListener(new VCodeVerifyConfirmListener() {
                                    @Override
                                    public void onConfirm(BottomDialog dialog, String id, String code) {
                                        // This passes the stored user's mobile, captured at click
                                        // time, together with the id and code returned by the
                                        // verify dialog.
                                        presenter.submitNewMobile(mobile, id, code);
                                    }
                                }).show();
                        return false;
                    }
                });
    }

    @Override
    public void showCodeSent(String message) {
        // The dialog is closed only if it exists and still reports that it is showing. Setting the
        // field to null afterwards makes later isVerifyDialogShowing calls return false.
        if (isVerifyDialogShowing()) {
            verifyDialog.dismiss();
            verifyDialog = null;
        }

        // The number is read from the edit field when the callback fires. If the user changes the
        // field while the request is pending, the confirm screen receives the changed value.
        String mobile = mMobileEdit.getText().toString();
        ARouter.getInstance().build("/App/ActivityAccountModifyMobileConfirm")
                .withString("mobile", mobile)
                .navigation(getActivity());
    }

    @Override
    public void showEditError(String message) {
        // Errors go into the open verify dialog, which also reloads its captcha so the user can
        // retry. With no dialog showing, the error appears as a toast.
        if (isVerifyDialogShowing()) {
            verifyDialog.setErrorText(message);
            verifyDialog.loadCaptcha();
        } else {
            showToast(message);
        }
    }

    /**
     * Returns false and shows a matching toast for blank input first, then for input that
     * StringUtils2.isPhoneNumber rejects.
     */
    private boolean hasValidMobileInput() {
        String mobile = mMobileEdit.getText().toString();
        if (StringUtils2.isBlank(mobile)) {
            showToast(getString(R.string.account_enter_phone));
            return false;
        }

        if (!StringUtils2.isPhoneNumber(mobile)) {
            showToast(getString(R.string.text_phone_error));
            return false;
        }

        return true;
    }

    private boolean isVerifyDialogShowing() {
        // The null check comes first, so X1() is never called before the dialog exists or after
        // showCodeSent has cleared it.
        return verifyDialog != null && verifyDialog.isShow();
    }
}
