/*
 * Holds one repayment detail entry: a shop name, two date strings and three amounts, with getters
 * and setters only. The amounts are doubles that read 0.0 until set, and nothing here derives one
 * from another, so any relation between creditTotal, repaymentAmount and residueAmount holds only
 * if whoever fills the object keeps it.
 */
package com.veldevia.b2b.bean;

/**
 * 还款明细数据实体类
 */
public class RepaymentDetailBean {
    /**
     * 订单创建时间
     */
    private String createDate;
    /**
     * 冻结金额（实时）
     */
    private double creditTotal;
    /**
     * 时间格式化（年月）
     */
    private String dateStr;
    /**
     * 店铺名
     */
    private String eshopName;
    /**
     * 实际还款金额
     */
    private double repaymentAmount;
    /**
     * 应还款总额
     */
    private double residueAmount;

    public String getCreateDate() {
        return createDate;
    }

    public double getCreditTotal() {
        return creditTotal;
    }

    /**
     * dateStr is stored exactly as given; this class does no date formatting itself.
     */
    public String getDateStr() {
        return dateStr;
    }

    public String getEshopName() {
        return eshopName;
    }

    public double getRepaymentAmount() {
        return repaymentAmount;
    }

    public double getResidueAmount() {
        return residueAmount;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreditTotal(double creditTotal) {
        this.creditTotal = creditTotal;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public void setRepaymentAmount(double repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public void setResidueAmount(double residueAmount) {
        this.residueAmount = residueAmount;
    }
}
