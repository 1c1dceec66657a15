/*
 * Holds one merchant's group in a shopping cart as plain, mutable data: merchant identifiers, a
 * product count, a start-delivery threshold, the merchant's product rows, its promotion groups and
 * a checked flag. Each promotion group holds its own product rows of type ProductListBeanX, which
 * repeat the fields of ProductListBean and add reduceRule, specifications and selected. No method
 * computes anything. Nothing here recomputes total, subAmount or productCount when a count, price
 * or flag changes. Lists pass in and out by reference, so edits made through a getter change this
 * object.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class ShopCarList {

    private String merchantCode;
    private String merchantId;
    /**
     * Set separately from productList and never recomputed from it, so the two can disagree.
     */
    private int productCount;
    /**
     * A double, unlike the String money values in the other list beans, so it can be compared with
     * a double total without parsing. Binary doubles cannot hold most decimal amounts exactly; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double startDeliverAmount;
    /**
     * Null until setProductList runs, so readers should check for null before iterating.
     */
    private List<ProductListBean> productList;
    /**
     * Null until set. A merchant with no promotions may hold either null or an empty list.
     */
    private List<PromotionInfoListBean> promotionInfoList;
    /**
     * Defaults to false. The accessor pair is isCheck and setCheck, so JavaBeans-style tools see a
     * boolean property named check, while code that maps fields directly sees isCheck.
     */
    private boolean isCheck;

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getProductCount() {
        return productCount;
    }

    /**
     * Returns the stored list itself. Removing a product through it does not change productCount.
     */
    public List<ProductListBean> getProductList() {
        return productList;
    }

    public List<PromotionInfoListBean> getPromotionInfoList() {
        return promotionInfoList;
    }

    /**
     * Returns the raw double, so any display formatting, such as two decimals, is left to the
     * caller.
     */
    public double getStartDeliverAmount() {
        return startDeliverAmount;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Changes only this merchant's flag. Rows in productList and promotionInfoList keep their own
     * flags, which this call leaves untouched.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    public void setPromotionInfoList(List<PromotionInfoListBean> promotionInfoList) {
        this.promotionInfoList = promotionInfoList;
    }

    /**
     * Stores the threshold as given, and nothing here compares it with the products' totals.
     */
    public void setStartDeliverAmount(double startDeliverAmount) {
        this.startDeliverAmount = startDeliverAmount;
    }

    /**
     * One product row directly under the merchant. It is static nested, so it can be built without
     * a ShopCarList instance.
     */
    public static class ProductListBean {
        /**
         * count, minBuy, maxBuy, minCount and stock are independent ints. No setter keeps count
         * between minBuy and maxBuy or below stock, so the caller must enforce any such limit.
         */
        private int count;
        private String giftUnit;
        private int giving;
        private String id;
        private int maxBuy;
        private String merchantId;
        private int minBuy;
        private int minCount;
        /**
         * An int here but a String in the snapshot rows of ResellOrderList, so values copied
         * between the two need converting.
         */
        private int pieceNumber;
        /**
         * price and total are both doubles with no link between them. Setting count or price does
         * not update total. For example, count 3 at price 2.5 leaves total at whatever was last
         * set, not 7.5.
         */
        private double price;
        private String productDesc;
        private String productId;
        private String productName;
        private String productPic;
        private int productStock;
        private String promotionId;
        private String promotionName;
        /**
         * rule, type, status, giving and sellCredit are int codes that read 0 when never set.
         */
        private int rule;
        private int sellCredit;
        private int status;
        private int stock;
        private double total;
        private int type;
        private String units;
        private boolean isCheck;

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

        public int getMaxBuy() {
            return maxBuy;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public int getMinBuy() {
            return minBuy;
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

        public int getProductStock() {
            return productStock;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public int getRule() {
            return rule;
        }

        public int getSellCredit() {
            return sellCredit;
        }

        public int getStatus() {
            return status;
        }

        public int getStock() {
            return stock;
        }

        public double getTotal() {
            return total;
        }

        public int getType() {
            return type;
        }

        public String getUnits() {
            return units;
        }

        /**
         * Stores the new quantity only; total stays as it was.
         */
        public void setCount(int count) {
            this.count = count;
        }

        public void setGiftUnit(String giftUnit) {
            this.giftUnit = giftUnit;
        }

        public void setGiving(int giving) {
            this.giving = giving;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public void setPieceNumber(int pieceNumber) {
            this.pieceNumber = pieceNumber;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setProductStock(int productStock) {
            this.productStock = productStock;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public void setPromotionName(String promotionName) {
            this.promotionName = promotionName;
        }

        public void setRule(int rule) {
            this.rule = rule;
        }

        public void setSellCredit(int sellCredit) {
            this.sellCredit = sellCredit;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        /**
         * Stores the value as given, without checking it against price times count.
         */
        public void setTotal(double total) {
            this.total = total;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnits(String units) {
            this.units = units;
        }
    }
    /**
     * One promotion group in the cart. Its productList holds ProductListBeanX rows, not
     * ProductListBean rows, so one list cannot hold the other's elements without copying fields
     * across.
     */
    public static class PromotionInfoListBean {
        /**
         * amount and subAmount are stored separately. Nothing recomputes subAmount from
         * productList when a row's count, price or selected flag changes.
         */
        private double amount;
        private int type;
        private String promotionId;
        private double subAmount;
        /**
         * A plain string; this class does no date parsing or expiry check.
         */
        private String endDate;
        private List<ProductListBeanX> productList;
        /**
         * The explicit false matches the default every boolean field already gets, so removing the
         * initializer changes nothing.
         */
        private boolean isCheck = false;

        public double getAmount() {
            return amount;
        }

        public String getEndDate() {
            return endDate;
        }

        /**
         * Returns the live list, so adding a row through it changes this group but not subAmount.
         */
        public List<ProductListBeanX> getProductList() {
            return productList;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public double getSubAmount() {
            return subAmount;
        }

        public int getType() {
            return type;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * Sets only the group flag. Each ProductListBeanX keeps its own selected value, which this
         * call does not touch.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setProductList(List<ProductListBeanX> productList) {
            this.productList = productList;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public void setSubAmount(double subAmount) {
            this.subAmount = subAmount;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Repeats every ProductListBean field with the same types and adds reduceRule,
         * specifications and selected. A change to one row type is not carried over to the other.
         */
        public static class ProductListBeanX {
            private int count;
            private String giftUnit;
            private int giving;
            private String id;
            private int maxBuy;
            private String merchantId;
            private int minBuy;
            private int minCount;
            private int pieceNumber;
            private double price;
            private String productDesc;
            private String productId;
            private String productName;
            private String productPic;
            private int productStock;
            private String promotionId;
            private String promotionName;
            /**
             * Free text held as given; no code in this class parses it.
             */
            private String reduceRule;
            private int rule;
            private int sellCredit;
            private int status;
            private int stock;
            private double total;
            private int type;
            private String units;
            private String specifications;
            /**
             * Separate from the group's isCheck and defaults to false. The group flag and the row
             * flags stay in step only if callers keep them so.
             */
            private boolean selected;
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

            public int getMaxBuy() {
                return maxBuy;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public int getMinBuy() {
                return minBuy;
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

            public int getProductStock() {
                return productStock;
            }

            public String getPromotionId() {
                return promotionId;
            }

            public String getPromotionName() {
                return promotionName;
            }

            public String getReduceRule() {
                return reduceRule;
            }

            public int getRule() {
                return rule;
            }

            public int getSellCredit() {
                return sellCredit;
            }

            public String getSpecifications() {
                return specifications;
            }

            public int getStatus() {
                return status;
            }

            public int getStock() {
                return stock;
            }

            public double getTotal() {
                return total;
            }

            public int getType() {
                return type;
            }

            public String getUnits() {
                return units;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * Stores the new quantity only; neither total nor the group's subAmount changes.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public void setGiftUnit(String giftUnit) {
                this.giftUnit = giftUnit;
            }

            public void setGiving(int giving) {
                this.giving = giving;
            }

            public void setId(String id) {
                this.id = id;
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

            public void setMinCount(int minCount) {
                this.minCount = minCount;
            }

            public void setPieceNumber(int pieceNumber) {
                this.pieceNumber = pieceNumber;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProductDesc(String productDesc) {
                this.productDesc = productDesc;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPic(String productPic) {
                this.productPic = productPic;
            }

            public void setProductStock(int productStock) {
                this.productStock = productStock;
            }

            public void setPromotionId(String promotionId) {
                this.promotionId = promotionId;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }

            public void setReduceRule(String reduceRule) {
                this.reduceRule = reduceRule;
            }

            public void setRule(int rule) {
                this.rule = rule;
            }

            /**
             * Stores the flag only. It does not update the group's isCheck, subAmount or this
             * row's total.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setSellCredit(int sellCredit) {
                this.sellCredit = sellCredit;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            /**
             * Like ProductListBean.setTotal, it keeps the given value without checking it against
             * price and count.
             */
            public void setTotal(double total) {
                this.total = total;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Last setter of the promotion row. It stores the unit string unchanged, null
             * included.
             */
            public void setUnits(String units) {
                this.units = units;
            }
        }
    }
}
