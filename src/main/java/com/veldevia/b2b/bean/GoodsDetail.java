/*
 * Holds one product record as mutable fields with a getter and setter each, plus two nested
 * holders: ChannelDetailsBean for a single channel's code, price, count and service value, and
 * PictureDetailsBean for one picture's url, id and sort value. The outer object reaches them
 * through channelDetails and the pictureDetails list. No accessor validates, copies or converts
 * anything, so prices, amounts and dates stay as text that callers parse themselves. The outer
 * class and both nested classes are Serializable, but Java serialization of a GoodsDetail also
 * needs promotionBean and the stored List objects to be serializable, or it fails when it reaches
 * them.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetail implements Serializable {

    private String id;
    private String productName;
    private String source;

    /**
     * status and the other int fields below (stock, sell, isNew, identity, pieceNumber,
     * shelfLifeDate) read as 0 when never set, so a missing value cannot be told apart from a real
     * 0; the String fields read as null instead.
     */
    private int status;
    private String categoryName;
    private String categoryId;
    private String brandName;
    private String brandId;
    private String productCode;
    private String barcode;
    private String merchantName;
    private String merchantId;
    private String merchantCode;
    private String icon;
    private String picture;
    private String specifications;

    private String address;
    private String units;
    private PromotionBean promotionBean;
    /**
     * pastDate and addDate are kept as unparsed text; no date format is enforced, so comparing
     * them as strings only orders them correctly if every value uses the same fixed-width layout.
     */
    private String pastDate;
    private String addDate;

    private String productDesc;
    /**
     * costPrice is text, not a number, so arithmetic on it needs parsing that must handle null or
     * non-numeric content.
     */
    private String costPrice;
    private int stock;
    private int sell;
    private int isNew;
    private int identity;

    /**
     * Unlike every other String field here, this one starts as "0.0", so a fresh instance returns
     * "0.0" rather than null; setStartDeliverAmount(null) can still make it null afterwards.
     */
    private String startDeliverAmount = "0.0";
    private String ygcode;
    private int pieceNumber;
    /**
     * shelfLife (text) and shelfLifeDate (int) are separate fields; nothing derives one from the
     * other, so each must be set on its own.
     */
    private String shelfLife;

    private int shelfLifeDate;
    private ChannelDetailsBean channelDetails;
    private String details;
    /**
     * inspectionReport and pictureDetails start null, and their getters return the stored
     * reference itself, so callers must handle null and any edit to a returned list changes this
     * object.
     */
    private List<String> inspectionReport;
    private List<PictureDetailsBean> pictureDetails;

    public String getAddDate() {
        return addDate;
    }

    public String getAddress() {
        return address;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ChannelDetailsBean getChannelDetails() {
        return channelDetails;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getDetails() {
        return details;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIdentity() {
        return identity;
    }

    public List<String> getInspectionReport() {
        return inspectionReport;
    }

    public int getIsNew() {
        return isNew;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getPastDate() {
        return pastDate;
    }

    public String getPicture() {
        return picture;
    }

    public List<PictureDetailsBean> getPictureDetails() {
        return pictureDetails;
    }

    public int getPieceNumber() {
        return pieceNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public PromotionBean getPromotionBean() {
        return promotionBean;
    }

    public int getSell() {
        return sell;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public int getShelfLifeDate() {
        return shelfLifeDate;
    }

    public String getSource() {
        return source;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getStartDeliverAmount() {
        return startDeliverAmount;
    }

    public int getStatus() {
        return status;
    }

    public int getStock() {
        return stock;
    }

    public String getUnits() {
        return units;
    }

    public String getYgcode() {
        return ygcode;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChannelDetails(ChannelDetailsBean channelDetails) {
        this.channelDetails = channelDetails;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to
     * that list show through getInspectionReport.
     */
    public void setInspectionReport(List<String> inspectionReport) {
        this.inspectionReport = inspectionReport;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPastDate(String pastDate) {
        this.pastDate = pastDate;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Stores the given list as is; its order is kept exactly as passed, since nothing here sorts
     * it by PictureDetailsBean.sort.
     */
    public void setPictureDetails(List<PictureDetailsBean> pictureDetails) {
        this.pictureDetails = pictureDetails;
    }

    public void setPieceNumber(int pieceNumber) {
        this.pieceNumber = pieceNumber;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPromotionBean(PromotionBean promotionBean) {
        this.promotionBean = promotionBean;
    }

    public void setSell(int sell) {
        this.sell = sell;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public void setShelfLifeDate(int shelfLifeDate) {
        this.shelfLifeDate = shelfLifeDate;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setStartDeliverAmount(String startDeliverAmount) {
        this.startDeliverAmount = startDeliverAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setYgcode(String ygcode) {
        this.ygcode = ygcode;
    }

    /**
     * Groups one channel's values: sellCode and price as text, count and service as ints that read
     * 0 when unset, and an id declared at the end of the class.
     */
    public static class ChannelDetailsBean implements Serializable {

        private String sellCode;
        private String price;
        private int count;
        private int service;

        public int getCount() {
            return count;
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getSellCode() {
            return sellCode;
        }

        public int getService() {
            return service;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSellCode(String sellCode) {
            this.sellCode = sellCode;
        }

        public void setService(int service) {
            this.service = service;
        }

        /**
         * Declared after the accessors that use it; Java field order does not affect them, and
         * like the other Strings it reads null until set.
         */
        private String id;
    }

    /**
     * Holds one picture entry; sort is only stored here, so any ordering of a picture list by sort
     * has to be done by the code that reads it.
     */
    public static class PictureDetailsBean implements Serializable {

        private String url;
        private String id;
        private int sort;

        public String getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }

        public String getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
