/*
 * Reads the app's SDK configuration from a raw resource holding Base64 text of a 12-byte AES-GCM
 * nonce followed by encrypted JSON. load opens the resource and passes the stream down a chain:
 * loadEncrypted decodes the Base64, takes the nonce and wraps a decrypting stream, loadFromStream
 * adds a UTF-8 JsonReader, and loadFromJson fills a Builder whose build gives the immutable
 * result. The AES key comes from a native method, so its library must be loaded before load is
 * called.
 */
package com.telvavik.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/* package non-public */ class SdkUserConfig {
    private final int serviceId;

    /**
     * getIdentifier returns 0 when no raw resource has that name, and openRawResource(0) then
     * throws Resources.NotFoundException, which is unchecked and is not turned into IOException.
     */
    public static SdkUserConfig load(Context context) throws IOException {
        Resources resources = context.getResources();
        try (InputStream input = resources.openRawResource(resources.getIdentifier(RESOURCE_NAME, "raw", context.getPackageName()))) {
            return loadEncrypted(input);
        }
    }

    /**
     * Loads secure SDK user config from stream with base64-encoded, AES-GCM-encrypted JSON data.
     *
     * @param input Input stream to read from (typically system resource)
     * @return Deserialized secure configuration
     * @throws IOException When there was an error reading data
     */
    private static SdkUserConfig loadEncrypted(InputStream input) throws IOException {
        try {
            try (Base64InputStream base64InputStream = new Base64InputStream(input, Base64.DEFAULT)) {
                final byte[] nonce = new byte[NONCE_SIZE];
                // read may return fewer bytes than asked, so the loop keeps reading from offset
                // size until all 12 nonce bytes are in; reaching end of stream first means the
                // data is too short.
                for (int size = 0; size < NONCE_SIZE;) {
                    int read = base64InputStream.read(nonce, size, NONCE_SIZE - size);
                    if (read == -1) {
                        throw new IOException("Failed to read nonce");
                    }
                    size += read;
                }
                SecretKey key = new SecretKeySpec(GetSdkUserConfigEncryptionKey(), "AES");
                // TAG_SIZE is in bits: 128 bits is a 16-byte authentication tag expected at the
                // end of the ciphertext.
                GCMParameterSpec parameterSpec = new GCMParameterSpec(TAG_SIZE, nonce);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key, parameterSpec);

                // The cipher stream reads only what follows the nonce, so the nonce must be
                // consumed first; crypto setup failures reach callers as IOException.
                try (CipherInputStream cipherInputStream = new CipherInputStream(base64InputStream, cipher)) {
                    return loadFromStream(cipherInputStream);
                }
            }
        }
        catch (GeneralSecurityException ex) {
            throw new IOException(ex);
        }
    }

    private static SdkUserConfig loadFromStream(InputStream input) throws IOException {
        try (JsonReader reader = new JsonReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            return loadFromJson(reader);
        }
    }

    private static SdkUserConfig loadFromJson(JsonReader reader) throws IOException {
        Builder builder = new Builder();
        reader.beginObject();
        // Unknown keys are skipped; if service_id never appears, serviceId keeps the int default
        // 0.
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "service_id": {
                    builder.setServiceId(reader.nextInt());
                    break;
                }
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    private SdkUserConfig(Builder builder) {
        serviceId = builder.serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public static class Builder {
        private int serviceId;

        public Builder setServiceId(int serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public SdkUserConfig build() {
            return new SdkUserConfig(this);
        }
    }

    private static native byte[] GetSdkUserConfigEncryptionKey();

    private static final String RESOURCE_NAME = "telvavik_sdk";
    private static final int NONCE_SIZE = 12;
    private static final int TAG_SIZE = 128;
}
