/*
 * An OkHttp interceptor that adds a bearer token and a tokenuserid header to each request. The
 * keys come from the driver flag, the fleet flag or the default ACCESS_TOKEN and TOKEN_USERID
 * keys. If the response body says the token was rejected, it fetches a new access token through a
 * separate Retrofit call, saves it under the same role's key and resends the request once. An
 * empty refresh result triggers TokenExpireCommanLogout.getLogout. The role flags and the token
 * fields are rewritten on every intercept call and then read by refreshToken and saveTokenToPrefs,
 * so those two depend on intercept having set them.
 */
package com.galsavik.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galsavik.commons.utils.model.token.RefreshTokenRequest;
import com.galsavik.commons.utils.model.token.RefreshTokenResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TokenInterceptor implements Interceptor {
    public final Context context;

    public TokenInterceptor(Context context) {
        // Keeps the application context, which outlives any activity that was passed in.
        this.context = context.getApplicationContext();
    }

    public String refreshTokenStr = "";
    public String userIDStr = "";
    public String accessTokenOld = "";
    public String newAccessToken = "";
    public boolean isDriverLogin = false;
    public boolean isFleetLogin = false;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;

    public int logOutCount = 0;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response = null;
        try {
            sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);   // 0 - for private mode
            isDriverLogin = sharedPreferences.getBoolean("CARGO_DRIVER_LOGGED_IN", false);
            isFleetLogin = sharedPreferences.getBoolean("FLEET_LOGGED_IN", false);

            if (isDriverLogin) {
                accessTokenOld = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN",
                        null);
                userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID",
                        "");
            } else if (isFleetLogin) {
                accessTokenOld = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN",
                        null);
                userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID",
                        "");
            } else {
                accessTokenOld = sharedPreferences.getString("ACCESS_TOKEN",
                        null);
                userIDStr = sharedPreferences.getString("TOKEN_USERID",
                        "");
            }

            // If no token is stored, accessTokenOld is null and the header is sent as the literal
            // text "Bearer null".
            Request mainRequest = originalRequest.newBuilder()
                    .header("Authorization", "Bearer " + accessTokenOld)
                    .header("tokenuserid", userIDStr)
                    .method(originalRequest.method(),  originalRequest.body()).build();
            response = chain.proceed(mainRequest);
            // Inspect the peeked body (without consuming it)
            if (response != null) {
                boolean resultBool = false;
                // peekBody copies the whole body, up to Long.MAX_VALUE bytes, without consuming
                // it, so the caller can still read the response.
                String responseBody = response.peekBody(Long.MAX_VALUE).string();
                try {
                    JSONObject jsonObject = new
                            JSONObject(responseBody);
                    // Only the JSON body is checked, not the HTTP code. For example,
                    // {"status":401,"message":"authorization failed"} matches because of
                    // equalsIgnoreCase. A missing status gives 0, and a body that is not JSON
                    // throws here, leaving resultBool false.
                    int statusCode = jsonObject.optInt("status");
                    String message = jsonObject.optString("message");
                    if (statusCode == 401 && "Authorization failed".equalsIgnoreCase(message)) {
                        resultBool = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resultBool) {
                    response.close(); // Important: close previous response

                    // The refresh keys use the role flags captured at the start of this call, so
                    // the refresh and save go to the same role as the first request.
                    if (isDriverLogin) {
                        refreshTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_REFRESH_TOKEN",
                                null);
                        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID",
                                "");
                    } else if (isFleetLogin) {
                        refreshTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_REFRESH_TOKEN",
                                null);
                        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID",
                                "");
                    } else {
                        refreshTokenStr = sharedPreferences.getString("REFRESH_TOKEN",
                                null);
                        userIDStr = sharedPreferences.getString("TOKEN_USERID",
                                "");
                    }

                    // This local variable hides the newAccessToken field, so the field keeps its
                    // initial value.
                    String newAccessToken = refreshToken();
                    if (newAccessToken == null || newAccessToken.isEmpty()) {
                        TokenExpireCommanLogout.getLogout(context);
                        // This IOException is caught by the outer catch below, so after the logout
                        // the request is sent again as first received.
                        throw new IOException("Unauthorized - Token refresh failed");
                    }
                    // The token is saved before the retry so that later requests pick it up from
                    // the preferences.
                    saveTokenToPrefs(newAccessToken); // Save to SharedPreferences
                    // Retry original request with new access token
                    Request newRequest = originalRequest.newBuilder()
                            .header("Authorization", "Bearer " + newAccessToken)
                            .header("tokenuserid", userIDStr)
                            .method(originalRequest.method(),  originalRequest.body())
                            .build();
                    // Only one retry is made, and its response is returned without checking the
                    // body again.
                    response = chain.proceed(newRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the open response is closed and the request goes out as first
            // received.
            if (response != null) {
                response.close();
            }
            response = chain.proceed(chain.request());
        }
        return response;
    }


    /**
     * Runs synchronously on the interceptor's thread. It returns a token only when the HTTP call
     * succeeds and the body status is 200. A non-200 status, HTTP failure or exception returns
     * null without logging out here, and the caller then logs out on null.
     */
    public final String refreshToken() {
        try {
            // Separate Retrofit instance without the token interceptor to avoid recursion
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BaseApiUtils.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
            // Both values come from the fields intercept sets just before calling this method.
            refreshTokenRequest.setRefreshtoken(refreshTokenStr);
            refreshTokenRequest.setUserid(userIDStr);
            CommonRetrofitService authService = retrofit.create(CommonRetrofitService.class);
            retrofit2.Response<RefreshTokenResponse> refreshResponse = authService.handleGetTokensAPI(
                    refreshTokenRequest).execute();
                // For example, an HTTP 200 whose body has status 500 falls through and returns
                // null.
                if (refreshResponse.isSuccessful() && refreshResponse.body() != null) {
                    if (refreshResponse.body().getStatus() == 200) {
                        return refreshResponse.body().getAccess_token();
                    }else {
                        // The caller logs out on null.
                    }
                } else {
                    // The caller clears the user session on null.
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Saves under the key that matches the role flags from the current intercept call. commit
     * writes synchronously, so the retry that follows sees the new value.
     */
    public final void saveTokenToPrefs(String newToken) {
        try {
            sharedPreferencesEditor = sharedPreferences.edit();
            if (isDriverLogin) {
                sharedPreferencesEditor.putString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", newToken);
            } else if (isFleetLogin) {
                sharedPreferencesEditor.putString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", newToken);
            } else {
                sharedPreferencesEditor.putString("ACCESS_TOKEN", newToken);
            }
            sharedPreferencesEditor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
