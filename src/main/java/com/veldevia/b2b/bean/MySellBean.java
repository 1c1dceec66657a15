/*
 * Holds a sales summary of three values, a merchant count as an int and two amounts as doubles,
 * which are set and read back with no checks and no derived values.
 */
package com.veldevia.b2b.bean;

public class MySellBean {
    private int merchantCount;
    private double sellAmount;
    private double sellTotal;

    public int getMerchantCount() {
        return merchantCount;
    }

    public double getSellAmount() {
        return sellAmount;
    }

    public double getSellTotal() {
        return sellTotal;
    }

    public void setMerchantCount(int merchantCount) {
        this.merchantCount = merchantCount;
    }

    public void setSellAmount(double sellAmount) {
        this.sellAmount = sellAmount;
    }

    public void setSellTotal(double sellTotal) {
        this.sellTotal = sellTotal;
    }
}
