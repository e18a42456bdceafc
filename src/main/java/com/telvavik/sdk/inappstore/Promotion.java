/*
 * Read-only store promotion for one product, holding display text, price, flags, rating, banner
 * URL and priority; getUrl may return null.
 */
package com.telvavik.sdk.inappstore;

import androidx.annotation.Nullable;

import java.net.URL;

public interface Promotion {

    String getProductId();

    String getTitle();

    String getText();

    String getPrice();

    boolean hasUpdate();

    boolean isNew();

    boolean isFree();

    float getRating();

    @Nullable
    URL getUrl();

    String getBannerUrl();

    int getPriority();

}
