/*
 * Holds the merchant summary figures for the repayment screen as plain fields with getters and
 * setters and no calculation. The three amounts are doubles that read 0.0 until set, while
 * repaymentId is a String that stays null until set.
 */
package com.veldevia.b2b.bean;

/**
 * 立即还款界面商家基本信息数据实体类
 */
public class RepaymentBean {
    /**
     * 退货昨日冻结金额
     */
    private double backFrozenAmount;
    /**
     * 最小还款金额
     */
    private double minPayment;
    /**
     * 最后还款周期
     */
    private String repaymentId;
    /**
     * 当期贷款总额
     */
    private double sellTotal;

    public double getBackFrozenAmount() {
        return backFrozenAmount;
    }

    public double getMinPayment() {
        return minPayment;
    }

    public String getRepaymentId() {
        return repaymentId;
    }

    public double getSellTotal() {
        return sellTotal;
    }

    public void setBackFrozenAmount(double backFrozenAmount) {
        this.backFrozenAmount = backFrozenAmount;
    }

    public void setMinPayment(double minPayment) {
        this.minPayment = minPayment;
    }

    public void setRepaymentId(String repaymentId) {
        this.repaymentId = repaymentId;
    }

    public void setSellTotal(double sellTotal) {
        this.sellTotal = sellTotal;
    }
}
