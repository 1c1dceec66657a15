/*
 * Plain key/value record with a numeric row id, the entity that BaseDataDao maps to the BASE_DATA
 * table and that UserInfoStore uses to hold a single value under a fixed key.
 */
package com.veldevia.b2b.db;

public class BaseData {

    private long id;
    private String key;
    private String value;

    public BaseData() {
    }

    public BaseData(long id, String key, String value) {
        this.id = id;
        this.key = key;
        this.value = value;
    }

    public long getId() {
        return id;
    }
    
    public void setId(long id) {
        this.id = id;
    }
    
    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
