// Replacement for OkGo 3.0 (com.lzy.okgo): the answer handed to a callback, only the members the app calls.
package com.lzy.okgo.model;

import okhttp3.Call;

public final class Response<T> {
    private T body;
    private Throwable exception;
    private Call rawCall;

    public static <T> Response<T> success(T body, Call rawCall) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawCall = rawCall;
        return response;
    }

    /**
     * No raw response is kept, so an error carries no HTTP code, unlike the library's Response.
     */
    public static <T> Response<T> error(Throwable exception, Call rawCall) {
        Response<T> response = new Response<>();
        response.exception = exception;
        response.rawCall = rawCall;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public Call getRawCall() {
        return rawCall;
    }
}
