package com.galsavik.cargodriver.webservices;

public class GApiUtils {
    /**
     * The base URL ends in "/", which Retrofit requires. If GRetrofitClient already holds an
     * instance, this URL is not used.
     */
    public static GRetrofitService getPlaceIDRetrofitService() {
        return GRetrofitClient.getGClient("https://maps.googleapis.com/maps/api/").create(GRetrofitService.class);
    }
}
