/*
 * Carries one bill as public String fields only, with no getters, checks or conversion, so
 * amounts, dates and type codes reach callers as raw text and any parsing is left to them.
 */
package com.eltenor.owner.base.bean.entity.pay;

public class Bill {

    public String billDate;
    public String payState;
    public String hinfo;
    public String id;
    public String money;
    public String billTypeStr;
    public String chargeTypeStr;
    public String iden;
    public String month;
    public String billId;
    public String billType;
    public String chargeType;
    public String payType;
    public String payStateStr;
    public String payTime;
    public String year;
    public String payTypeStr;
    public String billNo;
    public String url;
}
