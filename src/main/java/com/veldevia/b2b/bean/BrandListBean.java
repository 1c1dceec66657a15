package com.veldevia.b2b.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A letter group of the brand list (letterStr, brandList); a brand search answers dataList.
 */
public class BrandListBean {
    private String letterStr;
    private List<BrandBean> brandList;
    private List<BrandBean> dataList;

    public String getLetterStr() {
        return letterStr;
    }

    public List<BrandBean> getBrandList() {
        return brandList;
    }

    public List<BrandBean> getDataList() {
        return dataList;
    }

    /**
     * value is the brand name; it travels in an Intent extra, hence Serializable.
     */
    public static class BrandBean implements Serializable {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
