package com.eltenor.owner.module.house.code;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.view.PasswordInputEdt;

/**
 * 修改房屋密码: collects a six-character house code for the house passed as the "data" extra and
 * submits it through HouseCodePresenter. On success the code goes back to the caller
 * (HouseCodeEditResultCallback) as the "code" extra with RESULT_OK and the screen closes. The
 * input view is bound by HouseCodeActivity_ViewBinding.
 */
@Route(path = "/App/ActivityHouseCodeEdit")
public class HouseCodeActivity extends BaseActivity implements HouseCodeContact.View {

    @BindView(R.id.edt)
    PasswordInputEdt edt;

    private PunitHouse house;
    private String code;

    private HouseCodePresenter presenter;
    private TitleBarBuilder titleBarBuilder;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_house_code_edit);
    }

    @Override
    protected void initView() {
        house = (PunitHouse) getIntent().getSerializableExtra("data");
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back).setCenterText("房屋密码")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setClickListeners();
    }

    @Override
    protected void initData() {
        presenter = new HouseCodePresenter(this, this);
        edt.setOnInputOverListener(this::submitCode);
    }

    private void submitCode(String code) {
        // Only a full six-character code is sent; without a house there is nothing to change.
        if (null == code || code.length() != 6 || house == null) return;
        // Kept so that showModifySuccess can return the same code.
        this.code = code;
        presenter.updateHouseCode(code, house.getBurId(), house.getPunitId());
    }

    @Override
    public void showHouseCode(String houseCode) {
    }

    @Override
    public void showError(String msg) {
        // The screen stays open for another attempt.
        showToast(msg);
    }

    @Override
    public void showLoadCodeError(String msg) {
        showToast(msg);
    }

    @Override
    public void showModifySuccess(String msg) {
        showToast(msg);
        Intent intent = new Intent();
        intent.putExtra("code", code);
        setResult(RESULT_OK, intent);
        finish();
    }
}
