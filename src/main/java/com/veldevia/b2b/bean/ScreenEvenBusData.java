/*
 * Carries four optional filter values as strings (brand, category, price and source), each with a
 * getter and a setter. A sender fills only the ones chosen and a receiver reads them back. Any
 * value never set stays null.
 */
package com.veldevia.b2b.bean;

/**
 * The search filter chosen in SearchFilterFragment, posted on EventBus.
 */
public class ScreenEvenBusData {
    private String brandId;
    private String categoryId;
    private String price;
    private String source;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
