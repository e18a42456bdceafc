package com.telvavik.sdk.common;

/**
 * An RGBA colour with components from 0 to 1, as the engine takes it.
 */
public final class Color {
    final float red;
    final float green;
    final float blue;
    final float alpha;

    public Color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public Color(float red, float green, float blue) {
        this(red, green, blue, 1.0f);
    }

    /**
     * Takes "#RRGGBB" or "#AARRGGBB" (android.graphics.Color.parseColor), so a malformed string
     * throws IllegalArgumentException.
     */
    public Color(String colorString) {
        this(android.graphics.Color.parseColor(colorString));
    }

    private Color(int argb) {
        this(android.graphics.Color.red(argb) / 255f, android.graphics.Color.green(argb) / 255f,
                android.graphics.Color.blue(argb) / 255f, android.graphics.Color.alpha(argb) / 255f);
    }
}
