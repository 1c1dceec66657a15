/*
 * Holds five text values, bankId, bizUserId, phone, tranceNum and transDate, each written and read
 * directly with no checks or conversion.
 */
package com.veldevia.b2b.bean;

public class BankInfo {


    private String bankId;
    private String bizUserId;
    private String phone;
    private String tranceNum;
    /**
     * Plain text; any parsing into a date happens outside this class.
     */
    private String transDate;

    public String getBankId() {
        return bankId;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public String getPhone() {
        return phone;
    }

    public String getTranceNum() {
        return tranceNum;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTranceNum(String tranceNum) {
        this.tranceNum = tranceNum;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
}
