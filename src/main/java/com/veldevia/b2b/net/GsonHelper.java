/*
 * Keeps a single Gson instance in a holder class, created on first use, and uses it to read JSON
 * from a JsonReader into any Type.
 */
package com.veldevia.b2b.net;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

public class GsonHelper {

    private static Gson getGson() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(JsonReader reader, Type type) {
        return getGson().fromJson(reader, type);
    }

    private static class GsonHolder {
        private static Gson gson = new Gson();
    }
}
