/*
 * Holds a buyer's identifier, phone number, real name and identity number as four String fields
 * with plain accessors and no checks.
 */
package com.veldevia.b2b.bean;

/**
 * Overrides neither equals nor hashCode, so two instances holding the same values compare unequal.
 */
public class RealNameInfo {
    private String buyerId;
    private String phone;
    private String realName;
    private String identityNo;

    public String getBuyerId() {
        return buyerId;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
