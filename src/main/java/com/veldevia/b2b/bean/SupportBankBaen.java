/*
 * Wraps a list of DataListBean entries, each pairing a bank name with a content string. No setters
 * are declared, so the entries are read-only here.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class SupportBankBaen {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String bankName;
        private String content;

        public String getBankName() {
            return bankName;
        }

        public String getContent() {
            return content;
        }
    }
}
