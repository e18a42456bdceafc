package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.FleetSteps;
import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;

/**
 * A vehicle's speed limit set from the drawer's Settings, Global list. Its add button shows only
 * for profile 11, so the site admin (9000000004) sets it.
 */
@RunWith(RobolectricTestRunner.class)
public class OverSpeedLimitTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aVehiclesSpeedLimitIsSetAndListed() {
        FleetOwnerMainActivity home = FleetSteps.home(backend, "9000000004", "456789");
        ActivityController<GlobalSettingActivity> global = FleetSteps.keep(GlobalSettingActivity.class,
                FleetSteps.drawer(home, R.id.nav_settings_ll, R.id.nav_globle_ll));
        RecyclerView rows = FleetSteps.rows(global.get(), R.id.rv_global, 3);
        assertEquals("80 Kmph", FleetSteps.text(row(rows, "MH01AB1234"), R.id.tv_current_speed_limit));

        FleetSteps.touch(global.get().findViewById(R.id.iv_add));
        OverSpeedLimitActivity limit = Ui.open(OverSpeedLimitActivity.class, shadowOf(global.get()).getNextStartedActivity());
        global.pause();
        Ui.await(() -> FleetSteps.received(backend, "getVechiclesbyTagandType"));
        FleetSteps.touch(limit.findViewById(R.id.tv_vehical));
        Intent pickIntent = shadowOf(limit).getNextStartedActivity();
        GlobalSettingVehicalActivity pick = Ui.open(GlobalSettingVehicalActivity.class, pickIntent);
        RecyclerView vehicles = FleetSteps.rows(pick, R.id.recycler_view, 3);
        FleetSteps.touch(row(vehicles, "MH01AB1234").findViewById(R.id.checkBox_select));
        FleetSteps.touch(pick.findViewById(R.id.btn_select_vehical_done));
        shadowOf(limit).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        FleetSteps.pick(limit, R.id.spinner_speed, "60");
        FleetSteps.pick(limit, R.id.time_spinner, "30");
        FleetSteps.touch(limit.findViewById(R.id.btn_update));
        OrganizationTest.close(limit, "OVERSPEED");
        JsonObject sent = FleetSteps.sent(backend, "updateVechiclesSpeedLimit");
        assertEquals("60", sent.get("updatedSpeedLimit").getAsString());

        global.resume();
        Ui.await(() -> {
            RecyclerView list = FleetSteps.rows(global.get(), R.id.rv_global, 3);
            return FleetSteps.text(row(list, "MH01AB1234"), R.id.tv_current_speed_limit).equals("60 Kmph");
        });
    }

    private static View row(RecyclerView rows, String regno) {
        FleetSteps.layout(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            for (int id : new int[]{R.id.tv_tag_name, R.id.tv_name}) {
                View v = rows.getChildAt(i).findViewById(id);
                if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(regno)) {
                    return rows.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row of " + regno);
    }
}
