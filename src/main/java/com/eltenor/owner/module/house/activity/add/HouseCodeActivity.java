/*
 * Collects a six-character house code for the house passed in as the "data" extra and submits it
 * through the presenter. The house is read in onBeforeInitView, so it is ready before the input
 * listener can fire. On success the code goes back to the caller with RESULT_OK and the screen
 * closes.
 */
package com.eltenor.owner.module.house.activity.add;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.databinding.ActivityHouseCodeBinding;
import com.eltenor.owner.module.house.contract.HouseCodeContract;

import com.eltenor.owner.module.house.code.HouseCodePresenter;

@Route(path = "/App/ActivityHouseCodeEdit")
public class HouseCodeActivity extends BaseMvpActivity2<ActivityHouseCodeBinding, HouseCodeContract.Presenter> implements HouseCodeContract.View {

    private PunitHouse house;
    private String code;

    private void submitCode(String code) {
        // Codes of any other length, null codes and a missing house are dropped silently.
        if (null == code || code.length() != 6) return;

        if (house == null) {
            return;
        }

        // Kept so that onCodeSuccess can return the same code.
        this.code = code;
        presenter.submitHouseCode(code, house.getBurId(), house.getPunitId());

    }

    @Override
    public void onLoadCompleted(String pid) {

    }

    @Override
    public void onLoadFailed(String message) {

    }

    @Override
    public void onCodeError(String message) {
        // Only a toast is shown, and the screen stays open for another attempt.
        showToast(message);
    }

    @Override
    protected HouseCodeContract.Presenter createPresenter() {
        return new HouseCodePresenter(this);
    }

    @Override
    public void onCodeSuccess(String message) {
        showToast(message);

        Intent intent = new Intent();
        intent.putExtra("code", code);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        if (getIntent() != null) {
            house = (PunitHouse) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        viewBinding.codeInput.setOnInputOverListener(this::submitCode);
    }
}
