/*
 * Holds the identifiers of a payment request as a mutable, serializable value. Each field has a
 * plain getter and setter, and none of them validates or transforms its input.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;

public class PayBean implements Serializable{
 private   String bizUserId;
private String orderNo;
 private  String tradeNo;
 private String bizOrderNo;
 /**
  * An int, so it reads 0 until setValidationType is called, and unlike the String fields it can
  * never be null.
  */
 private int  validationType;

    public String getBizOrderNo() {
        return bizOrderNo;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getValidationType() {
        return validationType;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setValidationType(int validationType) {
        this.validationType = validationType;
    }
}
