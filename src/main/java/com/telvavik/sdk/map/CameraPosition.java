package com.telvavik.sdk.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvavik.sdk.common.MapCoordinates;

/**
 * Immutable camera target. Any field may hold its KEEP_*_UNCHANGED sentinel, which means that
 * property keeps its current value.
 */
public final class CameraPosition implements Parcelable {

    private final MapCoordinates targetLocation;
    private final float heading;
    private final float tilt;
    private final float zoom;

    /**
     * Float.MAX_VALUE is the "unchanged" sentinel, so a caller asking for exactly that value
     * cannot be told apart from "unchanged".
     */
    public static final float KEEP_HEADING_UNCHANGED = Float.MAX_VALUE;
    public static final float KEEP_TILT_UNCHANGED = Float.MAX_VALUE;
    public static final float KEEP_ZOOM_UNCHANGED = Float.MAX_VALUE;
    /**
     * Both coordinates are at Double.MAX_VALUE, which is outside any valid latitude or longitude.
     */
    public static final MapCoordinates KEEP_TARGET_LOCATION_UNCHANGED = new MapCoordinates(Double.MAX_VALUE, Double.MAX_VALUE);

    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
        public CameraPosition createFromParcel(Parcel in) {
            return new CameraPosition(in);
        }

        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    private CameraPosition(MapCoordinates targetLocation, float heading, float tilt, float zoom) {
        this.targetLocation = targetLocation;
        this.heading = heading;
        this.tilt = tilt;
        this.zoom = zoom;
    }

    private CameraPosition(Builder cameraPositionBuilder) {
        targetLocation = cameraPositionBuilder.targetLocation;
        heading = cameraPositionBuilder.heading;
        tilt = cameraPositionBuilder.tilt;
        zoom = cameraPositionBuilder.zoom;
    }

    /**
     * Fields are read in the order writeToParcel writes them, so the two methods must change
     * together.
     */
    public CameraPosition(Parcel parcel) {
        targetLocation = parcel.readParcelable(MapCoordinates.class.getClassLoader());
        heading = parcel.readFloat();
        tilt = parcel.readFloat();
        zoom = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in CameraPosition(Parcel).
        parcel.writeParcelable(targetLocation, flags);
        parcel.writeFloat(heading);
        parcel.writeFloat(tilt);
        parcel.writeFloat(zoom);
    }

    public MapCoordinates getTargetLocation() {
        return targetLocation;
    }

    public float getHeading() {
        return heading;
    }

    public float getTilt() {
        return tilt;
    }

    public float getZoom() {
        return zoom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder {

        /**
         * Every default is a sentinel, so a fresh Builder builds a position that changes nothing.
         */
        private MapCoordinates targetLocation = KEEP_TARGET_LOCATION_UNCHANGED;
        private float heading = KEEP_HEADING_UNCHANGED;
        private float tilt = KEEP_TILT_UNCHANGED;
        private float zoom = KEEP_ZOOM_UNCHANGED;

        public Builder() {
        }

        /**
         * Copies all four fields as they are, including any sentinels left in the source.
         */
        public Builder(CameraPosition cameraPosition) {
            this.targetLocation = cameraPosition.getTargetLocation();
            this.heading = cameraPosition.getHeading();
            this.tilt = cameraPosition.getTilt();
            this.zoom = cameraPosition.getZoom();
        }

        /**
         * Sets target location {@link MapCoordinates}. The
         * default behaviour is to keep the value unchanged,
         * i.e. to use the current position.
         *
         * @param targetLocation target location {@link MapCoordinates}.
         * @return This Builder object to allow for chaining of calls to builder methods.
         */
        public Builder setTargetLocation(MapCoordinates targetLocation) {
            // The value is stored as given; null is not replaced by the sentinel.
            this.targetLocation = targetLocation;
            return this;
        }

        /**
         * Sets heading. The default behaviour is to keep the
         * value unchanged, i.e. to use the current heading.
         *
         * @param heading a new heading.
         * @return This Builder object to allow for chaining of calls to builder methods.
         */
        public Builder setHeading(float heading) {
            this.heading = heading;
            return this;
        }

        /**
         * Sets tilt. The default behaviour is to keep the
         * value unchanged, i.e. to use the current tilt.
         *
         * @param tilt a new tilt.
         * @return This Builder object to allow for chaining of calls to builder methods.
         */
        public Builder setTilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        /**
         * Sets zoom level. The default behaviour is to keep the
         * value unchanged, i.e. to use the current zoom.
         *
         * @param zoom a new zoom level.
         * @return This Builder object to allow for chaining of calls to builder methods.
         */
        public Builder setZoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * Creates an immutable {@link CameraPosition} with the
         * specified properties of the camera.
         *
         * @return A {@link CameraPosition} with the created properties.
         */
        public CameraPosition build() {
            return new CameraPosition(this);
        }
    }
}
