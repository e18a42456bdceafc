/*
 * Walks the Users screen reached from the drawer's Configure › Users entry. The first case adds a
 * user through the add form's checks (no role, taken mobile number) and a role picked on a
 * separate screen. It then edits and deletes that user from the row's menu, checking the backend
 * store at each step. Other cases cover a search retyped within the delay before it runs, and a
 * re-entered password that differs only in case.
 */
package com.galsavik.fleetowner.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.jiohumsafar.FleetOwnerUi;
import com.galsavik.jiohumsafar.Ui;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendRule;

/** Users, from the home's drawer (Configure › Users): the fleet owner adds a user with a role, opens it for editing and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOwnerAddsAUserWithARoleThenOpensItForEditingAndDeletesIt() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        // reach keeps the activity controller, so the list screen can be resumed after the add
        // form closes.
        ActivityController<UserActivity> screen = FleetOwnerUi.reach(home, UserActivity.class, R.id.nav_configure_ll, R.id.nav_user_ll);
        UserActivity users = screen.get();
        RecyclerView list = users.findViewById(R.id.user_rv);
        // Waiting for a seeded user's row ensures the list has loaded before the form opens over
        // it.
        FleetOwnerUi.row(list, R.id.username_tv, "Vikram Shah");

        AddUserActivity add = FleetOwnerUi.openOver(screen, R.id.ll_add_new_user, AddUserActivity.class);
        Ui.type(add, R.id.name_et, "Neha Joshi");
        Ui.type(add, R.id.email_et, "neha@fleet.test");
        Ui.type(add, R.id.mobile_et, "9876500001");
        Ui.type(add, R.id.password_et, "Neha@1234");
        Ui.type(add, R.id.re_password_et, "Neha@1234");
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_user));
        // Every text field is filled, so the missing role is the only reason for the refusal.
        assertEquals("Please select role", ShadowToast.getTextOfLatestToast());

        FleetOwnerUi.touch(add.findViewById(R.id.select_role_tv));
        // The role picker is started by the add form; the intent is captured so the picked result
        // can be delivered back to it.
        Intent pick = shadowOf(add).getNextStartedActivity();
        NewUserRoleHierarchyActivity roles = Ui.open(NewUserRoleHierarchyActivity.class, pick);
        RecyclerView roleList = roles.findViewById(R.id.roles_rv);
        Ui.tap(FleetOwnerUi.row(roleList, R.id.role_name_tv, "Fleet Manager"));
        // This hands the picker's result to the add form, which then shows the chosen role's name.
        FleetOwnerUi.returnResult(add, pick, roles);
        assertEquals("Fleet Manager", ((TextView) add.findViewById(R.id.select_role_tv)).getText().toString());

        // This number already belongs to a user, so the server refuses the whole form. The store
        // check below confirms that nothing was created under the new e-mail.
        Ui.type(add, R.id.mobile_et, "9000000002");
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_user));
        Ui.await(() -> "User already exists with this mobile number or e-mail".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.store().find("users", "email", "neha@fleet.test"));
        // With a free number restored, the same form is accepted and the add screen finishes.
        Ui.type(add, R.id.mobile_et, "9876500001");
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_user));
        Ui.await(add::isFinishing);
        JsonObject user = backend.store().find("users", "email", "neha@fleet.test");
        assertNotNull(user);
        assertEquals("r-fleet-manager", user.get("roleid").getAsString());
        assertEquals("9876500001", user.get("mobile").getAsString());
        // The stored passcode has exactly 6 characters.
        assertEquals(6, user.get("passcode").getAsString().length());

        // The list screen resumes as it would on returning from the form, and the new row is then
        // expected with its role name.
        screen.resume();
        assertEquals("Fleet Manager", ((TextView) FleetOwnerUi.row(list, R.id.username_tv, "Neha Joshi").findViewById(R.id.rolename_tv)).getText().toString());

        // The row's menu: Edit opens the form with the user; Delete, once confirmed, removes the user.
        FleetOwnerUi.touch(FleetOwnerUi.row(list, R.id.username_tv, "Neha Joshi").findViewById(R.id.iv_more));
        // top returns the topmost window, which here is the row's popup menu.
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(users), "Edit"));
        // nextScreen takes the intent that Edit started, and the same form opens in edit mode.
        AddUserActivity edit = Ui.open(AddUserActivity.class, Ui.nextScreen(users));
        assertEquals("Edit User", ((TextView) edit.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Neha Joshi", ((TextView) edit.findViewById(R.id.name_et)).getText().toString());
        // Back closes the edit form without saving, leaving the user in place for the delete.
        Ui.tap(edit.findViewById(R.id.ib_back));
        FleetOwnerUi.touch(FleetOwnerUi.row(list, R.id.username_tv, "Neha Joshi").findViewById(R.id.iv_more));
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(users), "Delete"));
        // The confirmation names the user, and the second "Delete" tap below lands on that
        // dialog's button.
        Ui.await(() -> FleetOwnerUi.viewWithText(FleetOwnerUi.top(users), "Are you sure you want to delete User Neha Joshi?") != null);
        Ui.tap(FleetOwnerUi.viewWithText(FleetOwnerUi.top(users), "Delete"));
        // Both conditions must hold together: Neha's row is gone while Vikram's stays, so an
        // emptied list would not pass.
        Ui.await(() -> FleetOwnerUi.rowWith(list, R.id.username_tv, "Neha Joshi") == null && FleetOwnerUi.rowWith(list, R.id.username_tv, "Vikram Shah") != null);
        assertNull(backend.store().find("users", "email", "neha@fleet.test"));
    }

    @Test
    public void aSearchRetypedWithinASecondListsItsUsersAgain() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        UserActivity users = FleetOwnerUi.go(home, UserActivity.class, R.id.nav_configure_ll, R.id.nav_user_ll);
        RecyclerView list = users.findViewById(R.id.user_rv);
        FleetOwnerUi.row(list, R.id.username_tv, "Vikram Shah");
        Ui.type(users, R.id.et_search, "Meera");
        // Advancing the main looper's clock by one second lets the delayed search run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FleetOwnerUi.row(list, R.id.username_tv, "Meera Iyer");

        // A slip typed and taken back before the second is up.
        Ui.type(users, R.id.et_search, "Meeraa");
        // Retyped before the clock moves, so the earlier "Meeraa" search is still pending when
        // "Meera" is typed.
        Ui.type(users, R.id.et_search, "Meera");
        // After the second is up and the backend settles, the list must again show the matching
        // user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Ui.settle(backend);
        assertNotNull(FleetOwnerUi.rowWith(list, R.id.username_tv, "Meera Iyer"));
    }

    @Test
    public void aReEnteredPasswordDifferingOnlyInCaseIsRefused() {
        FleetOwnerMainActivity home = FleetOwnerUi.home(backend);
        ActivityController<UserActivity> screen = FleetOwnerUi.reach(home, UserActivity.class, R.id.nav_configure_ll, R.id.nav_user_ll);
        AddUserActivity add = FleetOwnerUi.openOver(screen, R.id.ll_add_new_user, AddUserActivity.class);
        Ui.type(add, R.id.name_et, "Neha Joshi");
        Ui.type(add, R.id.email_et, "neha@fleet.test");
        Ui.type(add, R.id.mobile_et, "9876500001");
        Ui.type(add, R.id.password_et, "Neha@1234");
        // The two passwords differ only in the case of their first letter, and the form treats
        // them as different.
        Ui.type(add, R.id.re_password_et, "neha@1234");
        FleetOwnerUi.touch(add.findViewById(R.id.ll_add_new_user));
        assertEquals("Password and Re Entered Password must be same", ShadowToast.getTextOfLatestToast());
    }
}
