/*
 * Pairs a list of rebate receivable records with two counts, totalElements and totalPages, and
 * holds the records as DataListBean objects. Nothing here ties the counts to the list size, so
 * dataList.size() can differ from totalElements. dataList is null until setDataList runs.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class RebateReceivableListBean {


    /**
     * dataList : [{"amount":"string","counterparty":"string","createDate":"string","detailId":"string","rebateNo":"string","remarks":"string","status":0}]
     * totalElements : 0
     * totalPages : 0
     */

    private int totalElements;
    /**
     * totalPages and totalElements are ints that default to 0, so an instance built without them
     * reports zero even when dataList has entries.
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
     * Its simple name matches ReceivableListBean.DataListBean, so where both are used at least one
     * must be written with its outer class. Its amount is a String, so sorting or summing amounts
     * needs parsing first; compared as text, "10" sorts before "9".
     */
    public static class DataListBean {
        /**
         * amount : string
         * counterparty : string
         * createDate : string
         * detailId : string
         * rebateNo : string
         * remarks : string
         * status : 0
         */

        private String amount;
        private String counterparty;
        private String createDate;
        private String detailId;
        private String rebateNo;
        private String remarks;
        private int status;

        public String getAmount() {
            return amount;
        }

        public String getCounterparty() {
            return counterparty;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDetailId() {
            return detailId;
        }

        public String getRebateNo() {
            return rebateNo;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getStatus() {
            return status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCounterparty(String counterparty) {
            this.counterparty = counterparty;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setRebateNo(String rebateNo) {
            this.rebateNo = rebateNo;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
