/*
 * Holds payAmount and preferential as strings, so callers must parse them before any arithmetic.
 */
package com.veldevia.b2b.bean;

public class EnterPayBean {
    private String payAmount;
    private String preferential;

    public String getPayAmount() {
        return payAmount;
    }

    public String getPreferential() {
        return preferential;
    }
}
