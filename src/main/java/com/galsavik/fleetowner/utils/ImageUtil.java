/*
 * Turns drawable resources into map marker images: vectorToBitmap tints a drawable and draws it at
 * its own size into a marker icon, while getMarkerBitmapFromViewTouch hands its work to Helper.
 */
package com.galsavik.fleetowner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Marker icons drawn from drawable resources.
 */
public class ImageUtil {

    /** The drawable tinted with the color, as a marker icon. */
    public static BitmapDescriptor vectorToBitmap(Context context, int drawableId, int color) {
        // mutate() gives this drawable its own state, so the tint does not spread to other users
        // of the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId).mutate());
        DrawableCompat.setTint(drawable, color);
        // A drawable with no intrinsic size reports -1, which createBitmap would reject; Math.max
        // keeps the bitmap at least 1x1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** The touch-point drawable with the text in its middle. */
    public static Bitmap getMarkerBitmapFromViewTouch(int drawableId, String text, Context context) {
        // Only the order of the arguments differs from Helper's method.
        return Helper.getMarkerBitmapFromViewTouch(context, drawableId, text);
    }
}
