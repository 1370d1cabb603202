/*
 * Holds one bill whose fields are all public strings, including pairs of codes and their display
 * text such as payState and payStateStr. There are no methods or checks.
 */
package com.eltenor.owner.bean;

public class Bill {
    public String id;

    public String iden;

    public String money;

    public String chargeType;

    public String chargeTypeStr;

    public String billType;

    public String billTypeStr;

    public String month;

    public String url;

    public String payType;

    public String payTypeStr;

    public String payState;//0未缴费 1已缴费

    public String payStateStr;

    public String payTime;

    public String billNo;

    public String hinfo;

    public String billId;

    public String year;

    public String billDate;
}
