/*
 * Holds four text values, a merchant code and three amounts, behind plain getters and setters;
 * none are parsed, so callers must convert the amounts to numbers and handle null.
 */
package com.veldevia.b2b.bean;

public class MerchantOrderInfo {

    private String merchantCode;
    private String sellCreditTotal;
    private String sellCreditAmount;
    /**
     * totalAmount is stored on its own; nothing computes it from sellCreditTotal or
     * sellCreditAmount.
     */
    private String totalAmount;

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getSellCreditAmount() {
        return sellCreditAmount;
    }

    public String getSellCreditTotal() {
        return sellCreditTotal;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setSellCreditAmount(String sellCreditAmount) {
        this.sellCreditAmount = sellCreditAmount;
    }

    public void setSellCreditTotal(String sellCreditTotal) {
        this.sellCreditTotal = sellCreditTotal;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
