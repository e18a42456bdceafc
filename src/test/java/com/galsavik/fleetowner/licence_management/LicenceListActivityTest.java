/*
 * Opens the licence list from the home's drawer and checks what it shows with and without a
 * licence. With none, an attention dialog shows the server's expiry message. A key typed into the
 * add dialog is sent to the server and refused, and the dialog stays open. A licence seeded before
 * the screen opens is listed with its trip quota, and no attention dialog appears.
 */
package com.galsavik.fleetowner.licence_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;

import backend.BackendRule;
import backend.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Licences, from the drawer: the stand-in grants none, so a typed key is refused; only a licence the test seeds is listed. */
@RunWith(RobolectricTestRunner.class)
public class LicenceListActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aTypedKeyIsRefusedWithTheServersMessage() {
        // openLicences settles the backend, so the attention dialog is already shown when it is
        // looked up.
        LicenceListActivity licences = openLicences();
        DialogFragment attention = (DialogFragment) licences.getSupportFragmentManager().findFragmentByTag("AttentionDialog");
        assertEquals("Your active license expired.",
                ((TextView) attention.requireDialog().findViewById(R.id.message_tv)).getText().toString());
        // Closing the dialog removes its fragment, not only its window.
        Ui.tap(attention.requireDialog().findViewById(R.id.close_iv));
        assertNull(licences.getSupportFragmentManager().findFragmentByTag("AttentionDialog"));

        Ui.tap(licences.findViewById(R.id.add_licence_dialog_ll));
        DialogFragment add = (DialogFragment) licences.getSupportFragmentManager().findFragmentByTag("AddLicenceDialog");
        ((TextView) add.requireDialog().findViewById(R.id.licence_et)).setText("ABCD-1234-EFGH");
        Ui.tap(add.requireDialog().findViewById(R.id.save_btn));
        // The refusal arrives after a server round trip, so the test waits for it; String.valueOf
        // turns a missing toast into "null" so the comparison never fails on null.
        Ui.await(() -> "Invalid licence key".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The backend's log of received requests shows that the typed key was sent as lickey to
        // the addLicenceKey call.
        assertTrue(backend.backend().received().stream().anyMatch(r -> r.path.endsWith("addLicenceKey")
                && "ABCD-1234-EFGH".equals(r.param("lickey"))));
        // After a refusal the add dialog stays open.
        assertTrue(add.isAdded());
    }

    @Test
    public void aSeededLicenceIsListedWithItsQuota() {
        // The licence is seeded before the home opens, so the first load of the list already sees
        // it.
        Store.seedLicence("demofleet", "LIC-SEEDED-1", 5);
        LicenceListActivity licences = openLicences();
        RecyclerView rows = licences.findViewById(R.id.rv_licence_list);
        Ui.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("5", ((TextView) licences.findViewById(R.id.total_trip_quota_count_tv)).getText().toString());
        assertEquals("Trips Active: 0", ((TextView) licences.findViewById(R.id.total_active_tv)).getText().toString());
        // The list is measured and laid out by hand, so the adapter binds its first row and
        // getChildAt(0) returns it.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 400);
        assertEquals("LIC-SEEDED-1", ((TextView) rows.getChildAt(0).findViewById(R.id.licence_key_tv)).getText().toString());
        assertNull(licences.getSupportFragmentManager().findFragmentByTag("AttentionDialog"));
    }

    private LicenceListActivity openLicences() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        LicenceListActivity licences = Ui.open(LicenceListActivity.class, FleetOwnerUi.drawer(home, R.id.nav_licence_ll));
        Ui.settle(backend);
        return licences;
    }
}
