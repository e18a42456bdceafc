/*
 * Base for concrete items. Fields hold raw values, some stored as ints, and getters convert them:
 * type becomes an ItemType, and a badge id is turned into an ItemBadge by a native lookup. refresh
 * is left to subclasses.
 */
package com.telvavik.sdk.inappstore;

abstract class ItemImpl implements Item {

    private String id;
    private int type;
    private String name;
    private String teaser;
    private float rating = 0;
    /**
     * -1 marks that the item has no badge; any value of zero or more is looked up natively.
     */
    private int badgeId = -1;
    private String mainImageUrl;
    private String countryContentImageUrl;
    private String productContentImageUrl;
    private String selectionImageUrl;
    private String extraInfo1 = "";
    private String extraInfo2 = "";

    public ItemImpl() {

    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public ItemType getType() {
        // Converted on each call; the default 0 gives UNDEFINED, and an unknown number throws
        // IllegalArgumentException.
        return ItemType.fromInt(type);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTeaser() {
        return teaser;
    }

    @Override
    public float getRating() {
        return rating;
    }

    /**
     * Returns null without a native call when badgeId is negative.
     */
    @Override
    public ItemBadge getBadge() {
        if (badgeId >= 0) {
            return getBadge(badgeId);
        }

        return null;
    }

    private native ItemBadge getBadge(int badgeId);

    @Override
    public String getMainImageUrl() {
        return mainImageUrl;
    }

    @Override
    public String getCountryContentImageUrl() {
        return countryContentImageUrl;
    }

    @Override
    public String getProductContentImageUrl() {
        return productContentImageUrl;
    }

    @Override
    public String getSelectionImageUrl() {
        return selectionImageUrl;
    }

    @Override
    public String getExtraInfo1() {
        return extraInfo1;
    }

    @Override
    public String getExtraInfo2() {
        return extraInfo2;
    }
}
