/*
 * Tests of the Global settings list reached through the drawer's Settings group. The first test
 * sets one vehicle's limit to 60 through the vehicle picker and spinners, checks the request and
 * the refreshed list, then searches the list for a match and for nothing. The second test checks
 * that the vehicles request carries the tag just picked. The row helper at the end finds a list
 * row by registration text in either of the two row layouts.
 */
package com.galsavik.fleetowner.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;

/**
 * A vehicle's speed limit set from the drawer's Settings, Global list, then the list searched. Its
 * add button shows only for profile 11, so the site admin (9000000004) sets it.
 */
@RunWith(RobolectricTestRunner.class)
public class OverSpeedLimitTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aVehiclesSpeedLimitIsSetAndListed() {
        FleetOwnerMainActivity home = FleetOwnerUi.siteAdminHome(backend);
        ActivityController<GlobalSettingActivity> global = FleetOwnerUi.reach(home, GlobalSettingActivity.class, R.id.nav_settings_ll, R.id.nav_globle_ll);
        // The list is awaited until it shows all four vehicles, before any row is read.
        RecyclerView rows = FleetOwnerUi.rows(global.get(), R.id.rv_global, 4);
        // 80 Kmph is the vehicle's limit before the update; the later check for 60 shows the list
        // took the new value.
        assertEquals("80 Kmph", FleetOwnerUi.text(row(rows, "MH01AB1234"), R.id.tv_current_speed_limit));

        OverSpeedLimitActivity limit = FleetOwnerUi.openOver(global, R.id.iv_add, OverSpeedLimitActivity.class);
        // The limit screen fetches the vehicles by tag and type when it opens; waiting for that
        // request ensures the picker has vehicles to show.
        Ui.await(() -> FleetOwnerUi.received(backend, "getVechiclesbyTagandType"));
        FleetOwnerUi.touch(limit.findViewById(R.id.tv_vehical));
        Intent pickIntent = shadowOf(limit).getNextStartedActivity();
        // The picker is opened with the limit screen's own intent, so its result goes back to that
        // request.
        GlobalSettingVehicalActivity pick = Ui.open(GlobalSettingVehicalActivity.class, pickIntent);
        RecyclerView vehicles = FleetOwnerUi.rows(pick, R.id.recycler_view, 4);
        FleetOwnerUi.touch(row(vehicles, "MH01AB1234").findViewById(R.id.checkBox_select));
        FleetOwnerUi.touch(pick.findViewById(R.id.btn_select_vehical_done));
        // returnResult gives the picker's result to the limit screen, because Robolectric does not
        // deliver it between activities.
        FleetOwnerUi.returnResult(limit, pickIntent, pick);
        // The spinners are set by their item text: 60 for the limit and 30 for the time.
        FleetOwnerUi.pick(limit, R.id.spinner_speed, "60");
        FleetOwnerUi.pick(limit, R.id.time_spinner, "30");
        FleetOwnerUi.touch(limit.findViewById(R.id.btn_update));
        OrganizationTest.close(limit);
        JsonObject sent = FleetOwnerUi.sent(backend, "updateVechiclesSpeedLimit");
        // The new limit is sent as the string "60" under updatedSpeedLimit.
        assertEquals("60", sent.get("updatedSpeedLimit").getAsString());

        global.resume();
        // After resuming, the list is re-read on every poll, because its rows are rebuilt when the
        // new data arrives.
        Ui.await(() -> {
            RecyclerView list = FleetOwnerUi.rows(global.get(), R.id.rv_global, 4);
            return FleetOwnerUi.text(row(list, "MH01AB1234"), R.id.tv_current_speed_limit).equals("60 Kmph");
        });

        Ui.type(global.get(), R.id.et_search, "MH02");
        // The search for "MH02" narrows the list to one row; the request's searchText shows the
        // filtering is done by the backend.
        RecyclerView found = FleetOwnerUi.rows(global.get(), R.id.rv_global, 1);
        assertEquals("MH02", FleetOwnerUi.sent(backend, "getVechiclesSpeedLimit").get("searchText").getAsString());
        // row throws when the registration is absent, so this call on its own asserts that the
        // match is listed.
        row(found, "MH02CD5678");

        // A search that finds nothing leaves no row on screen.
        Ui.type(global.get(), R.id.et_search, "zzz");
        // The empty-state text only appears once the search's answer has come back, so it is
        // awaited.
        Ui.await(() -> global.get().findViewById(R.id.no_data_tv).isShown());
        assertEquals("No Data Available", FleetOwnerUi.text(global.get(), R.id.no_data_tv));
    }

    @Test
    public void theVehiclesAreAskedForTheTagJustPicked() {
        FleetOwnerMainActivity home = FleetOwnerUi.siteAdminHome(backend);
        ActivityController<GlobalSettingActivity> global = FleetOwnerUi.reach(home, GlobalSettingActivity.class, R.id.nav_settings_ll, R.id.nav_globle_ll);
        OverSpeedLimitActivity limit = FleetOwnerUi.openOver(global, R.id.iv_add, OverSpeedLimitActivity.class);
        Ui.settle(backend);
        FleetOwnerUi.touch(limit.findViewById(R.id.tv_tag));
        Intent pickIntent = shadowOf(limit).getNextStartedActivity();
        GlobalSettingTagActivity pick = Ui.open(GlobalSettingTagActivity.class, pickIntent);
        FleetOwnerUi.touch(FleetOwnerUi.row(pick.findViewById(R.id.recycler_view), R.id.tv_name, "Truck 1").findViewById(R.id.checkBox_select));
        FleetOwnerUi.touch(pick.findViewById(R.id.btn_tag_setting_done));
        FleetOwnerUi.returnResult(limit, pickIntent, pick);
        Ui.settle(backend);
        // tagId is compared as JSON text, so it has to be an array holding the picked tag's id and
        // not a bare string.
        assertEquals("[\"v-1\"]", FleetOwnerUi.sent(backend, "getVechiclesbyTagandType").get("tagId").toString());
    }

    /**
     * Lays the list out first so its children exist, then returns the first row whose tag name or
     * name text contains regno. It checks both ids because the settings list and the vehicle
     * picker use different row layouts. Because the match is by substring, a short regno can match
     * more than one row, and the first one wins.
     */
    private static View row(RecyclerView rows, String regno) {
        FleetOwnerUi.layout(rows);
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
