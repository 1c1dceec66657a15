/*
 * Holds five values, three text identifiers and two ints, behind a plain getter and setter for
 * each, with no checks or conversion between them; the class is Serializable, so an instance can
 * be written whole through Java serialization.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;

public class EshopRegister implements Serializable {

    private String accountId;
    private String buyerId;
    private String shopName;
    /**
     * type and auditStatus are plain ints with no range check, so an instance whose setters were
     * never called reports 0 for both, the same as an explicit 0.
     */
    private int type;
    private int auditStatus;

    public String getAccountId() {
        return accountId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getType() {
        return type;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
