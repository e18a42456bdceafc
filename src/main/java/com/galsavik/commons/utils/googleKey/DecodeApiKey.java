/*
 * Recovers a string at runtime. A Base64 text from BaseApiUtils is decoded to bytes, then
 * decrypted with AES in CBC mode with PKCS5 padding. The string overload hashes its two texts into
 * a 16-byte IV and a 32-byte key, then hands the bytes to the byte overload that runs the cipher.
 * getSplitedDecodedApiKey passes BaseApiUtils.keyStr as both texts and caches the plaintext in the
 * static mapStrs.
 */
package com.galsavik.commons.utils.googleKey;

import android.util.Base64;

import com.galsavik.commons.utils.BaseApiUtils;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DecodeApiKey {

    /**
     * Holds the last successfully decrypted text; if decryption throws, the method returns
     * whatever this held before.
     */
    public static String mapStrs = "";

    public static String getSplitedDecodedApiKey() {
        try {
            byte[]  encryptBuffer = Base64.decode(BaseApiUtils.mapStr.getBytes("UTF-8"), Base64.DEFAULT);
            byte[] encrypted = decrypt(BaseApiUtils.keyStr, BaseApiUtils.keyStr, encryptBuffer);
            mapStrs = new String(encrypted,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapStrs;
    }

    // IV is the MD5 digest of the first string, AES key the SHA-256 digest of the second
    public static byte[] decrypt(String initialVector, String key, byte[] encrypted) throws Exception {

        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(initialVector.getBytes());
        byte[] iv3 = md.digest();

        MessageDigest md2 = MessageDigest.getInstance("SHA-256");
        md2.update(key.getBytes());
        byte[] key3 = md2.digest();

        return decrypt(iv3, key3, encrypted);
    }

    /**
     * Throws if the IV is not 16 bytes, if the key length is not an AES size, or if the padding is
     * invalid after decryption.
     */
    public static byte[] decrypt(byte[] iv, byte[] key, byte[] encrypted) throws Exception {

        IvParameterSpec iv1 = new IvParameterSpec(iv);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, iv1);


        return cipher.doFinal(encrypted);
    }
}
