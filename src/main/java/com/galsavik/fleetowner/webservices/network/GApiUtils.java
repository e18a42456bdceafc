/*
 * Builds a GRetrofitService bound to BaseApiUtils.MAPS_API_URL, getting the Retrofit instance
 * through GRetrofitClient.getGClient.
 */
package com.galsavik.fleetowner.webservices.network;

import com.galsavik.commons.utils.BaseApiUtils;

public class GApiUtils {
    public static GRetrofitService getPlaceIDRetrofitService() {
        return com.galsavik.fleetowner.webservices.GRetrofitClient.getGClient(BaseApiUtils.MAPS_API_URL).create(GRetrofitService.class);
    }
}
