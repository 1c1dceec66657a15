/*
 * Wraps a list of DataListBean product rows, each recording when it was added, its picture, price,
 * stock and minimum count. The rows are Serializable. Unlike the other fields, minCount and price
 * can be rewritten through setters, so a row can be edited in place after it is filled.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

public class ResellGoodsData {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Every field is a String or an int, which keeps the row serializable; a field of a
     * non-serializable type would break that.
     */
    public static class DataListBean implements Serializable {
        private String addDate;
        private int minCount;
        private String picture;
        private String price;
        private String productId;
        private String productName;
        private int stock;

        public String getAddDate() {
            return addDate;
        }

        public int getMinCount() {
            return minCount;
        }

        /**
         * Only minCount and price have setters; every other field keeps whatever value it was
         * first given.
         */
        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getStock() {
            return stock;
        }
    }
}
