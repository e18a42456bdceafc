package com.galsavik.commons.utils;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

public class GlideUtil {

    /**
     * A file on the main server (path relative to BASE_URL plus the file name) fetched with the
     * user's token headers.
     */
    public static GlideUrl getGlideUrl(String path, String fileName, String accessToken, String userId) {
        return new GlideUrl(BaseApiUtils.BASE_URL + path + fileName, new LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + accessToken)
                .addHeader("tokenuserid", userId)
                .build());
    }
}
