// Replacement for OkGo 3.0 (com.lzy.okgo): an OkHttp interceptor that logs each exchange through
// java.util.logging.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    /** NONE logs nothing, BASIC the request and status lines, HEADERS adds headers, BODY adds bodies. */
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private static final long MAX_BODY = 64 * 1024;

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level != Level.BASIC) {
            log.append('\n').append(request.headers());
        }
        RequestBody body = request.body();
        if (level == Level.BODY && body != null) {
            MediaType type = body.contentType();
            if (type != null && "multipart".equals(type.type())) {
                log.append("(multipart body, ").append(body.contentLength()).append(" bytes)");
            } else {
                // Any body that is not multipart is logged as UTF-8 text, where the library logs
                // only plain-text types and omits binary ones.
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                log.append(buffer.readUtf8());
            }
        }
        logger.log(colorLevel, log.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        log = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(request.url()).append(" (").append((System.nanoTime() - start) / 1000000).append("ms)");
        if (level != Level.BASIC) {
            log.append('\n').append(response.headers());
        }
        if (level == Level.BODY && response.body() != null) {
            // Only the first 64 KiB (MAX_BODY) of the response body are logged, where the library
            // reads and logs the whole body when it is plain text.
            log.append(response.peekBody(MAX_BODY).string());
        }
        logger.log(colorLevel, log.toString());
        return response;
    }
}
