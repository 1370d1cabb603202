/*
 * Static entry points that open the in-app web page through the ARouter path
 * "/Library/ActivityWebEx". They pass title, url, shareVisible and shareUrl as extras, which
 * WebViewExActivity reads when it starts. Each navigation overload fills default arguments and
 * ends in the five-argument one, which does nothing for an empty url. A mini program launch is
 * encoded as a URL: the WX_LAUNCH_MINI_PROGRAM_TAG prefix followed by JSON with appid and path.
 * The activity recognises and decodes this instead of loading a page.
 */
package com.eltenor.owner.platform.web.ex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.StringUtils2;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AgentWeb封装
 */
public class WebViewEx {

	/**
	 * Builds a query string in the map's iteration order, with keys and values appended as given.
	 * For example, "pages/home" with {a=1, b=2} gives "pages/home?a=1&b=2". A null or empty map
	 * returns the path unchanged, without "?".
	 */
	private static String appendPathParams(String path, Map<String, String> params) {
		if(params != null && !params.isEmpty()) {
			StringBuffer sb = new StringBuffer();
			sb.append(path).append("?");

			Iterator<String> it = params.keySet().iterator();
			while (it.hasNext()) {
				String key = it.next();
				String value = params.get(key);
				sb.append(key).append("=").append(value);
				// Adds "&" only when another pair follows, so the string has no trailing
				// separator.
				if(it.hasNext()) {
					sb.append("&");
				}
			}
			return sb.toString();
		}
		return path;
	}

	/**
	 * Always joins with "&", so the url is expected to carry a query already: "x?a=1" plus b and 2
	 * gives "x?a=1&b=2". An empty or null url yields "".
	 */
	public static String buildUrlAppendParam(String url, String paramName, String paramValue) {
		if (StringUtils2.isEmpty(url)) {
			return "";
		}
		return url + "&" + paramName + "=" + paramValue;
	}

	public static void navigation(String url) {
		navigation(null, url, false);
	}

	public static void navigationMiniProgram(String userName, String path, Map<String, String> params) {
		StringBuffer sb = new StringBuffer();
		sb.append(WebViewExActivity.WX_LAUNCH_MINI_PROGRAM_TAG);

		JSONObject json = new JSONObject();
		try {
			json.put("appid", userName);
			json.put("path", WebViewEx.appendPathParams(path, params));

		} catch (JSONException e) {
			// If building the JSON fails, nothing is opened.
			return;
		}

		// The result is the tag prefix directly followed by the JSON text. WebViewExActivity
		// strips that prefix and parses the rest.
		String webUrl = sb.append(json.toString()).toString();
		navigation(null, webUrl, false);
	}

	/**
	 * 带有标题
	 */
	public static void navigation(String title, String url) {
		navigation(title, url, false);
	}

	public static void navigation(String url, boolean shareVisible) {
		navigation(null, url, shareVisible);
	}
	
	/**
	 * 带有标题
	 */
	public static void navigation(String title, String url, boolean shareVisible) {
		navigation(title, url, shareVisible, null);
	}

	public static void navigation(String title, String url, boolean shareVisible, String shareUrl) {
		navigation(title, url, shareVisible, shareUrl, false);
	}
	
	/**
	 * 带有标题
	 */
	public static void navigation(String title, String url, boolean shareVisible, boolean loadCacheElseNetwork) {
		navigation(title, url, shareVisible, null, loadCacheElseNetwork);
	}

	/**
	 * 带有标题
	 */
	public static void navigation(String title, String url, boolean shareVisible, String shareUrl, boolean loadCacheElseNetwork) {
		// An empty or null url opens nothing.
		if (StringUtils2.isEmpty(url)) {
			return;
		}
		
		ARouter.getInstance().build("/Library/ActivityWebEx")
								  .withString("title", title)
								  .withString("url", url)
								  .withBoolean("shareVisible", shareVisible)
								  .withString("shareUrl", shareUrl)
								  .withBoolean("loadCacheElseNetwork", false)
								  .navigation();
	}
}
