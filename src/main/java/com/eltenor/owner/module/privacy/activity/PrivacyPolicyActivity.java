/*
 * Shows the privacy consent screen at its routed path. It builds a greeting with the app name and
 * a notice with tappable links to the service agreement and the privacy policy, then lists the
 * permission items. The accept button stores a consent flag, returns RESULT_OK to the caller and
 * closes the screen. The refuse button exits the app. The back key and swipe-back are turned off,
 * so those two buttons are the way out of this screen.
 */
package com.eltenor.owner.module.privacy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.storage.KvStoreUtils;
import com.eltenor.owner.databinding.PrivacyPolicyActivityBinding;
import com.eltenor.owner.module.privacy.adapter.PrivacyPolicyPermissionAdapter;
import com.eltenor.owner.permission.PermissionItem;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.List;

@Route(path = "/App/ActivityMainPrivacyPolicy")
public class PrivacyPolicyActivity extends BaseActivity2<PrivacyPolicyActivityBinding> {

    private PrivacyPolicyPermissionAdapter permissionAdapter;

    @Override
    protected boolean checkAppLikeInitialized() {
        return false;
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The refresh layout gets its scroll configuration; this screen registers no refresh
        // listener on it.
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        ClickUtils.applyPressedEffect(viewBinding.refuse);
        ClickUtils.applyPressedEffect(viewBinding.accept);
        // setBold follows the app name append, so the bold style belongs with that segment and not
        // with the greeting.
        SpanUtils.with(viewBinding.title)
                .append("欢迎使用\t")
                .append(AppUtils.getAppName())
                .setBold()
                .create();
        // Both link spans look the same: updateDrawState keeps the default span styling from
        // super, then sets the link color to base_color and removes the underline that
        // ClickableSpan draws by default.
        SpanUtils.with(viewBinding.readme)
                .append("您的个人信息将受到严格的保密，")
                .append(AppUtils.getAppName())
                .append("不会将您的个人信息泄漏给他人，您也可以在系统设置中关闭授权，但可能影响部分功能使用。")
                .append("\n")
                .append("请在使用")
                .append(AppUtils.getAppName())
                .append("前查看并同意").append("《服务协议》")
                .setClickSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens the agreement URL from AppConfig in the in-app web view, titled
                        // with the mine_user_agree string.
                        WebViewEx.navigation(getString(R.string.mine_user_agree), AppConfig.AgreeUrl);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.base_color));
                        ds.setUnderlineText(false);
                    }
                })
                .append("及").append("《隐私政策》")
                .setClickSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        WebViewEx.navigation(getString(R.string.mine_user_personal), AppConfig.UserPersonalUrl);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.base_color));
                        ds.setUnderlineText(false);
                    }
                })
                .append("。")
                .create();
        // Builds a vertical linear list that uses a transparent divider drawable for spacing, and
        // clears the item animator so row updates are not animated.
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerView.setItemAnimator(null);
        // The rows come from PermissionItem.obtianItemList and are bound once; nothing on this
        // screen changes them later.
        List<PermissionItem> list = PermissionItem.obtianItemList();
        permissionAdapter = new PrivacyPolicyPermissionAdapter(list);
        permissionAdapter.bindToRecyclerView(viewBinding.recyclerView);
        viewBinding.accept.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The consent is saved under the key agreedPrivacyPolicy before the screen
                // finishes; the empty Intent only carries the RESULT_OK code back.
                KvStoreUtils.getKvStore().putBoolean("agreedPrivacyPolicy", true);
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
        viewBinding.refuse.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Refusing exits the whole app without storing anything, so agreedPrivacyPolicy
                // stays unset.
                AppUtils.exitApp();
            }
        });
    }

    /**
     * Swipe-back is off, and onBackPressed below is left empty, so the user has to tap either
     * accept or refuse.
     */
    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    public void onBackPressed() {

    }
}
