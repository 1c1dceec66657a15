/*
 * Describes one promotion together with an optional single gift, as a serializable value object
 * whose nested GiftsBean holds the gift's catalog and stock fields. The outer class extends Model,
 * so anything Model declares is inherited alongside these fields. gifts is a single object rather
 * than a list, so a promotion carries at most one GiftsBean, and it stays null until setGifts is
 * called. No method here computes or checks anything; each accessor reads or writes one field.
 */
package com.veldevia.b2b.bean;

import com.veldevia.base.update.bean.Model;

import java.io.Serializable;

/**
 * GiftsBean also implements Serializable, which java.io serialization needs because gifts is an
 * instance field of this class.
 */
public class PromotionBean extends Model implements Serializable{


    /**
     * bounds : string
     * endDate : string
     * gifts : {"auditDate":"string","barCode":"string","coefficient":0,"createDate":"string","delFlag":true,"giftStock":0,"giftUnit":"string","givingCount":0,"id":"string","itemNumber":"string","merchantId":"string","name":"string","numberCode":"string","photo":"string","price":0,"remarks":"string","status":0,"stock":0,"updateDate":"string"}
     * isBuy : 0
     * price : 0
     * promotionId : string
     * promotionName : string
     * promotionTag : string
     * promotionType : 0
     * rule : string
     */

    private String bounds;
    /**
     * endDate is plain text; no date parsing or time zone handling happens in this class.
     */
    private String endDate;
    private GiftsBean gifts;
    /**
     * An int rather than a boolean, so it can hold values other than 0 and 1; it defaults to 0
     * when unset.
     */
    private int isBuy;
    /**
     * A double, so an amount such as 0.1 is stored in binary floating point and may not be exact
     * after arithmetic.
     */
    private double price;
    private String promotionId;
    private String promotionName;
    private String promotionTag;
    /**
     * An int code with no constants or checks here; any value passed to setPromotionType is stored
     * unchanged.
     */
    private int promotionType;
    /**
     * rule, like bounds, is free text; this class neither parses nor validates it.
     */
    private String rule;

    public String getBounds() {
        return bounds;
    }

    public String getEndDate() {
        return endDate;
    }

    public GiftsBean getGifts() {
        return gifts;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public double getPrice() {
        return price;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionTag() {
        return promotionTag;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public String getRule() {
        return rule;
    }

    public void setBounds(String bounds) {
        this.bounds = bounds;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGifts(GiftsBean gifts) {
        this.gifts = gifts;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public void setPromotionTag(String promotionTag) {
        this.promotionTag = promotionTag;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * Static nested, so it has no link to an enclosing PromotionBean and can be created or
     * deserialized on its own.
     */
    public static class GiftsBean implements Serializable{
        /**
         * auditDate : string
         * barCode : string
         * coefficient : 0
         * createDate : string
         * delFlag : true
         * giftStock : 0
         * giftUnit : string
         * givingCount : 0
         * id : string
         * itemNumber : string
         * merchantId : string
         * name : string
         * numberCode : string
         * photo : string
         * price : 0
         * remarks : string
         * status : 0
         * stock : 0
         * updateDate : string
         */

        private String auditDate;
        private String barCode;
        /**
         * An int, so a fractional coefficient cannot be represented here.
         */
        private int coefficient;
        private String createDate;
        /**
         * A primitive boolean, so its getter follows the JavaBeans is-prefix as isDelFlag while
         * the setter is setDelFlag; the property name is delFlag either way.
         */
        private boolean delFlag;
        /**
         * giftStock, givingCount and stock are separate ints with no relation enforced between
         * them, and none is checked for negative values.
         */
        private int giftStock;
        private String giftUnit;
        private int givingCount;
        private String id;
        private String itemNumber;
        /**
         * merchantId is only a String id with no reference to a merchant object; resolving it is
         * up to the caller.
         */
        private String merchantId;
        private String name;
        private String numberCode;
        private String photo;
        /**
         * The gift has its own price, distinct from the outer PromotionBean price; the code does
         * not link the two.
         */
        private double price;
        private String remarks;
        private int status;
        private int stock;
        private String updateDate;

        public String getAuditDate() {
            return auditDate;
        }

        public String getBarCode() {
            return barCode;
        }

        public int getCoefficient() {
            return coefficient;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getGiftStock() {
            return giftStock;
        }

        public String getGiftUnit() {
            return giftUnit;
        }

        public int getGivingCount() {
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

        public String getNumberCode() {
            return numberCode;
        }

        public String getPhoto() {
            return photo;
        }

        public double getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getStatus() {
            return status;
        }

        public int getStock() {
            return stock;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public boolean isDelFlag() {
            return delFlag;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setCoefficient(int coefficient) {
            this.coefficient = coefficient;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(boolean delFlag) {
            this.delFlag = delFlag;
        }

        public void setGiftStock(int giftStock) {
            this.giftStock = giftStock;
        }

        public void setGiftUnit(String giftUnit) {
            this.giftUnit = giftUnit;
        }

        public void setGivingCount(int givingCount) {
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

        public void setNumberCode(String numberCode) {
            this.numberCode = numberCode;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
