package com.galsavik.fleetowner.speedView;

/**
 * Callback that supplies the text of a tick label.
 */
public interface OnPrintTickLabel {
    /**
     * @param tickPosition The position of the tick.
     * @param tickCount    The number of ticks.
     * @return String that will be shown at the tick position.
     */
    String getTickLabel(int tickPosition, int tickCount);
}
