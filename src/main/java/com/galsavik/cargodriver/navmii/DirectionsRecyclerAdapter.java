/*
 * Binds route directions to list rows, one row per CustomDirections entry. onBindViewHolder gets
 * the icon from getDirectionDrawableRes, which hands the two roundabout types to an angle-based
 * lookup. It takes the label from getDirectionName and formats the leg distance through Utils. The
 * list is held by reference, and getItemCount reads its size on each call.
 */
package com.galsavik.cargodriver.navmii;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.navmii.navigation.CustomDirections;
import com.telvavik.sdk.routenavigation.DirectionType;

import java.text.DecimalFormat;
import java.util.List;

/** Recycler view adapter for displaying directions. */
public class DirectionsRecyclerAdapter extends RecyclerView.Adapter<DirectionsRecyclerAdapter.MyViewHolder> {

    /**
     * Context used to resolve colors and strings.
     */
    public Context context;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both read it live.
     */
    public List<CustomDirections> directionsList;

    public DirectionsRecyclerAdapter(Context context, List<CustomDirections> dataSet) {
        this.context = context;
        this.directionsList = dataSet;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.directions_bottom_sheet_dialog_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final CustomDirections directions = directionsList.get(position);
        // Only the roundabout types use the angle; other types ignore it.
        holder.directionIV.setImageResource(getDirectionDrawableRes(directions.getType(), directions.getRoundaboutAngle()));

        // The color is resolved from the stored context on every bind. SRC_ATOP keeps the icon's
        // transparent areas and paints its opaque pixels black.
        int iconColor = ContextCompat.getColor(context, R.color.black);
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);

        holder.directionIV.setColorFilter(colorFilter);
        holder.directionName.setText(getDirectionName(directions.getType()));
        // Rows are recycled, so the empty-string branch is needed to clear an address left by an
        // earlier item when this one has no origin road.
        if (directions.getRoadFrom() != null) {
            holder.address.setText(directions.getRoadFrom().getName());
        } else {
            holder.address.setText("");
        }
        float distanceFromPreviousDirection = directions.getDistanceFromPreviousDirection();
        // Pattern "#" rounds to a whole number with no decimals or grouping, e.g. 1234.6 becomes
        // "1235", so parseInt can read it back as meters.
        DecimalFormat df = new DecimalFormat("#");
        String metric = df.format(distanceFromPreviousDirection);
        // In that example, 1235 meters reaches the string resource as 1.235f kilometers, and the
        // resource decides how it is displayed.
        String distance = Utils.formatDirectionDistance(context, Integer.parseInt(metric));
        // START and FINISH rows show a fixed "0 m", and every other type shows the formatted
        // distance from the previous direction; enum names are compared case-insensitively.
        if (!directions.getType().name().equalsIgnoreCase("start") &&  !directions.getType().name().equalsIgnoreCase("finish")){
            holder.distance.setText(distance);
        }
        else {
            holder.distance.setText("0 m");
        }

        new StringBuilder().append("onBindViewHolder: ").append(directionsList.size());
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so an empty list gives an empty sheet.
        return directionsList.size();
    }

    @DrawableRes
    public int getDirectionDrawableRes(DirectionType type, float roundaboutAngle) {
        switch (type) {
            case NONE:
                return R.drawable.direction_white_finish;
            case START:
                return R.drawable.direction_white_start;
            case FINISH:
                return R.drawable.direction_white_finish;
            case CONTINUE:
                return R.drawable.direction_white_continue;
            case STRAIGHT:
                return R.drawable.direction_white_continue;
            case BEAR_LEFT:
                return R.drawable.direction_white_bearleft;
            case BEAR_RIGHT:
                return R.drawable.direction_white_bearright;
            case KEEP_LEFT:
                return R.drawable.direction_white_keepleft;
            case KEEP_RIGHT:
                return R.drawable.direction_white_keepright;
            case TURN_LEFT:
                return R.drawable.direction_white_turnleft;
            case TURN_RIGHT:
                return R.drawable.direction_white_turnright;
            case U_TURN_LEFT:
                return R.drawable.direction_white_lh_uturn;
            case U_TURN_RIGHT:
                return R.drawable.direction_white_rh_uturn;
            case EXIT_LEFT:
                return R.drawable.direction_white_exitleft;
            case EXIT_RIGHT:
                return R.drawable.direction_white_exitright;
            case JOIN_LEFT:
                return R.drawable.direction_white_joinleft;
            case JOIN_RIGHT:
                return R.drawable.direction_white_joinright;
            case ROUNDABOUT_CLOCKWISE:
                return getClockwiseDrawableRes(roundaboutAngle);
            case ROUNDABOUT_ANTICLOCKWISE:
                return getAntiClockwiseDrawableRes(roundaboutAngle);
            case TAKE_FERRY:
                return R.drawable.direction_white_takeferry;
            case WAYPOINT_REACHED:
                return R.drawable.direction_white_waypointreached;
            default:
                return R.drawable.direction_white_finish;
        }
    }

    @DrawableRes
    public final int getClockwiseDrawableRes(float roundaboutAngle) {
        // Rounds the angle, then integer-divides it into 30-degree buckets: 95.6 rounds to 96, and
        // 96 / 30 is 3, giving the 90 icon. Buckets 0 and 1 both give the 30 icon. Angles that
        // round to -29 through -1 also land in bucket 0, while those rounding to 360 or more, or
        // to -30 or less, fall to the default 330 icon.
        int roundaboutEnterDirectionTo30DegInt = Math.round(roundaboutAngle) / 30;
        switch (roundaboutEnterDirectionTo30DegInt) {
            case 0:
            case 1:
                return R.drawable.direction_white_rh_30;
            case 2:
                return R.drawable.direction_white_rh_60;
            case 3:
                return R.drawable.direction_white_rh_90;
            case 4:
                return R.drawable.direction_white_rh_120;
            case 5:
                return R.drawable.direction_white_rh_150;
            case 6:
                return R.drawable.direction_white_rh_180;
            case 7:
                return R.drawable.direction_white_rh_210;
            case 8:
                return R.drawable.direction_white_rh_240;
            case 9:
                return R.drawable.direction_white_rh_270;
            case 10:
                return R.drawable.direction_white_rh_300;
            case 11:
                return R.drawable.direction_white_rh_330;
            default:
                return R.drawable.direction_white_rh_330;
        }
    }

    @DrawableRes
    public final int getAntiClockwiseDrawableRes(float roundaboutAngle) {
        // Uses the same bucketing as the clockwise lookup with the left-hand icon set, e.g. 200
        // degrees gives bucket 6 and the 180 icon.
        int roundaboutEnterDirectionTo30DegInt = Math.round(roundaboutAngle) / 30;
        switch (roundaboutEnterDirectionTo30DegInt) {
            case 0:
            case 1:
                return R.drawable.direction_white_lh_30;
            case 2:
                return R.drawable.direction_white_lh_60;
            case 3:
                return R.drawable.direction_white_lh_90;
            case 4:
                return R.drawable.direction_white_lh_120;
            case 5:
                return R.drawable.direction_white_lh_150;
            case 6:
                return R.drawable.direction_white_lh_180;
            case 7:
                return R.drawable.direction_white_lh_210;
            case 8:
                return R.drawable.direction_white_lh_240;
            case 9:
                return R.drawable.direction_white_lh_270;
            case 10:
                return R.drawable.direction_white_lh_300;
            case 11:
                return R.drawable.direction_white_lh_330;
            default:
                return R.drawable.direction_white_lh_330;
        }
    }

    /**
     * Gives a display label for a maneuver. Both roundabout types and WAYPOINT_REACHED break out
     * of the switch to the final return, so they, like any unlisted type, get an empty label.
     */
    public final String getDirectionName(DirectionType type) {
        switch (type) {
            case NONE:
                return "None";
            case START:
                return "Start";
            case FINISH:
                return "Finish";
            case CONTINUE:
                return "Continue";
            case STRAIGHT:
                return "Straight";
            case BEAR_LEFT:
                return "Bear Left";
            case BEAR_RIGHT:
                return "Bear Right";
            case KEEP_LEFT:
                return "Keep Left";
            case KEEP_RIGHT:
                return "Keep Right";
            case TURN_LEFT:
                return "Turn Left";
            case TURN_RIGHT:
                return "Turn Right";
            case U_TURN_LEFT:
                return "U Turn Left";
            case U_TURN_RIGHT:
                return "U Turn Right";
            case EXIT_LEFT:
                return "Exit Left";
            case EXIT_RIGHT:
                return "Exit Right";
            case JOIN_LEFT:
                return "Join Left";
            case JOIN_RIGHT:
                return "Join Right";
            case ROUNDABOUT_CLOCKWISE:

                break;
            case ROUNDABOUT_ANTICLOCKWISE:

                break;
            case TAKE_FERRY:
                return "Take Ferry";
            case WAYPOINT_REACHED:

                break;
            default:
                return "";
        }

        return "";
    }

    /** ViewHolder for {@link DirectionsRecyclerAdapter}. */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row in the constructor, so binding reuses these references
         * instead of searching the view tree again.
         */
        public TextView directionName, address, distance;
        public ImageView directionIV;

        public MyViewHolder(View view) {
            super(view);
            directionName = view.findViewById(R.id.direction_name_tv);
            address = view.findViewById(R.id.address_tv);
            distance = view.findViewById(R.id.distance_tv);
            directionIV = view.findViewById(R.id.direction_iv);
        }
    }
}
