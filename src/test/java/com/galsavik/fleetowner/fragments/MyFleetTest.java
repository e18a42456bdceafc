package com.galsavik.fleetowner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.FleetSteps;
import com.galsavik.jiohumsafar.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** The My Fleet tab of the fleet owner's home: the fleet's vehicles with their drivers, search and rows. */
@RunWith(RobolectricTestRunner.class)
public class MyFleetTest {
    @Rule
    public BackendRule backend = new BackendRule();

    static RecyclerView myFleet(FleetOwnerMainActivity home) {
        View tab = home.findViewById(R.id.navigation_my_fleet);
        System.out.println("NAV " + tab + " shown=" + tab.isShown() + " skipShown=" + home.findViewById(R.id.skip_menu_tv).isShown());
        Ui.tap(tab);
        for (int i = 0; i < 20; i++) Ui.idle();
        System.out.println("TAB " + home.getSupportFragmentManager().findFragmentById(R.id.screen_area));
        RecyclerView rows = home.findViewById(R.id.vehicle_list_rv);
        Ui.await(() -> {
            layout(rows);
            return rows.getChildCount() == 3;
        });
        return rows;
    }

    static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aRowShowsItsOwnDriverAfterTheListIsSearched() {
        FleetOwnerMainActivity home = FleetSteps.home(backend);
        RecyclerView rows = myFleet(home);
        assertEquals("Total Count: 3", ((TextView) home.findViewById(R.id.total_count)).getText().toString());
        assertEquals("MH01AB1234", text(rows.getChildAt(0), R.id.vehicle_reg_no_tv));
        assertEquals("Ravi Kumar", text(rows.getChildAt(0), R.id.tv_driver_name));

        ((EditText) home.findViewById(R.id.et_search)).setText("KA03");
        Ui.idle();
        layout(rows);
        assertEquals(1, rows.getChildCount());
        assertEquals("KA03EF9012", text(rows.getChildAt(0), R.id.vehicle_reg_no_tv));
        assertFalse(rows.getChildAt(0).findViewById(R.id.tv_driver_name).isShown());
    }
}
