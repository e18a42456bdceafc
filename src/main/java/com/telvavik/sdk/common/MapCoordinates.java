package com.telvavik.sdk.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvavik.sdk.util.Util;

import java.util.Locale;

/**
 * Map coordinates: a pair of latitude and longitude in floating-point degrees.
 */
public final class MapCoordinates implements Parcelable {
    /**
     * Constructs a MapCoordinates object given latitude and longitude in floating-point degrees.
     * If latitude is outside +/- 90 degree range, it is clamped to the range. If longitude is
     * outside +/- 180 degree range, it is wrapped around appropriately and normalized (e.g. 185
     * degrees becomes -175 degrees, -380 degrees becomes -20 degrees, etc).
     *
     * @param lat latitude in degrees
     * @param lon longitude in degrees
     */
    public MapCoordinates(double lat, double lon) {
        // Clamped: 95 becomes 90 and -100 becomes -90. NaN passes through unchanged, since
        // Math.min and Math.max return NaN.
        latitude = Math.max(-90, Math.min(lat, 90));

        // Java's % keeps the dividend's sign, so 360 is added before the second %. Example: -380 %
        // 360 = -20, then 340, then 340 - 360 = -20. The range is [-180, 180), so 180 maps to -180
        // and -0.0 becomes 0.0.
        lon = (lon % 360 + 360) % 360;
        if (lon >= 180) {
            lon -= 360;
        }
        longitude = lon;
    }

    /**
     * Returns distance between two sets of coordinates
     *
     * @param other - other coordinates
     * @return distance
     */
    public double getDistanceTo(MapCoordinates other) {
        // Util takes longitude before latitude, the reverse of this class's order.
        return Util.getDistanceBetween(getLongitude(), getLatitude(), other.getLongitude(),
                                       other.getLatitude());
    }

    /**
     * Parcelable constructor
     *
     * @param in parcel
     */
    public MapCoordinates(Parcel in) {
        // Reads latitude then longitude, the order writeToParcel writes them. Already normalized
        // values pass through the constructor unchanged.
        this(in.readDouble(), in.readDouble());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<MapCoordinates> CREATOR = new Creator<MapCoordinates>() {
        @Override
        public MapCoordinates createFromParcel(Parcel in) {
            return new MapCoordinates(in);
        }

        @Override
        public MapCoordinates[] newArray(int size) {
            return new MapCoordinates[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "(%s, %s)", latitude, longitude);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        MapCoordinates that = (MapCoordinates) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0; hashCode uses
        // the same bit patterns, so the two stay consistent.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        return Double.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(latitude);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    private final double latitude;
    private final double longitude;
}
