/*
 * Carries one page of order summaries: the outer class holds the row list plus total element and
 * page counts, each DataListBean row describes one order, and each row's snapShotList holds
 * SnapShotListBean product lines. All methods only store and return values; nothing fetches
 * further pages, checks the counts against the list or converts the many numeric-looking String
 * fields.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class OrderList {

    /**
     * The getter returns this same list object rather than a copy, so changes through it affect
     * this page; it is null until setDataList runs.
     */
    private List<DataListBean> dataList;
    /**
     * Stored as given and never compared with dataList.size(), so totalElements, totalPages and
     * the row count can disagree without any error.
     */
    private int totalElements;
    private int totalPages;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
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
     * One order row. It shares its simple name with MyBillListBean.DataListBean, so code using
     * both must qualify one. Some fields differ in type from OrderDetail: comfirmStatus and
     * payMode are Strings here but ints there, while cashPay is an int in both, so moving values
     * between them needs parsing.
     */
    public static class DataListBean {

        private int cashPay;
        private String comfirmStatus;
        private String createDate;
        private String deliveryAmount;
        private String merchantCode;
        /**
         * orderGoodsNum, total and deliveryAmount are text; summing totals across rows means
         * parsing each, for example "12.50" and "7.50" give 20.0 only after conversion.
         */
        private String orderGoodsNum;
        private String orderId;
        private String orderNo;
        private String orderType;
        private String payMode;
        private String receiverName;
        private String saleType;
        /**
         * status is an int here although comfirmStatus is a String; unset, it reads as 0.
         */
        private int status;
        private String total;
        /**
         * Product lines for this row, shared rather than copied by the getter and setter; null
         * until set.
         */
        private List<SnapShotListBean> snapShotList;
        /**
         * pCode's accessors are getpCode and setpCode, keeping the lower-case p, so callers and
         * any name-based property lookup must use exactly those names.
         */
        private String pCode;

        public int getCashPay() {
            return cashPay;
        }

        public String getComfirmStatus() {
            return comfirmStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDeliveryAmount() {
            return deliveryAmount;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getOrderGoodsNum() {
            return orderGoodsNum;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayMode() {
            return payMode;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getSaleType() {
            return saleType;
        }

        public int getStatus() {
            return status;
        }

        public String getTotal() {
            return total;
        }

        public List<SnapShotListBean> getSnapShotList() {
            return snapShotList;
        }

        public void setCashPay(int cashPay) {
            this.cashPay = cashPay;
        }

        public void setComfirmStatus(String comfirmStatus) {
            this.comfirmStatus = comfirmStatus;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDeliveryAmount(String deliveryAmount) {
            this.deliveryAmount = deliveryAmount;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setOrderGoodsNum(String orderGoodsNum) {
            this.orderGoodsNum = orderGoodsNum;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setSnapShotList(List<SnapShotListBean> snapShotList) {
            this.snapShotList = snapShotList;
        }

        public String getpCode() {
            return pCode;
        }

        public void setpCode(String pCode) {
            this.pCode = pCode;
        }

        /**
         * One product line inside an order row. Compared with OrderDetail.SnapShotViewBean,
         * barcode, gitProduct, inspectionReport and sellCode are untyped Objects here, minCount,
         * pieceNumber, price and sellStatus are Strings, and sall is an int, so converting between
         * the two needs casts and parsing.
         */
        public static class SnapShotListBean {

            /**
             * Object fields return exactly what was set, of whatever runtime type; readers must
             * check it with instanceof before casting, or a ClassCastException follows.
             */
            private Object barcode;
            /**
             * count and sall are the only ints in this class and read 0 when unset; every other
             * non-Object field is a String that reads null when unset.
             */
            private int count;
            private Object gitProduct;
            private Object inspectionReport;
            private String minCount;
            private String picture;
            private String pieceNumber;
            /**
             * price stays text, so a line total needs parsing, for example price "2.50" with count
             * 4 gives 10.0 after Double.parseDouble; nothing here computes it.
             */
            private String price;
            private String prodName;
            private String productId;
            private int sall;
            private Object sellCode;
            private String sellStatus;
            private String service;
            private String specifications;
            private String units;


            public Object getBarcode() {
                return barcode;
            }

            public int getCount() {
                return count;
            }

            public Object getGitProduct() {
                return gitProduct;
            }

            public Object getInspectionReport() {
                return inspectionReport;
            }

            public String getMinCount() {
                return minCount;
            }

            public String getPicture() {
                return picture;
            }

            public String getPieceNumber() {
                return pieceNumber;
            }

            public String getPrice() {
                return price;
            }

            public String getProdName() {
                return prodName;
            }

            public String getProductId() {
                return productId;
            }

            public int getSall() {
                return sall;
            }

            public Object getSellCode() {
                return sellCode;
            }

            public String getSellStatus() {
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

            /**
             * Setters store the argument unchanged; an Object setter accepts any type, so a wrong
             * type only surfaces when a reader casts it.
             */
            public void setBarcode(Object barcode) {
                this.barcode = barcode;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setGitProduct(Object gitProduct) {
                this.gitProduct = gitProduct;
            }

            public void setInspectionReport(Object inspectionReport) {
                this.inspectionReport = inspectionReport;
            }

            public void setMinCount(String minCount) {
                this.minCount = minCount;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setPieceNumber(String pieceNumber) {
                this.pieceNumber = pieceNumber;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProdName(String prodName) {
                this.prodName = prodName;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setSall(int sall) {
                this.sall = sall;
            }

            public void setSellCode(Object sellCode) {
                this.sellCode = sellCode;
            }

            public void setSellStatus(String sellStatus) {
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
    }
}
