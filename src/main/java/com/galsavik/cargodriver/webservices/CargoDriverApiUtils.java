package com.galsavik.cargodriver.webservices;

import android.content.Context;

import com.galsavik.commons.utils.CommonRetrofitService;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;

/**
 * The driver's main API services, on the shared client of BaseApiUtils.BASE_URL (Rx and Call
 * methods alike).
 */
public class CargoDriverApiUtils {

    public static CargoDriverRetrofitService getRetrofitService(Context context) {
        return RetrofitClient.getRetrofitInstance(context).create(CargoDriverRetrofitService.class);
    }

    public static CommonRetrofitService getCommonRetrofitService(Context context) {
        return RetrofitClient.getRetrofitInstance(context).create(CommonRetrofitService.class);
    }
}
