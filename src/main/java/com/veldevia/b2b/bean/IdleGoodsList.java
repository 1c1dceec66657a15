/*
 * Holds one page of listing results: totalPages and totalElements counters and a list of
 * DataListBean entries, each carrying product id, name, picture, price, specifications, stock,
 * dates, minCount, distribution, freight, source and units. All access goes through plain getters
 * and setters with no validation. dataList starts as an empty list, so a fresh instance can be
 * iterated without a null check until a caller replaces it. The outer toString prints the counters
 * and then the list, whose own toString calls each entry's toString in list order.
 */
package com.veldevia.b2b.bean;

import java.util.ArrayList;
import java.util.List;

public class IdleGoodsList {

    private int totalPages;
    private int totalElements;
    /**
     * Starting as an empty ArrayList lets getDataList return a usable list on a new instance;
     * getDataList hands out this same list, so adding to it changes this object.
     */
    private List<DataListBean> dataList = new ArrayList<>();

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Replaces the list reference outright, with no copy and no null check, so passing null undoes
     * the empty-list default.
     */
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
        return "IdleGoodsList{" +
               "totalPages=" + totalPages +
               ", totalElements=" + totalElements +
               ", dataList=" + dataList +
               '}';
    }

    /**
     * Holds one listing entry; price and freight are doubles and stock, minCount, distribution and
     * source are ints, so all of these read 0 when unset.
     */
    public static class DataListBean {

        private String productId;
        private String productName;
        private String picture;
        private double price;
        private String specifications;
        private int stock;
        private String pastDate;
        private int minCount;
        private int distribution;
        private double freight;
        private String addDate;
        /**
         * source is an int here, while GoodsDetail keeps a field of the same name as text, so
         * values cannot move between the two types without conversion.
         */
        private int source;
        private String units;

        public String getAddDate() {
            return addDate;
        }

        public int getDistribution() {
            return distribution;
        }

        public double getFreight() {
            return freight;
        }

        public int getMinCount() {
            return minCount;
        }

        public String getPastDate() {
            return pastDate;
        }

        public String getPicture() {
            return picture;
        }

        public double getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getSource() {
            return source;
        }

        public String getSpecifications() {
            return specifications;
        }

        public int getStock() {
            return stock;
        }

        public String getUnits() {
            return units;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public void setDistribution(int distribution) {
            this.distribution = distribution;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public void setPastDate(String pastDate) {
            this.pastDate = pastDate;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        /**
         * Prints eleven of the thirteen fields, leaving out source and units; minCount appears
         * under the label minusCount, so log searches must use that label. A null String prints as
         * 'null', e.g. picture='null'.
         */
        @Override
        public String toString() {
            return "SupplierBean{" +
                   "productId='" + productId + '\'' +
                   ", productName='" + productName + '\'' +
                   ", picture='" + picture + '\'' +
                   ", specifications='" + specifications + '\'' +
                   ", pastDate='" + pastDate + '\'' +
                   ", addDate='" + addDate + '\'' +
                   ", price=" + price +
                   ", stock=" + stock +
                   ", minusCount=" + minCount +
                   ", distribution=" + distribution +
                   ", freight=" + freight +
                   '}';
        }
    }
}
