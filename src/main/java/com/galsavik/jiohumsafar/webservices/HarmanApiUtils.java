/*
 * Creates a HarmanRetrofitService proxy from the single Retrofit that HarmanRetrofitClient builds
 * against BaseApiUtils.HARMAN_BASE_URL.
 */
package com.galsavik.jiohumsafar.webservices;

import com.galsavik.commons.utils.BaseApiUtils;

public class HarmanApiUtils {
    public static HarmanRetrofitService getRetrofitService() {
        return HarmanRetrofitClient
                .getClient(BaseApiUtils.HARMAN_BASE_URL)
                .create(HarmanRetrofitService.class);
    }
}
