/*
 * Carries one page of rows: totalElements and totalPages describe the whole result set, while
 * dataList holds this page's rows as DataListBean entries. Neither class implements Serializable,
 * so instances cannot go through Java object serialization.
 */
package com.veldevia.b2b.bean;

import java.util.List;

/***
 * 功能描述 ：待回款账单
 *
 */
public class BeddingBillBean
{
    /**
     * The counts read 0 until set, and dataList stays null until setDataList runs, so a result
     * that never sets it gives null rather than an empty list.
     */
    private int totalElements;
    private int totalPages;
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList()
    {
        return dataList;
    }

    public int getTotalElements()
    {
        return totalElements;
    }

    public int getTotalPages()
    {
        return totalPages;
    }

    public void setDataList(List<DataListBean> dataList)
    {
        this.dataList = dataList;
    }

    public void setTotalElements(int totalElements)
    {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages)
    {
        this.totalPages = totalPages;
    }

    public static class DataListBean
    {
        /**
         * Every amount and date here is a String, so any arithmetic or date ordering needs parsing
         * by the caller; comparing amounts as text gives the wrong order, e.g. "9" sorts after
         * "10".
         */
        private String amount;
        /**
         * backOrderId, orderCode and orderId are separate identifiers held side by side; nothing
         * here links or checks them.
         */
        private String backOrderId;
        private String beddingAmount;
        private String createDate;
        private String orderCode;
        private String orderId;
        private String totalAmount;

        public String getAmount()
        {
            return amount;
        }

        public String getBackOrderId()
        {
            return backOrderId;
        }

        public String getBeddingAmount()
        {
            return beddingAmount;
        }

        public String getCreateDate()
        {
            return createDate;
        }

        public String getOrderCode()
        {
            return orderCode;
        }

        public String getOrderId()
        {
            return orderId;
        }

        public String getTotalAmount()
        {
            return totalAmount;
        }

        public void setAmount(String amount)
        {
            this.amount = amount;
        }

        public void setBackOrderId(String backOrderId)
        {
            this.backOrderId = backOrderId;
        }

        public void setBeddingAmount(String beddingAmount)
        {
            this.beddingAmount = beddingAmount;
        }

        public void setCreateDate(String createDate)
        {
            this.createDate = createDate;
        }

        public void setOrderCode(String orderCode)
        {
            this.orderCode = orderCode;
        }

        public void setOrderId(String orderId)
        {
            this.orderId = orderId;
        }

        public void setTotalAmount(String totalAmount)
        {
            this.totalAmount = totalAmount;
        }
    }
}
