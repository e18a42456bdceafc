/*
 * Holds shared string keys, status codes and one flag, and Config uses TRAIN_FACE_PERSENTGAE as a
 * preference key. FR_SUCCESS and FR_FAILD are the text codes "1" and "2". None of the fields is
 * final, so any class may reassign them.
 */
package com.galsavik.facerecognition.utils;

public class Constants {
    public static String FR_TRIP_STATUS = "FR_TRIP_STATUS";
    public static String TRAIN_FACE_PERSENTGAE = "TRAIN_FACE_PERSENTGAE";
    public static String TRAIN_FACE_MOBILE_NO = "TRAIN_FACE_MOBILE_NO";
    public static String TRAIN_FACE_PATH = "TRAIN_FACE_PATH";
    public static String FR_FACE_STATUS = "FR_FACE_STATUS";
    public static String FR_FAILD = "2";
    public static String FR_SUCCESS = "1";
    public static String FR_SCREEN = "FR_SCREEN";
    public static boolean isFromNotification = true;
    public static String FR_NOTIFICATION_OBJ_SELECTED = "FR_NOTIFICATION_OBJ_SELECTED";
    public static String FR_TRIP_ID = "FR_TRIP_ID";
}
