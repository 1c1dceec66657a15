/*
 * Models one merchant's block on the order-confirm screen, mixing values parsed from the server
 * with fields the screen sets through the setters. The goods are split into two
 * SellProductListBean groups, each holding ProductViewBean lines, and delivery options come
 * through a DeliveryBean. Every nested type is Serializable, and so is DeliveryBean, so a whole
 * order can travel between screens. clone gives a copy whose own scalar fields can then be set
 * apart from the original's.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One merchant's part of an order being confirmed. The server fills the order fields; viewType,
 * contentViewType, sell, payType, deliveryType, selectDate, remarks and deliveryBean are the
 * confirm screen's own state (viewType 1 title row, 2 goods row, 3 settle row).
 */
public class ConfirmOrder implements Serializable, Cloneable {
    private String merchantId;
    private String merchantCode;
    /**
     * This is read-only here and is carried through unchanged from the server answer.
     */
    private String createOrderToken;
    /**
     * Both groups have the same shape, and either stays null if the answer omits it, so callers
     * check both before reading productView.
     */
    private SellProductListBean sellProductList;
    private SellProductListBean unSellProductList;
    /**
     * Amounts are binary doubles, so sums built from them can carry rounding error and should be
     * formatted before they are shown; discountAmount, by contrast, is a string.
     */
    private double total;
    private double deliveryAmount;
    private double urgentAmount;
    private String discountAmount;
    /**
     * Holds a single goods line together with name, picture and count strings that the screen can
     * overwrite; count here is a string, though ProductViewBean.count is an int.
     */
    private SellProductListBean.ProductViewBean productViewBean;
    private String productName;
    private String picture;
    private String count;
    /**
     * This defaults to 0, which is none of the row kinds 1 to 3, so each row needs setViewType
     * before it is displayed.
     */
    private int viewType;
    private int contentViewType;
    /**
     * sell, payType and deliveryType start at false and 0 until the screen sets them.
     */
    private boolean sell;
    private int payType;
    private int deliveryType;
    private boolean isConfigDeliveryType;
    /**
     * Holds 0 until a date is picked.
     */
    private long selectDate;
    private String remarks;
    /**
     * clone shares this object rather than copying it, so a change made through one copy's
     * DeliveryBean shows in every other copy.
     */
    private DeliveryBean deliveryBean;

    /**
     * A shallow copy: the copy shares the product lists and the DeliveryBean with this order.
     */
    @Override
    public ConfirmOrder clone() {
        // This cannot fail, because the class implements Cloneable, so Object.clone copies every
        // field; the catch only turns the checked exception into an error.
        try {
            return (ConfirmOrder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getCreateOrderToken() {
        return createOrderToken;
    }

    public SellProductListBean getSellProductList() {
        return sellProductList;
    }

    public SellProductListBean getUnSellProductList() {
        return unSellProductList;
    }

    public double getTotal() {
        return total;
    }

    public double getDeliveryAmount() {
        return deliveryAmount;
    }

    public double getUrgentAmount() {
        return urgentAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public SellProductListBean.ProductViewBean getProductViewBean() {
        return productViewBean;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getContentViewType() {
        return contentViewType;
    }

    public void setContentViewType(int contentViewType) {
        this.contentViewType = contentViewType;
    }

    public boolean isSell() {
        return sell;
    }

    public void setSell(boolean sell) {
        this.sell = sell;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public boolean getIsConfigDeliveryType() {
        return isConfigDeliveryType;
    }

    public void setIsConfigDeliveryType(boolean isConfigDeliveryType) {
        this.isConfigDeliveryType = isConfigDeliveryType;
    }

    public long getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(long selectDate) {
        this.selectDate = selectDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public DeliveryBean getDeliveryBean() {
        return deliveryBean;
    }

    public void setDeliveryBean(DeliveryBean deliveryBean) {
        this.deliveryBean = deliveryBean;
    }

    /**
     * The goods of one merchant that share a payment: payType 1 cash, 2 bedding (铺底), 3 credit (赊销).
     */
    public static class SellProductListBean implements Serializable {
        /**
         * These are whole numbers, unlike the double totals beside them.
         */
        private int beddingAmount;
        private int beddingPay;
        /**
         * The server sends this and the screen can also set it, so a group's payment kind can
         * change on the device.
         */
        private int payType;
        private double payTypeTotalPrice;
        /**
         * The list must be a Serializable class at runtime for the order to serialize, because
         * List itself does not promise that.
         */
        private List<ProductViewBean> productView;
        private double rebateDeliveryAmount;
        private int sellAmount;
        private int sellPay;

        public int getBeddingAmount() {
            return beddingAmount;
        }

        public int getBeddingPay() {
            return beddingPay;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPayTypeTotalPrice(double payTypeTotalPrice) {
            this.payTypeTotalPrice = payTypeTotalPrice;
        }

        public List<ProductViewBean> getProductView() {
            return productView;
        }

        public double getRebateDeliveryAmount() {
            return rebateDeliveryAmount;
        }

        public int getSellAmount() {
            return sellAmount;
        }

        public int getSellPay() {
            return sellPay;
        }

        /**
         * One goods line: count packs of minCount units each, pieceNumber units to a case.
         */
        public static class ProductViewBean implements Serializable {
            /**
             * This is a plain int count with no link to productTotal, which arrives from the
             * server as is.
             */
            private int count;
            private String giftUnit;
            private int giving;
            private String id;
            private int minCount;
            private int pieceNumber;
            /**
             * price and productTotal are doubles kept exactly as sent, and nothing here checks
             * that productTotal equals price times count.
             */
            private double price;
            private String productDesc;
            private String productId;
            private String productName;
            private String productPic;
            private double productTotal;
            private String promotionName;
            private String units;

            public int getCount() {
                return count;
            }

            public String getGiftUnit() {
                return giftUnit;
            }

            public int getGiving() {
                return giving;
            }

            public String getId() {
                return id;
            }

            public int getMinCount() {
                return minCount;
            }

            public int getPieceNumber() {
                return pieceNumber;
            }

            public double getPrice() {
                return price;
            }

            public String getProductDesc() {
                return productDesc;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPic() {
                return productPic;
            }

            public double getProductTotal() {
                return productTotal;
            }

            public String getPromotionName() {
                return promotionName;
            }

            public String getUnits() {
                return units;
            }
        }
    }
}
