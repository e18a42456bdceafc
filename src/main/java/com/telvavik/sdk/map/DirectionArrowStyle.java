package com.telvavik.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;

/**
 * Style of the direction arrow of a {@link GeoMarker}.
 *
 * The {@link DirectionArrowStyle#getFillColor()} is the color that the arrow will have.
 *
 * The {@link DirectionArrowStyle#getBorderColor()} is the border color of the arrow.
 *
 * The {@link DirectionArrowStyle#getStrokeColor()} is the stroke color.
 */

public final class DirectionArrowStyle implements Parcelable {
    /**
     * Recreates a style through the Parcel constructor.
     */
    public static final Parcelable.Creator<DirectionArrowStyle> CREATOR = new Parcelable.Creator<DirectionArrowStyle>() {
        public DirectionArrowStyle createFromParcel(Parcel in) {
            return new DirectionArrowStyle(in);
        }

        public DirectionArrowStyle[] newArray(int size) {
            return new DirectionArrowStyle[size];
        }
    };

    private int fillColor;
    private int borderColor;
    private int strokeColor;

    /**
     * Leaves all three colors at 0, which as an ARGB int is fully transparent black.
     */
    public DirectionArrowStyle() { }

    public DirectionArrowStyle(@ColorInt int fillColor, @ColorInt int borderColor, @ColorInt int strokeColor) {
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        this.strokeColor = strokeColor;
    }

    /**
     * Reads fill, border and stroke in the order writeToParcel writes them.
     */
    public DirectionArrowStyle(Parcel parcel) {
        fillColor = parcel.readInt();
        borderColor = parcel.readInt();
        strokeColor = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in DirectionArrowStyle(Parcel).
        parcel.writeInt(fillColor);
        parcel.writeInt(borderColor);
        parcel.writeInt(strokeColor);
    }

    /**
     * The color that the arrow will have.
     * @return color of the arrow
     */
    public @ColorInt int getFillColor() {
        return fillColor;
    }

    /**
     * Sets the main color of the arrow.
     * @param fillColor color of the arrow
     */
    public void setFillColor(@ColorInt int fillColor) {
        // Unlike CameraPosition, this style can be changed in place through its setters.
        this.fillColor = fillColor;
    }

    /**
     * The border color of the arrow.
     * @return border color of the arrow
     */
    public @ColorInt int getBorderColor() {
        return borderColor;
    }

    /**
     * Sets the border color of the arrow.
     * @param borderColor border color of the arrow
     */
    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * The stroke color.
     * @return stroke color
     */
    public @ColorInt int getStrokeColor() {
        return strokeColor;
    }

    /**
     * Sets the stroke color.
     * @param strokeColor new stroke color
     */
    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
