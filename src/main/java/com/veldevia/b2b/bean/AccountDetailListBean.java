/*
 * Holds one page of account detail records: page totals plus groups keyed by a year string, each
 * group carrying its own list of entries. Data only flows top-down, and nothing here computes,
 * sorts or checks it. Totals, grouping and any display positions are exactly what the caller or
 * deserializer put in. Unset int fields read 0 and unset references read null.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class AccountDetailListBean {

    /**
     * Year groups, in the order they were supplied. The list is null until set, so callers that
     * iterate it should check for null first.
     */
    private List<DataListBean> dataList;
    /**
     * Totals are plain ints and are not derived from dataList. A page holding 10 entries can still
     * report, say, 45 elements over 5 pages.
     */
    private int totalElements;
    private int totalPages;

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
     * One year group. Its yearStr is separate from the yearStr carried on each entry, and nothing
     * keeps the two equal.
     */
    public static class DataListBean {
        private List<DetailListBean> detailList;
        private String yearStr;

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public String getYearStr() {
            return yearStr;
        }

        public void setDetailList(List<DetailListBean> detailList) {
            this.detailList = detailList;
        }

        public void setYearStr(String yearStr) {
            this.yearStr = yearStr;
        }

        /**
         * One account entry. Amount is a double while income and spending are strings, so the two
         * kinds of figures need different handling before they can be compared or summed.
         */
        public static class DetailListBean {
            private int action;
            /**
             * As a double, amount cannot hold most decimal fractions exactly; for example, 0.1 +
             * 0.2 gives 0.30000000000000004. Round before display or comparison.
             */
            private double amount;
            private String backOrderId;
            private String contractId;
            private String counterparty;
            private String createDate;
            private String id;
            private String income;
            private String orderId;
            private String remarks;
            private String repaymentNo;
            private String spending;
            private int status;
            private int type;
            private String walletId;
            private String yearStr;
            /**
             * viewType, sectionPosition and nextSectionPosition have no link to the other fields
             * here. Each stays 0 until its setter is called.
             */
            private int viewType;

            public int getNextSectionPosition() {
                return nextSectionPosition;
            }

            public void setNextSectionPosition(int nextSectionPosition) {
                this.nextSectionPosition = nextSectionPosition;
            }

            public int getSectionPosition() {
                return sectionPosition;
            }

            public void setSectionPosition(int sectionPosition) {
                this.sectionPosition = sectionPosition;
            }

            /**
             * These fields are declared below their accessors; field position in the class body
             * has no effect in Java.
             */
            private int nextSectionPosition;
            private int sectionPosition;

            public int getAction() {
                return action;
            }

            public double getAmount() {
                return amount;
            }

            public String getBackOrderId() {
                return backOrderId;
            }

            public String getContractId() {
                return contractId;
            }

            public String getCounterparty() {
                return counterparty;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getId() {
                return id;
            }

            public String getIncome() {
                return income;
            }

            public String getOrderId() {
                return orderId;
            }

            /**
             * getRemark and setRemark access the remarks field. Field-based mapping uses the
             * plural key remarks, while bean-style access sees remark.
             */
            public String getRemark() {
                return remarks;
            }

            public String getRepaymentNo() {
                return repaymentNo;
            }

            public String getSpending() {
                return spending;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public String getWalletId() {
                return walletId;
            }

            public String getYearStr() {
                return yearStr;
            }

            public void setAction(int action) {
                this.action = action;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setBackOrderId(String backOrderId) {
                this.backOrderId = backOrderId;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public void setCounterparty(String counterparty) {
                this.counterparty = counterparty;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setRemark(String remarks) {
                this.remarks = remarks;
            }

            public void setRepaymentNo(String repaymentNo) {
                this.repaymentNo = repaymentNo;
            }

            public void setSpending(String spending) {
                this.spending = spending;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setWalletId(String walletId) {
                this.walletId = walletId;
            }

            public void setYearStr(String yearStr) {
                this.yearStr = yearStr;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public int getViewType() {
                return viewType;
            }
        }
    }
}
