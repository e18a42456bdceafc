/*
 * Maps a vehicle type string and a motion status string to Android drawable or color resource ids
 * for map markers, info windows, scheduler rows, tracking views and priority labels. Every method
 * is a stateless chain of case-insensitive string comparisons. A type or status that matches no
 * listed value falls through to a generic or default resource instead of failing.
 */
package com.galsavik.fleetowner.utils;

import com.galsavik.fleetowner.R;

public class VehicleIconHelper {

    /**
     * Returns a marker drawable id: it picks the vehicle family first, then the motion status
     * within that family. Both arguments must be non-null, since each branch calls
     * equalsIgnoreCase on them. For example ("BUS", "idle") returns fleetowner_ic_idle_bus.
     */
    public static int getVehicleIcon(String rawVehicleType, String motionStatus) {

        // Car SUV, Car Sedan, Car Hatchback and plain Car all share the car icons. Matching is
        // exact apart from case, so "car suv" matches but "Car-SUV" does not.
        if (rawVehicleType.equalsIgnoreCase("Car SUV") || rawVehicleType.equalsIgnoreCase("Car Sedan") || rawVehicleType.equalsIgnoreCase("Car Hatchback") || rawVehicleType.equalsIgnoreCase("Car")) {
            if (motionStatus.equalsIgnoreCase("Moving")) {
                return R.drawable.fleetowner_ic_moving_car;
            } else if (motionStatus.equalsIgnoreCase("Idle")) {
                return R.drawable.fleetowner_ic_idle_car;
            } else if (motionStatus.equalsIgnoreCase("Stopped")) {
                return R.drawable.fleetowner_ic_stopped_car;
            } else if (motionStatus.equalsIgnoreCase("Not Reporting")) {
                // Not Reporting, ConnectionLost and any unlisted status all end on the same
                // not-reported icon. The same holds in every family below.
                return R.drawable.fleetowner_ic_not_reported_car;
            } else if (motionStatus.equalsIgnoreCase("ConnectionLost")) {
                return R.drawable.fleetowner_ic_not_reported_car;
            }
            return R.drawable.fleetowner_ic_not_reported_car;
        } else if (rawVehicleType.equalsIgnoreCase("Bus")) {
            if (motionStatus.equalsIgnoreCase("Moving")) {
                return R.drawable.fleetowner_ic_moving_bus;
            } else if (motionStatus.equalsIgnoreCase("Idle")) {
                return R.drawable.fleetowner_ic_idle_bus;
            } else if (motionStatus.equalsIgnoreCase("Stopped")) {
                return R.drawable.fleetowner_ic_stopped_bus;
            } else if (motionStatus.equalsIgnoreCase("Not Reporting")) {
                return R.drawable.fleetowner_ic_not_reported_bus;
            } else if (motionStatus.equalsIgnoreCase("ConnectionLost")) {
                return R.drawable.fleetowner_ic_not_reported_bus;
            }
            return R.drawable.fleetowner_ic_not_reported_bus;
        } else if (rawVehicleType.equalsIgnoreCase("Bike")) {
            if (motionStatus.equalsIgnoreCase("Moving")) {
                return R.drawable.fleetowner_ic_moving_bike;
            } else if (motionStatus.equalsIgnoreCase("Idle")) {
                return R.drawable.fleetowner_ic_idle_bike;
            } else if (motionStatus.equalsIgnoreCase("Stopped")) {
                return R.drawable.fleetowner_ic_stopped_bike;
            } else if (motionStatus.equalsIgnoreCase("Not Reporting")) {
                return R.drawable.fleetowner_ic_not_reported_bike;
            } else if (motionStatus.equalsIgnoreCase("ConnectionLost")) {
                return R.drawable.fleetowner_ic_not_reported_bike;
            }
            return R.drawable.fleetowner_ic_not_reported_bike;
        } else {
            if (motionStatus.equalsIgnoreCase("Moving")) {
                return R.drawable.fleetowner_ic_moving;
            } else if (motionStatus.equalsIgnoreCase("Idle")) {
                return R.drawable.fleetowner_ic_idle;
            } else if (motionStatus.equalsIgnoreCase("Stopped")) {
                return R.drawable.fleetowner_ic_stopped;
            } else if (motionStatus.equalsIgnoreCase("Not Reporting")) {
                return R.drawable.fleetowner_ic_not_reported;
            } else if (motionStatus.equalsIgnoreCase("ConnectionLost")) {
                return R.drawable.fleetowner_ic_not_reported;
            }
            return R.drawable.fleetowner_ic_not_reported;
        }
    }

    /**
     * Returns one of four all-vehicles drawables chosen by vehicle family alone, using the same
     * car grouping and generic fallback as getVehicleIcon. rawVehicleType must be non-null.
     */
    public static int getInfoWindowVehicleIcon(String rawVehicleType, String motionStatus) {

        if (rawVehicleType.equalsIgnoreCase("Car SUV") || rawVehicleType.equalsIgnoreCase("Car Sedan") || rawVehicleType.equalsIgnoreCase("Car Hatchback") || rawVehicleType.equalsIgnoreCase("Car")) {
            return R.drawable.fleetowner_ic_all_vehicles_car;
        } else if (rawVehicleType.equalsIgnoreCase("Bus")) {
            return R.drawable.fleetowner_ic_all_vehicles_bus;

        } else if (rawVehicleType.equalsIgnoreCase("Bike")) {
            return R.drawable.fleetowner_ic_all_vehicles_bike;
        } else {
            return R.drawable.fleetowner_ic_all_vehicles;
        }
    }

    /**
     * Makes the same type-to-drawable choice as getInfoWindowVehicleIcon. For example "Car
     * Hatchback" gives fleetowner_ic_all_vehicles_car and "Van" gives fleetowner_ic_all_vehicles.
     */
    public static int getVehicleShedularIcon(String rawVehicleType, String motionStatus) {

        if (rawVehicleType.equalsIgnoreCase("Car SUV") || rawVehicleType.equalsIgnoreCase("Car Sedan") || rawVehicleType.equalsIgnoreCase("Car Hatchback") || rawVehicleType.equalsIgnoreCase("Car")) {
            return R.drawable.fleetowner_ic_all_vehicles_car;
        } else if (rawVehicleType.equalsIgnoreCase("Bus")) {
            return R.drawable.fleetowner_ic_all_vehicles_bus;

        } else if (rawVehicleType.equalsIgnoreCase("Bike")) {
            return R.drawable.fleetowner_ic_all_vehicles_bike;
        } else {
            return R.drawable.fleetowner_ic_all_vehicles;
        }
    }

    /**
     * Makes the same family and status choice as getVehicleIcon but returns the _small drawables.
     * Both arguments must be non-null.
     */
    public static int getVehicleTrackingIcon(String rawVehicleType, String motionStatus) {

        if (rawVehicleType.equalsIgnoreCase("Car SUV") || rawVehicleType.equalsIgnoreCase("Car Sedan") || rawVehicleType.equalsIgnoreCase("Car Hatchback") || rawVehicleType.equalsIgnoreCase("Car")) {
            if (motionStatus.equalsIgnoreCase("Moving")) {
                return R.drawable.fleetowner_ic_moving_car_small;
            } else if (motionStatus.equalsIgnoreCase("Idle")) {
                return R.drawable.fleetowner_ic_idle_car_small;
            } else if (motionStatus.equalsIgnoreCase("Stopped")) {
                return R.drawable.fleetowner_ic_stopped_car_small;
            } else if (motionStatus.equalsIgnoreCase("Not Reporting")) {
                return R.drawable.fleetowner_ic_not_reported_car_small;
            } else if (motionStatus.equalsIgnoreCase("ConnectionLost")) {
                return R.drawable.fleetowner_ic_not_reported_car_small;
            }
            return R.drawable.fleetowner_ic_not_reported_car_small;
        } else if (rawVehicleType.equalsIgnoreCase("Bus")) {
            if (motionStatus.equalsIgnoreCase("Moving")) {
                return R.drawable.fleetowner_ic_moving_bus_small;
            } else if (motionStatus.equalsIgnoreCase("Idle")) {
                return R.drawable.fleetowner_ic_idle_bus_small;
            } else if (motionStatus.equalsIgnoreCase("Stopped")) {
                return R.drawable.fleetowner_ic_stopped_bus_small;
            } else if (motionStatus.equalsIgnoreCase("Not Reporting")) {
                return R.drawable.fleetowner_ic_not_reported_bus_small;
            } else if (motionStatus.equalsIgnoreCase("ConnectionLost")) {
                return R.drawable.fleetowner_ic_not_reported_bus_small;
            }
            return R.drawable.fleetowner_ic_not_reported_bus_small;
        } else if (rawVehicleType.equalsIgnoreCase("Bike")) {
            // The bike and generic small drawables are named without the ic_ part, so their names
            // do not follow the car and bus pattern.
            if (motionStatus.equalsIgnoreCase("Moving")) {
                return R.drawable.fleetowner_moving_bike_small;
            } else if (motionStatus.equalsIgnoreCase("Idle")) {
                return R.drawable.fleetowner_idle_bike_small;
            } else if (motionStatus.equalsIgnoreCase("Stopped")) {
                return R.drawable.fleetowner_stopped_bike_small;
            } else if (motionStatus.equalsIgnoreCase("Not Reporting")) {
                return R.drawable.fleetowner_not_reported_bike_small;
            } else if (motionStatus.equalsIgnoreCase("ConnectionLost")) {
                return R.drawable.fleetowner_not_reported_bike_small;
            }
            return R.drawable.fleetowner_not_reported_bike_small;
        } else {
            if (motionStatus.equalsIgnoreCase("Moving")) {
                return R.drawable.fleetowner_moving_small;
            } else if (motionStatus.equalsIgnoreCase("Idle")) {
                return R.drawable.fleetowner_idle_small;
            } else if (motionStatus.equalsIgnoreCase("Stopped")) {
                return R.drawable.fleetowner_stopped_small;
            } else if (motionStatus.equalsIgnoreCase("Not Reporting")) {
                return R.drawable.fleetowner_not_reported_small;
            } else if (motionStatus.equalsIgnoreCase("ConnectionLost")) {
                return R.drawable.fleetowner_not_reported_small;
            }
            return R.drawable.fleetowner_not_reported_small;
        }
    }

    /**
     * Returns a color resource id, not a resolved color value, so the caller must resolve it
     * against a Context before use. High maps to fleetowner_drop_color and Low to
     * fleetowner_past_color. A null priority throws NullPointerException.
     */
    public static int getProrityColor(String priority) {
        if(priority.equalsIgnoreCase("High")){
            return R.color.fleetowner_drop_color;
        }else if(priority.equalsIgnoreCase("Medium")){
            return R.color.fleetowner_mustard_Orange;
        }else if(priority.equalsIgnoreCase("Low")){
            return R.color.fleetowner_past_color;
        }else{
            // Any priority other than High, Medium or Low, such as "Urgent" or "", gets the same
            // color as Medium.
            return R.color.fleetowner_mustard_Orange;
        }
    }

}
