/*
 * Holds one page of supplier rows together with the overall element and page counts; dataList is
 * null and the counts read 0 until set. Only the nested SupplierBean implements Serializable, so a
 * single row can go through Java serialization on its own while the outer page object cannot.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierListBean {


    private List<SupplierBean> dataList;
    /**
     * These counts are ints here, whereas UnsettleOrderData keeps the same two counts as Strings.
     */
    private int totalElements;
    private int totalPages;

    public List<SupplierBean> getDataList() {
        return dataList;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setDataList(List<SupplierBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Default serialization writes its String fields and int status; the runtime computes the
     * serialVersionUID from the class structure, so adding, removing or retyping a field makes
     * previously serialized rows unreadable.
     */
    public static class SupplierBean implements Serializable {

        /**
         * The totals are Strings, so any numeric use requires parsing them first.
         */
        private String balanceTotal;
        private String merchantCode;
        private String merchantId;
        private String sellTotal;
        private int status;

        private String useTotal;

        public String getBalanceTotal() {
            return balanceTotal;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getSellTotal() {
            return sellTotal;
        }

        public int getStatus() {
            return status;
        }

        public String getUseTotal() {
            return useTotal;
        }

        public void setBalanceTotal(String balanceTotal) {
            this.balanceTotal = balanceTotal;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setSellTotal(String sellTotal) {
            this.sellTotal = sellTotal;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUseTotal(String useTotal) {
            this.useTotal = useTotal;
        }
    }
}
