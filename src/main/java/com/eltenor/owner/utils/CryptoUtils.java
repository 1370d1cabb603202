/*
 * Passes straight to AesCipher.encryptAes, which takes the key first and the text second, the
 * reverse of this method's order.
 */
package com.eltenor.owner.utils;

import com.eltenor.owner.base.architecture.util.AesCipher;

/**
 * 描述：AES 加密（ECB/PKCS5，结果 Base64；同 AesCipher.encryptAes）
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String encrypt(String text, String key) {
        return AesCipher.encryptAes(key, text);
    }
}
