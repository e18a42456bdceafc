package com.galsavik.fleetowner.speedView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the speed gauges: the view that OnSpeedChangeListener reports on.
 */
public abstract class Gauge extends View {

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
