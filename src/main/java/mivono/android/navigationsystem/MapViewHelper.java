/*
 * Forwards lifecycle calls to the NavigationSystem behind a TelvaVikControl: start and resume
 * attach the given SurfaceView, and stop detaches it. Each call does nothing when the control is
 * not a NavigationSystem.
 */
package mivono.android.navigationsystem;

import android.view.SurfaceView;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import telvavik.TelvaVikControl;

public final class MapViewHelper {

    public static void onStart(@Nullable TelvaVikControl control, @Nullable SurfaceView view) {
        NavigationSystem navigationSystem = getNavigationSystem(control);
        if (navigationSystem != null) {
            navigationSystem.setSurfaceView(view);
        }
    }

    public static void onResume(@Nullable TelvaVikControl control, @Nullable SurfaceView view) {
        NavigationSystem navigationSystem = getNavigationSystem(control);
        if (navigationSystem != null) {
            navigationSystem.setSurfaceView(view);
        }
    }


    public static void onStop(@Nullable TelvaVikControl control, @Nullable SurfaceView view) {
        NavigationSystem navigationSystem = getNavigationSystem(control);
        if (navigationSystem != null) {
            // Detaches only if the stopped view is still the attached one, so stopping an old view
            // never removes a newer one.
            if (navigationSystem.getSurfaceView() == view) {
                navigationSystem.setSurfaceView(null);
            }
        }
    }

    @CheckResult
    @Nullable
    private static NavigationSystem getNavigationSystem(@Nullable TelvaVikControl control) {
        // A null control, or any other TelvaVikControl implementation, yields null, which makes
        // every helper call a no-op.
        if (control == null || !(control instanceof NavigationSystem)) {
            return null;
        }
        return (NavigationSystem) control;
    }
}
