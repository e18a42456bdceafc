/*
 * Indexed, read-only list of promotions, read through size and get.
 */
package com.telvavik.sdk.inappstore;

public interface PromotionArray {

    int size();

    Promotion get(int index);

}
