/*
 * Tests the assign-entity screen. A user is picked from the autocomplete, that user's entity rows
 * are read from entity_data_rv, and rows are deleted or added before saving. After each save, the
 * screen's rows are compared with the "assigned_entities" records in the backend store for that
 * user id. The rows helper reads the screen and assignedTo reads the store, so both sides of a
 * save are checked. The refused-save test takes a user out of the store's "users" list first and
 * puts it back in a finally block.
 */
package com.galsavik.fleetowner.assignentity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

/** Assign entity, from the home's drawer (Configure › Assign entity): the owner takes a vehicle from a user's entities, then gives one. */
@RunWith(RobolectricTestRunner.class)
public class AssignEntityActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Only laid-out children are read (getChildCount), not the adapter's items, so the list holds
     * the rows currently on screen in display order.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's name text, for example "MH01AB1234-(Truck 1)": the registration number
            // followed by the vehicle name in brackets.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.assign_entity_name)).getText().toString());
        }
        return names;
    }

    /**
     * Collects, in store order, the id of every "assigned_entities" record with this userid; for
     * example, "u-1003" gives ["v-1", "v-2"] before any save, as the refused-save test asserts.
     */
    private List<String> assignedTo(String userid) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : backend.store().list("assigned_entities")) {
            if (e.getAsJsonObject().get("userid").getAsString().equals(userid)) {
                ids.add(e.getAsJsonObject().get("id").getAsString());
            }
        }
        return ids;
    }

    /** From the owner's home, opens Assign entity and picks the user of this name from the names the typed letters offer. */
    private AssignEntityActivity userPicked(String typed, String name) {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        // The screen is reached through two drawer items, Configure and then Assign entity.
        AssignEntityActivity assign = FleetOwnerUi.go(home, AssignEntityActivity.class, R.id.nav_configure_ll, R.id.nav_assign_entity_ll);
        AutoCompleteTextView user = assign.findViewById(R.id.aut_username);
        // The names come with the screen; a user types once they are there.
        Ui.await(() -> user.getAdapter() != null);
        // The field is tapped before typing so that it takes the text and can show its drop-down.
        Ui.tap(user);
        Ui.type(assign, R.id.aut_username, typed);
        FleetOwnerUi.pickFromDropDown(assign, name);
        return assign;
    }

    @Test
    public void theOwnerPicksAUserTakesAVehicleFromTheirEntitiesAndGivesOne() {
        // Three typed letters bring up the user, and that user's two vehicle entities then load.
        AssignEntityActivity assign = userPicked("Mee", "Meera Iyer");

        RecyclerView list = assign.findViewById(R.id.entity_data_rv);
        Ui.await(() -> rows(list).equals(List.of("MH01AB1234-(Truck 1)", "MH02CD5678-(Truck 2)")));
        // The add-entity panel stays hidden while the user's entities are listed.
        assertEquals(View.GONE, assign.findViewById(R.id.assign_entity_ll).getVisibility());
        // The delete acts on the screen at once, before any save, so the next line checks the rows
        // without waiting.
        Ui.tap(list.getChildAt(1).findViewById(R.id.delete_btn));
        assertEquals(List.of("MH01AB1234-(Truck 1)"), rows(list));
        Ui.tap(assign.findViewById(R.id.saveBtn));

        // Saving replaces the user's records with the rows left on screen, so only v-1 remains.
        Ui.await(() -> assignedTo("u-1003").equals(List.of("v-1")));
        Ui.await(() -> rows(list).equals(List.of("MH01AB1234-(Truck 1)")) && !assign.findViewById(R.id.assign_entity_ll).isShown());

        // The vehicles offered leave out Truck 1, which Meera holds.
        AutoCompleteTextView vehicle = assign.findViewById(R.id.aut_vehicle);
        Ui.tap(vehicle);
        Ui.type(assign, R.id.aut_vehicle, "MH0");
        // The vehicle offers are awaited until exactly one item is left, the vehicle the user does
        // not hold.
        Ui.await(() -> vehicle.getAdapter() != null && vehicle.getAdapter().getCount() == 1 && "MH02CD5678".equals(vehicle.getAdapter().getItem(0)));
        Ui.type(assign, R.id.aut_vehicle, "MH02");
        // Settling after narrowing to "MH02" lets the drop-down refresh before the pick.
        Ui.settle(backend);
        FleetOwnerUi.pickFromDropDown(assign, "MH02CD5678");
        // imv_add puts the picked vehicle into the list, and the save then writes both vehicles.
        Ui.tap(assign.findViewById(R.id.imv_add));
        Ui.tap(assign.findViewById(R.id.saveBtn));
        Ui.await(() -> assignedTo("u-1003").equals(List.of("v-1", "v-2")));
    }

    @Test
    public void aLocationRemovedFromAUserIsNoLongerAssignedAfterSave() {
        JsonObject depot = new JsonObject();
        depot.addProperty("userid", "u-1004");
        depot.addProperty("tab", "LOCATION");
        depot.addProperty("id", "l-7");
        depot.addProperty("name", "Pune depot");
        depot.addProperty("code", "PNQ-7");
        // The LOCATION record goes into the store before the screen opens, so it comes with the
        // user's entities.
        backend.store().list("assigned_entities").add(depot);
        AssignEntityActivity assign = userPicked("Kar", "Karan Mehta");
        // Settling lets the user's entities and their tabs load before the Location tab is
        // touched.
        Ui.settle(backend);

        // A location's row shows its code.
        Ui.tap(FleetOwnerUi.viewWithText(assign.findViewById(R.id.entity_rv), "Location"));
        RecyclerView list = assign.findViewById(R.id.entity_data_rv);
        Ui.await(() -> rows(list).equals(List.of("PNQ-7")));
        Ui.tap(list.getChildAt(0).findViewById(R.id.delete_btn));
        Ui.tap(assign.findViewById(R.id.saveBtn));
        // Deleting the only location row and saving leaves no records at all for this user.
        Ui.await(() -> assignedTo("u-1004").isEmpty());
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageAndKeepsTheRows() {
        AssignEntityActivity assign = userPicked("Mee", "Meera Iyer");
        RecyclerView list = assign.findViewById(R.id.entity_data_rv);
        Ui.await(() -> rows(list).equals(List.of("MH01AB1234-(Truck 1)", "MH02CD5678-(Truck 2)")));
        Ui.tap(list.getChildAt(1).findViewById(R.id.delete_btn));
        // Meera's account is closed meanwhile, so the server refuses the save.
        JsonObject meera = backend.store().find("users", "userid", "u-1003");
        // Removing the user from the store, after the rows have loaded, is what makes the save
        // fail.
        backend.store().list("users").remove(meera);
        try {
            Ui.tap(assign.findViewById(R.id.saveBtn));

            // The refusal reaches the screen as this toast text.
            Ui.await(() -> "Please select user".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(List.of("MH01AB1234-(Truck 1)"), rows(list));
            // After the refusal the screen keeps its edited rows, while the store still holds both
            // vehicles.
            assertEquals(List.of("v-1", "v-2"), assignedTo("u-1003"));
        } finally {
            // The backend and its store outlive the test.
            backend.store().list("users").add(meera);
        }
    }
}
