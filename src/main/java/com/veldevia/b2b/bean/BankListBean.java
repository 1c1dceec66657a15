/*
 * Holds a paged list of bank-card entries: totalElements and totalPages as ints and a list of
 * DataListBean items made entirely of text fields. Both classes implement Serializable, so the
 * page can go through Java object serialization when its List is serializable. Nothing here
 * derives totalPages from totalElements or checks the size of dataList against either count.
 */
package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

public class BankListBean implements Serializable{


    private int totalElements;
    /**
     * Both counts default to 0, so an unset page reads as empty. For 25 elements at 10 per page,
     * totalPages should be 3, but that value has to be supplied through setTotalPages because
     * nothing computes it.
     */
    private int totalPages;
    private List<DataListBean> dataList;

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
     * Keeps the caller's list reference, so later edits to that list show through getDataList.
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

    public static class DataListBean  implements Serializable{

        private String bankCode;
        private String bankName;
        private String bankNo;
        private String bankType;
        /**
         * Stored as given, and nothing here parses or checks the colour text.
         */
        private String bgcolor;
        private String cardId;
        /**
         * A String, not a boolean, so a selection test must compare text, and "true" and "1" count
         * as different values.
         */
        private String checked;
        /**
         * Kept apart from bankNo, and neither is derived from the other, so both must be set if
         * both are read.
         */
        private String encryptBankNo;
        private String logo;
        private String phone;
        private String preferential;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getBankType() {
            return bankType;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public String getCardId() {
            return cardId;
        }

        public String getChecked() {
            return checked;
        }

        public String getEncryptBankNo() {
            return encryptBankNo;
        }

        public String getLogo() {
            return logo;
        }

        public String getPhone() {
            return phone;
        }

        public String getPreferential() {
            return preferential;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public void setBankType(String bankType) {
            this.bankType = bankType;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public void setEncryptBankNo(String encryptBankNo) {
            this.encryptBankNo = encryptBankNo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPreferential(String preferential) {
            this.preferential = preferential;
        }
    }
}
