/*
 * Callbacks a user selection list uses for its empty view and select-all control.
 */
package com.galsavik.fleetowner.adapters.add_location;

public interface UsersInterface {
    void showEmptyView(String message);

    void hideEmptyView();

    void updateSelectAllStatus();
}
