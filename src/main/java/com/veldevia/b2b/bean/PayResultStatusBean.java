/*
 * Carries an order status code and a traded amount as plain fields; both are primitives, so a
 * fresh instance reports 0 and 0.0 rather than null.
 */
package com.veldevia.b2b.bean;

public class PayResultStatusBean {


    /**
     * orderStatus : 0
     * tradeAmount : 0
     */

    private int orderStatus;
    private double tradeAmount;

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }
}
