/*
 * Fills a navigation panel from a route navigator: the next manoeuvre's icon and distance, the
 * road it leads onto, the remaining distance and time, and the percentage of the route travelled.
 * The constructor looks up all six views once from a parent view. update is meant to be called
 * repeatedly with the current route and navigator. It returns false and leaves every view
 * unchanged when no next direction is known.
 */
package com.galsavik.cargodriver.navmii.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.navmii.Utils;
import com.galsavik.cargodriver.navmii.navigation.DirectionsHelper;
import com.telvavik.sdk.routecalculation.Route;
import com.telvavik.sdk.routenavigation.Direction;
import com.telvavik.sdk.routenavigation.PositionOnRoute;
import com.telvavik.sdk.routenavigation.RouteNavigator;

import java.math.RoundingMode;
import java.text.NumberFormat;

public class NavigationInfoController {

    public ImageView nextDirectionView;
    public TextView nextDirectionDistanceView;
    public TextView nextRoadView;
    public TextView remainingDistanceView;
    public TextView remainingTimeView;
    public ProgressBar routeProgressBar;

    public NavigationInfoController(View view) {
        nextDirectionView = view.findViewById(R.id.next_direction);
        nextDirectionDistanceView = view.findViewById(R.id.next_direction_distance);
        nextRoadView = view.findViewById(R.id.next_road);
        remainingDistanceView = view.findViewById(R.id.remaining_distance);
        remainingTimeView = view.findViewById(R.id.remaining_time);
        routeProgressBar = view.findViewById(R.id.route_progress);
    }

    /**
     * Returns true once all views are refreshed; the views' context is only needed for formatting
     * the remaining time.
     */
    public boolean update(Route route, RouteNavigator routeNavigator) {
        PositionOnRoute positionOnRoute = routeNavigator.getPositionOnRoute();
        Context context = nextDirectionView.getContext();

        Direction nextDirection = routeNavigator.getNextDirection();
       if (nextDirection == null) {
            return false;
        }

        nextDirectionView.setImageResource(DirectionsHelper.getDirectionDrawableRes(nextDirection.getType(), nextDirection.getRoundaboutAngle()));
        String distance;
        // Distances under a kilometre are shown as whole metres, e.g. 850 m. Longer ones become
        // kilometres with one or two decimals truncated, so 1234 m reads 1.23 km and exactly 1000
        // m reads 1.0 km, with the device locale's decimal separator.
        if (routeNavigator.getDistanceToNextDirectionInMeters() < 1000) {
            distance = routeNavigator.getDistanceToNextDirectionInMeters() + " m";
        } else {
            double distanceToNextDirection = routeNavigator.getDistanceToNextDirectionInMeters() * 0.001;
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMinimumFractionDigits(1);
            nf.setMaximumFractionDigits(2);
            nf.setRoundingMode(RoundingMode.DOWN);
            distance = nf.format(distanceToNextDirection) + " km";
        }
        nextDirectionDistanceView.setText(distance);
        nextRoadView.setText(nextDirection.getRoadTo().getName());

        // Remaining distance follows the same metre/kilometre rule, reusing the distance variable.
        if (positionOnRoute.getDistanceToDestinationInMeters() < 1000) {
            distance = positionOnRoute.getDistanceToDestinationInMeters() + " m";
        } else {
            double distanceToDestination = positionOnRoute.getDistanceToDestinationInMeters() * 0.001;
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMinimumFractionDigits(1);
            nf.setMaximumFractionDigits(2);
            nf.setRoundingMode(RoundingMode.DOWN);
            distance = nf.format(distanceToDestination) + " km";
        }

        remainingDistanceView.setText(distance);
        remainingTimeView.setText(Utils.formatTime(context, positionOnRoute.getTimeToDestinationInSeconds()));

        // Casting to float before dividing avoids integer division: 2500 m passed on a 10000 m
        // route gives 0.25 * 100 = 25.
        int progress = Math.round(((float) positionOnRoute.getPassedDistanceInMeters() / (float) route.getLength()) * 100);
        routeProgressBar.setProgress(progress);

        return true;
    }
}
