/*
 * Enqueues the default-alerts call asynchronously and, from its callback, either stores the
 * returned data locally or logs the user out when the server reports the token as refused.
 */
package com.galsavik.commons.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galsavik.commons.utils.model.DefaultAlertsRequest;
import com.galsavik.commons.utils.model.DefaultAlertsResponse;

import io.paperdb.Paper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the client's default alert settings and keeps them in Paper under "DEFAULT_ALERTS",
 * where the alert screens and the MQTT receivers read them.
 */
public class CallDefaultAlertsServiceComman {

    public static void defaultAlert(DefaultAlertsRequest request, Map<String, String> headers,
                                    CommonRetrofitService service, final Context context) {
        service.handleDefaultAlertsAPI(request, headers).enqueue(new Callback<DefaultAlertsResponse>() {
            @Override
            public void onResponse(@NonNull Call<DefaultAlertsResponse> call, @NonNull Response<DefaultAlertsResponse> response) {
                DefaultAlertsResponse body = response.body();
                // Retrofit gives a null body for non-success HTTP codes, so such a response
                // changes nothing.
                if (body == null) {
                    return;
                }
                if (body.getStatus() == 200 && body.getData() != null) {
                    // Paper must be initialised with a context before its book can be written; the
                    // write replaces any earlier alerts.
                    Paper.init(context);
                    Paper.book().write("DEFAULT_ALERTS", body.getData());
                } else if (body.getStatus() == 401) {
                    // A 401 status inside the body triggers logout; any other status is ignored
                    // and the old alerts stay.
                    TokenExpireCommanLogout.getLogout(context);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DefaultAlertsResponse> call, @NonNull Throwable t) {
                // A network failure is only printed, and stored alerts stay as they were.
                t.printStackTrace();
            }
        });
    }
}
