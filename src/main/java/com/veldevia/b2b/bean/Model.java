package com.veldevia.b2b.bean;

import java.io.Serializable;

/**
 * 服务器返回的数据模型
 */

public class Model<T> implements Serializable {

    /**
     * Fixed, so serialized Model instances stay readable after fields change.
     */
    private static final long serialVersionUID = 5213230387175987834L;

    /** 请求是否成功 */
    public boolean success;
    /** 状态码 */
    public int code;
    /** 数据内容 */
    public T data;

    public String message;

    @Override
    public String toString() {
        // Delegates to data; a null data yields "null".
        return String.valueOf(data);
    }
}
