/*
 * Holds one page of bill rows: two int counts, a repayment string and a list of DataListBean rows
 * whose fields are all strings. Every method only reads or writes one field, and lists pass by
 * reference.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class SellBillListBean {

    private int totalElements;
    private int totalPages;
    /**
     * A page-level text value kept beside the counts. It is null until set and is not derived from
     * the rows.
     */
    private String repayment;
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getRepayment() {
        return repayment;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setRepayment(String repayment) {
        this.repayment = repayment;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Every field of a row is a String, so amount must be parsed before any arithmetic, and a null
     * value stays null.
     */
    public static class DataListBean {
        private String amount;
        private String createDate;
        private String detailId;
        private String orderCode;
        private String repaymentNo;

        public String getAmount() {
            return amount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDetailId() {
            return detailId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getRepaymentNo() {
            return repaymentNo;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setRepaymentNo(String repaymentNo) {
            this.repaymentNo = repaymentNo;
        }
    }
}
