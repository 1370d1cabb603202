/*
 * Stand-in for com.kepler.jd.Listener.OpenAppAction (JD Kepler SDK, served by no registry): the status reports of
 * KeplerApiManager's openAppWebViewPage.
 */
package com.kepler.jd.Listener;

public interface OpenAppAction {
    int OpenAppAction_result_APP = 3;
    int OpenAppAction_result_NoJDAPP = 4;

    void onStatus(int type, String msg);
}
