package com.galsavik.cargodriver.activities.weddingpoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.galsavik.cargodriver.DriverSession;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.jiohumsafar.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * The driver's stop search (no control opens it; reached by its intent from the driver's home):
 * the from and to fields offer the fleet's stops as typed, and the same stop is not taken twice.
 */
@RunWith(RobolectricTestRunner.class)
public class CargoDriverPOIWeddingActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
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

    /** Types into the field and touches the suggestion named. */
    private static void choose(CargoDriverPOIWeddingActivity screen, int field, String typed, String stop) {
        AutoCompleteTextView text = screen.findViewById(field);
        Ui.tap(text);
        text.setText(typed);
        // Robolectric's windows are never app-visible, so the list is shown as Android shows it
        // for the screen in front.
        text.showDropDown();
        View[] row = new View[1];
        Ui.await(() -> {
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                View found = find(WindowManagerGlobal.getInstance().getRootView(name), stop);
                row[0] = found != null && found.getRootView() != screen.getWindow().getDecorView() ? found : row[0];
            }
            return row[0] != null;
        });
        Ui.tap(row[0]);
        // The list acts on the touch once it has shown the press.
        for (int i = 0; i < 20; i++) {
            Ui.idle();
        }
    }

    @Test
    public void aStopIsFoundByNameAndTheSameStopIsNotTakenForBothEnds() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        CargoDriverPOIWeddingActivity search = Ui.open(CargoDriverPOIWeddingActivity.class, new Intent(main, CargoDriverPOIWeddingActivity.class));
        choose(search, R.id.at_from, "Tal", "Talegaon depot");
        assertEquals("Talegaon depot", ((TextView) search.findViewById(R.id.at_from)).getText().toString());

        choose(search, R.id.at_to, "Tal", "Talegaon depot");
        assertEquals("Location already selected ", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        choose(search, R.id.at_to, "Cha", "Chakan fuel station");
        assertEquals("Chakan fuel station", ((TextView) search.findViewById(R.id.at_to)).getText().toString());
        assertNotEquals("Location already selected ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBackButtonClosesTheSearch() {
        CargoDriverMainActivity main = DriverSession.home(backend);
        CargoDriverPOIWeddingActivity search = Ui.open(CargoDriverPOIWeddingActivity.class, new Intent(main, CargoDriverPOIWeddingActivity.class));
        Ui.tap(search.findViewById(R.id.ib_back));
        assertTrue(search.isFinishing());
    }
}
