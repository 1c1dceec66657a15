/*
 * Carries one page of bill entries: the outer class holds the entry list plus overall element and
 * page counts, and each nested DataListBean holds one entry's amounts and order identifiers. The
 * classes only store and return values; nothing ties the counts to the list size or computes any
 * amount.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class MyBillListBean {

    /**
     * The getter hands back this same list object rather than a copy, so changes made through it
     * show up in this bean; it stays null until setDataList is called.
     */
    private List<DataListBean> dataList;
    private int totalElements;
    private int totalPages;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Shares its simple name with OrderList.DataListBean but has different fields, so code that
     * imports both must qualify one of them, for example as MyBillListBean.DataListBean.
     */
    public static class DataListBean {

        /**
         * Amounts here are doubles, unlike the String amounts in MyBillBean, so unset ones read
         * back as 0.0 rather than null and need no parsing.
         */
        private double amount;
        private String backOrderId;
        private String createDate;
        private String detailId;
        private String orderCode;
        private String orderId;
        private double sellCreditAmouny;
        private double total;

        public double getAmount() {
            return amount;
        }

        public String getBackOrderId() {
            return backOrderId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDetailId() {
            return detailId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getSellCreditAmouny() {
            return sellCreditAmouny;
        }

        public double getTotal() {
            return total;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBackOrderId(String backOrderId) {
            this.backOrderId = backOrderId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setSellCreditAmouny(double sellCreditAmouny) {
            this.sellCreditAmouny = sellCreditAmouny;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
