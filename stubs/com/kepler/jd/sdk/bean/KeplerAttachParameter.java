/*
 * Stand-in for com.kepler.jd.sdk.bean.KeplerAttachParameter (JD Kepler SDK, served by no registry): the extra
 * parameters sent with a JD page; the app sends none.
 */
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
