// Stand-in for the Places SDK's PlacesClient: asks the maps web API (the backend stand-in here) for predictions and places.
package com.google.android.libraries.places.api.net;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PlacesClient {
    /** Where the maps web API answers: the setting places.api.url, else the backend stand-in on this machine (HTTPS). */
    static final String BASE_URL = System.getProperty("places.api.url",
            "https://127.0.0.1:" + Integer.getInteger("backend.tlsPort", 8766) + "/maps/api/");
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "places");
        t.setDaemon(true);
        return t;
    });
    private final String apiKey;

    public PlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        Uri.Builder uri = Uri.parse(BASE_URL + "place/autocomplete/json").buildUpon()
                .appendQueryParameter("input", request.getQuery() == null ? "" : request.getQuery())
                .appendQueryParameter("key", apiKey);
        if (request.getSessionToken() != null) uri.appendQueryParameter("sessiontoken", request.getSessionToken().toString());
        if (!request.getCountries().isEmpty()) {
            List<String> components = new ArrayList<>();
            for (String country : request.getCountries()) components.add("country:" + country.toLowerCase());
            uri.appendQueryParameter("components", TextUtils.join("|", components));
        }
        if (request.getLocationBias() != null) {
            RectangularBounds b = request.getLocationBias();
            uri.appendQueryParameter("locationbias", "rectangle:" + b.getSouthwest().latitude + "," + b.getSouthwest().longitude
                    + "|" + b.getNortheast().latitude + "," + b.getNortheast().longitude);
        }
        if (request.getTypeFilter() != null) uri.appendQueryParameter("types", request.getTypeFilter().name().toLowerCase());
        return get(uri.build().toString(), json -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            JSONArray array = json.optJSONArray("predictions");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                JSONObject formatting = p.optJSONObject("structured_formatting");
                String full = p.optString("description");
                predictions.add(new AutocompletePrediction(p.optString("place_id"), full,
                        formatting == null ? full : formatting.optString("main_text", full),
                        formatting == null ? "" : formatting.optString("secondary_text")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    /** The place with its id, name and position, for the autocomplete widget's selection. */
    public Task<Place> fetchPlace(String placeId, List<Place.Field> fields) {
        // The fields argument is ignored and the place always carries id, name and position; the
        // library's fetchPlace takes a FetchPlaceRequest and fills only the fields asked for.
        String url = Uri.parse(BASE_URL + "place/details/json").buildUpon()
                .appendQueryParameter("place_id", placeId)
                .appendQueryParameter("key", apiKey).build().toString();
        return get(url, json -> {
            JSONObject result = json.getJSONObject("result");
            JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
            return new Place(result.optString("place_id", placeId), result.optString("name"),
                    new LatLng(location.getDouble("lat"), location.getDouble("lng")));
        });
    }

    private interface Parser<T> {
        T parse(JSONObject json) throws Exception;
    }

    /** GETs the url off the main thread; an answer whose status is neither OK nor ZERO_RESULTS fails with an ApiException. */
    private static <T> Task<T> get(String url, Parser<T> parser) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        NETWORK.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                    JSONObject json = new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
                    String status = json.optString("status");
                    if (!status.equals("OK") && !status.equals("ZERO_RESULTS")) {
                        result.setException(new ApiException(new Status(CommonStatusCodes.ERROR, status + ": " + json.optString("error_message"))));
                        return;
                    }
                    result.setResult(parser.parse(json));
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                result.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString())));
            } catch (Exception e) {
                result.setException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString())));
            }
        });
        return result.getTask();
    }
}
