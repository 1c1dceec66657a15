package com.veldevia.b2b.bean;

/**
 * One selectable area or bank entry: id is sent to the server, value is shown.
 */
public class AddressInfo {
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
