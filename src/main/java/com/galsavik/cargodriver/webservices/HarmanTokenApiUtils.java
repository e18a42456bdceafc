/*
 * Builds the telematics service from a HarmanTokenRetrofitClient client for
 * BaseApiUtils.HARMAN_BASE_URL and the given context, asking getClient again on each call.
 */
package com.galsavik.cargodriver.webservices;

import android.content.Context;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.webservices.HarmanTokenRetrofitClient;

public class HarmanTokenApiUtils {

    public static HarmanTokenRetrofitService getRetrofitService(Context context) {
        return HarmanTokenRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL, context).create(HarmanTokenRetrofitService.class);
    }
}
