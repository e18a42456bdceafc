package com.galsavik.fleetowner.webservices;

public class GApiUtils {

    public static GRetrofitService getPlaceIDRetrofitService() {
        return GRetrofitClient.getGClient("https://maps.googleapis.com/maps/api/").create(GRetrofitService.class);
    }

    public static GRetrofitService getDirectionRetrofitService() {
        return GRetrofitClient.getGClient("https://maps.googleapis.com/maps/api/").create(GRetrofitService.class);
    }
}
