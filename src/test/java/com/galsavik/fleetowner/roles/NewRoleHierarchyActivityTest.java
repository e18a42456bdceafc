/*
 * Drives role creation as the site admin, from the drawer's Configure › Roles entry to the
 * permissions screen. The add-role form is checked for an empty name and for a name that differs
 * from an existing one only in case. The new role's permissions screen is opened by tapping its
 * name, and saving is refused until a home screen is picked. The final asserts read the role
 * object found in the backend store right after creation, so they see the data stored on that same
 * object.
 */
package com.galsavik.fleetowner.roles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ExpandableListView;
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

import backend.BackendRule;

/** Roles, from the home's drawer (Configure › Roles): the site admin creates a role and sets its permissions. */
@RunWith(RobolectricTestRunner.class)
public class NewRoleHierarchyActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theSiteAdminCreatesARoleAndSetsItsPermissions() {
        FleetOwnerMainActivity home = FleetOwnerUi.siteAdminHome(backend);
        NewRoleHierarchyActivity roles = FleetOwnerUi.go(home, NewRoleHierarchyActivity.class, R.id.nav_configure_ll, R.id.nav_roles_ll);
        RecyclerView list = roles.findViewById(R.id.roles_rv);
        // Waiting for the existing "Fleet Admin" row ensures the list has loaded before the
        // duplicate check.
        FleetOwnerUi.row(list, R.id.edit_role_name_edt, "Fleet Admin");

        Ui.tap(roles.findViewById(R.id.add_role_tv));
        Ui.tap(roles.findViewById(R.id.addrole_imv));
        // Adding with an empty name is refused at once.
        assertEquals("Role name is required", ShadowToast.getTextOfLatestToast());
        Ui.type(roles, R.id.role_name_edt, "fleet admin");
        Ui.tap(roles.findViewById(R.id.addrole_imv));
        // "fleet admin" differs from the existing role only in case. The refusal arrives after a
        // backend round trip, hence the wait.
        Ui.await(() -> "Role name already exists".equals(ShadowToast.getTextOfLatestToast()));
        Ui.type(roles, R.id.role_name_edt, "Night Shift");
        Ui.tap(roles.findViewById(R.id.addrole_imv));
        // The new role must appear in the list before the store is searched for it.
        FleetOwnerUi.row(list, R.id.edit_role_name_edt, "Night Shift");
        JsonObject role = backend.store().find("roles", "rolename", "Night Shift");
        assertNotNull(role);

        Ui.tap(FleetOwnerUi.row(list, R.id.edit_role_name_edt, "Night Shift").findViewById(R.id.edit_role_name_edt));
        RolePermissionsActivity permissions = Ui.open(RolePermissionsActivity.class, Ui.nextScreen(roles));
        ExpandableListView features = permissions.findViewById(R.id.role_permission_exp_list_view);
        // Only the Trips sub-category is ticked, so exactly one access right is expected at the
        // end.
        Ui.tap(FleetOwnerUi.row(features, R.id.tvSubCategoryName, "Trips").findViewById(R.id.cbSubCategory));
        Ui.tap(permissions.findViewById(R.id.save_role_permissions_button));
        // Saving with a feature ticked but no home screen chosen is refused.
        assertEquals("Please Select Home Screen", ShadowToast.getTextOfLatestToast());

        Ui.tap(permissions.findViewById(R.id.spinner_home_screen));
        FleetOwnerUi.pickFromDropDown(permissions, "Trips");
        android.widget.Spinner homeScreen = permissions.findViewById(R.id.spinner_home_screen);
        // The spinner's selection shows only after the drop-down has settled, so the test waits
        // for the selected view's text.
        Ui.await(() -> homeScreen.getSelectedView() != null && "Trips".contentEquals(((TextView) homeScreen.getSelectedView()).getText()));
        Ui.tap(permissions.findViewById(R.id.save_role_permissions_button));
        // The screen finishes once the save succeeds.
        Ui.await(permissions::isFinishing);

        assertEquals("Permissions saved successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("a7c12fd9-4066-11eb-8e2b-005056af269b", role.getAsJsonObject("defaultPage").get("featureid").getAsString());
        JsonElement right = role.getAsJsonArray("accessrights").get(0);
        assertEquals("Trips", right.getAsJsonObject().get("title").getAsString());
        assertEquals(1, right.getAsJsonObject().get("fcreate").getAsInt());
        // Only the single ticked feature is stored as an access right.
        assertEquals(1, role.getAsJsonArray("accessrights").size());
    }
}
