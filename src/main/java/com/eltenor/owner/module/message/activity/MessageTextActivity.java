/*
 * Displays a message's HTML text in an embedded AgentWeb view below a title bar showing the
 * message title. onInitView needs title and content already set, and ARouter autowiring supplies
 * them from the intent. initAgentWeb builds the web view inside llContainer, loads content as
 * URL-encoded data and warns when the device is offline. Back presses and key events go to the web
 * view first, and pause, resume and destroy are passed on to its lifecycle.
 */
package com.eltenor.owner.module.message.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.platform.web.AgentWeb;
import com.eltenor.owner.platform.web.DefaultWebClient;
import com.eltenor.owner.platform.web.IWebLayout;
import com.eltenor.owner.platform.web.databinding.WebActivityExBinding;
import com.eltenor.owner.utils.NetworkUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 消息文本详情
 */
@Route(path = "/App/ActivityMessageTextDetail")
public class MessageTextActivity extends BaseActivity2<WebActivityExBinding> {
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "text")
    public String content;

    private AgentWeb agentWeb;

    /**
     * The content view is inflated without a parent; the IWebLayout gives AgentWeb the
     * webViewParent group and webView from it.
     */
    private void initAgentWeb() {
        // 初始化布局
        final View contentView = getLayoutInflater().inflate(R.layout.web_view_content, null);
        // AgentWeb创建
        agentWeb = AgentWeb.with(this) //传入Activity or Fragment
                .setAgentWebParent(viewBinding.llContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(getAppCompat(), R.color.colorPrimary), 1) // 使用默认进度条
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1) // 设置错误界面
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new IWebLayout() {
                    @NonNull
                    @Override
                    public ViewGroup getLayout() {
                        return (ViewGroup) contentView.findViewById(R.id.webViewParent);
                    }

                    @Nullable
                    @Override
                    public WebView getWebView() {
                        return (WebView) contentView.findViewById(R.id.webView);
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb() // 创建AgentWeb
                .ready()
                .get();

        try {
            // URLEncoder turns spaces into "+", which loadData would show as-is, so "+" is
            // replaced with "%20"; for example, "a b" becomes "a+b" and then "a%20b". content must
            // be non-null, because encode throws on null.
            agentWeb.getUrlLoader().loadData(URLEncoder.encode(content, "utf-8").replace("+", "%20"), "text/html",
                    "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // setting
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false);

        // Being offline only shows a toast; the content is still loaded from the string.
        if (!NetworkUtil.isNetworkConnected(getApplicationContext())) {
            showToast(getString(R.string.is_ok_network));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through web history; back() returning false means there is nothing to
        // go back to, so the activity closes. The null branch covers a back press before
        // initAgentWeb runs.
        if (agentWeb != null) {
            if (!agentWeb.back()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 清除缓存
        agentWeb.clearWebCache();
        // 销毁AgentWeb
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getTitleBar().setTitle(title);

        initAgentWeb();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events are offered to AgentWeb first; an event it consumes returns true and skips
        // the default handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's onPause and resumed before its onResume.
        agentWeb.getWebLifeCycle().onPause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();

        super.onResume();
    }
}
