package com.galsavik.jiohumsafar.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.galsavik.jiohumsafar.models.login.LoginRequest;
import com.galsavik.jiohumsafar.models.login.LoginResponse;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginRequestTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * RetrofitService's login and access-rights declarations, used until RetrofitService and the
     * models it names compile.
     */
    interface LoginCalls {
        @POST("mobile/mobilecustomer/v6/login")
        Call<LoginResponse> handleLoginRequestCall(@Body LoginRequest loginRequest);

        @POST("mobile/mobilecustomer/v1/getAccessRights")
        Call<JsonObject> handleAccessRightsAPI(@Body JsonObject accessRightsRequest, @HeaderMap Map<String, String> headers);
    }

    private final LoginCalls service = new Retrofit.Builder()
            .baseUrl("http://" + Backend.HOST + ":" + Backend.PORT + Backend.API)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LoginCalls.class);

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
        LoginResponse login = service.handleLoginRequestCall(request("9000000001", "123456", "0")).execute().body();
        JsonObject role = backend.store().roleOf(backend.store().userByLogin("9000000001"));

        assertEquals(200, login.getStatus());
        assertEquals(4, login.getCurrentProfile());
        assertEquals(role.get("rolename").getAsString(), login.getRolename());
        assertEquals(role.get("roleid").getAsString(), login.getRoleid());
        assertEquals("Asha Rao", login.getOnboardingProfile().get(0).getName());

        JsonObject rightsRequest = new JsonObject();
        rightsRequest.addProperty("userid", login.getAdmindetails().get(0).getUserid());
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + login.getAccessToken());
        headers.put("tokenuserid", login.getAdmindetails().get(0).getUserid());
        JsonObject rights = service.handleAccessRightsAPI(rightsRequest, headers).execute().body();
        assertEquals(200, rights.get("status").getAsInt());
        assertEquals(role.get("accessrights"), rights.get("accessrights"));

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

        LoginResponse passcodeAsPassword = service.handleLoginRequestCall(request("driver@fleet.test", "567890", "1")).execute().body();
        assertEquals(400, passcodeAsPassword.getStatus());
    }

    @Test
    public void anUnknownNumberIsRefused() throws Exception {
        LoginResponse unknown = service.handleLoginRequestCall(request("9999999999", "123456", "0")).execute().body();
        assertEquals(400, unknown.getStatus());
        assertNull(unknown.getAccessToken());
    }
}
