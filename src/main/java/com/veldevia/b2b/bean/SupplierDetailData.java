/*
 * Holds one record of scalar fields plus two lists of nested rebate entries, all read and written
 * through plain getter and setter pairs with no validation, defaults or derived values. Numeric
 * and boolean fields start at 0 and false, and every reference field, both lists included, starts
 * as null until its setter runs. The two static nested classes share a common shape of id,
 * contractId, name, clearing, the two dates, delFlag and remarks. They differ only in that one
 * carries a double percent with a String sellAmount and the other an int rebatePrice.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class SupplierDetailData {


    /**
     * The int fields from here on cannot tell an explicit 0 apart from a value that was never set,
     * since both read back as 0.
     */
    private int buckle;
    private String buyerId;
    private String contractDate;
    private int contractValid;
    private String createDate;
    /**
     * Exposed through isDelFlag rather than getDelFlag, which is the JavaBean form for a primitive
     * boolean, so bean tools see the property as delFlag.
     */
    private boolean delFlag;
    private String id;
    /**
     * Stored as a binary double, so decimal values are approximate; for example 0.1 + 0.2
     * evaluates to 0.30000000000000004, which matters if the value is compared with == or shown
     * without rounding.
     */
    private double logisticsPercent;
    private int logisticsStorage;
    private String merchantId;
    private int model;
    /**
     * Unlike logisticsPercent this is an int, so it holds whole numbers only; a caller passing
     * (int) 12.5 stores 12.
     */
    private int modelPrice;
    private int nature;
    private int payDay;
    private int refund;
    private int refundDay;
    /**
     * Typed as Object, so it can hold any value or null; readers must check its runtime type
     * before casting, or a ClassCastException follows.
     */
    private Object remarks;
    private int service;
    private int status;
    private String updateDate;
    /**
     * Both lists are held by the reference passed to the setter and returned as is by the getter,
     * so changes made through a returned list show up in this bean, and a list never set stays
     * null rather than empty.
     */
    private List<BuckleRebateListBean> buckleRebateList;
    private List<FixationRebateListBean> fixationRebateList;

    public int getBuckle() {
        return buckle;
    }

    /**
     * Returns the stored list itself, not a copy, and null when setBuckleRebateList was never
     * called.
     */
    public List<BuckleRebateListBean> getBuckleRebateList() {
        return buckleRebateList;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getContractDate() {
        return contractDate;
    }

    public int getContractValid() {
        return contractValid;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<FixationRebateListBean> getFixationRebateList() {
        return fixationRebateList;
    }

    public String getId() {
        return id;
    }

    public double getLogisticsPercent() {
        return logisticsPercent;
    }

    public int getLogisticsStorage() {
        return logisticsStorage;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getModel() {
        return model;
    }

    public int getModelPrice() {
        return modelPrice;
    }

    public int getNature() {
        return nature;
    }

    public int getPayDay() {
        return payDay;
    }

    public int getRefund() {
        return refund;
    }

    public int getRefundDay() {
        return refundDay;
    }

    public Object getRemarks() {
        return remarks;
    }

    public int getService() {
        return service;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public boolean isDelFlag() {
        return delFlag;
    }

    public void setBuckle(int buckle) {
        this.buckle = buckle;
    }

    /**
     * Keeps the caller's list instance, so later additions the caller makes to that list are
     * visible here too.
     */
    public void setBuckleRebateList(List<BuckleRebateListBean> buckleRebateList) {
        this.buckleRebateList = buckleRebateList;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public void setContractValid(int contractValid) {
        this.contractValid = contractValid;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public void setFixationRebateList(List<FixationRebateListBean> fixationRebateList) {
        this.fixationRebateList = fixationRebateList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogisticsPercent(double logisticsPercent) {
        this.logisticsPercent = logisticsPercent;
    }

    public void setLogisticsStorage(int logisticsStorage) {
        this.logisticsStorage = logisticsStorage;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setModelPrice(int modelPrice) {
        this.modelPrice = modelPrice;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public void setPayDay(int payDay) {
        this.payDay = payDay;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public void setRefundDay(int refundDay) {
        this.refundDay = refundDay;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setService(int service) {
        this.service = service;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Static nested, so an entry can be created with new SupplierDetailData.BuckleRebateListBean()
     * and holds no reference to an enclosing record.
     */
    public static class BuckleRebateListBean {

        private int clearing;
        /**
         * A plain String; nothing in this class ties it to the enclosing record's id, so the two
         * can differ.
         */
        private String contractId;
        private String createDate;
        private boolean delFlag;
        private String id;
        private String name;
        /**
         * percent is a double while sellAmount beside it is a String, so arithmetic combining them
         * needs the string parsed first, for instance with Double.parseDouble, which throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private double percent;
        private Object remarks;
        private String sellAmount;
        private String updateDate;

        public int getClearing() {
            return clearing;
        }

        public String getContractId() {
            return contractId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPercent() {
            return percent;
        }

        public Object getRemarks() {
            return remarks;
        }

        public String getSellAmount() {
            return sellAmount;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setClearing(int clearing) {
            this.clearing = clearing;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setSellAmount(String sellAmount) {
            this.sellAmount = sellAmount;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }

    /**
     * Same shape as BuckleRebateListBean but with an int rebatePrice in place of percent and
     * sellAmount; the two classes share no supertype, so code handling both lists needs a separate
     * path for each.
     */
    public static class FixationRebateListBean {

        private int clearing;
        private String contractId;
        private String createDate;
        private boolean delFlag;
        private String id;
        private String name;
        /**
         * An int, so it holds whole numbers only, up to Integer.MAX_VALUE (2147483647).
         */
        private int rebatePrice;
        private Object remarks;
        private String updateDate;

        public int getClearing() {
            return clearing;
        }

        public String getContractId() {
            return contractId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getRebatePrice() {
            return rebatePrice;
        }

        public Object getRemarks() {
            return remarks;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setClearing(int clearing) {
            this.clearing = clearing;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRebatePrice(int rebatePrice) {
            this.rebatePrice = rebatePrice;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
