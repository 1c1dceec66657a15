/*
 * Pairs a list of receivable records with the counts totalElements and totalPages. It has the same
 * outer shape as RebateReceivableListBean but its own nested DataListBean. No method checks that
 * the counts agree with the list. dataList is null until set, and the getter returns that same
 * list.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class ReceivableListBean {


    /**
     * dataList : [{"amount":"string","code":"string","detailId":"string","orderAmont":"string","orderCompleteTime":"string","settlementDate":"string","status":0}]
     * totalElements : 0
     * totalPages : 0
     */

    private int totalElements;
    /**
     * Primitive counts, so a missing value reads as 0 rather than null.
     */
    private int totalPages;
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
     * A separate class from RebateReceivableListBean.DataListBean despite the same simple name;
     * the two have different fields, and neither can be assigned to the other.
     */
    public static class DataListBean {
        /**
         * amount : string
         * code : string
         * detailId : string
         * orderAmont : string
         * orderCompleteTime : string
         * settlementDate : string
         * status : 0
         */

        private String amount;
        private String code;
        private String detailId;
        /**
         * The accessors are getOrderAmont and setOrderAmont, so the bean property name keeps this
         * exact spelling. Like amount it is a String with no link to that field, so comparing or
         * subtracting the two means parsing each first.
         */
        private String orderAmont;
        private String orderCompleteTime;
        private String settlementDate;
        /**
         * An int code that reads 0 when never set.
         */
        private int status;

        public String getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public String getDetailId() {
            return detailId;
        }

        public String getOrderAmont() {
            return orderAmont;
        }

        public String getOrderCompleteTime() {
            return orderCompleteTime;
        }

        public String getSettlementDate() {
            return settlementDate;
        }

        public int getStatus() {
            return status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setOrderAmont(String orderAmont) {
            this.orderAmont = orderAmont;
        }

        public void setOrderCompleteTime(String orderCompleteTime) {
            this.orderCompleteTime = orderCompleteTime;
        }

        public void setSettlementDate(String settlementDate) {
            this.settlementDate = settlementDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
