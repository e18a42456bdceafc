/*
 * Splits alert-list handling into edit and delete callbacks that each take one AlertdData, plus
 * calls that show the empty view with a message or hide it.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.alerts.model.AlertdData;

public interface AlertsInterface {
    void getEditAlert(AlertdData alertdData);
    void getDeleteAlert(AlertdData alertdData);
    void showEmptyView(String message);
    void hideEmptyView();
}
