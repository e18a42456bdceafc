package com.galsavik.commons.utils;

/**
 * Handed to RuntimePermissionsHelper by the screen that asks for permissions.
 */
public interface RunTimePermissionListner {
}
