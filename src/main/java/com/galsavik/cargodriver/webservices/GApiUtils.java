/*
 * Creates a GRetrofitService proxy from GRetrofitClient's shared Retrofit, passing
 * BaseApiUtils.MAPS_API_URL as the base URL.
 */
package com.galsavik.cargodriver.webservices;

import com.galsavik.commons.utils.BaseApiUtils;

public class GApiUtils {
    public static GRetrofitService getPlaceIDRetrofitService() {
        return GRetrofitClient.getGClient(BaseApiUtils.MAPS_API_URL).create(GRetrofitService.class);
    }
}
