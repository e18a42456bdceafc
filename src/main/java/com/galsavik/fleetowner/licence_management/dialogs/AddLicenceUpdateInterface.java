/*
 * Callback through which AddLicenceDialog tells its host that a licence was added; the dialog only
 * ever passes true.
 */
package com.galsavik.fleetowner.licence_management.dialogs;

public interface AddLicenceUpdateInterface {
    void isLicenceAdded(boolean isLicenceAdded);
}
