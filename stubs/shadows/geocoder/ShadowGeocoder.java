// Stand-in for the phone's geocoder service behind android.location.Geocoder: a place's address is asked of the maps web API the app uses (BaseApiUtils.MAPS_API_URL, the backend stand-in's reverse geocode).
package geocoder;

import android.location.Address;
import android.location.Geocoder;

import com.galsavik.commons.utils.BaseApiUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowGeocoder {

    /**
     * Unlike Android's Geocoder, which throws IllegalArgumentException for a latitude outside -90
     * to 90 or a longitude outside -180 to 180, this stub checks neither and sends any coordinates
     * to the web API.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(BaseApiUtils.MAPS_API_URL + "geocode/json?latlng=" + latitude + "," + longitude).openConnection();
        JsonObject answer;
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            answer = JsonParser.parseReader(in).getAsJsonObject();
        } finally {
            connection.disconnect();
        }
        List<Address> addresses = new ArrayList<>();
        for (JsonElement e : answer.getAsJsonArray("results")) {
            if (addresses.size() == maxResults) {
                break;
            }
            JsonObject result = e.getAsJsonObject();
            JsonObject location = result.getAsJsonObject("geometry").getAsJsonObject("location");
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, result.get("formatted_address").getAsString());
            address.setLatitude(location.get("lat").getAsDouble());
            address.setLongitude(location.get("lng").getAsDouble());
            addresses.add(address);
        }
        return addresses;
    }
}
