/*
 * Exercises the access-token refresh path for a signed-in fleet owner against the test backend.
 * Most tests first store a session in the app's shared preferences whose tokens the backend has
 * since expired, then send a menus request through an OkHttp client carrying TokenInterceptor.
 * With a valid refresh token the interceptor must get, save and use a new access token. With a
 * refresh token the backend does not know, the app must clear the saved token, start the login
 * screen and ask the backend to revoke exactly once. A last test gets a new token pair from the
 * stored passcode through CallGetTokenComman.
 */
package com.galsavik.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.galsavik.commons.utils.model.token.TokenRequest;
import com.galsavik.commons.utils.model.token.TokenResponse;
import com.galsavik.jiohumsafar.activities.LoginActivity;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendRule;
import backend.Store;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRefreshTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private Context context;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The app's manifest starts WorkManager through androidx.startup, which Robolectric does not run.
        if (!WorkManager.isInitialized()) {
            // The WorkManager instance outlives a single test, and a second initialize call
            // throws, hence the guard.
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        // The preferences file whose keys the interceptor reads and writes; the key names below
        // must match the app's.
        preferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
    }

    /** A fleet owner signed in with a session whose access token has since expired. */
    private Store.Session expiredFleetSession() {
        Store.Session session = backend.store().openSession(backend.store().userByLogin("9000000001"));
        // Expires every access token in the store after the session is opened, so the token saved
        // below is already stale when the first request goes out.
        backend.store().expireAccessTokens();
        // commit writes synchronously, so nothing is pending when the request is sent.
        preferences.edit()
                .putBoolean("FLEET_LOGGED_IN", true)
                .putString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", session.accessToken)
                .putString("FLEET_OWNER_LOGGED_IN_REFRESH_TOKEN", session.refreshToken)
                .putString("FLEET_OWNER_ADMIN_USER_ID", "u-1001")
                .commit();
        return session;
    }

    /**
     * Posts a getmenus request with the fleet owner's user id; no Authorization header is set
     * here, so any token on the request comes from the interceptor.
     */
    private Response menus(OkHttpClient client) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userID", "u-1001");
        return client.newCall(new Request.Builder()
                .url(BaseApiUtils.BASE_URL + "mobile/configure/getmenus")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build()).execute();
    }

    @Test
    public void expiredTokenIsRefreshedSavedAndTheCallRetried() throws Exception {
        Store.Session expired = expiredFleetSession();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor(context)).build();

        // The call answers 200 even though the saved access token was expired, so the interceptor
        // must have replaced it before the final attempt.
        try (Response response = menus(client)) {
            assertEquals(200, response.code());
        }
        String saved = preferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", null);
        assertNotEquals(expired.accessToken, saved);
        // The newly saved token must be a live session in the backend, not just a different
        // string.
        assertNotNull(backend.store().session(saved));
    }

    @Test
    public void refusedRefreshTokenLogsTheUserOut() throws Exception {
        expiredFleetSession();
        // Overwrites only the refresh token with one the backend has no session for, so the
        // refresh is refused.
        preferences.edit().putString("FLEET_OWNER_LOGGED_IN_REFRESH_TOKEN", "unknown").commit();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor(context)).build();

        menus(client).close();
        // Robolectric's paused main looper runs posted work only when idled, so the logout gets
        // its chance here and in waitForMain.
        shadowOf(Looper.getMainLooper()).idle();
        waitForMain(() -> preferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", null) == null);

        assertNull(preferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", null));
        // getNextStartedActivity takes the first activity started on the application; it must be
        // the login screen.
        assertEquals(LoginActivity.class.getName(),
                shadowOf((Application) context).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedRefreshRevokesTheTokenOnce() throws Exception {
        expiredFleetSession();
        preferences.edit().putString("FLEET_OWNER_LOGGED_IN_REFRESH_TOKEN", "unknown").commit();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor(context)).build();
        // Counts the requests already received, so only those sent from here on are checked for
        // revoke calls.
        int before = backend.backend().received().size();

        menus(client).close();
        waitForMain(() -> preferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", null) == null);
        // After the token is cleared, waits a further second and idles again so that a late second
        // revoke would still be counted.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, backend.backend().received().stream().skip(before).filter(r -> r.path.endsWith("revoke-token")).count());
    }

    @Test
    public void storedPasscodeGetsANewTokenPairForTheSignedInRole() throws Exception {
        Store.Session expired = expiredFleetSession();
        TokenRequest request = new TokenRequest();
        request.setMno("9000000001");
        request.setPasscode("123456");
        request.setType("0");
        request.setAppsource("jhsandroid");
        request.setAppversion("6.5.2");
        // AtomicReference so the value set in the callback is seen by the polling lambda.
        AtomicReference<TokenResponse> reply = new AtomicReference<>();

        // A plain Retrofit service with no interceptor, so the token call itself does not go
        // through the refresh path.
        CommonRetrofitService service = new Retrofit.Builder().baseUrl(BaseApiUtils.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build().create(CommonRetrofitService.class);
        // The reply must be written to the fleet owner keys that expiredFleetSession set,
        // replacing the expired token and the old refresh token.
        CallGetTokenComman.getCommonToken(request, service, context, new GetAccesTokenInterface() {
            @Override
            public void onTokenResponse(TokenResponse tokenResponse) {
                reply.set(tokenResponse);
            }
        });
        waitForMain(() -> reply.get() != null);

        String saved = preferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", null);
        assertEquals(reply.get().getAccess_token(), saved);
        assertNotEquals(expired.accessToken, saved);
        assertNotNull(backend.store().session(saved));
        assertEquals(reply.get().getRefresh_token(), preferences.getString("FLEET_OWNER_LOGGED_IN_REFRESH_TOKEN", null));
    }

    /**
     * Polls up to 100 times at 50 ms, about five seconds, idling the main looper each round; on
     * timeout it returns quietly and leaves the assertions to fail.
     */
    private static void waitForMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
