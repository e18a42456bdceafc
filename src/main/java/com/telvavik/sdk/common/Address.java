/*
 * Wraps a native address record in a Java object: the no-argument constructor asks native code to
 * allocate a new one, while the other two adopt an existing native pointer, the second passing a
 * takeOwnership flag through to NativePointerHolder. Every field accessor is a native call, so
 * values are read from the native object each time rather than kept in Java.
 */
package com.telvavik.sdk.common;

import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.util.Locale;

public final class Address extends NativePointerHolder {
    public Address() {
        super(create());
    }

    public Address(long pointer) {
        super(pointer);
    }

    public Address(long pointer, boolean takeOwnership) {
        super(pointer, takeOwnership);
    }

    @Override
    public String toString() {
        // Formats with Locale.US and reads eight fields through native getters; county, district
        // and subdistrict are not included.
        return String.format(Locale.US, "[(Address) Country: %s; postal code: %s state: %s; city: %s; street: %s; route " +
                "number: %s; house number: %s; admin hierarchy: %s]",
                getCountry(), getPostalCode(), getState(), getCity(), getStreet(), getRouteNumber(), getHouseNumber(),
                getAdminHierarchy());
    }

    private static native long create();
    @Override
    public native void destroy(long pointer);

    public native Country getCountry();
    public native void setCountry(Country country);

    public native String getCounty();
    public native void setCounty(String county);

    public native String getDistrict();
    public native void setDistrict(String district);

    public native String getSubdistrict();

    public native State getState();
    public native void setState(State state);

    public native City getCity();
    public native void setCity(City city);

    public native String getPostalCode();
    public native void setPostalCode(String postalCode);

    public native String getStreet();
    public native void setStreet(String street);

    public native String getRouteNumber();
    public native void setRouteNumber(String routeNumber);

    public native String getHouseNumber();
    public native void setHouseNumber(String houseNumber);

    public native String getAdminHierarchy();
    public native void setAdminHierarchy(String adminHierarchy);
}
