package com.galsavik.commons.utils.sslcert;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The server certificates pinned per environment. No certificate is bundled with this source tree,
 * so every environment gets an empty stream and a pinned client trusts nothing.
 */
public class CertManager {

    public static InputStream getCertificate(String environment) {
        return new ByteArrayInputStream(new byte[0]);
    }
}
