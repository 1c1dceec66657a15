/*
 * Masks the middle of a string, checks that a string is an 11-digit mobile number starting with 1
 * and not 170, and checks whether a string is all Chinese characters or all digits. The digit
 * pattern is compiled once and reused.
 */
package com.veldevia.base.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串帮助类。
 */
public class StringUtils {
    private static Pattern digitsPattern = Pattern.compile("[0-9]*");

    /**
     * 将字符串的中间部分以*展现。
     * @param sourceText 源文本。
     * @return 处理后的文本。
     */
    public static String maskMiddle(String sourceText) {
        StringBuilder sb = new StringBuilder();

        if(TextUtils.isEmpty(sourceText)) {
            return sb.toString();
        }

        // Strings of six or fewer characters give an empty string, not a partly masked one.
        if(sourceText.length() <= 6) {  // 长度不大于6的话不显示。
            return sb.toString();
        }

        for(int i = 0; i < sourceText.length(); i ++) {
            char c = sourceText.charAt(i);
            // Positions 3 to 6 become stars, so "13812345678" becomes "138****5678".
            if(i >= 3 && i <= 6) {
                sb.append('*');
            } else {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    /**
     * 判断是否是手机号码。
     * @param mobile 判断的字符串。
     * @return 是否是手机号码
     */
    public static boolean isMobileNumber(String mobile) {
        //判断是否为空
        if(TextUtils.isEmpty(mobile)) {
            return false;
        }
        //排除以170开头的号码
        if(mobile.startsWith("170")) {
            // The 170 prefix is rejected before the pattern check, even though the pattern itself
            // accepts 17x numbers.
            return false;
        }
        //判断匹配性
        return mobile.matches("[1]((3[0-9])|(4[57])|(5[0-35-9])|(66)|(7[36-8])|(8[0-9])|(9[18-9]))\\d{8}");
    }

    /**
     * 判断是否中文
     * @param id 判断的字符串。
     * @return 是否全部为中文字符。
     */
    public static boolean isChinese(String id){
        // A null input throws NullPointerException here.
        String text=new String(id.getBytes());
        // One or more characters, each in U+4E00 to U+9FA5, are required, so an empty string or
        // any mixed text gives false.
        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]+");
        Matcher matcher = pattern.matcher(text);
        if (matcher.matches()){
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否是数字。
     * @param str 字符串。
     * @return 是否是数字。
     */
    public static boolean isDigits(String str){
        // The pattern accepts zero digits, so an empty string returns true; null throws.
        return digitsPattern.matcher(str).matches();
    }
}
