/*
 * Lets the user mark an article as passed or rejected, add a memo and submit it through the
 * presenter. auditResult holds the choice, and updateButtonStyle paints the two option views from
 * it. On success an ARTICLE_STATE event is posted, which makes ArticleDetailActivity and
 * ArticleListActivity reload, and this page closes.
 */
package com.eltenor.owner.module.article.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.databinding.ActivityVerifyarticleBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.article.contract.ArticleVerifyContract;
import com.eltenor.owner.module.article.presenter.ArticleVerifyPresenter;

import org.greenrobot.eventbus.EventBus;

@Route(path= "/App/ActivityArticleVerify")
public class ArticleVerifyActivity extends BaseMvpActivity2<ActivityVerifyarticleBinding, ArticleVerifyContract.Presenter>
        implements ArticleVerifyContract.View {
    // 由传参而得
    private String articleId = "";
    // 1通过 2驳回 空未选择
    private String auditResult = "1";

    private void updateButtonStyle() {
        TextView passView = viewBinding.d;
        TextView rejectView = viewBinding.c;
        // Any value other than "1" paints the reject option as selected, so "2" highlights
        // viewBinding.c.
        if ("1".equals(auditResult)) {
            passView.setBackgroundResource(R.drawable.app_bt_selector);
            passView.setTextColor(Color.WHITE);
            rejectView.setBackgroundResource(R.drawable.bg_corners3_white);
            rejectView.setTextColor(Color.BLACK);
        } else {
            passView.setBackgroundResource(R.drawable.bg_corners3_white);
            passView.setTextColor(Color.BLACK);
            rejectView.setBackgroundResource(R.drawable.app_bt_selector);
            rejectView.setTextColor(Color.WHITE);
        }
    }

    private void onPassClick(View v) {
        auditResult = "1";
        updateButtonStyle();
    }

    private void onRejectClick(View v) {
        auditResult = "2";
        updateButtonStyle();
    }

    private void onSubmitClick(View view) {
        // Guards the empty-choice case named in the field's comment before anything is sent.
        if (auditResult.isEmpty()) {
            showToast("请选择审核状态");
            return;
        }
        // The memo is trimmed; an empty box is sent as an empty string.
        String memo = viewBinding.e.getText().toString().trim();
        presenter.verifyArticle(articleId, auditResult, memo);
    }

    @Override
    public void showVerifyError(String msg) {
        showToast(msg);
    }

    @Override
    public void onVerifySuccess() {
        showToast("已完成审核手续");
        // 通知状态变更
        EventBus.getDefault().post(new BaseEvent(BaseEventType.ARTICLE_STATE));
        finish();
    }

    @Override
    protected ArticleVerifyContract.Presenter createPresenter() {
        return new ArticleVerifyPresenter(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Read once here; a missing "id" extra leaves articleId null.
        articleId = intent.getStringExtra("id");
        // Paints the default "1" choice before any click.
        updateButtonStyle();
        viewBinding.d.setOnClickListener(this::onPassClick);
        viewBinding.c.setOnClickListener(this::onRejectClick);
        viewBinding.b.setOnClickListener(this::onSubmitClick);
    }
}
