// Stand-in for the native navigation engine's API-key manager and licence server, which always refuses to issue a key.
package com.telvavik.sdk;

import navengine.NavigationEngineServices;

import java.util.EnumMap;
import java.util.Map;

/**
 * Holds the keys that the app sets. A type with neither a key set here nor one the running engine
 * was started with counts as expired; no key is ever made here.
 */
public final class StandInApiKeyManager extends ApiKeyManager {
    private final Map<ApiKeyType, String> keys = new EnumMap<>(ApiKeyType.class);
    /** ObtainApiKeyResult counts a negative code as success; this refusal is positive. */
    static final int LICENCE_SERVER_REFUSED = 403;

    private ApiKeyExpiredListener listener;

    /**
     * Setting an empty key removes the key; the type then reports expiry.
     */
    @Override
    public void setApiKey(ApiKeyType type, String apiKey) {
        synchronized (keys) {
            if (apiKey == null || apiKey.isEmpty()) {
                keys.remove(type);
            } else {
                keys.put(type, apiKey);
            }
        }
        if ((apiKey == null || apiKey.isEmpty()) && listener != null) {
            listener.onApiKeyExpired(type);
        }
    }

    @Override
    public boolean isApiKeyExpired(ApiKeyType type) {
        synchronized (keys) {
            return keys.get(type) == null && NavigationEngineServices.engineKey(type) == null;
        }
    }

    @Override
    public void setApiKeyExpiredListener(ApiKeyExpiredListener listener) {
        this.listener = listener;
    }

    static ObtainApiKeyResult refusal() {
        return new ObtainApiKeyResult(null, LICENCE_SERVER_REFUSED,
                "The API-key service is not available: the engine stand-in issues no keys", null);
    }
}
