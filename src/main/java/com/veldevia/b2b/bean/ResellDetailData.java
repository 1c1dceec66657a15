/*
 * Carries the full detail of a single order as a plain data holder: buyer and receiver contact
 * data, delivery and payment dates, status codes, a set of money amounts, a list of logistics
 * steps in RunningListBean and a list of ordered goods in SnapShotViewBean. Nothing here computes
 * or checks anything, so relations given in the field notes hold only if the supplier of the data
 * keeps them. Amounts and dates are Strings, status-like fields are ints that read 0 until set,
 * and the two lists are held by reference and stay null until set.
 */
package com.veldevia.b2b.bean;

import java.util.List;

/**
 * 订单明细数据实体类
 */
public class ResellDetailData {

    /**
     * 账户余额
     */
    private String balanceAmount;
    /**
     * Like every other money field in this class it is a String, so it must be parsed before any
     * arithmetic; the accessors keep the Amouny spelling of the field.
     */
    private String beddingAmouny;//铺底金额
    /**
     * 买家手机号
     */
    private String buyerPhone;
    /**
     * 订单确认时间
     */
    private String comfirmDate;
    /**
     * 订单是否确认收货
     */
    private int comfirmStatus;
    /**
     * 下单时间
     */
    private String createDate;
    /**
     * 买家留言
     */
    private String customerMessage;
    /**
     * 实际送达时间
     */
    private String deliveredDate;
    /**
     * 配送费金额
     */
    private String deliveryAmount;
    /**
     * 订单配送时间
     */
    private String deliveryDate;
    /**
     * Free text; this class imposes no structure on it.
     */
    private String deliveryInfo;//配送信息
    /**
     * 配送方式
     */
    private String deliveryMode;
    /**
     * 返佣金额
     */
    private String discountAmouny;
    /**
     * 配送过期时间
     */
    private long expiresTime;
    /**
     * 主键id
     */
    private String id;
    /**
     * 订单联系人
     */
    private String linkMan;
    /**
     * 订单联系电话
     */
    private String linkPhone;
    /**
     * 商家编码
     */
    private String merchantCode;
    /**
     * 商家名称
     */
    private String merchantName;
    /**
     * 订单需还款金额
     */
    private String needPayAmount;
    /**
     * 订单号
     */
    private String orderCode;
    /**
     * 订单完成日
     */
    private String orderCompleteTime;
    /**
     * 订单付款日
     */
    private String orderPaymentDate;
    /**
     * 订单状态(0=待提交,1=待付款,2=待确认,3=待配送,4=待取货,5=待完成)
     * <p>
     * -1=待审核,-2=审核拒绝
     */
    private int orderStatus;
    /**
     * 订单支付方式 0 赊购  ，1：货到付款，2:预付款
     */
    private int payMode;
    /**
     * 付款状态
     * <p>
     * 0：待付款 1：已付款
     */
    private int payType;
    /**
     * Stored as text like the other dates; no parsing or ordering against deliveryDate happens
     * here.
     */
    private String pickUpDate;//提货时间
    /**
     * 商品总金额
     */
    private String productAmount;//订单金额- 配送费金额  -铺底金额
    /**
     * 需抹去配送费金额
     */
    private String rebateDeliveryAmount;
    /**
     * 收货地址 街道
     */
    private String receiverAddress;//收货 详细地址
    /**
     * 区域
     */
    private String receiverArea;
    /**
     * 城市
     */
    private String receiverCity;
    /**
     * 收货人
     */
    private String receiverName;
    /**
     * 收货人手机号码
     */
    private String receiverPhone;//收货人联系方式
    /**
     * 省份
     */
    private String receiverProvince;

    /**
     * 收货 备注
     */
    private String remarks;

    //订单物流信息
    private List<RunningListBean> runningList;


    /**
     * 会抹去的返佣 金额
     */
    private String sellCreditAmouny;
    /**
     * 商家名称
     */
    private String shopName;
    /**
     * 订单商品信息
     */
    private List<SnapShotViewBean> snapShotView;

    /**
     * The balance is a String like the amounts, so empty or non-numeric text passes through
     * unchanged.
     */
    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBeddingAmouny() {
        return beddingAmouny;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getComfirmDate() {
        return comfirmDate;
    }

    /**
     * An int flag whose values are not defined in this class; never set, it reads 0.
     */
    public int getComfirmStatus() {
        return comfirmStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomerMessage() {
        return customerMessage;
    }

    public String getDeliveredDate() {
        return deliveredDate;
    }

    /**
     * deliveryAmount, rebateDeliveryAmount, discountAmouny and sellCreditAmouny are separate
     * stored strings; none is derived from another here, so changing one does not update the rest.
     */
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

    /**
     * Returned as a raw long; no unit or epoch is fixed in this class, and a value never set reads
     * 0.
     */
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

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * needPayAmount is stored as given, not computed from the other amounts.
     */
    public String getNeedPayAmount() {
        return needPayAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Completion and payment dates are plain strings that stay null until set; nothing here checks
     * them against orderStatus.
     */
    public String getOrderCompleteTime() {
        return orderCompleteTime;
    }

    public String getOrderPaymentDate() {
        return orderPaymentDate;
    }

    /**
     * An order whose status was never set reads 0, the same value the field note gives for a real
     * status, so callers cannot tell the two apart from this value alone.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Not to be confused with getPayType: the two ints follow different code tables, and both read
     * 0 when absent, which each table assigns to a real value.
     */
    public int getPayMode() {
        return payMode;
    }

    public int getPayType() {
        return payType;
    }

    public String getPickUpDate() {
        return pickUpDate;
    }

    /**
     * Returns the stored text as is; the subtraction in the field note is not performed by this
     * class, so the value is only as consistent as the data that was set.
     */
    public String getProductAmount() {
        return productAmount;
    }

    public String getRebateDeliveryAmount() {
        return rebateDeliveryAmount;
    }

    /**
     * Province, city, area and street live in separate fields and are never joined here; a caller
     * building a full address must combine them itself.
     */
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

    /**
     * Returns the list itself, so edits by the caller change this order's data; null until
     * setRunningList has been called.
     */
    public List<RunningListBean> getRunningList() {
        return runningList;
    }

    public String getSellCreditAmouny() {
        return sellCreditAmouny;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Same reference behaviour as getRunningList: the live list, or null if never set.
     */
    public List<SnapShotViewBean> getSnapShotView() {
        return snapShotView;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBeddingAmouny(String beddingAmouny) {
        this.beddingAmouny = beddingAmouny;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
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

    public void setDeliveredDate(String deliveredDate) {
        this.deliveredDate = deliveredDate;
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

    /**
     * Stores the given list reference, null included, without copying.
     */
    public void setRunningList(List<RunningListBean> runningList) {
        this.runningList = runningList;
    }

    public void setSellCreditAmouny(String sellCreditAmouny) {
        this.sellCreditAmouny = sellCreditAmouny;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Stores the goods list reference as given; an empty list and null are both accepted and stay
     * distinct.
     */
    public void setSnapShotView(List<SnapShotViewBean> snapShotView) {
        this.snapShotView = snapShotView;
    }

    /**
     * One ordered product as captured for this order; distinct from ResellOrderInfo's
     * SnapShotListBean, which types count, price and pieceNumber as Strings where this class uses
     * int and double.
     */
    public static class SnapShotViewBean {

        private String barcode;
        /**
         * count, minCount and pieceNumber are ints that read 0 when absent; nothing here checks
         * count against minCount.
         */
        private int count;
        private String gitProduct;
        private String inspectionReport;
        private int minCount;
        private String picture;
        private int pieceNumber;
        /**
         * Unit price as a double, unlike the String amounts of the outer class; it reads 0.0 if
         * absent, and no line total is computed from price and count.
         */
        private double price;
        private String prodName;
        private String productId;
        private String sall;
        private String sellCode;
        /**
         * sellStatus and service are int codes with no values defined in this class; both default
         * to 0.
         */
        private int sellStatus;
        private int service;
        private String specifications;
        private String units;

        public String getBarcode() {
            return barcode;
        }

        public int getCount() {
            return count;
        }

        public String getGitProduct() {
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

        public int getService() {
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

        public void setGitProduct(String gitProduct) {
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

        public void setService(int service) {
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
     * One step of the order's logistics trail: a status code, a name and a time string. The class
     * does not sort steps, so their order in runningList is whatever list was set.
     */
    public static class RunningListBean {

        /**
         * Status code of this step; no values are defined here and an unset value reads 0.
         */
        private int status;
        private String time;
        private String name;

        public int getStatus() {
            return status;
        }

        /**
         * Time of the step as text; its format is not checked here.
         */
        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
