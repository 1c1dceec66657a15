/*
 * Holds one page of order summaries in three layers: the outer object with the order list and int
 * totals, DataListBean for one order, and SnapShotListBean for each product line in that order.
 * Each layer only stores what its setters are given, and getters hand back the same references, so
 * lists read out can be edited in place. Nested lists are null until set, and int fields read 0
 * until set, which for status and orderType coincides with a documented code.
 */
package com.veldevia.b2b.bean;

import java.util.List;

/**
 * 订单数据实体类
 */
public class ResellOrderInfo {

    /**
     * 订单信息集合
     */
    private List<DataListBean> dataList;
    /**
     * 总条数
     */
    private int totalElements;
    /**
     * 总页数
     */
    private int totalPages;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Nothing here ties this count to the size of dataList; both read back exactly as stored.
     */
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
     * One order in the list; a separate type from the DataListBean classes of RecordData and
     * ResellGoodsInfo despite the shared name.
     */
    public static class DataListBean {
        /**
         * 下单时间
         */
        private String createDate;
        /**
         * 主键id
         */
        private String orderId;
        /**
         * 订单Code
         */
        private String orderNo;
        /**
         * 订单类型
         * 0普通订单1货到付款 2预付款
         */
        private int orderType;
        /**
         * 买家姓名
         */
        private String receiverName;
        /**
         * 商品总金额
         */
        private String total;
        /**
         * 订单信息连接商品信息集合
         */
        private List<SnapShotListBean> snapShotList;
        /**
         * 订单状态 -1 待审核 -2 审核拒绝 0 待提交,1 待付款, 2 待确认收货, 3 待配送, 4 待提货, 5 已完成
         */
        private int status;//订单状态

        public String getCreateDate() {
            return createDate;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * orderType and status are independent ints; neither is checked against the other here.
         */
        public int getOrderType() {
            return orderType;
        }

        public String getReceiverName() {
            return receiverName;
        }

        /**
         * The live product-line list, or null when unset; edits made through it stay on this
         * order.
         */
        public List<SnapShotListBean> getSnapShotList() {
            return snapShotList;
        }

        /**
         * An order whose status was never set reads 0, which the field note also lists as a real
         * state, so absence and that state look the same.
         */
        public int getStatus() {
            return status;
        }

        /**
         * total is returned as text; it is not summed from the product lines in snapShotList.
         */
        public String getTotal() {
            return total;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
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

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setSnapShotList(List<SnapShotListBean> snapShotList) {
            this.snapShotList = snapShotList;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * One product line of an order; all fields are Strings, including count, price and
         * pieceNumber, so any line total must be parsed and computed by the caller, e.g. count "3"
         * and price "2.50" give 7.50 only after both are converted.
         */
        public static class SnapShotListBean {
            /**
             * 是否申请售后
             */
            private String comfirmStatus;
            /**
             * 商品数量
             */
            private String count;
            /**
             * 图片
             */
            private String picture;
            /**
             * Kept as text like count; the class does not relate it to count.
             */
            private String pieceNumber;//组件商品 数量
            /**
             * 价格
             */
            private String price;
            /**
             * 商品名称
             */
            private String prodName;
            /**
             * 商品id
             */
            private String productId;
            /**
             * 规格
             */
            private String specifications;
            /**
             * 单位
             */
            private String units;

            /**
             * comfirmStatus is a String here although ResellDetailData stores a field of the same
             * name as an int, so values moving between the two need conversion.
             */
            public String getComfirmStatus() {
                return comfirmStatus;
            }

            public String getCount() {
                return count;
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

            public String getSpecifications() {
                return specifications;
            }

            public String getUnits() {
                return units;
            }

            public void setComfirmStatus(String comfirmStatus) {
                this.comfirmStatus = comfirmStatus;
            }

            public void setCount(String count) {
                this.count = count;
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

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public void setUnits(String units) {
                this.units = units;
            }
        }
    }
}
