/*
 * Pairs an id with a name, both strings and readable only through getters.
 */
package com.veldevia.b2b.bean;

public class SortData {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
