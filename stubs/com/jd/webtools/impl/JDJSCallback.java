/*
 * Stand-in for com.jd.webtools.impl.JDJSCallback (JD Kepler SDK, served by no registry): the app's answer to a page's
 * bridge calls; a(url, extraInfo) handles a url (true when handled), b(url, extraInfo) returns an app config string.
 */
package com.jd.webtools.impl;

public interface JDJSCallback {
    boolean a(String url, String extraInfo);

    String b(String url, String extraInfo);
}
