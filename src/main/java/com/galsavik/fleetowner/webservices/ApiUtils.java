/*
 * Builds Retrofit service proxies for the app's endpoints, each bound to a base URL and the fixed
 * environment "prod". Because the underlying clients cache their Retrofit instance, repeated calls
 * return new proxies over one shared HTTP client per client class.
 */
package com.galsavik.fleetowner.webservices;

import android.content.Context;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.commons.utils.CommonRetrofitService;

public class ApiUtils {
    /**
     * "prod" matches neither "sit" nor "unpin" in RetrofitClient, so this takes its plain branch
     * with a token interceptor.
     */
    public static RetrofitService getRetrofitService(Context context){
        return  RetrofitClient.getClient(BaseApiUtils.BASE_URL,context,"prod").create(RetrofitService.class);
    }


    public static RetrofitJioAutoBazzarService getRetrofitAutoBazzarService(Context context) {
        return RetrofitJioAutoBazzarClient.getClientAutoBazzar(BaseApiUtils.BASE_URL_JIO_AUTO_BAZZAR, "prod").create(RetrofitJioAutoBazzarService.class);
    }

    /**
     * Uses the same service interface as the previous method but a separate cached client and base
     * URL, so its endpoint paths resolve against the handshake host.
     */
    public static RetrofitJioAutoBazzarService getRetrofitAutoBazzarHandshakeService(Context context) {
        return RetrofitJioAutoBazzarHandshakeClient.getClientAutoBazzar(BaseApiUtils.BASE_URL_JIO_AUTO_BAZZAR_HANDSHAKE, "prod").create(RetrofitJioAutoBazzarService.class);
    }

    /**
     * Shares the Retrofit instance cached by RetrofitClient with the first method, so both
     * interfaces use the same base URL, timeouts and interceptor.
     */
    public static CommonRetrofitService getCommonRetrofitService(Context context) {
        return RetrofitClient.getClient(BaseApiUtils.BASE_URL, context, "prod").create(CommonRetrofitService.class);
    }
}
