/*
 * Models one year of bill totals: a year label plus a list of per-month entries, with every amount
 * held as a string. Both classes are Serializable, so a filled object can go through Java
 * serialization as one graph.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

public class AccountAllBillBean implements Serializable {

    private List<MonthBillsBean> monthBills;
    private String yearInfo;

    public List<MonthBillsBean> getMonthBills() {
        return monthBills;
    }

    /**
     * The yearStr accessors read and write the yearInfo field. Field-based JSON mapping therefore
     * sees the key yearInfo, while bean-style access sees yearStr.
     */
    public String getYearStr() {
        return yearInfo;
    }

    public void setMonthBills(List<MonthBillsBean> monthBills) {
        this.monthBills = monthBills;
    }

    public void setYearStr(String yearInfo) {
        this.yearInfo = yearInfo;
    }

    public static class MonthBillsBean implements Serializable {
        private String incomeAmount;
        private String month;
        private String payAmount;

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public String getMonth() {
            return month;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }
    }
}
