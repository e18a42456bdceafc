/*
 * Parcelable snapshot of an SDK address and its map coordinates, so that address details can be
 * passed through Android bundles and intents. The first constructor copies the strings out of an
 * Address. The Parcel constructor and writeToParcel transfer the same eleven fields in one fixed
 * order. All fields are final, so an instance cannot change after construction.
 */
package com.galsavik.cargodriver.navmii.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvavik.sdk.common.Address;
import com.telvavik.sdk.common.MapCoordinates;

public class AddressInfo implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            return new AddressInfo(in);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };
    private final String state;
    private final String county;
    private final String district;
    private final String city;
    private final String adminHierarchy;
    private final String houseNumber;
    private final String country;
    private final String postalCode;
    private final String street;
    private final String routeNumber;
    private final MapCoordinates mapCoordinates;

    /**
     * State becomes an empty string when the address has none. City and country are dereferenced
     * without a check, so they must be non-null. The remaining strings are stored as returned and
     * may be null.
     */
    public AddressInfo(Address address, MapCoordinates mapCoordinates) {
        this.state = address.getState() != null ? address.getState().getName() : "";
        this.county = address.getCounty();
        this.district = address.getDistrict();
        this.city = address.getCity().getName();
        this.adminHierarchy = address.getAdminHierarchy();
        this.houseNumber = address.getHouseNumber();
        this.country = address.getCountry().getName();
        this.postalCode = address.getPostalCode();
        this.street = address.getStreet();
        this.routeNumber = address.getRouteNumber();
        this.mapCoordinates = mapCoordinates;
    }

    /**
     * Reads ten strings and then the coordinates. This order must match writeToParcel exactly, or
     * the values land in the wrong fields.
     */
    public AddressInfo(Parcel in) {
        state = in.readString();
        county = in.readString();
        district = in.readString();
        city = in.readString();
        adminHierarchy = in.readString();
        houseNumber = in.readString();
        country = in.readString();
        postalCode = in.readString();
        street = in.readString();
        routeNumber = in.readString();
        // Passes MapCoordinates' class loader so the nested parcelable can be instantiated.
        mapCoordinates = in.readParcelable(MapCoordinates.class.getClassLoader());
    }

    public String getState() {
        return state;
    }

    public String getCounty() {
        return county;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity() {
        return city;
    }

    public String getAdminHierarchy() {
        return adminHierarchy;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStreet() {
        return street;
    }

    public String getRouteNumber() {
        return routeNumber;
    }

    public MapCoordinates getMapCoordinates() {
        return mapCoordinates;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor when adding or removing fields.
        dest.writeString(state);
        dest.writeString(county);
        dest.writeString(district);
        dest.writeString(city);
        dest.writeString(adminHierarchy);
        dest.writeString(houseNumber);
        dest.writeString(country);
        dest.writeString(postalCode);
        dest.writeString(street);
        dest.writeString(routeNumber);
        dest.writeParcelable(mapCoordinates, 0);
    }

}
