/*
 * Declares one void method reporting as a boolean whether share was clicked.
 */
package com.galsavik.fleetowner.interfaces;

public interface SharetripDialogReceived {
    void onDialogRecived(boolean isShareClicked);
}
