package com.galsavik.fleetowner.vehicle_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A vehicle's profile opened as My Fleet opens it: the extras fill the header, and the back
 * button's click goes through the binding and the view model back to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetOwnerVehicleDetailsTest {

    @Test
    public void myFleetRowOpensTheProfileWithItsVehicleAndBackClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FleetOwnerVehicleDetailsActivity.class);
        intent.putExtra("VEHICLE_DETAILS_OBJ_STR", new Gson().toJson(new Assetlist()));
        intent.putExtra("VEHICLE_DETAILS_BOOKING_ID", "");
        intent.putExtra("VEHICLE_DETAILS_VEHICLE_STATUS", "Moving");
        intent.putExtra("FROM", "myfleet");
        intent.putExtra("VEHICLE_DETAILS_PDID", "pd-1");
        intent.putExtra("REG_STR", "MH01AB1234");
        intent.putExtra("TAG_STR", "Truck 1");
        intent.putExtra("DESTINATION_DRIVER_NAME_STR", "Ravi");
        intent.putExtra("DESTINATION_DRIVER_PHONE_STR", "9000000002");
        ActivityController<FleetOwnerVehicleDetailsActivity> controller =
                Robolectric.buildActivity(FleetOwnerVehicleDetailsActivity.class, intent).setup();
        FleetOwnerVehicleDetailsActivity activity = controller.get();
        ShadowLooper.idleMainLooper();

        TextView regNoTv = activity.findViewById(R.id.veh_id_tv);
        TextView driverTv = activity.findViewById(R.id.tv_driver_name);
        assertEquals("MH01AB1234", regNoTv.getText().toString());
        assertEquals("Ravi", driverTv.getText().toString());

        activity.findViewById(R.id.ib_back).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
