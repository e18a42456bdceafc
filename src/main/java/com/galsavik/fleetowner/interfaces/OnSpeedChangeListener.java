/*
 * Declares one void method reporting a Gauge together with boolean over-speed and warning flags.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.speedView.Gauge;

public interface OnSpeedChangeListener {
        void onSpeedChange(Gauge gauge, boolean isOverSpeed, boolean warning);

}
