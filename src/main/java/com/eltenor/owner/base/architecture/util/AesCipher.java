/*
 * Encrypts a text with AES using a key made from a string's bytes and returns the ciphertext as
 * single-line Base64; empty input or any exception gives an empty string.
 */
package com.eltenor.owner.base.architecture.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * Encodes without line breaks (NO_WRAP); returns null if encoding throws.
     */
    private static String encodeBase64(byte[] bytes) {
        try {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static String encryptAes(String cryptStr, String text) {
        try {
            if (cryptStr != null && cryptStr.length() > 0 && text != null && text.length() > 0) {
                // The key is the raw bytes of cryptStr, so their count must be a valid AES key
                // length (16, 24 or 32), or init throws and the catch returns "".
                SecretKeySpec keySpec = new SecretKeySpec(cryptStr.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                byte[] bytesResult = text.getBytes("UTF-8");
                // 1 is the value of Cipher.ENCRYPT_MODE.
                cipher.init(1, keySpec);
                byte[] bytesData = cipher.doFinal(bytesResult);
                return encodeBase64(bytesData);
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
