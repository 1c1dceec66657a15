/*
 * Wraps a single int type from a server answer, which reads 0 when absent.
 */
package com.veldevia.b2b.bean;

public class CheckTypeBean {
    private int type;

    public int getType() {
        return type;
    }
}
