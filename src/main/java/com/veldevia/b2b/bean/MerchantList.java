/*
 * Holds one page of merchant entries: the totalPages and totalElements counters and a list of
 * DataListBean entries, each with a merchant id, a code and two credit values kept as text. Plain
 * accessors only; the list is null until set, and nothing checks the counters against its size.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class MerchantList {

    private int totalPages;
    private int totalElements;
    /**
     * Null until setDataList runs; the getter returns the same reference, so edits to it change
     * this object.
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

    public static class DataListBean {

        private String merchantId;
        private String merchantCode;
        /**
         * sellCreditTotal and sellCreditAmount are Strings, so they read null when unset and must
         * be parsed before any comparison or sum.
         */
        private String sellCreditTotal;
        private String sellCreditAmount;

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getSellCreditAmount() {
            return sellCreditAmount;
        }

        public String getSellCreditTotal() {
            return sellCreditTotal;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setSellCreditAmount(String sellCreditAmount) {
            this.sellCreditAmount = sellCreditAmount;
        }

        public void setSellCreditTotal(String sellCreditTotal) {
            this.sellCreditTotal = sellCreditTotal;
        }
    }
}
