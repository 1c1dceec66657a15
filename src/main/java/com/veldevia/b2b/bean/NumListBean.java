/*
 * Holds a server answer that lists account entries, each with id, phone, realName and userName
 * strings, all read-only.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class NumListBean {
    /**
     * This stays null until filled, and the getter returns this same list, so a caller's changes
     * to it show through here.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String id;
        private String phone;
        private String realName;
        private String userName;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
