/*
 * Wraps a list of DataItemsBean entries, each pairing a contract id and name with a contact's name
 * and phone and a merchant number. Every field is private and has only a getter.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class SupplierData {
    private List<DataItemsBean> dataItems;

    public List<DataItemsBean> getDataItems() {
        return dataItems;
    }

    public static class DataItemsBean {
        private String contractId;
        private String contractName;
        private String linkmanName;
        /**
         * The phone is held as a String, so leading zeros and symbols survive unchanged.
         */
        private String linkmanTel;
        private String merchantNo;

        public String getContractId() {
            return contractId;
        }

        public String getContractName() {
            return contractName;
        }

        public String getLinkmanName() {
            return linkmanName;
        }

        public String getLinkmanTel() {
            return linkmanTel;
        }

        public String getMerchantNo() {
            return merchantNo;
        }
    }
}
