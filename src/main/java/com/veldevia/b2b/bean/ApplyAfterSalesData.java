/*
 * Carries maxBackCount, a product's name and picture, and a list of snapId entries for an
 * after-sales request form, all read-only.
 */
package com.veldevia.b2b.bean;

import java.util.List;

public class ApplyAfterSalesData {
    /**
     * This is an int, so it reads 0 both when the server sends zero and when the field is absent.
     */
    private int maxBackCount;
    private String picture;
    private String productName;
    private List<SnapListBean> snapList;

    public int getMaxBackCount() {
        return maxBackCount;
    }

    public String getPicture() {
        return picture;
    }

    public String getProductName() {
        return productName;
    }

    public List<SnapListBean> getSnapList() {
        return snapList;
    }

    public static class SnapListBean {
        private String snapId;

        public String getSnapId() {
            return snapId;
        }
    }
}
