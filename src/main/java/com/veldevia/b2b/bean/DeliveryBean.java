package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivery options of one merchant. dataMap indexes the entries of data by type; it is filled
 * by the caller, not by the server.
 */
public class DeliveryBean implements Serializable {
    private List<DataBean> data;
    private Map<Integer, DataBean> dataMap = new HashMap<>();

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public Map<Integer, DataBean> getDataMap() {
        return dataMap;
    }

    /**
     * type 0 is standard and 1 urgent delivery; dateList holds the delivery dates.
     */
    public static class DataBean implements Serializable {
        private String dateList;
        private int type;

        public String getDateList() {
            return dateList;
        }

        public void setDateList(String dateList) {
            this.dateList = dateList;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
