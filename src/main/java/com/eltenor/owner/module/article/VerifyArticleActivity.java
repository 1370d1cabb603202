/*
 * Provides the screen where a reviewer marks an article as passed or rejected, adds an opinion and
 * submits it. The article id comes from the launching intent's "id" extra, and verifyState holds
 * the chosen result, "1" for pass or "2" for reject, starting at "1". Submitting passes the id,
 * the state and the trimmed opinion to VerifyArticlePresenter. When the presenter calls back
 * onAuditFinished, the screen posts an ARTICLE_STATE event on the default EventBus for any
 * subscriber and then closes.
 */
package com.eltenor.owner.module.article;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter registers the activity under this path, so navigating to this string opens it.
 */
@Route(path = "/App/ActivityArticleVerify")
public class VerifyArticleActivity extends BaseActivity implements VerifyArticleContact.View{

    @BindView(R.id.bt_pass)
    TextView bt_pass;//审核通过
    @BindView(R.id.bt_donotpass)
    TextView bt_donotpass;//审核拒绝
    @BindView(R.id.et_desc)
    TextView et_desc;//审核意见

    private PublicTitleBarNew titleBar;
    private String articleId = "";
    private String  verifyState = "1";
    private VerifyArticlePresenter presenter;
    @Override
    public void showTip(String msg) {
        showToast(msg);
    }

    @Override
    protected void initData() {
        presenter = new VerifyArticlePresenter(this,this);

        // If the extra is missing, getStringExtra yields null, and that null is what verifyArticle
        // later receives.
        articleId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back).setCenterText("审核意见")
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setClickListeners();

    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_verifyarticle);
    }

    @OnClick({R.id.bt_donotpass, R.id.bt_pass, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each choice restyles both buttons: the chosen one gets app_bt_selector with white
            // text, and the other gets bg_corners3_white with black text. After a click only one
            // therefore looks selected.
            case R.id.bt_pass:
                verifyState = "1";
                bt_donotpass.setBackgroundResource(R.drawable.bg_corners3_white);
                bt_donotpass.setTextColor(Color.parseColor("#000000"));
                bt_pass.setBackgroundResource(R.drawable.app_bt_selector);
                bt_pass.setTextColor(Color.parseColor("#ffffff"));
                break;
            case R.id.bt_donotpass:
                verifyState = "2";
                bt_donotpass.setBackgroundResource(R.drawable.app_bt_selector);
                bt_donotpass.setTextColor(Color.parseColor("#ffffff"));
                bt_pass.setBackgroundResource(R.drawable.bg_corners3_white);
                bt_pass.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.bt_commit:
                if (verifyState.equals("")){
                    showToast("请选择审核状态");
                    return;
                }

                // The opinion is trimmed and may be empty, and no check on it is made here.
                presenter.verifyArticle(articleId, verifyState,et_desc.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onAuditFinished() {
        showToast("已完成审核手续");
        // The event carries only its type, ARTICLE_STATE, and it is posted before the screen
        // closes.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.ARTICLE_STATE));
        finish();
    }


}
