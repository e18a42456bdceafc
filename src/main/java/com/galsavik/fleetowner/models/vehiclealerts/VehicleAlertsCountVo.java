/*
 * Plain holder for an alert count row: an int count, a name, an int icon value and a second count
 * held as a String. The fields are public as well as having getters and setters. There are no Gson
 * annotations and no parcelling here.
 */
package com.galsavik.fleetowner.models.vehiclealerts;

public class VehicleAlertsCountVo {
        public int vehicleAlertsCount;
        public String vehicleAlertsName;
        /**
         * Unlike vehicleAlertsCount, this count is a String, so callers must format or parse it
         * themselves.
         */
        public String unthoriedCount;
        public int icon;

        public String getUnthoriedCount() {
                return unthoriedCount;
        }

        public void setUnthoriedCount(String unthoriedCount) {
                this.unthoriedCount = unthoriedCount;
        }

        public int getIcon() {
                return icon;
        }

        public void setIcon(int icon) {
                this.icon = icon;
        }

        public int getVehicleAlertsCount() {
                return vehicleAlertsCount;
        }

        public void setVehicleAlertsCount(int vehicleAlertsCount) {
                this.vehicleAlertsCount = vehicleAlertsCount;
        }

        public String getVehicleAlertsName() {
                return vehicleAlertsName;
        }

        public void setVehicleAlertsName(String vehicleAlertsName) {
                this.vehicleAlertsName = vehicleAlertsName;
        }
}
