/*
 * Response wrapper holding a status code, message, success flag and an AppInfoModel payload.
 */
package com.veldevia.base.update.bean;

public class Model {
    public int code;

    public AppInfoModel data;

    public String message;

    public boolean success;

    public AppInfoModel getData() {
        return data;
    }

    public void setData(AppInfoModel data) {
        this.data = data;
    }
}
