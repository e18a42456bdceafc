/*
 * Keeps a speedometer and speed-limit sign, inflated into a caller-supplied container, in step
 * with a navigation manager. Manager updates feed the current speed and limit into cached fields,
 * and each changed value is formatted and written to the views. setUpRootView rebuilds the views
 * and replays both cached values. The sign and its spacer are hidden whenever the limit rounds to
 * zero. setUpRootView uses the container, so one must be set before a non-null manager is
 * attached.
 */
package com.galsavik.cargodriver.navmii.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galsavik.cargodriver.R;
import com.telvavik.sdk.navigation.NavigationInfo;
import com.telvavik.sdk.navigation.NavigationManager;

public class SpeedLimitController {
    public NavigationManager navigationManager;
    /**
     * One listener instance for the controller's lifetime, so the object that was added is the one
     * removed when the manager changes.
     */
    public final NavigationManager.NavigationListener navigationListener = new NavigationListener();
    public View rootView;
    public ViewGroup viewContainer;
    public View speedLimitSign;
    public TextView speedLimitTextView;
    public TextView speedTextView;
    public TextView speedUnitTextView;
    public View rightSpacerForSpeedWithSpeedLimit;
    public int speedKmH;
    /**
     * Last values received; both start at zero, which keeps the limit sign hidden until a positive
     * limit arrives.
     */
    public float speedLimitKmH;

    public void setNavigationManager(NavigationManager navigationManager) {
        // Re-attaching the same manager does nothing, so the listener is not added twice.
        if (this.navigationManager == navigationManager) {
            return;
        }

        if (this.navigationManager != null) {
            this.navigationManager.removeNavigationListener(navigationListener);
        }
        if (navigationManager != null) {
            navigationManager.addNavigationListener(navigationListener);
            setUpRootView();
        }

        this.navigationManager = navigationManager;
    }

    public void setViewContainer(@Nullable ViewGroup viewContainer) {
        this.viewContainer = viewContainer;
        // Clearing the container drops every view reference; the update methods check for null
        // views or rootView and then skip drawing.
        if (viewContainer == null) {
            rootView = null;
            speedLimitSign = null;
            speedLimitTextView = null;
            speedTextView = null;
            speedUnitTextView = null;
            rightSpacerForSpeedWithSpeedLimit = null;
        } else {
            setUpRootView();
        }
    }

    public final void setUpRootView() {
        // Inflating with the container as parent attaches the layout and returns the container
        // itself, so the lookups search inside it. Earlier content is removed first to avoid
        // duplicates.
        viewContainer.removeAllViews();
        rootView = LayoutInflater.from(viewContainer.getContext()).inflate(R.layout.speed_limit_control, viewContainer);
        speedLimitSign = rootView.findViewById(R.id.speed_limit_sign);
        speedLimitTextView = rootView.findViewById(R.id.view_speed_limit);
        speedTextView = rootView.findViewById(R.id.view_speed);
        speedUnitTextView = rootView.findViewById(R.id.view_unit);
        rightSpacerForSpeedWithSpeedLimit = rootView.findViewById(R.id.right_spacer_for_speed_with_speed_limit);
        // Cached values are replayed only when the layout provides all five views.
        if (speedLimitSign != null && speedLimitTextView != null && speedTextView != null && speedUnitTextView != null && rightSpacerForSpeedWithSpeedLimit != null) {
            updateSpeedView();
            updateSpeedLimitView();
        }
    }

    public final void setSpeedLimitActive(boolean active) {
        if (rootView == null) {
            return;
        }
        if (active) {
            speedLimitSign.setVisibility(View.VISIBLE);
            rightSpacerForSpeedWithSpeedLimit.setVisibility(View.VISIBLE);
        } else {
            speedLimitSign.setVisibility(View.GONE);
            rightSpacerForSpeedWithSpeedLimit.setVisibility(View.GONE);
        }
    }

    public final void setSpeed(int speedKmH) {
        if (this.speedKmH == speedKmH) {
            return;
        }
        this.speedKmH = speedKmH;
        updateSpeedView();
    }

    public final void updateSpeedView() {
        String[] speedParts = getFormattedSpeed(this.speedKmH);
        String formattedSpeedStr = speedParts[0];
        String formattedSpeedDistanceUnit = speedParts[1];
        if (speedTextView != null) {
            speedTextView.setText(formattedSpeedStr);
        }
        if (speedUnitTextView != null) {
            speedUnitTextView.setText(formattedSpeedDistanceUnit);
        }
    }

    public final void setSpeedLimit(float speedLimitKmH) {
        if (this.speedLimitKmH == speedLimitKmH) {
            return;
        }
        this.speedLimitKmH = speedLimitKmH;
        updateSpeedLimitView();
    }

    public final void updateSpeedLimitView() {
        String[] speedLimitParts = getFormattedSpeed(speedLimitKmH);
        String formattedLimit = speedLimitParts[0];
        if (speedLimitTextView != null) {
            speedLimitTextView.setText(formattedLimit);
        }

        // Visibility follows the rounded value: a limit of 0.4 km/h formats as 0 and hides the
        // sign, while 49.6 shows 50.
        boolean active = !TextUtils.isEmpty(formattedLimit) && !formattedLimit.equals("0");
        setSpeedLimitActive(active);
    }

    /**
     * Rounds to the nearest whole number; the unit is fixed and returned as the second element.
     */
    public final String[] getFormattedSpeed(float speedKmh) {
        String formattedSpeed = String.valueOf(Math.round(speedKmh));
        String distanceUnit = "km/h";
        return new String[]{formattedSpeed, distanceUnit};
    }

    public class NavigationListener implements NavigationManager.NavigationListener {

        private NavigationListener() {
        }

        @Override
        public void onNavigationInfoUpdated() {
            // The speed is truncated, so 59.9 km/h is stored and shown as 59; only changed values
            // trigger redraws.
            setSpeed((int) navigationManager.getNavigationInfo().getCurrentSpeed());
            setSpeedLimit(getSpeedLimitFromSdkKmH());
        }

        @Override
        public void onCountryChanged() {

        }
    }

    /**
     * Falls back to 0, which hides the sign, when there is no manager or navigation info.
     */
    public final float getSpeedLimitFromSdkKmH() {
        if (navigationManager == null) {
            return 0;
        }
        NavigationInfo navigationInfo = navigationManager.getNavigationInfo();
        if (navigationInfo == null) {
            return 0;
        }
        return navigationInfo.getSpeedLimit();
    }

}
