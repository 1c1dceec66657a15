/*
 * Holds one after-sales record as a tree of plain mutable beans. The outer object carries header
 * text values, an int status, a list of RunningListBean entries and a list of SnapListBean
 * entries. Every member is a private field whose getter and setter read or write it directly, with
 * no checks, conversion or defaults beyond Java's own. An unset string or list therefore reads as
 * null and status reads as 0. The nested types are static, so they can be built and filled without
 * an outer instance and then attached through the list setters.
 */
package com.veldevia.b2b.bean;

import java.util.List;

/**
 * Amounts and counts such as backAmount and backCount are kept as String, not numbers, so
 * arithmetic needs a parse first, and comparing them as text gives wrong orders: "9" sorts after
 * "10".
 */
public class AfterSalesRecordDetailData {



    private String address;
    private String backAmount;
    private String backCount;
    private String backId;
    private String backRemark;
    private String buyerLinkTel;
    private String code;
    /**
     * Kept as raw text; nothing in this class parses it or checks its format.
     */
    private String createDate;
    private String eshopName;
    private String linkName;
    private String linkTel;
    private String merchantCode;
    private String merchantLinkName;
    private String merchantName;
    private String merchantPhone;
    private String merchantRemark;
    /**
     * A primitive int, so a missing value cannot be told apart from an explicit 0.
     */
    private int status;
    /**
     * The list setters store the caller's reference and the getters return that same reference.
     * Adding to a returned list therefore changes this record, and a list passed in stays shared
     * with whoever passed it.
     */
    private List<RunningListBean> runningList;
    /**
     * Uses the SnapListBean nested below, which is a different class from
     * ApplyAfterSalesSettlementData.SnapListBean, so entries of one cannot be placed in a list of
     * the other without copying field by field.
     */
    private List<SnapListBean> snapList;

    public String getAddress() {
        return address;
    }

    public String getBackAmount() {
        return backAmount;
    }

    public String getBackCount() {
        return backCount;
    }

    public String getBackId() {
        return backId;
    }

    public String getBackRemark() {
        return backRemark;
    }

    public String getBuyerLinkTel() {
        return buyerLinkTel;
    }

    public String getCode() {
        return code;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEshopName() {
        return eshopName;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantLinkName() {
        return merchantLinkName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantPhone() {
        return merchantPhone;
    }

    public String getMerchantRemark() {
        return merchantRemark;
    }

    public List<RunningListBean> getRunningList() {
        return runningList;
    }

    public List<SnapListBean> getSnapList() {
        return snapList;
    }

    public int getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackAmount(String backAmount) {
        this.backAmount = backAmount;
    }

    public void setBackCount(String backCount) {
        this.backCount = backCount;
    }

    public void setBackId(String backId) {
        this.backId = backId;
    }

    public void setBackRemark(String backRemark) {
        this.backRemark = backRemark;
    }

    public void setBuyerLinkTel(String buyerLinkTel) {
        this.buyerLinkTel = buyerLinkTel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEshopName(String eshopName) {
        this.eshopName = eshopName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantLinkName(String merchantLinkName) {
        this.merchantLinkName = merchantLinkName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantPhone(String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    public void setMerchantRemark(String merchantRemark) {
        this.merchantRemark = merchantRemark;
    }

    public void setRunningList(List<RunningListBean> runningList) {
        this.runningList = runningList;
    }

    public void setSnapList(List<SnapListBean> snapList) {
        this.snapList = snapList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One running-list entry: a text timestamp, a name and an int type. An unset type reads as 0,
     * the same as an explicit 0.
     */
    public static class RunningListBean {

        private String createDate;
        private String name;
        private int type;

        public String getCreateDate() {
            return createDate;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One item line of the record, with its own backAmount and backCount next to count, price and
     * payPrice, all as strings. Nothing here ties these item values to the outer backAmount or
     * backCount, so any sum over snapList has to be done and checked by the caller.
     */
    public static class SnapListBean {

        private String backAmount;
        private String backCount;
        private String barcode;
        private String code;
        private String count;
        private String linkTel;
        private String merchantCode;
        /**
         * Identifiers such as merchantId, orderCode and productId are kept as text, so leading
         * zeros or non-digit characters pass through unchanged.
         */
        private String merchantId;
        private String orderCode;
        private String payPrice;
        private String picture;
        private String price;
        private String productId;
        private String productName;
        private String snapId;

        public String getBackAmount() {
            return backAmount;
        }

        public String getBackCount() {
            return backCount;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getPayPrice() {
            return payPrice;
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

        public String getSnapId() {
            return snapId;
        }

        public void setBackAmount(String backAmount) {
            this.backAmount = backAmount;
        }

        public void setBackCount(String backCount) {
            this.backCount = backCount;
        }

        /**
         * Like every setter in this file, it stores null or empty text as given, and no field is
         * marked required.
         */
        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSnapId(String snapId) {
            this.snapId = snapId;
        }
    }
}
