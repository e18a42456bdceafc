/*
 * Shows CargoDriverPoiDialog over the logged-in home and drives it by touch: Save with no type
 * chosen must toast and leave the dialog open, and after the spinner's Fuel Station item is picked
 * Save hands the type's id to the callback and removes the dialog. The spinner's dropdown opens in
 * a window of its own, so elsewhere searches every root WindowManagerGlobal holds, skipping the
 * dialog's window. A second test checks that the dialog is found again by its tag after the home
 * is recreated.
 */
package com.galsavik.cargodriver.customedialog.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Spinner;
import android.widget.TextView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.activities.CargoDriverOptionsActivity;
import com.galsavik.jiohumsafar.Ui;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * The driver's POI type dialog (no screen shows it; shown here over the driver's home): Save is
 * refused until a stop type from the server's list is chosen, then hands the type back.
 */
@RunWith(RobolectricTestRunner.class)
public class CargoDriverPoiDialogTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static View find(View view, String text) {
        // Depth-first search for a shown TextView whose text equals the given text; a view inside
        // a hidden parent fails isShown, so hidden subtrees never match.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view with this text in a window other than the one given. */
    private static View elsewhere(View window, String text) {
        // A one-slot array lets the lambda pass its result out, since locals it captures must be
        // effectively final.
        View[] found = new View[1];
        Ui.await(() -> {
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                View root = WindowManagerGlobal.getInstance().getRootView(name);
                // Once a view is found, later roots are not searched, so the first match in
                // getViewRootNames order wins.
                if (root != window && found[0] == null) {
                    found[0] = find(root, text);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void saveIsRefusedWithoutAStopTypeAndHandsBackTheTypeChosen() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        List<String> chosen = new ArrayList<>();
        // The callback's area is recorded and position is ignored; the expected "[st-2]" shows
        // area is the chosen type's id rather than its label.
        CargoDriverPoiDialog dialog = new CargoDriverPoiDialog((area, position) -> chosen.add(area));
        dialog.show(main.getSupportFragmentManager(), "poi");
        Ui.idle();
        View window = dialog.getDialog().getWindow().getDecorView();
        Spinner types = window.findViewById(R.id.spinner_stops_type);
        // Waiting for the adapter to hold 4 items makes sure the server's type list has arrived
        // before Save is first tapped.
        Ui.await(() -> types.getAdapter() != null && types.getAdapter().getCount() == 4);

        Ui.tap(window.findViewById(R.id.btn_save));
        assertEquals("Please enter stop type", ShadowToast.getTextOfLatestToast());
        // The refused Save must leave the dialog showing, so the driver can still choose a type.
        assertTrue(dialog.getDialog().isShowing());

        // Tapping the spinner opens its dropdown in a separate window, where elsewhere finds the
        // Fuel Station row.
        Ui.tap(types);
        Ui.tap(elsewhere(window, "Fuel Station"));
        // The list acts on the touch once it has shown the press.
        for (int i = 0; i < 20; i++) {
            Ui.idle();
        }
        Ui.tap(window.findViewById(R.id.btn_save));
        assertEquals("[st-2]", chosen.toString());
        Ui.idle();
        // isAdded turning false after idling shows the fragment was removed from the manager, not
        // only hidden.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theDialogIsShownAgainWhenTheHomeIsRecreated() {
        CargoDriverOptionsActivity options = Ui.open(CargoDriverOptionsActivity.class, Ui.signIn(backend, DriverSession.MOBILE, DriverSession.PASSCODE));
        // The home is built with Robolectric.buildActivity from the intent the options screen
        // started, so the test holds its ActivityController, which offers recreate().
        ActivityController<CargoDriverMainActivity> home = Robolectric.buildActivity(CargoDriverMainActivity.class, Ui.nextScreen(options)).setup().visible();
        new CargoDriverPoiDialog((area, position) -> { }).show(home.get().getSupportFragmentManager(), "poi");
        Ui.idle();

        // recreate destroys and rebuilds the activity; the lookup below runs on the new instance's
        // fragment manager.
        home.recreate();
        Ui.idle();
        assertNotNull(home.get().getSupportFragmentManager().findFragmentByTag("poi"));
    }
}
