/*
 * Carries a count, a price held as text and a snapshot id, readable only through getters.
 */
package com.veldevia.b2b.bean;

public class ReleaseResellInfo {
    private int count;
    private String price;
    private String snapshotId;

    public int getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getSnapshotId() {
        return snapshotId;
    }
}
