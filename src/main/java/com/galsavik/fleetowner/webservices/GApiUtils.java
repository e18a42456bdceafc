/*
 * Builds service proxies for the map endpoints on the client cached by GRetrofitClient. Both
 * methods go through the same base URL and the same cached Retrofit, so they return equivalent
 * proxies.
 */
package com.galsavik.fleetowner.webservices;

import com.galsavik.commons.utils.BaseApiUtils;

public class GApiUtils {

    public static GRetrofitService getPlaceIDRetrofitService() {
        return GRetrofitClient.getGClient(BaseApiUtils.MAPS_API_URL).create(GRetrofitService.class);
    }

    public static GRetrofitService getDirectionRetrofitService() {
        return GRetrofitClient.getGClient(BaseApiUtils.MAPS_API_URL).create(GRetrofitService.class);
    }
}
