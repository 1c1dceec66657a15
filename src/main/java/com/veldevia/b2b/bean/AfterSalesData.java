/*
 * Holds a server answer that lists goods for after-sales, where each entry carries an id, a name
 * and a value, all read only through getters.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class AfterSalesData {
    /**
     * This stays null until it is filled; nothing here defaults it to an empty list.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * name is the goods name and value its picture address.
     */
    public static class DataListBean {
        private String id;
        private String name;
        private String value;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
