/*
 * Holds one page of after-sales records: total element and page counts plus a list of entries.
 * Each entry has product, contact, merchant, picture and count text and an int status.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class AfterSalesRecordData {

    /**
     * Totals are stored as given and are not derived from dataList; unset, they read 0.
     */
    private int totalElements;
    private int totalPages;
    /**
     * Entries, in the order they were supplied; null until setDataList is called.
     */
    private List<DataListBean> dataList;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One record. backCount is a String rather than a number, so numeric use needs parsing. status
     * is an int that reads 0 when unset.
     */
    public static class DataListBean {
        private String backCount;
        /**
         * createTime is kept as raw text; no date parsing or format check happens here.
         */
        private String createTime;
        private String id;
        private String linkTel;
        private String merchantCode;
        /**
         * picture is stored as plain text with no validation.
         */
        private String picture;
        private String productName;
        private int status;

        public String getBackCount() {
            return backCount;
        }

        public void setBackCount(String backCount) {
            this.backCount = backCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
