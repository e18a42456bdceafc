/*
 * Turns raw touch events into a two-finger pinch for a listener. The second finger going down
 * measures the span between pointers 0 and 1 and calls onScalingBegin. Each later move with at
 * least two fingers first keeps the last span as previousSpan and then measures again, so
 * getScaleFactor gives the change since the previous event, not since the gesture began. A lifted
 * finger, a final up or a cancel calls onScalingEnd.
 */
package mivono.android.navigationsystem;

import android.view.MotionEvent;

/**
 * Two-finger pinch detector. The scale factor is the ratio of the finger span to the span of the
 * previous event; times are in seconds.
 */
class ScalingGestureDetector {
    interface OnScalingGestureListener {
        void onScalingBegin(ScalingGestureDetector detector);

        void onScaling(ScalingGestureDetector detector);

        void onScalingEnd(ScalingGestureDetector detector);
    }

    private final OnScalingGestureListener listener;
    private boolean inProgress;
    private float previousSpan;
    private float currentSpan;
    private float focusX;
    private float focusY;
    private double eventTime;

    ScalingGestureDetector(OnScalingGestureListener listener) {
        this.listener = listener;
    }

    void onTouchEvent(MotionEvent event) {
        eventTime = event.getEventTime() / 1000.0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    readPointers(event);
                    // Equal spans make the factor read during onScalingBegin exactly 1.
                    previousSpan = currentSpan;
                    inProgress = true;
                    listener.onScalingBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    // The old span has to be kept before readPointers overwrites it. Example:
                    // spans of 200 then 220 give a factor of 1.1.
                    previousSpan = currentSpan;
                    readPointers(event);
                    listener.onScaling(this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    listener.onScalingEnd(this);
                }
                break;
            default:
                break;
        }
    }

    private void readPointers(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        currentSpan = (float) Math.hypot(dx, dy);
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
    }

    /**
     * Ends a gesture in progress without reporting its end.
     */
    void cancel() {
        inProgress = false;
    }

    boolean isInProgress() {
        return inProgress;
    }

    float getScaleFactor() {
        // A zero previous span, with both fingers on one point, would divide by zero, so the
        // factor falls back to 1.
        return previousSpan > 0 ? currentSpan / previousSpan : 1f;
    }

    float getFocusX() {
        return focusX;
    }

    float getFocusY() {
        return focusY;
    }

    double getEventTime() {
        return eventTime;
    }
}
