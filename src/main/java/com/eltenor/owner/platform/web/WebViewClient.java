package com.eltenor.owner.platform.web;

/**
 * The web view client pages override (page finished, ...); AgentWeb's DefaultWebClient calls it
 * after its own handling of links and errors.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
