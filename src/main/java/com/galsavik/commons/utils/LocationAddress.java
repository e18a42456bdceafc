package com.galsavik.commons.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public class LocationAddress {

    private static final LatLng INDIA_CENTRE = new LatLng(22.5937, 78.9629);
    private static final float INDIA_ZOOM = 4.0f;

    /**
     * Shows the whole of India on a map that has no position of its own yet.
     */
    public static void LoadIndiaMap(Context context, GoogleMap googleMap) {
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(INDIA_CENTRE, INDIA_ZOOM));
        }
    }

    /**
     * The address lines of a position, joined by ", "; "" when none is known.
     */
    public static String getCompleteAddressString(Context context, double latitude, double longitude) {
        Address address = getAddress(context, latitude, longitude);
        if (address == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(address.getAddressLine(i));
        }
        return builder.toString();
    }

    /**
     * The state a position lies in; "" when none is known.
     */
    public static String getStateString(Context context, double latitude, double longitude) {
        Address address = getAddress(context, latitude, longitude);
        if (address == null || address.getAdminArea() == null) {
            return "";
        }
        return address.getAdminArea();
    }

    private static Address getAddress(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
