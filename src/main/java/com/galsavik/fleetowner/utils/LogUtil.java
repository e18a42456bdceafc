/*
 * Static printLog(tag, message) hook whose empty body returns immediately.
 */
package com.galsavik.fleetowner.utils;

public class LogUtil {
    public static void printLog(String tag, String message){
    }
}
