/*
 * Read-only view shared by store entries such as groups, countries and products, with refresh to
 * reload the entry's data.
 */
package com.telvavik.sdk.inappstore;

public interface Item {

    void refresh();

    String getId();

    ItemType getType();

    String getName();

    String getTeaser();

    float getRating();

    ItemBadge getBadge();

    String getMainImageUrl();

    String getCountryContentImageUrl();

    String getProductContentImageUrl();

    String getSelectionImageUrl();

    String getExtraInfo1();

    String getExtraInfo2();

}
