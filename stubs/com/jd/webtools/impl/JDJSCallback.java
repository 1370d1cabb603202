/*
 * Stand-in for com.jd.webtools.impl.JDJSCallback (JD Kepler SDK, served by no registry): the app's answer to a page's
 * bridge calls; handleUrl(url, extraInfo) handles a url (true when handled), getAppConfig(url, extraInfo) returns an
 * app config string.
 */
package com.jd.webtools.impl;

public interface JDJSCallback {
    boolean handleUrl(String url, String extraInfo);

    String getAppConfig(String url, String extraInfo);
}
