/*
 * Creates a service proxy for the shared base URL from the client cached by HarmanRetrofitClient.
 */
package com.galsavik.fleetowner.webservices;

import com.galsavik.commons.utils.BaseApiUtils;

public class HarmanApiUtils {

    public static HarmanRetrofitService getRetrofitService() {
        return HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL).create(HarmanRetrofitService.class);
    }
}
