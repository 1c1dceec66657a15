package com.veldevia.b2b.util;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * Builds the cartInfos parameter of a cart order.
 */
public class CartInfoUtils {

    /**
     * One JSON object per merchant, e.g. [{"merchantId":"7","cashPayIds":"5,6,"}]. Entries with a
     * null value are left out.
     */
    public static String toJson(List<Map<String, String>> cartInfos) {
        return new Gson().toJson(cartInfos);
    }
}
