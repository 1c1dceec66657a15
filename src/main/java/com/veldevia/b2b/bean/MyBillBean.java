/*
 * Holds one bill summary as five separate values with no logic linking them: balance, currentUse,
 * repayment and total are kept as text exactly as set, and status as an int.
 */
package com.veldevia.b2b.bean;

public class MyBillBean {

    /**
     * Amounts here are Strings, so any arithmetic needs the caller to parse them first; an unset
     * one reads back as null, and an unset status as 0.
     */
    private String balance;
    private String currentUse;
    private String repayment;
    private int status;
    private String total;

    public String getBalance() {
        return balance;
    }

    public String getCurrentUse() {
        return currentUse;
    }

    public String getRepayment() {
        return repayment;
    }

    public int getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrentUse(String currentUse) {
        this.currentUse = currentUse;
    }

    public void setRepayment(String repayment) {
        this.repayment = repayment;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
