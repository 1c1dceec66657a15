package com.veldevia.base.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * 属性类型文本格式工具。
 */
public class TextHelper {
    /**
     * 格式化属性文本。
     * @param label 标签。
     * @param content 值。
     * @return 格式化后的属性类型文本。
     */
    public static Spanned formatLabel(String label, String content) {
        return Html.fromHtml(new StringBuilder().append(label).append(":&emsp;<font color='#333333'>").append(content).append("</font>").toString());
    }

    /**
     * 检验字符串是否为空
     * @param str 检验的字符串。
     * @return 为null、空串或"null"时返回true。
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "null".equalsIgnoreCase(str) || str.isEmpty()||"".equals(str);
    }
}
