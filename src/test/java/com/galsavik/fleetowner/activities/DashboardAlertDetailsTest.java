package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.derived_alert_details.GetDerivedAlertRequest;
import com.galsavik.fleetowner.models.derived_alert_details.long_idle.LongIdlingResponse;
import com.galsavik.fleetowner.utils.LocationAlertUtil;
import com.galsavik.fleetowner.webservices.RetrofitService;
import com.galsavik.jiohumsafar.models.login.LoginRequest;
import com.galsavik.jiohumsafar.models.login.LoginResponse;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The dashboard's alert-type screens, opened with the list and extras DashboardNewFragment hands
 * them after asking the backend for one alert type.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardAlertDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BaseApiUtils.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    /** The fleet owner's access token, from the start's login call. */
    private String signIn() throws Exception {
        LoginRequest request = new LoginRequest();
        request.setMno("9000000001");
        request.setPasscode("123456");
        request.setType("0");
        request.setDeviceId("test-device");
        request.setAppsource("jhsandroid");
        request.setAppversion("6.5.2");
        LoginResponse login = retrofit.create(com.galsavik.jiohumsafar.webservices.RetrofitService.class)
                .handleLoginRequestCall(request).execute().body();
        return login.getAccessToken();
    }

    @Test
    public void longIdleListShowsTheFleetsAlertAndItsRowOpensThePlaceOnAMap() throws Exception {
        // As the Long Idle tile asks for it (DashboardNewFragment.callDrievedLongIdelingAlertDetailsApi).
        GetDerivedAlertRequest request = new GetDerivedAlertRequest();
        request.setAlerttype("LONG_IDLING");
        request.setLoginid("u-1001");
        request.setClientid("501");
        request.setAdminid("demofleet");
        request.setPageNo(1);
        request.setSize("1000");
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + signIn());
        headers.put("tokenuserid", "u-1001");
        LongIdlingResponse answer = retrofit.create(RetrofitService.class).getDerivedLongIdleApi(request, headers).execute().body();
        assertEquals(200, answer.getStatus());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LongIdleAlertDetailsActivity.class);
        intent.putParcelableArrayListExtra("ALERT_DETAILS_OBJ_STR", new ArrayList<>(answer.getDetails().getData()));
        intent.putExtra("TYPE", "Long Idle");
        LongIdleAlertDetailsActivity screen = Robolectric.buildActivity(LongIdleAlertDetailsActivity.class, intent).setup().visible().get();

        assertEquals("Long Idle", ((TextView) screen.findViewById(R.id.tv_header)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.alert_details_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("MH02CD5678", ((TextView) row.findViewById(R.id.tv_vehicle_reg_no)).getText().toString());
        assertEquals("Sunil Patil", ((TextView) row.findViewById(R.id.tv_driver_name)).getText().toString());
        assertEquals("Idle for 45 minutes", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());

        row.findViewById(R.id.imv_idle_location).performClick();
        ShadowLooper.idleMainLooper();
        Dialog map = ShadowDialog.getLatestDialog();
        assertNotNull("the alert's place opens", map);
        assertTrue(map.isShowing());
        assertEquals("Long Idle", ((TextView) map.findViewById(R.id.title)).getText().toString());
        Marker marker = LocationAlertUtil.gMap.getMarkers().get(0);
        assertEquals(18.5314, marker.getPosition().latitude, 1e-6);
        assertEquals(73.8446, marker.getPosition().longitude, 1e-6);
    }
}
