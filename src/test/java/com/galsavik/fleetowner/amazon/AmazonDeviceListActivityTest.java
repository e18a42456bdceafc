package com.galsavik.fleetowner.amazon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.DrawerSteps;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/** The connected devices, from the home's drawer: the fleet's devices, and a device the site admin adds. */
@RunWith(RobolectricTestRunner.class)
public class AmazonDeviceListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static String rowsText(AmazonDeviceListActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_devicelist);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            text.append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_imei_no)).getText()).append(' ')
                    .append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_assigend_name)).getText()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void theSiteAdminAddsADeviceThatTheListThenShows() {
        FleetOwnerMainActivity home = DrawerSteps.siteAdminHome(backend);
        ActivityController<AmazonDeviceListActivity> screen = DrawerSteps.reach(home, AmazonDeviceListActivity.class, R.id.nav_deviceconnected_ll);
        AmazonDeviceListActivity list = screen.get();
        Ui.await(() -> rowsText(list).contains("IMEI-356938035643801 MH01AB1234"));

        Ui.tap(list.findViewById(R.id.ll_add));
        AmazonDeviceAddActivity add = Ui.open(AmazonDeviceAddActivity.class, Ui.nextScreen(list));
        screen.pause();
        Ui.await(() -> "Jio".equals(String.valueOf(((android.widget.Spinner) add.findViewById(R.id.sp_select_device_vendor)).getSelectedItem())));
        Ui.type(add, R.id.et_imei, "12345");
        Ui.tap(add.findViewById(R.id.ll_add_device));
        assertEquals("IMEI should be 15 or 16 digits", ShadowToast.getTextOfLatestToast());
        Ui.type(add, R.id.et_imei, "356938035643899");
        Ui.tap(add.findViewById(R.id.ll_add_device));
        Ui.await(add::isFinishing);

        JsonObject saved = backend.store().find("devices", "imei", "356938035643899");
        assertNotNull(saved);
        assertEquals("demofleet", saved.get("adminid").getAsString());
        assertEquals(1, saved.get("vendor").getAsInt());
        screen.resume();
        Ui.await(() -> rowsText(list).contains("IMEI-356938035643899"));
    }

    @Test
    public void theOwnerSeesTheFleetsDevicesAndSearchesThem() {
        FleetOwnerMainActivity home = DrawerSteps.ownerHome(backend);
        AmazonDeviceListActivity list = DrawerSteps.go(home, AmazonDeviceListActivity.class, R.id.nav_deviceconnected_ll);
        Ui.await(() -> rowsText(list).contains("IMEI-356938035643803 KA03EF9012"));
        assertEquals(View.GONE, list.findViewById(R.id.ll_add).getVisibility());

        Ui.type(list, R.id.et_search, "MH02");
        Ui.await(() -> rowsText(list).equals("IMEI-356938035643802 MH02CD5678\n"));
        Ui.type(list, R.id.et_search, "nothing-like-this");
        Ui.await(() -> list.findViewById(R.id.empty_view_rv_ll).isShown());
        assertEquals("No Data Available", ((TextView) list.findViewById(R.id.empty_tv)).getText().toString());
    }
}
