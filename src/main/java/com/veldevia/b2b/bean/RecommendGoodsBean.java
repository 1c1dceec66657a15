/*
 * Describes one recommended product: its identity, pricing, purchase limits, stock and display
 * fields, each with a plain getter and setter. It holds price twice, as the String price and the
 * double prices, and nothing keeps them in step. type is the only field with an initializer.
 */
package com.veldevia.b2b.bean;

public class RecommendGoodsBean {


    /**
     * id : string
     * isNew : 0
     * maxBuy : 0
     * merchantId : string
     * minBuy : 0
     * minusCount : 0
     * picture : string
     * pieceNumber : 0
     * price : string
     * prices : 0
     * productName : string
     * promotionId : string
     * sell : 0
     * specifications : string
     * stock : 0
     * units : string
     */

    private String id;
    /**
     * An int flag, not a boolean, so it accepts any int; it reads 0 until set.
     */
    private int isNew;
    /**
     * maxBuy and minBuy are ints with no check that minBuy is at most maxBuy, and both default to
     * 0.
     */
    private int maxBuy;
    private String merchantId;
    private int minBuy;
    /**
     * minusCount, pieceNumber, sell and stock are stored as given; no check here keeps them
     * non-negative or compares them with each other.
     */
    private int minusCount;
    private String picture;
    private int pieceNumber;
    /**
     * price is text and prices is a double. setPrice does not update prices, nor does setPrices
     * update price, so callers must set both if both are read.
     */
    private String price;
    private double prices;
    private String productName;
    private String promotionId;
    private int sell;
    private String specifications;
    private int stock;
    private String units;
    /**
     * Starts at -1, so an instance whose setType is never called reports -1, while every other int
     * field here reports 0 in that case.
     */
    private int type = -1;

    public String getId() {
        return id;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getMaxBuy() {
        return maxBuy;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getMinBuy() {
        return minBuy;
    }

    public int getMinusCount() {
        return minusCount;
    }

    public String getPicture() {
        return picture;
    }

    public int getPieceNumber() {
        return pieceNumber;
    }

    public String getPrice() {
        return price;
    }

    public double getPrices() {
        return prices;
    }

    public String getProductName() {
        return productName;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public int getSell() {
        return sell;
    }

    public String getSpecifications() {
        return specifications;
    }

    public int getStock() {
        return stock;
    }

    public int getType() {
        return type;
    }

    public String getUnits() {
        return units;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setMaxBuy(int maxBuy) {
        this.maxBuy = maxBuy;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMinBuy(int minBuy) {
        this.minBuy = minBuy;
    }

    public void setMinusCount(int minusCount) {
        this.minusCount = minusCount;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPieceNumber(int pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrices(double prices) {
        this.prices = prices;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setSell(int sell) {
        this.sell = sell;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
