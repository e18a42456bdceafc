/*
 * Wraps a report object held by native code behind the long pointer stored in NativePointerHolder.
 * Each public accessor reads that pointer and forwards it to a private native method, converting
 * between SDK types and the TelvaVikControl structures or plain ints. Subclasses create the native
 * object and pass its pointer up through the constructor, so the pointer exists before any getter
 * or setter runs.
 */
package com.telvavik.sdk.mapreports.reports;

import android.text.TextUtils;

import com.telvavik.sdk.common.Address;
import com.telvavik.sdk.common.City;
import com.telvavik.sdk.common.Country;
import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.mapreports.reporttypes.RoadSide;

import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.util.Date;

import telvavik.TelvaVikControl;

public abstract class MapReport extends NativePointerHolder {

    public MapReport(long nativePointer)
    {
        super(nativePointer);
    }

    public String getId()
    {
        return getId(getNativePointer());
    }

    public MapCoordinates getLocation()
    {
        TelvaVikControl.MapCoord mapCoord = getLocation(getNativePointer());
        // A null native result is returned as null rather than wrapped in a MapCoordinates.
        return mapCoord != null ? new MapCoordinates(mapCoord.lat, mapCoord.lon) : null;
    }

    public void setLocation(final MapCoordinates mapCoord)
    {
        // The native setter takes longitude before latitude, the reverse of the order getLocation
        // passes to MapCoordinates; mapCoord must be non-null.
        setLocation(getNativePointer(), mapCoord.getLongitude(), mapCoord.getLatitude());
    }

    public Address getAddress()
    {
        TelvaVikControl.Address address = getAddress(getNativePointer());
        if (address == null) {
            return null;
        }
        // Country and city become wrapper objects only when their string is non-empty, since
        // TextUtils.isEmpty is true for both null and empty; the other fields are copied as they
        // are, nulls included.
        Address res = new Address();
        if (!TextUtils.isEmpty(address.country)) {
            res.setCountry(new Country("", "", address.country, null));
        }
        if (!TextUtils.isEmpty(address.city)) {
            res.setCity(new City(address.city));
        }
        res.setCounty(address.county);
        res.setAdminHierarchy(address.adminHierarchy);
        res.setStreet(address.street);
        res.setRouteNumber(address.roadNumber);
        res.setHouseNumber(address.houseNumber);
        res.setPostalCode(address.postalCode);
        return res;
    }

    public void setAddress(Address address)
    {
        // Country and city are unwrapped to their names, so the address must carry both; every
        // other field is passed straight through.
        setAddress(getNativePointer(), address.getCountry().getName(), address.getCounty(),
                   address.getCity().getName(), address.getAdminHierarchy(), address.getStreet(),
                   address.getRouteNumber(), address.getHouseNumber(), address.getPostalCode());
    }

    public RoadSide getRoadSide()
    {
        return RoadSide.fromInt(getRoadSide(getNativePointer()));
    }

    public void setRoadSide(final RoadSide roadSide)
    {
        setRoadSide(getNativePointer(), roadSide.toInt());
    }

    public String getComment()
    {
        return getComment(getNativePointer());
    }

    public void setComment(final String comment)
    {
        setComment(getNativePointer(), comment);
    }

    public Date getDateCreated()
    {
        // The native timestamp is in seconds and Date expects milliseconds, so a value of 5
        // becomes a Date 5000 ms after the epoch.
        return new Date(getCreationTimestamp(getNativePointer()) * 1000);
    }

    public Date getDateSubmitted()
    {
        // Same seconds-to-milliseconds conversion as getDateCreated.
        return new Date(getSubmissionTimestamp(getNativePointer()) * 1000);
    }

    private native String getId(long nativePointer);

    private native TelvaVikControl.MapCoord getLocation(long nativePointer);

    private native void setLocation(long nativePointer, double longitude, double latitude);

    private native TelvaVikControl.Address getAddress(long nativePointer);

    private native void setAddress(long nativePointer, String country, String county, String city, String adminHierarchy,
    String street, String routeNumber, String houseNumber,
    String postalCode);

    private native int getRoadSide(long nativePointer);

    private native void setRoadSide(long nativePointer, int side);

    private native long getCreationTimestamp(long nativePointer);

    private native long getSubmissionTimestamp(long nativePointer);

    private native String getComment(long nativePointer);

    private native void setComment(long nativePointer, String comment);
}
