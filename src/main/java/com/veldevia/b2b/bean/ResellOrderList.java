/*
 * Holds one page of resale-order results as a three-level tree of plain, mutable holders. The
 * outer object carries two int counts and a list of DataListBean orders. Each order carries its
 * own list of SnapShotListBean item rows. No method does more than read or write one field, so
 * nothing checks that the counts match the list sizes or that any value is present. A caller
 * builds or reads the tree top-down, and every list is passed by reference in both directions.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class ResellOrderList {

    /**
     * Starts at 0 until set. The class never compares it with dataList.size(), so it can describe
     * more rows than this one object holds.
     */
    private int totalElements;
    private int totalPages;
    /**
     * Stays null until setDataList runs, so a reader must check for null before iterating. A null
     * list and an empty list are different states here.
     */
    private List<DataListBean> dataList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this object.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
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
     * Static nested, so an order row can be created without an outer ResellOrderList instance.
     */
    public static class DataListBean {

        /**
         * comfirmStatus and the other int fields of this class (orderGoodsNum, orderType, payMode,
         * saleType, status) default to 0, so an unset value reads the same as a real 0.
         */
        private int comfirmStatus;
        /**
         * createDate and pickUpDate are plain strings, and this class enforces no date format on
         * them.
         */
        private String createDate;
        /**
         * The money values here, deliveryAmount and total, are kept as text. Any sum or comparison
         * has to parse them first, and that parse fails on null or non-numeric text.
         */
        private String deliveryAmount;
        private String merchantCode;
        /**
         * Stored independently of snapShotList, and nothing keeps it equal to that list's size.
         */
        private int orderGoodsNum;
        private String orderId;
        private String orderNo;
        private int orderType;
        private int payMode;
        private String pickUpDate;
        private String receiverName;
        private int saleType;
        private int status;
        private String total;
        /**
         * Null until set. A row with no snapshots may hold either null or an empty list, so
         * readers should handle both.
         */
        private List<SnapShotListBean> snapShotList;

        public int getComfirmStatus() {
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

        public int getOrderGoodsNum() {
            return orderGoodsNum;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getPayMode() {
            return payMode;
        }

        public String getPickUpDate() {
            return pickUpDate;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public int getSaleType() {
            return saleType;
        }

        public int getStatus() {
            return status;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Returns the live list, so edits made through it change this order row.
         */
        public List<SnapShotListBean> getSnapShotList() {
            return snapShotList;
        }

        public void setComfirmStatus(int comfirmStatus) {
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

        public void setOrderGoodsNum(int orderGoodsNum) {
            this.orderGoodsNum = orderGoodsNum;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPayMode(int payMode) {
            this.payMode = payMode;
        }

        public void setPickUpDate(String pickUpDate) {
            this.pickUpDate = pickUpDate;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setSaleType(int saleType) {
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

        /**
         * Static nested inside DataListBean, so a snapshot row needs no enclosing order instance.
         * Its qualified name is ResellOrderList.DataListBean.SnapShotListBean.
         */
        public static class SnapShotListBean {

            private String barcode;
            /**
             * count, price and pieceNumber are text here, while minCount is an int. Mixing them in
             * arithmetic needs a parse step, which fails on null or non-numeric text.
             */
            private String count;
            private String gitProduct;
            private String inspectionReport;
            private int minCount;
            private String picture;
            private String pieceNumber;
            private String price;
            private String prodName;
            private String productId;
            /**
             * sall, service and sellStatus are int codes that read 0 when never set.
             */
            private int sall;
            private String sellCode;
            private int sellStatus;
            private int service;
            private String specifications;
            private String units;

            public String getBarcode() {
                return barcode;
            }

            public String getCount() {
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

            public void setCount(String count) {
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

            /**
             * Last setter of the snapshot row. Like the others, it stores null or any string
             * unchanged, with no validation.
             */
            public void setUnits(String units) {
                this.units = units;
            }
        }
    }
}
