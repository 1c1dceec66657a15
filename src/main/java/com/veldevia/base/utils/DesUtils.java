/*
 * Encrypts and decrypts strings with DES, using a key built from SystemUtils.getDeviceUniqueId, so
 * decryption needs the key derived from the same id. encrypt turns UTF-8 bytes into Base64 cipher
 * text and decrypt reverses that. Both return an empty string for empty input and null when any
 * step throws, after logging the exception.
 */
package com.veldevia.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Des加密解密工具。
 */
public class DesUtils {
    /**
     * 解密。
     * @param ctx 上下文。
     * @param cipherText 密文。
     * @return 原文。
     */
    public static String decrypt(Context ctx, String cipherText) {
        if(TextUtils.isEmpty(cipherText)) {
            return "";
        }

        try {
            SecureRandom random = new SecureRandom();
            byte[] cipherBytes = Base64.decode(cipherText, Base64.DEFAULT);
            // DESKeySpec uses only the first 8 bytes, so of the 32-character hex id only its first
            // 8 characters shape the key.
            byte[] key = SystemUtils.getDeviceUniqueId().getBytes("UTF-8");
            DESKeySpec desKeySpec = new DESKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            // The bare "DES" name uses the provider's default mode and padding; encrypt and
            // decrypt must keep the same string to stay compatible.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, random);
            byte[] clearByte = cipher.doFinal(cipherBytes);
            return new String(clearByte);
        } catch (Exception e) {
            LogUtils.logErrorWithTag("lber", e.toString());
        }

        // Failure yields null, unlike the empty string for empty input, so callers must handle
        // both.
        return null;
    }

    /**
     * 加密。
     * @param ctx 上下文。
     * @param clearText 明文。
     * @return 密文。
     */
    public static String encrypt(Context ctx, String clearText) {
        if(TextUtils.isEmpty(clearText)) {
            return "";
        }

        try {
            SecureRandom random = new SecureRandom();
            byte[] clearBytes = clearText.getBytes("UTF-8");
            byte[] key = SystemUtils.getDeviceUniqueId().getBytes("UTF-8");
            DESKeySpec desKeySpec = new DESKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, random);
            byte[] cipherByte = cipher.doFinal(clearBytes);
            return Base64.encodeToString(cipherByte, Base64.DEFAULT);
        } catch (Exception e) {
            LogUtils.logErrorWithTag("lber", e.toString());
        }

        return null;
    }
}
