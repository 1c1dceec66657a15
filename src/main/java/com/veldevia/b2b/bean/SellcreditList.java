/*
 * Holds one page of sell-credit rows: two int counts and a list of DataListBean rows, each holding
 * six strings. Every method only reads or writes one field, and nothing ties totalElements or
 * totalPages to the size of dataList.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class SellcreditList {

    private int totalElements;
    private int totalPages;
    /**
     * Null until setDataList runs. getDataList returns this same list, so changes made through it
     * affect this object.
     */
    private List<DataListBean> dataList;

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
     * The amounts sellCreditAmount and totalAmount are text, so a caller must parse them before
     * comparing or summing. Null or non-numeric text makes that parse fail.
     */
    public static class DataListBean {

        private String createDate;
        private String merchantCode;
        private String orderCode;
        private String orderId;
        private String sellCreditAmount;
        private String totalAmount;

        public String getCreateDate() {
            return createDate;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getSellCreditAmount() {
            return sellCreditAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setSellCreditAmount(String sellCreditAmount) {
            this.sellCreditAmount = sellCreditAmount;
        }

        /**
         * Stores the value unchanged, and nothing checks it against sellCreditAmount.
         */
        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
