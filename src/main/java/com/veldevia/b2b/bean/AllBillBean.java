/*
 * Holds a yearStr with buyerId and merchantId as text, plus a list of MonthBillsBean rows. Each
 * row repeats buyerId and merchantId and adds a month label, a date string and two double totals.
 * Fields are set and read directly with no cross-check, so nothing keeps a row's ids equal to the
 * outer ones.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike MonthBillsBean, this outer class does not implement Serializable, so the rows can go
 * through Java object serialization but an AllBillBean as a whole cannot.
 */
public class AllBillBean {



    private String buyerId;
    private String merchantId;
    private String yearStr;
    private List<MonthBillsBean> monthBills;

    public String getBuyerId() {
        return buyerId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public List<MonthBillsBean> getMonthBills() {
        return monthBills;
    }

    public String getYearStr() {
        return yearStr;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getMonthBills.
     */
    public void setMonthBills(List<MonthBillsBean> monthBills) {
        this.monthBills = monthBills;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    public static class MonthBillsBean implements Serializable{

        private String buyerId;
        private String dateStr;
        private String merchantId;
        private String month;
        /**
         * The totals are double and start at 0.0 when unset. They carry binary rounding: adding
         * 0.1 and 0.2 gives 0.30000000000000004, so summing rows and comparing results needs
         * rounding.
         */
        private double repaymentTotal;
        private double sellTotal;

        public String getBuyerId() {
            return buyerId;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMonth() {
            return month;
        }

        public double getRepaymentTotal() {
            return repaymentTotal;
        }

        public double getSellTotal() {
            return sellTotal;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setRepaymentTotal(double repaymentTotal) {
            this.repaymentTotal = repaymentTotal;
        }

        public void setSellTotal(double sellTotal) {
            this.sellTotal = sellTotal;
        }
    }
}
