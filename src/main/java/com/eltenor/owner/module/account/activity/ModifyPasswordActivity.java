/*
 * Runs the change-login-password screen. The confirm button reads the three trimmed fields and
 * checks them locally. Only when every check passes and a network is reachable does it hand the
 * old and new password to the presenter. The presenter answers through onModifySuccess or
 * onModifyError. On success the new password is encrypted with AesCipher, stored in GuardCache and
 * the screen closes.
 */
package com.eltenor.owner.module.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.annotation.WithNoNeedToken;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.util.AesCipher;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.module.account.contract.ModifyPasswordContract;
import com.eltenor.owner.password.ModifyPasswordPresenter;
import com.eltenor.owner.utils.NetworkUtil;

//更改登陆密码


@WithNoNeedToken
@Route(path = "/App/ActivityAccountModifyPassword")
public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordContract.View {
    private TitleBarBuilder titleBar;

    @BindView(R.id.modify_old_psw)
    EditText modify_old_psw;
    @BindView(R.id.modify_new_psw)
    EditText modify_new_psw;
    @BindView(R.id.modify_new_psw_again)
    EditText modify_new_psw_again;
    @BindView(R.id.bt_modify_p)
    Button bt_modify_p;

    /**
     * Must be set by initData before commit can run, since checkAndSubmitPassword calls it
     * directly.
     */
    private ModifyPasswordContract.Presenter presenter;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_modify_psw);
    }

    @Override
    protected void initView() {
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText(R.string.account_modify_login_psw)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
    }

    @OnClick(R.id.bt_modify_p)
    public void commit() {
        // Values are trimmed first, so "  abc123 " is checked and sent as "abc123"; surrounding
        // spaces never count toward the length limits or the equality check.
        checkAndSubmitPassword(modify_old_psw.getText().toString().trim(), modify_new_psw.getText().toString().trim(), modify_new_psw_again.getText().toString().trim());
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: old
     * password empty, either new field empty, new and repeat differ, then any length outside 6 to
     * 20.
     */
    private void checkAndSubmitPassword(String oldPassword, String newPassword, String repeatPassword){
        if(StringUtils2.isEmpty(oldPassword)){
            showToast(getString(R.string.account_old_psw_empty));
            return;
        }

        if(StringUtils2.isEmpty(newPassword)||StringUtils2.isEmpty(repeatPassword)){
            showToast(getString(R.string.account_new_psw_empty));
            return;
        }

        if(!newPassword.equals(repeatPassword)){
            showToast(getString(R.string.account_new_psw_differ));
            return;
        }

        // Bounds are inclusive: a 6- or 20-character password passes, while "abc12" (5 characters)
        // or a 21-character string shows the length toast.
        if (oldPassword.length() < 6 || oldPassword.length() > 20||newPassword.length() < 6 || newPassword.length() > 20||repeatPassword.length() < 6 || repeatPassword.length() > 20) {
            showToast(getString(R.string.account_psw_length_error));
            return;
        }

        // Without a connection nothing is sent and only a toast is shown.
        if(NetworkUtil.isNetworkAvailable(getApplicationContext())){
            onShowProgress("");
            presenter.submitPasswordChange(oldPassword,newPassword);
        }else {
            showToast(getString(R.string.is_ok_network));
            return;
        }

    }

    @Override
    protected void initData() {
        presenter = new ModifyPasswordPresenter(this,this);
    }

    @Override
    public void onModifySuccess() {
        showToast(R.string.txt_modify_success);
        // The new password is read again from the field at callback time, not taken from the value
        // that was submitted, then encrypted before it goes into GuardCache under the key
        // "xerenoPd".
        String coded = AesCipher.encryptAes("",modify_new_psw.getText().toString().trim());
        GuardCache.put("xerenoPd",coded);

        finish();
    }

    @Override
    public void onModifyError(String errorMessage) {
        showError(errorMessage);
    }
}
