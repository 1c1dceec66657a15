/*
 * Carries a single int, wechatPayStatus, through a getter and setter; unset, it reads 0.
 */
package com.veldevia.b2b.bean;

public class IsVxBean {
    private int wechatPayStatus;

    public int getWechatPayStatus() {
        return wechatPayStatus;
    }

    public void setWechatPayStatus(int wechatPayStatus) {
        this.wechatPayStatus = wechatPayStatus;
    }
}
