/*
 * Event payload pairing an integer code with optional data; the one-argument constructor leaves
 * data null.
 */
package com.veldevia.base.event;

/**
 * 事件类封装
 */
public class Result<T> {
    private int code = -1;
    private T data;

    public Result(int code) {
        this(code, null);
    }

    public Result(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
