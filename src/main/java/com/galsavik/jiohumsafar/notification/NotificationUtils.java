/*
 * Declares a public class with no fields or methods; only its implicit constructor exists.
 */
package com.galsavik.jiohumsafar.notification;

public class NotificationUtils {
}
