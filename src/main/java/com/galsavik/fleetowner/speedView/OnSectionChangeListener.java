package com.galsavik.fleetowner.speedView;

/**
 * Section indexes are passed as bytes, so they fit in -128 to 127.
 */
public interface OnSectionChangeListener {
    /**
     * Callback that is called when the section changes.
     *
     * @param newSectionIndex Index of the new section.
     * @param oldSectionIndex Index of the previous section.
     */
    void onSectionChangeListener(byte newSectionIndex, byte oldSectionIndex);
}
