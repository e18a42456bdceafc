/*
 * Tests the app's login and access-rights Retrofit calls against the backend that BackendRule sets
 * up, taking expected values from the rule's store instead of hard-coding them. Every request
 * comes from one helper that fixes the device, app source and version fields, so only the login,
 * secret and type change between calls. The passcode test logs in with type "0". It then uses the
 * returned token and user id to fetch access rights and checks them against the seeded role in
 * order. The remaining checks expect status 400: a wrong passcode, a wrong secret with type "1"
 * and an unknown number.
 */
package com.galsavik.jiohumsafar.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.models.token.AccessRights;
import com.galsavik.fleetowner.models.token.AccessRightsRequest;
import com.galsavik.fleetowner.models.token.AccessRightsResponse;
import com.galsavik.jiohumsafar.models.login.LoginRequest;
import com.galsavik.jiohumsafar.models.login.LoginResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginRequestTest {

    /**
     * As a JUnit rule the backend wraps every test method, and its store() holds the seeded users
     * and roles that the assertions compare with.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * JUnit makes a new instance for each test, so this client is rebuilt each time; Gson maps the
     * JSON bodies onto LoginResponse and AccessRightsResponse by field name.
     */
    private final RetrofitService service = new Retrofit.Builder()
            .baseUrl(BaseApiUtils.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RetrofitService.class);

    /**
     * Only the login, secret and type differ between calls; the other three fields are fixed so
     * that results depend only on the credentials.
     */
    private static LoginRequest request(String mno, String passcode, String type) {
        LoginRequest request = new LoginRequest();
        request.setMno(mno);
        request.setPasscode(passcode);
        request.setType(type);
        request.setDeviceId("test-device");
        request.setAppsource("jhsandroid");
        request.setAppversion("6.5.2");
        return request;
    }

    @Test
    public void passcodeLoginGivesTheSeededRoleAndItsAccessRightsAndAWrongPasscodeIsRefused() throws Exception {
        // execute() runs the call synchronously on the test thread; if body() is null, the next
        // line fails with a NullPointerException rather than an assertion message.
        LoginResponse login = service.handleLoginRequestCall(request("9000000001", "123456", "0")).execute().body();
        // The expected role is found in two steps: the store's user record for this number, then
        // that user's role object, whose rolename, roleid and accessrights array are read below.
        JsonObject role = backend.store().roleOf(backend.store().userByLogin("9000000001"));

        assertEquals(200, login.getStatus());
        assertEquals(4, login.getCurrentProfile());
        assertEquals(role.get("rolename").getAsString(), login.getRolename());
        assertEquals(role.get("roleid").getAsString(), login.getRoleid());
        assertEquals("Asha Rao", login.getOnboardingProfile().get(0).getName());

        // The rights call needs the login above to have succeeded, because it takes the user id
        // from the first admindetails entry and uses the token as a Bearer Authorization header.
        AccessRightsRequest rightsRequest = new AccessRightsRequest();
        rightsRequest.setUserid(login.getAdmindetails().get(0).getUserid());
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + login.getAccessToken());
        headers.put("tokenuserid", login.getAdmindetails().get(0).getUserid());
        AccessRightsResponse rights = service.handleAccessRightsAPI(rightsRequest, headers).execute().body();
        assertEquals(200, rights.getStatus());
        JsonArray seeded = role.getAsJsonArray("accessrights");
        assertEquals(seeded.size(), rights.getAccessrights().size());
        // Rights are compared index by index, so the response must list them in the seeded order;
        // the size check above makes every index valid.
        for (int i = 0; i < seeded.size(); i++) {
            JsonObject right = seeded.get(i).getAsJsonObject();
            AccessRights got = rights.getAccessrights().get(i);
            assertEquals(right.get("featureid").getAsString(), got.getFeatureid());
            assertEquals(right.get("fview").getAsInt(), got.getFview());
            assertEquals(right.get("fcreate").getAsInt(), got.getFcreate());
            assertEquals(right.get("fupdate").getAsInt(), got.getFupdate());
            assertEquals(right.get("fdelete").getAsInt(), got.getFdelete());
        }

        // Same number with a different passcode; besides the 400 and the message, no access token
        // may come back.
        LoginResponse refused = service.handleLoginRequestCall(request("9000000001", "654321", "0")).execute().body();
        assertEquals(400, refused.getStatus());
        assertEquals("Invalid credentials", refused.getMessage());
        assertNull(refused.getAccessToken());
    }

    @Test
    public void passwordLoginByEmailChecksThePasswordNotThePasscode() throws Exception {
        LoginResponse driver = service.handleLoginRequestCall(request("driver@fleet.test", "Driver@123", "1")).execute().body();
        assertEquals(200, driver.getStatus());
        assertEquals(7, driver.getCurrentProfile());
        assertEquals("PD-0001", driver.getPdid());

        // Under the same type "1", a value other than the accepted password is refused with 400.
        LoginResponse passcodeAsPassword = service.handleLoginRequestCall(request("driver@fleet.test", "567890", "1")).execute().body();
        assertEquals(400, passcodeAsPassword.getStatus());
    }

    @Test
    public void anUnknownNumberIsRefused() throws Exception {
        // A number that no test logs in with; the test checks only for 400 and no token, not the
        // message.
        LoginResponse unknown = service.handleLoginRequestCall(request("9999999999", "123456", "0")).execute().body();
        assertEquals(400, unknown.getStatus());
        assertNull(unknown.getAccessToken());
    }
}
