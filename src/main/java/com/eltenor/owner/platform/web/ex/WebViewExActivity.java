/*
 * Routed target that either shows a web page or launches a WeChat mini program, decided from the
 * "url" extra. When the url is the mini program prefix followed by JSON containing appid, no
 * WebView is built. WeChat is asked to open the mini program, optionally after a confirmation
 * dialog, and the activity then finishes. Otherwise an AgentWeb is built inside the binding's
 * llContainer, loads the url, and keeps webTitle and currentUrl updated from the page. The page
 * can reach the app's JS bridge. Back, key and lifecycle callbacks are forwarded to AgentWeb only
 * when it exists, that is in web mode. The title bar's right view opens a share dialog.
 */
package com.eltenor.owner.platform.web.ex;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.PunitConfigV2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.data.AppGlobalData;
import com.eltenor.owner.base.architecture.share.ShareContent;
import com.eltenor.owner.base.architecture.share.SharePlatformType;
import com.eltenor.owner.base.architecture.share.ShareDialogFactory;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.platform.web.AgentWeb;
import com.eltenor.owner.platform.web.js.AppJsInterface;
import com.eltenor.owner.platform.web.DefaultWebClient;
import com.eltenor.owner.platform.web.IWebLayout;
import com.eltenor.owner.platform.web.R;
import com.eltenor.owner.platform.web.WebChromeClient;
import com.eltenor.owner.platform.web.databinding.WebActivityExBinding;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.ImageUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.LinkedHashMap;

@Route(path = "/Library/ActivityWebEx")
public class WebViewExActivity extends BaseActivity2<WebActivityExBinding> {

	/**
	 * Marks a url as a mini program request. Everything after this prefix is read as JSON with
	 * appid and optional path.
	 */
	protected static final String WX_LAUNCH_MINI_PROGRAM_TAG = "https://wexin_miniprogram.com?query=";

	/**
	 * 标题
	 */
	private String webTitle;

	/**
	 * 网址
	 */
	private String webUrl;

	/**
	 * 当前网址地址
	 */
	private String currentUrl;

	/**
	 * 是否显示分享
	 */
	private boolean webShareVisible;

	/**
	 * 用于分享的地址
	 */
	private String webShareUrl;

	private AgentWeb agentWeb;
	
	@Override
	protected boolean checkAppLikeInitialized() {
		return false;
	}
	
	/**
	 * 检测webUrl是否包含跳转微信小程序的链接
	 */
	private boolean checkWxLaunchMiniProgram() {
		// Returns true only when the url starts with the prefix, the remainder is non-empty after
		// trimming, it parses to a JSON object, and that object has an appid key. Any parse
		// exception gives false, so a prefixed url with malformed JSON takes the web page path
		// instead.
		try {
			if(StringUtils2.isEmpty(webUrl)) {
				return false;
			}

			if(!webUrl.startsWith(WX_LAUNCH_MINI_PROGRAM_TAG)) {
				return false;
			}

			int pos = WX_LAUNCH_MINI_PROGRAM_TAG.length();
			String s = webUrl.substring(pos).trim();
			if(StringUtils2.isEmpty(s)) {
				return false;
			}

			JSONObject json = JSON.parseObject(s);
			if(json == null) {
				return false;
			}

			if(json.containsKey("appid")) {
				return true;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return false;
	}

	private void handleOpenWxMiniProgram(String userName, String path) {
		WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
		req.userName = userName;
		// A null path is sent as an empty string.
		req.path = StringUtils2.isEmpty(path) ? "" : path;
		req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;

		IWXAPI appCompat = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
		// If WeChat is not installed, a tip is shown and no request is sent.
		if (!appCompat.isWXAppInstalled()) {
			PopTipHelper.show("未检测到微信");
			return;
		}

		appCompat.sendReq(req);
	}

	private void initPage() {
		if(checkWxLaunchMiniProgram()) {
			// 直接加载微信小程序
			initWxLaunchMiniProgramPage();

		} else {
			// 加载网页
			initWebPage();
		}
	}

	private void initShareVisible() {
		// When sharing is not supported the share button is forced hidden, overriding the caller's
		// shareVisible.
		if(!AppConfig.isSupportShare()) {
			webShareVisible = false;
		}
		// The title bar's right view serves as the share button and is shown only when sharing
		// ends up enabled.
		getTitleBar().getRightView().setVisibility(webShareVisible ? View.VISIBLE : View.GONE);
	}

	private void initWebPage() {
		// Inflated without a parent. Its webViewParent and webView are handed to AgentWeb through
		// the IWebLayout below, so AgentWeb uses this layout's WebView.
		final View webContent = getLayoutInflater().inflate(R.layout.web_view_content, null);
		
		agentWeb = AgentWeb.with(this)//传入Activity
				.setAgentWebParent(viewBinding.llContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
				.useDefaultIndicator(ContextCompat.getColor(getActivity(), R.color.colorPrimary), 1)// 设置进度条颜色与高度
				.setWebChromeClient(new WebChromeClient() {

                            @Override
                            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                                return super.onConsoleMessage(consoleMessage);
                            }

                            @Override
                            public void onReceivedTitle(WebView view, String title) {
                                super.onReceivedTitle(view, title);
								// Refreshed every time a page title arrives, so the title bar and
								// the share fallback follow the page currently shown rather than
								// the first url.
								webTitle = view.getTitle();
								getTitleBar().setTitle(webTitle);
								currentUrl = view.getUrl();
                            }

                        })
				.setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID 或者ViewGroup
				.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
				.setWebLayout(new IWebLayout() {

                            @Override
                            @NonNull
                            public ViewGroup getLayout() {
                                return (ViewGroup) webContent.findViewById(R.id.webViewParent);
                            }

                            @Nullable
                            @Override
                            public WebView getWebView() {
                                return webContent.findViewById(R.id.webView);
                            }
                        })
				.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)     //打开其他应用时，弹窗咨询用户是否前往其他应用
				.interceptUnkownUrl()          //拦截找不到相关页面的Scheme
				.createAgentWeb()              //创建AgentWeb
				.ready()                       //设置 WebSettings。
				.go(webUrl);                //WebView载入该url地址的页面并显示
		// 页面可调用的App方法: the page reaches the app's bridge (goBackApp) as window.personal
		agentWeb.getWebView().addJavascriptInterface(new AppJsInterface(this, agentWeb), AppJsInterface.JS_BRIDGE);

		// These settings are applied after ready(), so they override what AgentWeb set there.
		agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(false);
		agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
		agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(false);
	}

	private void initWxLaunchMiniProgramPage() {
		PunitConfigV2 punitConfig = AppGlobalData.getInstance().getPunitConfig();
		// Confirmation is shown only when a config exists and has the mini program confirm flag
		// on.
		boolean showConfirm = punitConfig != null && punitConfig.isOpenMiniConfirm();

		// This parse follows a successful checkWxLaunchMiniProgram on the same url, so the JSON
		// exists and has an appid key. An empty appid still returns without launching.
		String s = webUrl.substring(WX_LAUNCH_MINI_PROGRAM_TAG.length()).trim();
		JSONObject json = JSON.parseObject(s);
		String appid = json.getString("appid");
		String path = json.getString("path");

		if(StringUtils2.isEmpty(appid)) {
			return;
		}

		// Both buttons return false, so either one closes the dialog. The dismiss callback then
		// finishes the activity, so it ends whichever button is pressed.
		if(showConfirm) {
			DialogFactory.showMessageDialog(this,"跳转提醒",
					String.format("%s即将跳转第三方服务", AppConfig.AppName),
					"跳转","关闭")
					.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
						@Override
						public boolean onClick(MessageDialog baseDialog, View v) {
							handleOpenWxMiniProgram(appid, path);
							return false;
						}
					}).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
						@Override
						public boolean onClick(MessageDialog baseDialog, View v) {
							return false;
						}
					}).setDialogLifecycleCallback(new DialogLifecycleCallback<MessageDialog>() {
						@Override
						public void onDismiss(MessageDialog dialog) {
							super.onDismiss(dialog);
							finish();
						}
					});

		} else {
			// Without confirmation, the launch request is sent and the activity closes at once.
			handleOpenWxMiniProgram(appid, path);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// agentWeb is null in mini program mode. In web mode, a back press first goes back in the
		// page history, and only when AgentWeb reports nothing to go back to does the activity
		// handle it.
		if (agentWeb != null) {
			if (agentWeb.back()) {
				return;
			}
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (agentWeb!=null) {
			// Runs after super.onDestroy(). The web cache is cleared before AgentWeb's lifecycle
			// destroy.
			agentWeb.clearWebCache();
			agentWeb.getWebLifeCycle().onDestroy();
		}
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		
		webUrl = getIntent().getStringExtra("url");
		webTitle = getIntent().getStringExtra("title");
		webShareVisible = getIntent().getBooleanExtra("shareVisible", false);
		webShareUrl = getIntent().getStringExtra("shareUrl");

		// The extras must be read first. initShareVisible depends on webShareVisible, and initPage
		// chooses its mode from webUrl.
		initShareVisible();
		initPage();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// AgentWeb gets the key first. The activity handles the key only if AgentWeb does not
		// consume it.
		if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override protected void onPause() {
		if (agentWeb != null) {
			agentWeb.getWebLifeCycle().onPause();
		}
		super.onPause();

	}

	@Override protected void onResume() {
		if (agentWeb != null) {
			agentWeb.getWebLifeCycle().onResume();
		}
		super.onResume();
	}

	@Override
	public void onRightClick(TitleBar titleBar) {
		super.onRightClick(titleBar);
		
		// Uses the caller's shareUrl when one was given. Otherwise it uses the url last taken from
		// the page in onReceivedTitle.
		String url = StringUtils2.isEmpty(webShareUrl) ? currentUrl : webShareUrl;
		LinkedHashMap<SharePlatformType, ShareContent> map = new LinkedHashMap<>();
		// The dialog offers a single WeChat entry whose web share carries the current title and
		// the app logo as its image.
		map.put(SharePlatformType.WeChat, ShareContent.ofWeb(url, webTitle, ImageUtils.getBitmap(AppConfig.getAppLogo())));
		ShareDialogFactory.create(getAppCompat(), map);
	}

}
