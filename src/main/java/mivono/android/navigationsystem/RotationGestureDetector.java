/*
 * Turns raw touch events into a two-finger rotation for a listener. The second finger going down
 * records the angle of the line from pointer 0 to pointer 1 and calls onRotationBegin. Each later
 * move with at least two fingers measures that line again, stores the wrapped difference from the
 * start and calls onRotation. A lifted finger, a final up or a cancel calls onRotationEnd, and the
 * getters return values from the latest event.
 */
package mivono.android.navigationsystem;

import android.view.MotionEvent;

/**
 * Two-finger rotation detector. The angle, in degrees, is how far the line between the fingers
 * has turned since the gesture began; times are in seconds.
 */
class RotationGestureDetector {
    interface OnRotationGestureListener {
        void onRotationBegin(RotationGestureDetector detector);

        void onRotation(RotationGestureDetector detector);

        void onRotationEnd(RotationGestureDetector detector);
    }

    private final OnRotationGestureListener listener;
    private boolean inProgress;
    private double startAngle;
    private float angle;
    private float focusX;
    private float focusY;
    private double eventTime;

    RotationGestureDetector(OnRotationGestureListener listener) {
        this.listener = listener;
    }

    void onTouchEvent(MotionEvent event) {
        // Updated for every event, even ones the switch ignores; getEventTime is in milliseconds,
        // so dividing by 1000.0 gives seconds.
        eventTime = event.getEventTime() / 1000.0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the step to exactly two fingers begins a gesture, so a third finger does
                // not restart it.
                if (event.getPointerCount() == 2) {
                    startAngle = lineAngle(event);
                    angle = 0;
                    inProgress = true;
                    listener.onRotationBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    // Example: a start of 170 and a current line of -170 give -340, which the loop
                    // below turns into 20.
                    double delta = lineAngle(event) - startAngle;
                    // Kept within (-180, 180] so crossing the x axis does not jump by 360.
                    while (delta > 180) delta -= 360;
                    while (delta <= -180) delta += 360;
                    angle = (float) delta;
                    listener.onRotation(this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    listener.onRotationEnd(this);
                }
                break;
            default:
                break;
        }
    }

    private double lineAngle(MotionEvent event) {
        // Every angle read also moves the focus, taken from pointers 0 and 1 only, even when more
        // fingers are down.
        focusX = (event.getX(0) + event.getX(1)) / 2;
        focusY = (event.getY(0) + event.getY(1)) / 2;
        return Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    /**
     * Ends a gesture in progress without reporting its end.
     */
    void cancel() {
        inProgress = false;
    }

    float getAngle() {
        return angle;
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
