/*
 * Shows the outcome of an account-closing attempt, read from the "success" and "remark" intent
 * extras. Success shows a success image and hides the reason block. Failure shows a tip image and
 * renders remark as HTML reasons. Swipe-back is disabled. After a success, pressing back logs the
 * user out, closes every other activity and opens the login page, with the main home set as the
 * post-login route.
 */
package com.eltenor.owner.module.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.databinding.CloseAccountActivityResultBinding;
import com.meltevel.community.common.util.ActivityUtils;

/**
 * 类描述：账号注销结果页
 *
 *
 */
@Route(path = "/App/ActivityAccountCloseAccountResult")
public class CloseAccountResultActivity extends BaseActivity2<CloseAccountActivityResultBinding> {
    /**
     * Defaults to false when the extra is missing, so the failure layout is shown.
     */
    private boolean isSuccess;
    private String remark;

    /**
     * Both branches set the image and title, so the layout depends only on isSuccess.
     */
    private void renderResult() {
        if (isSuccess) {
            viewBinding.image.setImageResource(R.mipmap.ic_close_account_success);
            viewBinding.tipTitleText.setText("注销成功");
            viewBinding.tipContentContainer.setVisibility(View.GONE);
        } else {
            viewBinding.image.setImageResource(R.mipmap.ic_close_account_confirm_tip);
            viewBinding.tipTitleText.setText("注销失败，由于以下原因无法注销");
            viewBinding.tipContentContainer.setVisibility(View.VISIBLE);
            viewBinding.tipContentText.setText(Html.fromHtml(remark));
        }
    }

    @Override
    public boolean enableSwipeBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (isSuccess) {
            // 注销成功后，执行退出操作，并返回到登录页面
            GuardCache.remove("mobile");
            App.getInstance().logout2(getActivity(), false);
            // Keeps only this activity, so the login page opened next becomes the only screen
            // under it once this one finishes.
            ActivityUtils.finishOtherActivities(CloseAccountResultActivity.class);
            ARouter.getInstance()
                    .build("/User/ActivityLogin")
                    .withString("loginSuccessToPageRoute", "/App/ActivityMainHome")
                    .navigation(getActivity());
            finish();
        } else {
            // On failure, back behaves normally; the confirm screen already finished itself, so
            // this returns to whatever came before it.
            super.onBackPressed();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        isSuccess = getIntent().getBooleanExtra("success", false);
        remark = getIntent().getStringExtra("remark");
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        // Rendering runs after both extras are read, because renderResult uses them.
        renderResult();
    }
}
