package com.galsavik.cargodriver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.jiohumsafar.Ui;
import com.galsavik.jiohumsafar.activities.LoginActivity;
import com.google.android.material.internal.NavigationMenuItemView;

import java.time.Duration;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The driver signs out from the drawer: the dialog asks with a No and a Yes, and Yes leads to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class DriverSignOutDialogTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theSignOutDialogsYesLeadsToLogin() {
        CargoDriverOptionsActivity options = Ui.open(CargoDriverOptionsActivity.class, Ui.signIn(backend, "9000000005", "567890"));
        CargoDriverMainActivity main = Ui.open(CargoDriverMainActivity.class, Ui.nextScreen(options));
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                Ui.tap(toolbar.getChildAt(i));
            }
        }
        // The drawer slides in as the screen draws its frames.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            main.getWindow().getDecorView().draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Logout is the last row: the driver scrolls the drawer down to it.
        RecyclerView rows = (RecyclerView) ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(0);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Ui.tap(menuItem(rows, R.id.nav_logout));

        Dialog confirm = ShadowDialog.getLatestDialog();
        Button no = confirm.findViewById(R.id.btn_no), yes = confirm.findViewById(R.id.btn_yes);
        assertEquals("No", no.getText().toString());
        assertEquals("Yes", yes.getText().toString());
        Ui.tap(yes);
        assertEquals(LoginActivity.class.getName(), Ui.nextScreen(main).getComponent().getClassName());
    }

    /** The drawer's row for the menu item. */
    private static View menuItem(View view, int itemId) {
        if (view instanceof NavigationMenuItemView && ((NavigationMenuItemView) view).getItemData().getItemId() == itemId) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = menuItem(((ViewGroup) view).getChildAt(i), itemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
