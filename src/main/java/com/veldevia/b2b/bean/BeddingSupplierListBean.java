/*
 * Holds one page of per-merchant rows: the wrapper keeps totalElements, totalPages and the
 * dataList of DataListBean rows. Only the row type implements Serializable, so a single row can be
 * serialized on its own, while serializing the wrapper throws NotSerializableException.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

public class BeddingSupplierListBean
{

    private int totalElements;
    private int totalPages;
    /**
     * Null until set; the getter hands back the stored list itself, so edits made through it
     * change this bean.
     */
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

    public static class DataListBean implements Serializable
    {
        /**
         * The totals are Strings, not numbers, so comparing balanceTotal, beddingTotal and
         * useTotal needs parsing first; status is an int and reads 0 when absent.
         */
        private String balanceTotal;
        private String beddingTotal;
        private String merchantCode;
        /**
         * merchantId and merchantCode are two separate fields, and nothing here keeps them
         * consistent.
         */
        private String merchantId;
        private int status;
        private String useTotal;

        public String getBalanceTotal()
        {
            return balanceTotal;
        }

        public String getBeddingTotal()
        {
            return beddingTotal;
        }

        public String getMerchantCode()
        {
            return merchantCode;
        }

        public String getMerchantId()
        {
            return merchantId;
        }

        public int getStatus()
        {
            return status;
        }

        public String getUseTotal()
        {
            return useTotal;
        }

        public void setBalanceTotal(String balanceTotal)
        {
            this.balanceTotal = balanceTotal;
        }

        public void setBeddingTotal(String beddingTotal)
        {
            this.beddingTotal = beddingTotal;
        }

        public void setMerchantCode(String merchantCode)
        {
            this.merchantCode = merchantCode;
        }

        public void setMerchantId(String merchantId)
        {
            this.merchantId = merchantId;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public void setUseTotal(String useTotal)
        {
            this.useTotal = useTotal;
        }
    }
}
