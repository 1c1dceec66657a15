/*
 * Holds one page of order rows plus the overall element and page counts, with every row field and
 * both counts kept as Strings. The getters and setters do no conversion, so callers parse the
 * counts and amounts themselves.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class UnsettleOrderData {

    private List<DataListBean> dataList;
    /**
     * These counts are Strings, not ints as in SupplierListBean, so reading one as a number needs
     * Integer.parseInt, which throws NumberFormatException for null or for text such as "3.0".
     */
    private String totalElements;
    private String totalPages;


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
     * Static nested row type whose five fields are all Strings and start as null.
     */
    public static class DataListBean {

        private String createDate;
        private String needPayAmount;
        private String orderCode;
        private String orderId;
        private String totalAmount;

        public String getCreateDate() {
            return createDate;
        }

        public String getNeedPayAmount() {
            return needPayAmount;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setNeedPayAmount(String needPayAmount) {
            this.needPayAmount = needPayAmount;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
