/*
 * Holds one page of product search results: the totalElements and totalPages counters, a list of
 * brand id/name pairs in BrandListBean, and a list of product summaries in DataListBean.
 * Everything is set and read through plain accessors with no checks. The lists are null until
 * their setters run. Nothing ties the counters to the list sizes, so totalElements can be 45 while
 * dataList holds 20 entries.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class GoodsList {

    private int totalElements;
    private int totalPages;
    private List<BrandListBean> brandList;
    private List<DataListBean> dataList;

    /**
     * Returns the stored reference, which is null until setBrandList is called, so callers must
     * handle null before iterating.
     */
    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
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

    @Override
    public String toString() {
        // Built by string concatenation, so a null brandList or dataList prints as "null"
        // and this never throws.
        return "GoodsList{" +
               "totalElements=" + totalElements +
               ", totalPages=" + totalPages +
               ", brandList=" + brandList +
               ", dataList=" + dataList +
               '}';
    }

    /**
     * Pairs a brand id with its display name, both as text that reads null until set.
     */
    public static class BrandListBean {

        private String brandId;
        private String brandName;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }

    /**
     * Holds one product summary; unlike GoodsDetail, the price here is a double, so it reads 0.0
     * when unset rather than null.
     */
    public static class DataListBean {

        private String id;
        private String productName;
        private double price;
        private String picture;
        private int sell;
        private int isNew;
        private String merchantName;

        /**
         * Prints all seven fields, quoting the String ones; a null String prints as 'null' inside
         * the quotes, e.g. picture='null', and price prints in double form such as 12.0.
         */
        @Override
        public String toString() {
            return "SupplierBean{" +
                   "id='" + id + '\'' +
                   ", isNew=" + isNew +
                   ", merchantName='" + merchantName + '\'' +
                   ", picture='" + picture + '\'' +
                   ", price=" + price +
                   ", productName='" + productName + '\'' +
                   ", sell=" + sell +
                   '}';
        }

        public String getId() {
            return id;
        }


        public int getIsNew() {
            return isNew;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getPicture() {
            return picture;
        }

        public double getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public int getSell() {
            return sell;
        }

        public void setId(String id) {
            this.id = id;
        }


        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSell(int sell) {
            this.sell = sell;
        }
    }
}
