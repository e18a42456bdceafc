/*
 * Opens the two role-tree screens directly by intent after the owner's home is reached, then
 * checks the roles each one lists. The second case renames a seeded role through the tree's edit
 * dialog. It checks that the request sent to "v2/rolecreate" keeps the role's id and type id.
 */
package com.galsavik.fleetowner.roles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.user.UserRoleHierarchyActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

/** The legacy role trees (roles and a user's role): nothing in the app opens them, so they are opened by their intents after the owner signs in. */
@RunWith(RobolectricTestRunner.class)
public class RoleHierarchyActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void bothRoleTreesListTheClientsRoles() {
        FleetOwnerUi.home(backend);
        RoleHierarchyActivity roles = Ui.open(RoleHierarchyActivity.class, new Intent(RuntimeEnvironment.getApplication(), RoleHierarchyActivity.class));
        RecyclerView tree = roles.findViewById(R.id.rv);
        // Tapping the root row expands it; its child rows, such as "Fleet Manager", can only be
        // found after that.
        Ui.tap(FleetOwnerUi.row(tree, R.id.tv_name, "Role (Fleet Owner)"));
        FleetOwnerUi.row(tree, R.id.tv_name, "Fleet Manager");

        UserRoleHierarchyActivity userRoles = Ui.open(UserRoleHierarchyActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserRoleHierarchyActivity.class));
        RecyclerView userTree = userRoles.findViewById(R.id.rv);
        FleetOwnerUi.row(userTree, R.id.tv_name, "Fleet Admin");
        // rowWith can return null, unlike row, so the result is asserted rather than waited for.
        assertNotNull(FleetOwnerUi.rowWith(userTree, R.id.tv_name, "Site Admin"));
    }

    @Test
    public void renamingARoleInTheTreeKeepsItsType() {
        FleetOwnerUi.home(backend);
        RoleHierarchyActivity roles = Ui.open(RoleHierarchyActivity.class, new Intent(RuntimeEnvironment.getApplication(), RoleHierarchyActivity.class));
        RecyclerView tree = roles.findViewById(R.id.rv);
        Ui.tap(FleetOwnerUi.row(tree, R.id.tv_name, "Role (Fleet Owner)"));
        // The edit icon sits on the "Fleet Admin" row and opens a dialog that holds the name
        // field.
        Ui.tap(FleetOwnerUi.row(tree, R.id.tv_name, "Fleet Admin").findViewById(R.id.iv_edit));
        Dialog edit = FleetOwnerUi.dialogWith(R.id.et_role_name);
        ((EditText) edit.findViewById(R.id.et_role_name)).setText("Fleet Admins");
        // The finally block restores the name even when an assert fails.
        try {
            Ui.tap(edit.findViewById(R.id.btn_save));
            // The request is sent asynchronously, so the test waits until the backend has received
            // it before reading its body.
            Ui.await(() -> FleetOwnerUi.received(backend, "v2/rolecreate"));
            JsonObject sent = FleetOwnerUi.sent(backend, "v2/rolecreate");
            assertEquals("r-fleet-admin", sent.get("roleId").getAsString());
            // Only the name was edited, so the type id sent must still be the seeded role's value
            // of 5.
            assertEquals(5, sent.get("roleTypeID").getAsInt());
        } finally {
            // The other case finds the role by its seeded name.
            backend.store().find("roles", "roleid", "r-fleet-admin").addProperty("rolename", "Fleet Admin");
        }
    }
}
