package com.galsavik.commons.utils;

import java.util.HashMap;
import java.util.Map;

public class ConstantsUtils {

    /**
     * Headers of the asset (device) calls: JSON body, bearer token and the token's user id.
     */
    public static Map<String, String> getAssetHeaders(String accessToken, String userId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessToken);
        headers.put("tokenuserid", userId);
        return headers;
    }
}
