/*
 * Checks the encryption helper in three cases. A value encrypted with the shared key is stored
 * changed and decrypts back to itself. A different key either throws or yields other text. Input
 * too short to be an encrypted value is refused with a GeneralSecurityException.
 */
package com.galsavik.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import java.security.GeneralSecurityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CryptoUtilTest {

    @Test
    public void passcodeStoredEncryptedComesBackWithTheSameKey() throws Exception {
        String stored = CryptoUtil.encrypt(CryptoUtil.CRYPTO_KEY, "123456");

        assertNotEquals("123456", stored);
        assertEquals("123456", new CryptoUtil().decrypt(CryptoUtil.CRYPTO_KEY, stored));
    }

    @Test
    public void anotherKeyDoesNotRevealTheValue() throws Exception {
        String stored = CryptoUtil.encrypt(CryptoUtil.CRYPTO_KEY, "mqtt-user-01");
        // Either outcome passes: a thrown GeneralSecurityException, or a decrypted string that
        // differs from the original.
        try {
            assertNotEquals("mqtt-user-01", CryptoUtil.decrypt("another key", stored));
        } catch (GeneralSecurityException expected) {
            // A wrong key mostly fails the padding check.
        }
    }

    @Test
    public void aValueThatWasNeverEncryptedIsRefused() throws Exception {
        try {
            CryptoUtil.decrypt(CryptoUtil.CRYPTO_KEY, "c2hvcnQ=");
            fail("decrypted a value too short to hold salt, IV and ciphertext");
        } catch (GeneralSecurityException expected) {
        }
    }
}
