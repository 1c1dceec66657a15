/*
 * Holds a single buyer id, which reads null when it was never set.
 */
package com.veldevia.b2b.bean;

public class SmsBean {
    private String buyerId;

    public String getBuyerId() {
        return buyerId;
    }
}
