package com.galsavik.fleetowner.webservices.network;

public class GApiUtils {
    /**
     * Base URL ends with a slash, which Retrofit needs to resolve relative endpoint paths.
     */
    public static GRetrofitService getPlaceIDRetrofitService() {
        return GRetrofitClient.getRetrofitInstance("https://maps.googleapis.com/maps/api/").create(GRetrofitService.class);
    }
}
