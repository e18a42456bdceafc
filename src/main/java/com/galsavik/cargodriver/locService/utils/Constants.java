package com.galsavik.cargodriver.locService.utils;

public class Constants {

    public static class StatusCheck {
        /**
         * Keys into the "JIO_HUMSAFAR_PREFS" preferences, all stored as strings. START_END holds "1"
         * while a trip is live and "2" after it completes.
         */
        public static String START_END = "START_END";

        public static String SRC_LOC_LAT = "SRC_LOC_LAT";
        public static String SRC_LOC_LNG = "SRC_LOC_LNG";

        public static String DISTANCE_TOTAL = "DISTANCE_TOTAL";

        public static String DID_PORTABLE = "DID_PORTABLE";

        public static String ASSET_TYPE = "ASSET_TYPE";
        public static String LIVE_STATUS = "LIVE_STATUS";

        public static String APP_TRACKER_ID = "APP_TRACKER_ID";
        public static String APP_TRACKER_SOURCE = "APP_TRACKER_SOURCE";
        public static String APP_TRACKER_DESTINATION = "APP_TRACKER_DESTINATION";
        public static String APP_TRACKER_VEHICLE_NO = "APP_TRACKER_VEHICLE_NO";
        public static String TRIP_BOOKING_ID = "TRIP_BOOKING_ID";
    }
}
