/*
 * Converts an OkHttp response body into T for OkGo. The target type comes from a Class, a Type, or
 * the subclass's type argument, and convertResponse dispatches on it. Plain classes are read as
 * text, as org.json objects or as Gson beans. Generic types go through parseParameterized, which
 * also checks the result code carried by Model and PayModel. On a bad code it throws an
 * IllegalStateException whose JSON-like message BaseCallback.onError turns back into a code and
 * text.
 */
package com.veldevia.b2b.net;

import android.content.Intent;

import com.google.gson.stream.JsonReader;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.PayModel;
import com.veldevia.b2b.ui.registeredandlogin.LoginActivity;
import com.veldevia.b2b.util.UserInfoStore;
import com.veldevia.base.base.AppManager;
import com.veldevia.base.utils.ContextUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.Converter;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.StreamResetException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseConverter<T> implements Converter<T> {
    private Type responseType;
    private Class<T> dataClass;

    /**
     * With no argument, the type must come from a subclass's type argument. On a plain instance
     * getGenericSuperclass returns Object.class, so the cast in convertResponse throws
     * ClassCastException.
     */
    public ResponseConverter() {
    }

    /**
     * @param dataClass 字节码
     */
    public ResponseConverter(Class<T> dataClass) {
        this.dataClass = dataClass;
    }

    public ResponseConverter(Type type) {
        this.responseType = type;
    }

    @Override
    public T convertResponse(Response response) throws EOFException, InterruptedIOException, ProtocolException, StreamResetException, JSONException, IOException {
        if (responseType == null) {
            if (dataClass != null) {
                return parseClass(response, dataClass);
            }
            responseType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        // Example: Model<Foo> is a ParameterizedType and String is a Class. Any other Type, such
        // as a generic array, goes to parseType.
        return responseType instanceof ParameterizedType ? parseParameterized(response, (ParameterizedType) responseType)
                : (responseType instanceof Class ? parseClass(response, (Class<?>) responseType) : parseType(response, responseType));
    }


    /**
     * 不带泛型的解析
     *
     * @param response 原始response
     * @param rawType  目标类型
     *
     * @return 解析后实体
     */
    private T parseClass(Response response, Class<?> rawType) throws EOFException, InterruptedIOException, ProtocolException, StreamResetException, JSONException, IOException {
        if (rawType == null) return null;
        T t = null;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // Only the Gson branch reads through jsonReader. The String, JSONObject and JSONArray
        // branches read the body as text with body.string(), which also closes it.
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            t = (T) body.string();
        } else if (rawType == JSONObject.class) {
            t = (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            t = (T) new JSONArray(body.string());
        } else {
            t = GsonHelper.fromJson(jsonReader, rawType);
            response.close();
        }
        return t;
    }


    /**
     * 带泛型的解析
     *
     * @param response 原始response
     * @param type     泛型类型
     *
     * @return 解析后实体
     */
    private T parseParameterized(Response response, ParameterizedType type) {
        if (type == null) return null;

        T t = null;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        // For Model<Foo>, rawType is Model.class and typeArgument is Foo.class.
        Type rawType = type.getRawType();
        // 而这里的typeArgument是T的类型
        Type typeArgument = type.getActualTypeArguments()[0];
        // Any generic type other than Model and PayModel is parsed as-is, with no code check.
        if (rawType != Model.class && rawType != PayModel.class) {
            t = GsonHelper.fromJson(jsonReader, type);
            response.close();
        } else if (rawType == Model.class && typeArgument == Void.class) {
            // 兼容T是Void的情况
            Model model = GsonHelper.fromJson(jsonReader, Model.class);
            t = (T) model;
            response.close();
        } else if (rawType == PayModel.class) {
            PayModel model = GsonHelper.fromJson(jsonReader, type);
            t = (T) model;
            // A nonzero error throws, after the response is closed. Example: error 5 with message
            // x gives {'errorCode':'5','errorMsg':'x'}.
            int code = model.error;
            response.close();
            if (code != 0) {
                throw new IllegalStateException("{'errorCode':'" + model.error + "','errorMsg':'" + model.message + "'}");
            }
        } else if (rawType == Model.class) {
            Model model = GsonHelper.fromJson(jsonReader, type);
            t = (T) model;
            int code = model.code;
            response.close();
            // Code 0 and the four listed codes 20009, 20013, 20014 and 20015 return the model
            // normally. Any other code throws after the response is closed.
            if (code != 0 && code != 20013 && code != 20014 && code != 20015 && code != 20009) {
                // Cancelling all OkGo requests first stops other pending calls from landing after
                // the state is cleared. NEW_TASK lets the start succeed from a context that is not
                // an Activity. The exception is still thrown, so the caller's error path also
                // runs.
                if (code == 100003) {
                    // 清除登录状态并跳转登录页
                    OkGo.getInstance().cancelAll();
                    UserInfoStore.clear();
                    AppManager appManager = AppManager.getInstance();
                    appManager.finishAllActivities();
                    Intent intent = new Intent(ContextUtils.getContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextUtils.getContext().startActivity(intent);
                    throw new IllegalStateException("{'errorCode':'" + code + "','errorMsg':'" + model.message + "'}");
                } else {
                    throw new IllegalStateException("{'errorCode':'" + code + "','errorMsg':'" + model.message + "'}");
                }
            }
        } else {
            // 解析异常
            response.close();
            throw new IllegalStateException("{'errorCode':'-1','errorMsg':' 解析错误 '}");
        }
        return t;
    }

    /**
     * 不带泛型的解析
     *
     * @param response 原始response
     * @param type     类型
     *
     * @return 解析后实体
     */
    private T parseType(Response response, Type type) {
        // Handles types that are neither a Class nor a ParameterizedType, with no code check; a
        // missing body yields null.
        if (type == null) return null;
        T t = null;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        JsonReader jsonReader = new JsonReader(body.charStream());
        t = GsonHelper.fromJson(jsonReader, type);
        response.close();
        return t;
    }
}
