// Stand-in for Google Maps' BitmapDescriptorFactory: descriptors need no Play services here.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Works before Maps is initialized; Google Maps' factory throws until then.
 */
public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;
    public static final float HUE_GREEN = 120.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(null, HUE_RED);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        if (hue < 0 || hue >= 360) throw new IllegalArgumentException("hue must be in [0, 360)");
        return new BitmapDescriptor(null, hue);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image, HUE_RED);
    }
}
