/*
 * Encryption draws a fresh random salt and IV, derives the key from passphrase and salt, and packs
 * salt, IV and ciphertext into one Base64 string; decryption unpacks the same layout and derives
 * the key again from the embedded salt. Because salt and IV are random each time, encrypting the
 * same text twice gives different strings.
 */
package com.galsavik.commons.utils;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/CBC with a key derived (PBKDF2) from the passphrase each caller passes. The result is
 * Base64 of salt, IV and ciphertext, so a value decrypts only with the passphrase that encrypted it.
 */
public class CryptoUtil {

    /**
     * The one passphrase for values the app stores encrypted on the device (the passcode under
     * Paper "valOne", the JMTI token, the MQTT user and password).
     */
    public static final String CRYPTO_KEY = "CRYPTO_KEY_PLACEHOLDER";

    /**
     * These lengths fix the layout offsets: bytes 0 to 15 hold the salt, 16 to 31 the IV, and the
     * rest the ciphertext; changing them makes earlier values unreadable.
     */
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 16;
    /**
     * The iteration count and key size are inputs to the key derivation, so changing either also
     * makes stored values undecryptable.
     */
    private static final int ITERATIONS = 1000;
    private static final int KEY_BITS = 256;

    public static String encrypt(String passphrase, String plainText) throws NoSuchAlgorithmException,
            InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, UnsupportedEncodingException, IllegalBlockSizeException,
            BadPaddingException {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(salt);
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(passphrase, salt), new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(plainText.getBytes("UTF-8"));
        // Worked example: a 5-byte plaintext pads to one 16-byte block, so out is 16 + 16 + 16 =
        // 48 bytes and the Base64 string is 64 characters long.
        byte[] out = new byte[SALT_LENGTH + IV_LENGTH + cipherText.length];
        System.arraycopy(salt, 0, out, 0, SALT_LENGTH);
        System.arraycopy(iv, 0, out, SALT_LENGTH, IV_LENGTH);
        System.arraycopy(cipherText, 0, out, SALT_LENGTH + IV_LENGTH, cipherText.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String passphrase, String encrypted) throws NoSuchAlgorithmException,
            InvalidKeySpecException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            IOException {
        byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
        // Padding always yields at least one block, so input of 32 bytes or fewer cannot hold any
        // ciphertext and is rejected early.
        if (in.length <= SALT_LENGTH + IV_LENGTH) {
            throw new IllegalBlockSizeException("Encrypted value is too short");
        }
        byte[] salt = Arrays.copyOfRange(in, 0, SALT_LENGTH);
        byte[] iv = Arrays.copyOfRange(in, SALT_LENGTH, SALT_LENGTH + IV_LENGTH);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, deriveKey(passphrase, salt), new IvParameterSpec(iv));
        // A wrong passphrase derives a different key, so this step either fails on the padding or
        // returns the wrong bytes.
        byte[] plain = cipher.doFinal(in, SALT_LENGTH + IV_LENGTH, in.length - SALT_LENGTH - IV_LENGTH);
        return new String(plain, "UTF-8");
    }

    private static SecretKeySpec deriveKey(String passphrase, byte[] salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        PBEKeySpec spec = new PBEKeySpec(passphrase.toCharArray(), salt, ITERATIONS, KEY_BITS);
        // A 256-bit PBKDF2 output gives a 32-byte key, which selects AES-256.
        return new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
    }
}
