package com.telvavik.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manage API keys.
 */
abstract class ApiKeyManager {
    public ApiKeyManager() {
    }

    /**
     * Obtain a new API key using credentials.
     *
     * @param type API key type.
     * @param credentials Parameters required to obtain an API key from the server.
     * @return Result holding the newly obtained API key.
     */
    public static ObtainApiKeyResult obtainApiKeyWithCredentials(ApiKeyType type, ApiCredentials credentials) {
        // Delegates to the native static on CppProxy, so callers need no ApiKeyManager instance.
        return CppProxy.obtainApiKeyWithCredentials(type, credentials);
    }

    /**
     * Obtain a new API key using an account authentication token.
     *
     * @param accountId Account ID.
     * @param serviceId Service ID.
     * @param accountAuthenticationToken Account authentication token.
     * @return Result holding the newly obtained API key.
     */
    public static ObtainApiKeyResult obtainApiKeyWithAccountAuthenticationToken(
            String accountId,
            int serviceId,
            String accountAuthenticationToken
    ) {
        return CppProxy.obtainApiKeyWithAccountAuthenticationToken(accountId, serviceId, accountAuthenticationToken);
    }

    /**
     * Set an API key for an arbitrary {@link ApiKeyType}.
     *
     * @param type API key type.
     * @param apiKey API key.
     */
    public abstract void setApiKey(ApiKeyType type, String apiKey);

    /**
     * Check whether an API key is expired.
     *
     * @param type API key type.
     * @return {@code true} if the corresponding key has expired.
     */
    public abstract boolean isApiKeyExpired(ApiKeyType type);

    /**
     * Set a callback for API key expiration notifications.
     *
     * @param listener API key expiration notification callback.
     */
    public abstract void setApiKeyExpiredListener(ApiKeyExpiredListener listener);

    /**
     * Java handle for a native object. Each override forwards its arguments unchanged to a native
     * method, together with nativeRef.
     */
    public static final class CppProxy extends ApiKeyManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected, so every proxy that exists holds a non-zero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet makes the release happen at most once. This holds whether it is called
            // explicitly, from finalize, from both, or from two threads at once.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Frees the native side only if no explicit destroy happened first. super.finalize
            // still runs afterwards.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setApiKey(ApiKeyType type, String apiKey)
        {
            native_setApiKey(this.nativeRef, type, apiKey);
        }
        private native void native_setApiKey(long _nativeRef, ApiKeyType type, String apiKey);

        @Override
        public boolean isApiKeyExpired(ApiKeyType type)
        {
            return native_isApiKeyExpired(this.nativeRef, type);
        }
        private native boolean native_isApiKeyExpired(long _nativeRef, ApiKeyType type);

        @Override
        public void setApiKeyExpiredListener(ApiKeyExpiredListener listener)
        {
            native_setApiKeyExpiredListener(this.nativeRef, listener);
        }
        private native void native_setApiKeyExpiredListener(long _nativeRef, ApiKeyExpiredListener listener);

        /**
         * Native statics are bound by name and signature. Renaming one or changing its parameters
         * breaks the binding to native code.
         */
        public static native ObtainApiKeyResult obtainApiKeyWithCredentials(ApiKeyType type, ApiCredentials credentials);

        public static native ObtainApiKeyResult obtainApiKeyWithAccountAuthenticationToken(String accountId, int serviceId, String accountAuthenticationToken);
    }
}
