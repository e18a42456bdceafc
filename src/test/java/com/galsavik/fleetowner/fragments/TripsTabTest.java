package com.galsavik.fleetowner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.jiohumsafar.Ui;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * The fleet owner's Trips tab, reached as a user does: sign in, tap Trips on the home's bottom bar,
 * then its pages, rows and controls, against the backend stand-in's seeded trips.
 */
@RunWith(RobolectricTestRunner.class)
public class TripsTabTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private FleetOwnerMainActivity home;

    /** A user who has seen the home's first-run guide before. */
    @Before
    public void guideSeen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("FLEET_OWNER_PREFS_HELP", 0).edit()
                .putBoolean("FLEET_OWNER_HELP_SCREEN", false).commit();
    }

    /** Signs in and taps the Trips tab; the fragment it shows. */
    private Fragment trips(String mobile, String passcode) {
        home = Ui.home(backend, mobile, passcode);
        Ui.tap(home.findViewById(R.id.navigation_trips));
        Ui.idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.screen_area);
    }

    /** Taps the page's tab (0 Ongoing, 1 Upcoming, 2 Completed, 3 Cancelled). */
    private void page(int index) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        Ui.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }

    /** The row of the trip once its list shows it; null when it never does. */
    private View row(int listId, String tripId) {
        for (int i = 0; i < 200; i++) {
            Ui.idle();
            RecyclerView list = home.findViewById(listId);
            for (int r = 0; list != null && r < list.getChildCount(); r++) {
                TextView id = list.getChildAt(r).findViewById(R.id.booking_id_tv);
                if (id != null && id.getText().toString().equals("CRN" + tripId) && id.isShown()) {
                    return list.getChildAt(r);
                }
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabsListTheFleetsTripsOnlyForUsersWithTheTripRights() {
        assertTrue(trips("9000000003", "345678") instanceof FleetOwnerEmptyFragment);

        Fragment tab = trips(Ui.OWNER_MOBILE, Ui.OWNER_PASSCODE);
        assertTrue(tab instanceof TripsFragment);
        View ongoing = row(R.id.ongoing_bookings_rv, "t-1");
        assertNotNull("the ongoing trip is listed", ongoing);
        assertEquals("MH01AB1234", text(ongoing, R.id.vehicle_reg_no_tv));
        assertEquals("16-12-2025 12:00 AM", text(ongoing, R.id.scheduled_date_time_tv));
        assertEquals("16 Dec 2025, 12:00 AM", text(ongoing, R.id.started_tms_tv));
    }
}
