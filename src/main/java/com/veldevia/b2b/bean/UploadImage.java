/*
 * Holds one path string, which is null until it is filled.
 */
package com.veldevia.b2b.bean;

public class UploadImage {
    private String path;

    public String getPath() {
        return path;
    }
}
