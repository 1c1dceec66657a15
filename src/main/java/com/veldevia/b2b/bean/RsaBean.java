/*
 * Holds one string, rsaString, behind a plain getter and setter.
 */
package com.veldevia.b2b.bean;

public class RsaBean {

    private String rsaString;

    public String getRsaString() {
        return rsaString;
    }

    public void setRsaString(String rsaString) {
        this.rsaString = rsaString;
    }
}
