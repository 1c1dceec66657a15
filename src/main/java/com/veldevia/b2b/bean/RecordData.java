/*
 * Holds one page of wallet operation records: the outer object carries the record list with the
 * total count and page count, and the nested DataListBean holds the fields of one record. There is
 * no logic beyond getters and setters, so nothing checks that the list size agrees with the
 * totals. Both classes implement Serializable, so a whole page can be written as one object graph,
 * provided the List instance stored in it is itself serializable.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的钱包操作记录实体类
 */
public class RecordData implements Serializable {
    /**
     * 数据集合
     */
    private List<DataListBean> dataList;
    /**
     * 总条数
     */
    private int totalElements;
    /**
     * 总页数
     */
    private int totalPages;

    /**
     * Returns the stored list reference itself, not a copy, so a caller's edits change this page;
     * it is null until setDataList has been called.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Reads 0 when never set, which cannot be told apart from a page that really reports no
     * records.
     */
    public int getTotalElements() {
        return totalElements;
    }

    /**
     * Defaults to 0 like the total count; nothing here relates it to totalElements or to the size
     * of the list.
     */
    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Keeps the caller's list as given, null included, so later edits to that list show through
     * getDataList.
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

    /**
     * One wallet record; a separate type from the DataListBean classes nested in ResellGoodsInfo
     * and ResellOrderInfo, so code using more than one must qualify the name by its outer class.
     */
    public static class DataListBean implements Serializable{

        /**
         * Every field below except delFlag, status and type is a String, so amount and the dates
         * arrive unparsed and callers must convert them.
         */
        private String accountId;
        private String amount;
        private String auditDate;
        private String auditManager;
        private String auditRemark;
        private String bankAccount;
        private String bankBranch;
        private String bankName;
        private String bankNumber;
        private String createDate;
        /**
         * Reads false when never set.
         */
        private boolean delFlag;
        private String detailId;
        private String id;
        private String remarks;
        /**
         * status and type are plain ints with no values defined in this class; both read 0 if
         * never set.
         */
        private int status;
        private int type;
        private String updateDate;
        private String walletId;
        /**
         * 省级名称
         */
        private String proviceName;
        /**
         * 市级名称
         */
        private String cityName;
        /**
         * 店铺名
         */
        private String shopName;
        /**
         * 业工编号
         */
        private String ygcode;

        public String getAccountId() {
            return accountId;
        }

        public String getAmount() {
            return amount;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public String getAuditManager() {
            return auditManager;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankBranch() {
            return bankBranch;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public String getCreateDate() {
            return createDate;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public String getDetailId() {
            return detailId;
        }

        public String getId() {
            return id;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getWalletId() {
            return walletId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public void setAuditManager(String auditManager) {
            this.auditManager = auditManager;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankBranch(String bankBranch) {
            this.bankBranch = bankBranch;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setWalletId(String walletId) {
            this.walletId = walletId;
        }

        /**
         * The accessors keep the field's spelling proviceName, so code that reaches this value by
         * property name must use that exact spelling.
         */
        public String getProviceName() {
            return proviceName;
        }

        public void setProviceName(String proviceName) {
            this.proviceName = proviceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getYgcode() {
            return ygcode;
        }

        public void setYgcode(String ygcode) {
            this.ygcode = ygcode;
        }
    }
}
