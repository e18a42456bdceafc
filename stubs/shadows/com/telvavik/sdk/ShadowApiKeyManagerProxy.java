// Stand-in for the licence server behind the API-key service: it always refuses.
package com.telvavik.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.telvavik.sdk.ApiKeyManager$CppProxy", isInAndroidSdk = false)
public class ShadowApiKeyManagerProxy {
    @Implementation
    protected static ObtainApiKeyResult obtainApiKeyWithCredentials(ApiKeyType type, ApiCredentials credentials) {
        return StandInApiKeyManager.refusal();
    }

    @Implementation
    protected static ObtainApiKeyResult obtainApiKeyWithAccountAuthenticationToken(String accountId, int serviceId, String accountAuthenticationToken) {
        return StandInApiKeyManager.refusal();
    }
}
