/*
 * Holds a top-level backAmount and backCount as text and a list of item beans, each with its own
 * back amount, back count, quantity, prices, link phone, merchant code, picture and snapId. All
 * members are plain fields behind direct getters and setters, with no validation and no derived
 * totals.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class ApplyAfterSalesSettlementData {



    /**
     * Nothing in this class recomputes these totals from snapList, so they can disagree with the
     * item values unless the caller keeps them in step.
     */
    private String backAmount;
    private String backCount;
    private List<SnapListBean> snapList;

    public String getBackAmount() {
        return backAmount;
    }

    public String getBackCount() {
        return backCount;
    }

    public List<SnapListBean> getSnapList() {
        return snapList;
    }

    public void setBackAmount(String backAmount) {
        this.backAmount = backAmount;
    }

    public void setBackCount(String backCount) {
        this.backCount = backCount;
    }

    /**
     * Keeps the caller's list reference, so the list stays shared and later edits to it change
     * this object.
     */
    public void setSnapList(List<SnapListBean> snapList) {
        this.snapList = snapList;
    }

    /**
     * A separate type from AfterSalesRecordDetailData.SnapListBean that holds a subset of that
     * type's fields, lacking barcode, code, merchantId, orderCode and productId. Moving data
     * between the two needs a field-by-field copy.
     */
    public static class SnapListBean {

        private String backAmount;
        private String backCount;
        private String count;
        private String linkTel;
        private String merchantCode;
        private String payPrice;
        private String picture;
        /**
         * price and payPrice are independent strings, and nothing links them to each other or to
         * count.
         */
        private String price;
        private String productName;
        private String snapId;

        public String getBackAmount() {
            return backAmount;
        }

        public String getBackCount() {
            return backCount;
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

        public String getPayPrice() {
            return payPrice;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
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

        public void setCount(String count) {
            this.count = count;
        }

        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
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

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSnapId(String snapId) {
            this.snapId = snapId;
        }
    }
}
