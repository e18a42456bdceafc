/*
 * Callback reporting a finished immobilizer change, with its status and trigger.
 */
package com.galsavik.fleetowner.dialogs.immobilizer;

public interface ImmobilizerStatusInterface {
    public void onStatusUpdated(boolean status, String trigger);

}
