/*
 * Holds one unpaid-order record made up of transfer and bank fields, receiver fields, a String
 * total, a Long expiresTime, a double marketingAmount and a list of OrderListBean entries. Each
 * entry carries its own amounts, merchant code, goods count and picture strings. Nothing here
 * computes or checks totals, so the record-level total and marketingAmount need not equal sums
 * over orderList. The getters and setters only read and write the fields.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class UnpaysuccessOrderBean {


    private String bankAccount;
    private String bankBranch;
    private String bankNumber;
    /**
     * cashPay is an int, so an unset value and an explicit 0 both read as 0.
     */
    private int cashPay;
    private String createDate;
    /**
     * A boxed Long, unlike the primitive fields, so it stays null until set; assigning
     * getExpiresTime() to a long or doing arithmetic on it while null throws NullPointerException
     * during unboxing.
     */
    private Long expiresTime;
    private String orderCode;
    private String receiverAddress;
    private String receiverArea;
    private String receiverCity;
    private String receiverName;
    private String receiverPhone;
    private String receiverProvince;
    /**
     * total is a String while marketingAmount is a double, so combining them requires parsing
     * total first; for example Double.parseDouble("12.50") gives 12.5.
     */
    private String total;
    private String transferCode;
    private String transferRemark;
    /**
     * Held by reference, so getOrderList returns the same list instance that was passed to
     * setOrderList, or null.
     */
    private List<OrderListBean> orderList;
    /**
     * Has the same name as the field in OrderListBean, but this one belongs to the whole record
     * and is stored separately from the per-entry values.
     */
    private double marketingAmount;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public int getCashPay() {
        return cashPay;
    }

    public String getCreateDate() {
        return createDate;
    }

    public Long getExpiresTime() {
        return expiresTime;
    }

    public double getMarketingAmount() {
        return marketingAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverArea() {
        return receiverArea;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getTotal() {
        return total;
    }

    public String getTransferCode() {
        return transferCode;
    }

    public String getTransferRemark() {
        return transferRemark;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setCashPay(int cashPay) {
        this.cashPay = cashPay;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setExpiresTime(Long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setMarketingAmount(double marketingAmount) {
        this.marketingAmount = marketingAmount;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverArea(String receiverArea) {
        this.receiverArea = receiverArea;
    }

    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverProvince(String receiverProvince) {
        this.receiverProvince = receiverProvince;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTransferCode(String transferCode) {
        this.transferCode = transferCode;
    }

    public void setTransferRemark(String transferRemark) {
        this.transferRemark = transferRemark;
    }

    /**
     * Static nested holder for one entry of orderList; it holds no reference to the enclosing
     * record.
     */
    public static class OrderListBean {

        /**
         * amount is a double while needPayAmount is a String, so comparing them needs a parse;
         * doubles are also approximate, so 0.1 + 0.2 yields 0.30000000000000004 rather than 0.3.
         */
        private double amount;
        private double marketingAmount;
        private String merchantCode;
        private String needPayAmount;
        private String orderId;
        private int totalGoods;
        /**
         * A list of Strings held by reference and null until setPics runs, so readers must check
         * for null as well as for an empty list.
         */
        private List<String> pics;

        public double getAmount() {
            return amount;
        }

        public double getMarketingAmount() {
            return marketingAmount;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getNeedPayAmount() {
            return needPayAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public List<String> getPics() {
            return pics;
        }

        public int getTotalGoods() {
            return totalGoods;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setMarketingAmount(double marketingAmount) {
            this.marketingAmount = marketingAmount;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setNeedPayAmount(String needPayAmount) {
            this.needPayAmount = needPayAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        public void setTotalGoods(int totalGoods) {
            this.totalGoods = totalGoods;
        }
    }
}
