package com.galsavik.commons.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Clicks that a screen's view model keeps in LiveData. The view model outlives a rotation, and
 * LiveData hands its latest value to a new observer, so a click stored by the screen's earlier
 * instance would run again on the new one.
 */
public final class RetainedClicks {

    private RetainedClicks() {
    }

    /** Observes the clicks, skipping once the value the LiveData already holds when observing starts. */
    public static <T> void observeNew(LiveData<T> clicks, LifecycleOwner owner, Observer<T> observer) {
        boolean[] skip = {clicks.getValue() != null};
        clicks.observe(owner, value -> {
            if (skip[0]) {
                skip[0] = false;
                return;
            }
            observer.onChanged(value);
        });
    }
}
