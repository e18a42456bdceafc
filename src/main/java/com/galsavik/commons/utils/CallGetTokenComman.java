/*
 * Posts a token request without per-call headers and, on success, writes the new tokens to shared
 * preferences before telling the caller, so a call retried from the callback reads the fresh
 * token. A failed network call only shows a toast and does not invoke the callback.
 */
package com.galsavik.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.commons.utils.model.token.TokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets a new token pair with the stored passcode after a call reported the token expired. The
 * tokens go under the keys of the logged-in role, where TokenInterceptor reads them; a refused
 * passcode logs the user out.
 */
public class CallGetTokenComman {

    public static void getCommonToken(TokenRequest tokenRequest, CommonRetrofitService service,
                                      final Context context, final GetAccesTokenInterface callback) {
        service.handleTokenAPI(tokenRequest).enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<TokenResponse> call, @NonNull Response<TokenResponse> response) {
                TokenResponse body = response.body();
                // Success needs all three: a body, status 200 inside it, and an access token; a
                // null body from an HTTP error, or any other status, leads to logout.
                if (body != null && body.getStatus() == 200 && body.getAccess_token() != null) {
                    saveTokens(context, body);
                    callback.onTokenResponse(body);
                } else {
                    TokenExpireCommanLogout.getLogout(context);
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                CustomToast.showLongToastMessage(context,
                        ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

    /**
     * When both login flags are set, the cargo-driver prefix wins because it is checked first;
     * with neither flag set, the keys carry no prefix.
     */
    static void saveTokens(Context context, TokenResponse body) {
        SharedPreferences preferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);
        String prefix;
        if (preferences.getBoolean("CARGO_DRIVER_LOGGED_IN", false)) {
            prefix = "CARGO_DRIVER_LOGGED_IN_";
        } else if (preferences.getBoolean("FLEET_LOGGED_IN", false)) {
            prefix = "FLEET_OWNER_LOGGED_IN_";
        } else {
            prefix = "";
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(prefix + "ACCESS_TOKEN", body.getAccess_token());
        // A response without a refresh token keeps the one already stored.
        if (body.getRefresh_token() != null) {
            editor.putString(prefix + "REFRESH_TOKEN", body.getRefresh_token());
        }
        // commit writes synchronously, so the tokens are saved before onTokenResponse runs.
        editor.commit();
    }
}
