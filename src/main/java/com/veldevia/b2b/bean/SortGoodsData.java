/*
 * Holds one page of goods-listing results together with its filter options: two int counts, a list
 * of BrandListBean brand entries, a list of CategoryList category entries and a list of
 * DataListBean goods rows. Every type here implements Serializable, so a whole page can be written
 * with Java serialization as long as the lists themselves are serializable implementations. Each
 * method only reads or writes one field, and nothing ties the counts to the list sizes.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and earlier serialized copies then fail to read with an
 * InvalidClassException.
 */
public class SortGoodsData implements Serializable{
    private int totalElements;
    private int totalPages;
    /**
     * brandList and categoryList are null until set and are held separately from dataList, so
     * filtering dataList does not change them.
     */
    private List<BrandListBean> brandList;
    private List<CategoryList> categoryList;
    private List<DataListBean> dataList;

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setBrandList(List<BrandListBean> brandList) {
        this.brandList = brandList;
    }

    /**
     * Keeps the caller's list. For serialization to work, that list's class, such as ArrayList,
     * must itself be serializable.
     */
    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }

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
     * Static nested and Serializable in its own right, so each entry serializes without an
     * enclosing SortGoodsData. A non-static inner class would also need the outer instance.
     */
    public static class CategoryList implements Serializable{
        private String categoryId;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }

    /**
     * Same shape as CategoryList: two strings, both null until set.
     */
    public static class BrandListBean implements Serializable{
        private String brandId;
        private String brandName;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }

    /**
     * A goods row whose price is a String, while stock, minBuy, maxBuy and minCount are ints.
     * price must be parsed before any arithmetic, and that parse fails on null or non-numeric
     * text.
     */
    public static class DataListBean implements Serializable{
        /**
         * isNew, resellStatus, sell, source and type are int codes that read 0 when never set, so
         * 0 and unset look the same.
         */
        private int isNew;
        private int maxBuy;
        private int minBuy;
        private int minCount;
        /**
         * Stored independently of stock and minCount. Nothing here subtracts it or checks it.
         */
        private int minusCount;
        private String picture;
        private int pieceNumber;
        private int resellStatus;
        private int sell;
        private int source;
        private String specifications;
        private int stock;
        private int type;
        private String units;
        private String id;
        private String merchantId;
        private String merchantName;
        private String price;
        private String productName;
        /**
         * Stays null until set, so a null check tells whether a row was given a promotionId.
         */
        private String promotionId;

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

        public String getMerchantName() {
            return merchantName;
        }

        public int getMinBuy() {
            return minBuy;
        }

        public int getMinCount() {
            return minCount;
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

        public String getProductName() {
            return productName;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public int getResellStatus() {
            return resellStatus;
        }

        public int getSell() {
            return sell;
        }

        public int getSource() {
            return source;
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

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMinBuy(int minBuy) {
            this.minBuy = minBuy;
        }

        public void setMinCount(int minCount) {
            this.minCount = minCount;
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

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public void setResellStatus(int resellStatus) {
            this.resellStatus = resellStatus;
        }

        public void setSell(int sell) {
            this.sell = sell;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        /**
         * Stores any int, negatives included; no lower bound is enforced.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Last setter of the goods row. It stores the unit string unchanged, null included.
         */
        public void setUnits(String units) {
            this.units = units;
        }
    }
}
