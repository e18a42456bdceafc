/*
 * Holds one trip filter option: a display name, a key string and a selected flag.
 */
package com.galsavik.fleetowner.models;

public class TripsFiltervo {
    public String filterName;
    public boolean isSelected;
    /**
     * Only the constructor sets the name and key; the selected flag alone can change afterwards,
     * through setSelected.
     */
    public String filterNameKeys;

    public TripsFiltervo(String filterName, boolean isSelected,String filterNameKeys) {
        this.filterName = filterName;
        this.isSelected = isSelected;
        this.filterNameKeys = filterNameKeys;
    }

    public String getFilterNameKeys() {
        return filterNameKeys;
    }

    public String getFilterName() {
        return filterName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Overwrites the flag and enforces no single-selection rule across options.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
