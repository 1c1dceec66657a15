/*
 * Holds a server answer made of banner entries, each carrying only a pic string; the list is null
 * until filled.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class BannerBean {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public static class DataListBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
