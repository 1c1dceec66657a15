/*
 * Models one order's full detail: scalar fields describe buyer, receiver, merchant, payment
 * amounts, dates and int status codes, while two lists hold nested records, runningList of
 * RunningListBean entries and snapShotView of SnapShotViewBean product lines, each of which may
 * carry a GitProduct. Every method only stores or returns a value; nothing computes, validates or
 * converts, so amounts kept as text must be parsed by callers. Getters return the very objects
 * passed to setters, so lists and nested objects are shared with whoever set or read them.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class OrderDetail {

    /**
     * Amount fields such as balanceAmount, needPayAmount and productAmount are Strings kept
     * exactly as set, so adding or comparing them needs parsing first; only marketingAmount and
     * sellCreditAmouny are doubles.
     */
    private String balanceAmount;
    private String bankAmount;
    private String beddingAmouny;
    private String buyerPhone;
    /**
     * cashPay, comfirmStatus, orderStatus, payMode and payType are int codes held as given;
     * nothing here maps them to meanings or limits their range, and one never set reads as 0,
     * which callers cannot tell apart from an explicit 0.
     */
    private int cashPay;
    /**
     * Date and time fields such as comfirmDate, createDate, deliveryDate, orderCompleteTime and
     * pickUpDate are plain text; no format is checked or parsed, so ordering or comparing them is
     * left to the caller.
     */
    private String comfirmDate;
    private int comfirmStatus;
    private String createDate;
    private String customerMessage;
    private String deliveryAmount;
    private String deliveryDate;
    private String deliveryInfo;
    private String deliveryMode;
    private String discountAmouny;
    /**
     * The only long field; this class fixes no unit for it, and it reads as 0 until setExpiresTime
     * runs.
     */
    private long expiresTime;
    private String id;
    private String linkMan;
    private String linkPhone;
    /**
     * A double like sellCreditAmouny, unlike the String amounts, so when unset it reads as 0.0
     * rather than null.
     */
    private double marketingAmount;
    private String merchantCode;
    private String merchantName;
    private String needPayAmount;
    private String orderCode;
    private String orderCompleteTime;
    private String orderPaymentDate;
    private int orderStatus;
    private int payMode;
    private int payType;
    private String pickUpDate;
    private String productAmount;
    private String rebateDeliveryAmount;
    /**
     * The receiver's location is split across receiverProvince, receiverCity, receiverArea and
     * receiverAddress; no combined address is built here, so a caller joining them chooses the
     * order and separator.
     */
    private String receiverAddress;
    private String receiverArea;
    private String receiverCity;
    private String receiverName;
    private String receiverPhone;
    private String receiverProvince;
    private String remarks;
    private double sellCreditAmouny;
    private String shopName;
    /**
     * Set and read as the same list object: getRunningList returns what setRunningList stored, so
     * adding to the returned list changes this order, and it is null until set.
     */
    private List<RunningListBean> runningList;
    /**
     * Follows the same sharing rule as runningList; null and an empty list stay distinct, since
     * nothing here replaces null with an empty list.
     */
    private List<SnapShotViewBean> snapShotView;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBankAmount() {
        return bankAmount;
    }

    public String getBeddingAmouny() {
        return beddingAmouny;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public int getCashPay() {
        return cashPay;
    }

    public String getComfirmDate() {
        return comfirmDate;
    }

    public int getComfirmStatus() {
        return comfirmStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomerMessage() {
        return customerMessage;
    }

    public String getDeliveryAmount() {
        return deliveryAmount;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getDiscountAmouny() {
        return discountAmouny;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public String getId() {
        return id;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public double getMarketingAmount() {
        return marketingAmount;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getNeedPayAmount() {
        return needPayAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderCompleteTime() {
        return orderCompleteTime;
    }

    public String getOrderPaymentDate() {
        return orderPaymentDate;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayMode() {
        return payMode;
    }

    public int getPayType() {
        return payType;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    public String getProductAmount() {
        return productAmount;
    }

    public String getRebateDeliveryAmount() {
        return rebateDeliveryAmount;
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

    public String getRemarks() {
        return remarks;
    }

    public double getSellCreditAmouny() {
        return sellCreditAmouny;
    }

    public String getShopName() {
        return shopName;
    }

    public List<RunningListBean> getRunningList() {
        return runningList;
    }

    public List<SnapShotViewBean> getSnapShotView() {
        return snapShotView;
    }

    /**
     * Each setter stores its argument unchanged with no validation; passing null to a String or
     * list setter clears that field.
     */
    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBankAmount(String bankAmount) {
        this.bankAmount = bankAmount;
    }

    public void setBeddingAmouny(String beddingAmouny) {
        this.beddingAmouny = beddingAmouny;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCashPay(int cashPay) {
        this.cashPay = cashPay;
    }

    public void setComfirmDate(String comfirmDate) {
        this.comfirmDate = comfirmDate;
    }

    public void setComfirmStatus(int comfirmStatus) {
        this.comfirmStatus = comfirmStatus;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomerMessage(String customerMessage) {
        this.customerMessage = customerMessage;
    }

    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setDiscountAmouny(String discountAmouny) {
        this.discountAmouny = discountAmouny;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setMarketingAmount(double marketingAmount) {
        this.marketingAmount = marketingAmount;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setNeedPayAmount(String needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderCompleteTime(String orderCompleteTime) {
        this.orderCompleteTime = orderCompleteTime;
    }

    public void setOrderPaymentDate(String orderPaymentDate) {
        this.orderPaymentDate = orderPaymentDate;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPickUpDate(String pickUpDate) {
        this.pickUpDate = pickUpDate;
    }

    public void setProductAmount(String productAmount) {
        this.productAmount = productAmount;
    }

    public void setRebateDeliveryAmount(String rebateDeliveryAmount) {
        this.rebateDeliveryAmount = rebateDeliveryAmount;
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

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSellCreditAmouny(double sellCreditAmouny) {
        this.sellCreditAmouny = sellCreditAmouny;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setRunningList(List<RunningListBean> runningList) {
        this.runningList = runningList;
    }

    public void setSnapShotView(List<SnapShotViewBean> snapShotView) {
        this.snapShotView = snapShotView;
    }

    /**
     * One product line as captured in the order. It is static, so it can be built without an
     * OrderDetail, and its types differ from OrderList.DataListBean.SnapShotListBean: here
     * minCount, pieceNumber and sellStatus are ints, price is a double, sall is a String and
     * gitProduct is a typed GitProduct, so copying between the two needs conversions.
     */
    public static class SnapShotViewBean {

        private String barcode;
        /**
         * count, minCount and pieceNumber are independent ints; nothing here keeps count at or
         * above minCount, and each reads 0 when unset.
         */
        private int count;
        /**
         * Typed as the inner class GitProduct, so any value placed here was created through some
         * OrderDetail instance, for example detail.new GitProduct(); it stays null until
         * setGitProduct is called.
         */
        private GitProduct gitProduct;
        private String inspectionReport;
        private int minCount;
        private String picture;
        private int pieceNumber;
        /**
         * No line total is stored or derived; a caller wanting one multiplies price by count
         * itself, for example 2.5 times 4 gives 10.0.
         */
        private double price;
        private String prodName;
        private String productId;
        private String sall;
        private String sellCode;
        /**
         * sellStatus is an int here and sall a String, the reverse of
         * OrderList.DataListBean.SnapShotListBean, where sall is an int and sellStatus a String.
         */
        private int sellStatus;
        private String service;
        private String specifications;
        private String units;


        public String getBarcode() {
            return barcode;
        }

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored GitProduct itself, so edits made to it through this getter are seen
         * by every holder of that object.
         */
        public GitProduct getGitProduct() {
            return gitProduct;
        }

        public String getInspectionReport() {
            return inspectionReport;
        }

        public int getMinCount() {
            return minCount;
        }

        public String getPicture() {
            return picture;
        }

        public int getPieceNumber() {
            return pieceNumber;
        }

        public double getPrice() {
            return price;
        }

        public String getProdName() {
            return prodName;
        }

        public String getProductId() {
            return productId;
        }

        public String getSall() {
            return sall;
        }

        public String getSellCode() {
            return sellCode;
        }

        public int getSellStatus() {
            return sellStatus;
        }

        public String getService() {
            return service;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getUnits() {
            return units;
        }


        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGitProduct(GitProduct gitProduct) {
            this.gitProduct = gitProduct;
        }

        public void setInspectionReport(String inspectionReport) {
            this.inspectionReport = inspectionReport;
        }

        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPieceNumber(int pieceNumber) {
            this.pieceNumber = pieceNumber;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSall(String sall) {
            this.sall = sall;
        }

        public void setSellCode(String sellCode) {
            this.sellCode = sellCode;
        }

        public void setSellStatus(int sellStatus) {
            this.sellStatus = sellStatus;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public void setUnits(String units) {
            this.units = units;
        }
    }

    /**
     * One entry of the order's running list, pairing a name with an int status and a time kept as
     * text. Entries keep the order of the list given to setRunningList; nothing here sorts them by
     * time or status.
     */
    public static class RunningListBean {

        private String name;
        private int status;
        private String time;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


    /**
     * Declared without static, so each instance is tied to an enclosing OrderDetail, must be
     * created as detail.new GitProduct(), and holds a reference to that OrderDetail. The static
     * SnapShotViewBean can still hold one through setGitProduct.
     */
    public class GitProduct {

        private String barCode;
        /**
         * coefficient, givingCount and price are text, not numbers, so any quantity or price
         * arithmetic needs parsing by the caller.
         */
        private String coefficient;
        private String createDate;
        /**
         * Reads false until set, since it is a primitive boolean; its getter is named isDelFlag
         * rather than getDelFlag.
         */
        private boolean delFlag;
        private String giftUnit;
        private String giftsId;
        private String givingCount;
        private String id;
        private String itemNumber;
        private String merchantId;
        private String name;
        private String orderId;
        private String photo;
        private String price;
        private String productId;
        /**
         * Typed as Object, unlike the String remarks of OrderDetail, so readers must check the
         * runtime type before casting.
         */
        private Object remarks;
        private String updateDate;

        public String getBarCode() {
            return barCode;
        }

        public String getCoefficient() {
            return coefficient;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getGiftUnit() {
            return giftUnit;
        }

        public String getGiftsId() {
            return giftsId;
        }

        public String getGivingCount() {
            return givingCount;
        }

        public String getId() {
            return id;
        }

        public String getItemNumber() {
            return itemNumber;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getName() {
            return name;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPrice() {
            return price;
        }

        public String getProductId() {
            return productId;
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

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setCoefficient(String coefficient) {
            this.coefficient = coefficient;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public void setGiftUnit(String giftUnit) {
            this.giftUnit = giftUnit;
        }

        public void setGiftsId(String giftsId) {
            this.giftsId = giftsId;
        }

        public void setGivingCount(String givingCount) {
            this.givingCount = givingCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemNumber(String itemNumber) {
            this.itemNumber = itemNumber;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
