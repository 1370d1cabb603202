package com.eltenor.owner.bean.property;

import java.io.Serializable;

/**
 * The order made for a property-fee recharge (orderPunitFeeRecharge): its id and number and where it is paid.
 */
public class PrepayOrderResult implements Serializable {

    private Long orderId;
    private String orderNo;
    private String payUrl; // the page that takes the payment

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

}
