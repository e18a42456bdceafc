/*
 * Maps a manoeuvre type, plus a roundabout angle, to the white arrow drawable shown for it. The
 * general method handles every direction type itself except the two roundabout types. Those go to
 * the clockwise or anticlockwise helper, which buckets the angle into 30-degree steps. Everything
 * is static and stateless, so the methods can be called from anywhere in any order.
 */
package com.galsavik.cargodriver.navmii.navigation;

import androidx.annotation.DrawableRes;

import com.galsavik.cargodriver.R;
import com.telvavik.sdk.routenavigation.DirectionType;

public class DirectionsHelper {

    /**
     * Gets the drawable resource identifier for specified direction type and roundabout angle.
     *
     * @param directionType  Type of direction.
     * @param roundaboutAngle Value representing angle to take in roundabout.
     * @return The drawable resource identifier for specified direction type and roundabout angle.
     */
    @DrawableRes
    public static int getDirectionDrawableRes(DirectionType directionType, float roundaboutAngle) {
        // Switching on a null enum throws NullPointerException, so callers must pass a non-null
        // type. NONE, FINISH and any unlisted constant all share the finish icon.
        switch (directionType) {
            case NONE:
                return R.drawable.direction_white_finish;
            case START:
                return R.drawable.direction_white_start;
            case FINISH:
                return R.drawable.direction_white_finish;
            case CONTINUE:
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
            // Only the roundabout cases use roundaboutAngle; every other case ignores it.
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

    /**
     * Gets the drawable resource identifier for clockwise rotating roundabouts with specified roundabout angle.
     *
     * @param roundaboutAngle Value representing angle to take in roundabout.
     * @return The drawable resource identifier for clockwise rotating roundabouts with specified roundabout angle.
     */
    @DrawableRes
    public static int getClockwiseDrawableRes(float roundaboutAngle) {
        // Rounds to the nearest whole degree, then integer-divides by 30 to get a bucket. For
        // example, 95.6 rounds to 96, and 96 / 30 = 3 selects the 90-degree icon. Buckets 0 and 1
        // share the 30-degree icon, so any angle below 59.5 shows 30. Division truncates toward
        // zero, so -20 gives 0 (30 icon) and -40 gives -1, which falls to the default. A NaN angle
        // rounds to 0. An angle of 360 gives 12, which also hits the default 330-degree icon.
        switch (Math.round(roundaboutAngle) / 30) {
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

    /**
     * Applies the same rounding and 30-degree buckets as the clockwise method, but returns the
     * mirrored left-hand drawables. The same examples give the same buckets: 96 selects 90, and
     * 360 or -40 fall to 330.
     */
    @DrawableRes
    public static int getAntiClockwiseDrawableRes(float roundaboutAngle) {
        switch (Math.round(roundaboutAngle) / 30) {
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

}
