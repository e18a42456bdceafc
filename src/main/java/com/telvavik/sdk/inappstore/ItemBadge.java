/*
 * Badge data for an item. The two private colour setters take colour strings and store them as
 * packed ARGB ints.
 */
package com.telvavik.sdk.inappstore;

import android.graphics.Color;

public class ItemBadge {

    private String iconName;
    private String text;
    private int textColor;
    private int backgroundColor;

    public String getIconName() {
        return iconName;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException for unknown input; for example "#FF0000" becomes 0xFFFF0000.
     */
    private void setTextColor(String textColor) {
        this.textColor = Color.parseColor(textColor);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    private void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = Color.parseColor(backgroundColor);
    }
}
