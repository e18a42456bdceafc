/*
 * Callback fired after each tag checkbox click to refresh select-all state.
 */
package com.galsavik.fleetowner.tracking_history;

public interface TagsInterface {
    public void  updateSelectAllStatus();
}
