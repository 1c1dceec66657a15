/*
 * Holds a single count, which reads 0 when it was never set.
 */
package com.veldevia.b2b.bean;

public class ShopCarGoodInfo {
    private int count;

    public int getCount() {
        return count;
    }
}
