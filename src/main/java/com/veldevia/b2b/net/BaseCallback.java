/*
 * Base for OkGo callbacks. onStart stamps each outgoing request with the access token, client
 * type, a fresh trace id and an optional sub-account id. convertResponse hands the body to
 * ResponseConverter for the subclass's type argument. onError folds each failure into one (call,
 * code, message) hook that subclasses override.
 */
package com.veldevia.b2b.net;

import android.text.TextUtils;

import com.veldevia.b2b.App;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCallback<T> extends AbsCallback<T> {

    private Type responseType;
    private Class<T> dataClass;


    @Override
    public T convertResponse(Response response) throws EOFException, InterruptedIOException, ProtocolException, StreamResetException, JSONException, IOException {
        if (responseType == null) {
            if (dataClass != null) {
                return new ResponseConverter<>(dataClass).convertResponse(response);
            }
            // Reads T from the subclass's declared superclass, so a subclass must name a concrete
            // type, as in new DialogCallback<Model<Foo>>(activity) {}. Otherwise the cast to
            // ParameterizedType fails. The result is cached in responseType for later responses.
            Type genType = getClass().getGenericSuperclass();
            responseType = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }

        return new ResponseConverter<T>(responseType).convertResponse(response);
    }


    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);

        if (App.getInfo() != null && App.getInfo().getToken() != null && !TextUtils.isEmpty(App.getInfo().getToken())) {
            request.headers("access_token", App.getInfo().getToken());
        } else {
            request.headers("access_token", "");
        }
        request.params("clientType", "2");
        // traceId is a random UUID with the dashes removed, giving 32 hex characters, and is new
        // for every request.
        request.params("traceId", UUID.randomUUID().toString().replace("-", ""));
        if (App.getInfo() != null && App.getInfo().getSubAccountId() != null && !TextUtils.isEmpty(App.getInfo().getSubAccountId())) {
            request.params("subAccountId", App.getInfo().getSubAccountId());
        }
    }


    /**
     * Empty by default; subclasses override it to receive the mapped error. JSON, timeout and
     * connection failures arrive with code 0.
     */
    public void onError(Call call, int errorCode, String errorMsg) {

    }

    /**
     * 按异常类型回调错误码和错误信息
     */
    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        if (response.getException() instanceof JSONException) {
            onError(response.getRawCall(), 0, "数据异常!");
        } else if (response.getException() instanceof SocketTimeoutException) {
            onError(response.getRawCall(), 0, "连接超时,请稍后重试!");
        } else if (response.getException() instanceof ConnectException || response.getException() instanceof UnknownHostException) {
            onError(response.getRawCall(), 0, "连接断开!");
        } else {
            // Other failures carry a JSON-like message built by ResponseConverter, e.g.
            // {'errorCode':'100003','errorMsg':'...'}, which optInt parses to code 100003. A
            // message that is not JSON, or is null, lands in the catch with code -1 and the raw
            // message.
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response.getException().getMessage());
                int errorCode = jsonObject.optInt("errorCode");
                String errorMsg = jsonObject.optString("errorMsg");
                onError(response.getRawCall(), errorCode, errorMsg);
            } catch (Exception e) {
                onError(response.getRawCall(), -1, response.getException().getMessage());
            }
        }
    }


}
