/*
 * Carries a page count and a list of nested DataListBean rows, each describing one product by id,
 * name, picture, price, units, stock, minimum count and several integer status codes. Only getters
 * are declared, so this class never changes a field's value.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class OftenBuyBean {
    /**
     * Stored apart from dataList, so it is not the size of that list and the two can disagree.
     */
    private int totalPages;
    private List<DataListBean> dataList;

    public int getTotalPages() {
        return totalPages;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private int minCount;
        private String picture;
        /**
         * Price is kept as a String rather than a number, so any arithmetic on it needs a parse
         * first.
         */
        private String price;
        private String productId;
        private String productName;
        private int resellStatus;
        private int source;
        private int stock;
        private int type;
        private String units;

        public int getMinCount() {
            return minCount;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getResellStatus() {
            return resellStatus;
        }

        public int getSource() {
            return source;
        }

        public int getStock() {
            return stock;
        }

        public int getType() {
            return type;
        }

        public String getUnits() {
            return units;
        }
    }
}
