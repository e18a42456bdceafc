/*
 * Wraps Android's Geocoder for forward lookups from a text query and reverse lookups from
 * coordinates, with the geocoder's locale built from a culture name that native code supplies.
 * Both lookups return an empty array rather than null when no geocoder service is present or the
 * call fails.
 */
package mivono.android.navigationsystem;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AddressLookup {
    private Geocoder geocoder;

    public AddressLookup() {
        String cultureName = getCurrentCultureName();
        // An empty culture name falls back to the device default locale. "de" becomes
        // language-only Locale("de"), and "de-AT" becomes Locale("de", "AT"); any parts after the
        // second dash are ignored.
        Locale locale = (cultureName.isEmpty())
                ? Locale.getDefault()
                : (cultureName.split("-").length == 1)
                    ? new Locale(cultureName.split("-")[0])
                    : new Locale(cultureName.split("-")[0], cultureName.split("-")[1]);

        geocoder = new Geocoder(NavigationSystem.getContext(), locale);
    }

    public Address[] find(String query,int maxResults) {
        Logger.LogI("Performing online lookup; query: " + query);

        // Geocoder.isPresent() is checked before every call, so a device without a geocoding
        // backend gets an empty array instead of a failing request.
        if (!isLookupAvailable())
            return new Address[0];

        List<Address> result = null;
        try {
            result = geocoder.getFromLocationName(query, maxResults);
            if (result == null)
                return new Address[0];

            // Results are ordered by country name, with a null country compared as "", so
            // addresses that have no country come before all named countries.
            Collections.sort(result, new Comparator<Address>() {
                @Override
                public int compare(Address lhs, Address rhs) {
                    String lCountry = lhs.getCountryName()!=null?lhs.getCountryName():"";
                    String rCountry = rhs.getCountryName()!=null?rhs.getCountryName():"";
                    return lCountry.compareTo(rCountry);
                }
            });

            for (Address point : result)
                Logger.LogI(point.toString());

            return result.toArray(new Address[result.size()]);
        } catch (IOException e) {
            e.printStackTrace();
            return new Address[0];
        }
    }

    public Address[] findLocation(double latitude, double longitude, int maxResults) {
        Logger.LogI("Performing online lookup; location: lat " + latitude + ", lon " + longitude);

        if (!isLookupAvailable()) {
            Logger.LogI("lookup not available");
            return new Address[0];
        }

        List<Address> result = null;
        try {
            // Unlike find, this catches every Exception, so any failure in the lookup, logging or
            // conversion yields an empty array.
            result = geocoder.getFromLocation(latitude, longitude, maxResults);

            Logger.LogI("getFromLocation find " + result.size() + " items");
            for (Address point : result)
                Logger.LogI(point.toString());

            return result.toArray(new Address[result.size()]);
        }catch (Exception e){
            e.printStackTrace();
            return new Address[0];
        }
    }

    public static native String getCurrentCultureName();
    private static native void nativeInit();

    static {
        // Runs once when the class is loaded, so the native side is initialised before the
        // constructor calls getCurrentCultureName.
        nativeInit();
    }

    public boolean isLookupAvailable() {
        return Geocoder.isPresent();
    }
}
