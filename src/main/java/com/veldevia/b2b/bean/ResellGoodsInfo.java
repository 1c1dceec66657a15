/*
 * Holds one page of resale product listings: a list of DataListBean rows plus the total row count
 * and page count, all with plain getters and setters. Unlike the paging holders for records and
 * orders, the totals here are Strings, so a caller must parse them before using them as numbers.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class ResellGoodsInfo {
    private List<DataListBean> dataList;
    private String totalElements;
    private String totalPages;

    /**
     * Returns the live list, or null if never set; no copy is made.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getTotalElements() {
        return totalElements;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalElements(String totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * One product row; every field, including price, stock and status, is a String, so numeric
     * comparison or sorting needs parsing first, since text order differs from numeric order, e.g.
     * "10" sorts before "9".
     */
    public static class DataListBean {
        private String addDate;
        private String brandName;
        private String picture;
        private String price;
        private String productCode;
        private String productId;
        private String productName;
        private String sell;
        /**
         * status is text here, unlike the int status codes of the order classes; no values are
         * defined in this class.
         */
        private String status;
        private String stock;

        public String getAddDate() {
            return addDate;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSell() {
            return sell;
        }

        public String getStatus() {
            return status;
        }

        public String getStock() {
            return stock;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSell(String sell) {
            this.sell = sell;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}
