/*
 * Parcelable record of a place: its name, category and address info, plus a distance value. The
 * Parcel constructor and writeToParcel move name, category and address in that order, and the
 * nested address uses AddressInfo's own parcelling.
 */
package com.galsavik.cargodriver.navmii.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaceInfo implements Parcelable {

    private String name;

    private AddressInfo address;

    private String category;

    public PlaceInfo(String name, String category, AddressInfo address) {
        this.name = name;
        this.category = category;
        this.address = address;
    }

    /**
     * Reads name, then category, then the address, matching the order writeToParcel uses.
     */
    public PlaceInfo(Parcel in) {
        name = in.readString();
        category = in.readString();
        address = in.readParcelable(AddressInfo.class.getClassLoader());
    }

    public static final Creator<PlaceInfo> CREATOR = new Creator<PlaceInfo>() {
        @Override
        public PlaceInfo createFromParcel(Parcel in) {
            return new PlaceInfo(in);
        }

        @Override
        public PlaceInfo[] newArray(int size) {
            return new PlaceInfo[size];
        }
    };

    /**
     * distance is neither written to nor read from the parcel, so a copy rebuilt from a Parcel has
     * distance 0.
     */
    public long distance;

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i){
        parcel.writeString(name);
        parcel.writeString(category);
        parcel.writeParcelable(address, 0);
    }

    public AddressInfo getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
