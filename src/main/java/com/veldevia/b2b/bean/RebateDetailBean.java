/*
 * Models a rebate detail: scalar totals and terms plus four lists of rebate entries.
 * buckleRebateList, rebateDeliveryRebateList and unBuckleRebateList share BuckleRebateListBean,
 * while fixationRebateList uses FixationRebateListBean, which lacks favorablePrice and solution.
 * Every list field is null until its setter runs. Each getter returns the stored list itself, so
 * changes a caller makes to that list are seen through the bean.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class RebateDetailBean {


    /**
     * balance : 0
     * buckleRebateList : [{"action":0,"amount":0,"favorablePrice":0,"rebateName":"string","solution":0,"useTotal":0}]
     * counterparty : string
     * fixationRebateList : [{"action":0,"amount":0,"rebateName":"string","useTotal":0}]
     * monthOfUse : 0
     * nature : 0
     * payDay : 0
     * rebateDeliveryRebateList : [{"action":0,"amount":0,"favorablePrice":0,"rebateName":"string","solution":0,"useTotal":0}]
     * total : 0
     * unBuckleRebateList : [{"action":0,"amount":0,"favorablePrice":0,"rebateName":"string","solution":0,"useTotal":0}]
     */

    private double balance;
    private String counterparty;
    /**
     * monthOfUse is a double, like balance and total, so it accepts fractional values, while
     * nature and payDay are ints.
     */
    private double monthOfUse;
    /**
     * nature and payDay are plain ints with no range checks, so a payDay of 0 cannot be told apart
     * from one never set.
     */
    private int nature;
    private int payDay;
    private double total;
    private List<BuckleRebateListBean> buckleRebateList;
    /**
     * The only list with its own element type. FixationRebateListBean has four fields and is not a
     * subtype of BuckleRebateListBean, so its elements cannot be put into the other three lists.
     */
    private List<FixationRebateListBean> fixationRebateList;
    /**
     * Typed with BuckleRebateListBean rather than a class of its own, so a change to that nested
     * class alters the shape of three lists at once.
     */
    private List<BuckleRebateListBean> rebateDeliveryRebateList;
    private List<BuckleRebateListBean> unBuckleRebateList;

    public double getBalance() {
        return balance;
    }

    public List<BuckleRebateListBean> getBuckleRebateList() {
        return buckleRebateList;
    }

    public String getCounterparty() {
        return counterparty;
    }

    public List<FixationRebateListBean> getFixationRebateList() {
        return fixationRebateList;
    }

    public double getMonthOfUse() {
        return monthOfUse;
    }

    public int getNature() {
        return nature;
    }

    public int getPayDay() {
        return payDay;
    }

    public List<BuckleRebateListBean> getRebateDeliveryRebateList() {
        return rebateDeliveryRebateList;
    }

    public double getTotal() {
        return total;
    }

    public List<BuckleRebateListBean> getUnBuckleRebateList() {
        return unBuckleRebateList;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBuckleRebateList(List<BuckleRebateListBean> buckleRebateList) {
        this.buckleRebateList = buckleRebateList;
    }

    public void setCounterparty(String counterparty) {
        this.counterparty = counterparty;
    }

    public void setFixationRebateList(List<FixationRebateListBean> fixationRebateList) {
        this.fixationRebateList = fixationRebateList;
    }

    public void setMonthOfUse(double monthOfUse) {
        this.monthOfUse = monthOfUse;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public void setPayDay(int payDay) {
        this.payDay = payDay;
    }

    public void setRebateDeliveryRebateList(List<BuckleRebateListBean> rebateDeliveryRebateList) {
        this.rebateDeliveryRebateList = rebateDeliveryRebateList;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setUnBuckleRebateList(List<BuckleRebateListBean> unBuckleRebateList) {
        this.unBuckleRebateList = unBuckleRebateList;
    }

    /**
     * Static nested, so instances need no enclosing RebateDetailBean and can be built on their own
     * for any of the three lists that use it.
     */
    public static class BuckleRebateListBean {
        /**
         * action : 0
         * amount : 0
         * favorablePrice : 0
         * rebateName : string
         * solution : 0
         * useTotal : 0
         */

        private int action;
        /**
         * amount, favorablePrice and useTotal are doubles, so they hold binary floating-point
         * approximations, and sums over many entries may show rounding.
         */
        private double amount;
        private double favorablePrice;
        private String rebateName;
        /**
         * solution and action are int codes stored unchanged; this class defines no constants or
         * checks for them.
         */
        private int solution;
        private double useTotal;

        public int getAction() {
            return action;
        }

        public double getAmount() {
            return amount;
        }

        public double getFavorablePrice() {
            return favorablePrice;
        }

        public String getRebateName() {
            return rebateName;
        }

        public int getSolution() {
            return solution;
        }

        public double getUseTotal() {
            return useTotal;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setFavorablePrice(double favorablePrice) {
            this.favorablePrice = favorablePrice;
        }

        public void setRebateName(String rebateName) {
            this.rebateName = rebateName;
        }

        public void setSolution(int solution) {
            this.solution = solution;
        }

        public void setUseTotal(double useTotal) {
            this.useTotal = useTotal;
        }
    }

    /**
     * Shares action, amount, rebateName and useTotal with BuckleRebateListBean by repeating them,
     * not by inheritance, so a field added to one class is not added to the other.
     */
    public static class FixationRebateListBean {
        /**
         * action : 0
         * amount : 0
         * rebateName : string
         * useTotal : 0
         */

        private int action;
        private double amount;
        private String rebateName;
        private double useTotal;

        public int getAction() {
            return action;
        }

        public double getAmount() {
            return amount;
        }

        public String getRebateName() {
            return rebateName;
        }

        public double getUseTotal() {
            return useTotal;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setRebateName(String rebateName) {
            this.rebateName = rebateName;
        }

        public void setUseTotal(double useTotal) {
            this.useTotal = useTotal;
        }
    }
}
