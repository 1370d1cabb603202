/*
 * Screen for writing and submitting one service evaluation, reached through its route with the
 * evaluation passed as the "data" extra. It reads that extra first, then sets up the views, the
 * throttled submit listener and the presenter, and it titles the bar from the evaluation. A submit
 * tap runs through the throttling listener, which reads the score and text from viewBinding and
 * calls presenter.commitEvaluate. On success it posts EmptyModelE, which makes the main evaluation
 * screen reload, and then closes itself.
 */
package com.eltenor.owner.module.evaluate.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.PunitServiceEvaluate;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.EvaluateActivityCommitBinding;
import com.eltenor.owner.event2.EmptyModelE;
import com.eltenor.owner.evaluate.presenter.EvaluateCommitPresenter;
import com.eltenor.owner.module.evaluate.contract.EvaluateCommitContract;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityBikeChargeCommit")
public class EvaluateCommitActivity extends BaseActivity2<EvaluateActivityCommitBinding> implements EvaluateCommitContract.View {
    EvaluateCommitContract.Presenter presenter;
    PunitServiceEvaluate evaluate;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Read before onInitView, because initPresenter and onRightClick both dereference
        // evaluate.
        evaluate = (PunitServiceEvaluate) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The listener is bound before the presenter is created, and validateInput reads
        // viewBinding, which must be ready by then.
        initViews();
        bindSubmitClick();
        initPresenter();
    }

    final boolean validateInput() {
        String content = viewBinding.content.getText().toString();
        if (StringUtils2.isEmpty(content)) {
            showToast("请填写内容");
            return false;
        }
        return true;
    }

    private void initPresenter() {
        presenter = new EvaluateCommitPresenter(this);
        // Needs a non-null evaluate from the intent, because its title is read here.
        getTitleBar().setTitle(evaluate.getTitle());
    }

    private void bindSubmitClick() {
        // The listener keeps this activity so that its doClick can reach viewBinding, evaluate and
        // presenter.
        viewBinding.commitText.setOnClickListener(new EvaluateCommitActivity$ThrottledClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        ClickUtils.applyGlobalDebouncing(viewBinding.commitText);
    }

    @Override
    public void showEvaluateTip(String message, String content) {
        showToast(content);
    }

    @Override
    public void onCommitSuccess() {
        // EvaluateMainActivity subscribes to EmptyModelE and reloads with the loading state shown,
        // so the list reflects this submission.
        EventBus.getDefault().post(new EmptyModelE());
        finish();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // Opens the evaluation's detail URL in the in-app web view.
        WebViewEx.navigation(evaluate.getDetailUrl());
    }
}
