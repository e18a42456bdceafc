/*
 * Turns raw touch events into a two-finger vertical tilt for a listener, in two stages. The second
 * finger going down records both pointers' start heights and starts tracking. Each move with
 * exactly two fingers updates the focus and, until the tilt has begun, measures each finger's
 * vertical travel from its start against the scaled touch slop. Later moves call onTilt, and a
 * lifted finger, a final up or a cancel calls onTiltEnd only if the tilt had begun.
 */
package mivono.android.navigationsystem;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Two-finger vertical drag detector: the tilt starts once both fingers have moved up or down
 * together past the touch slop; times are in seconds.
 */
class TiltGestureDetector {
    interface OnTiltGestureListener {
        void onTiltBegin(TiltGestureDetector detector);

        void onTilt(TiltGestureDetector detector);

        void onTiltEnd(TiltGestureDetector detector);
    }

    private final OnTiltGestureListener listener;
    private boolean tracking;
    private boolean inProgress;
    private float startY0;
    private float startY1;
    private float focusX;
    private float focusY;
    private double eventTime;

    TiltGestureDetector(OnTiltGestureListener listener) {
        this.listener = listener;
    }

    void onTouchEvent(MotionEvent event, Context context) {
        eventTime = event.getEventTime() / 1000.0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startY0 = event.getY(0);
                    startY1 = event.getY(1);
                    tracking = true;
                } else {
                    // A third finger stops tracking and any tilt in progress without calling
                    // onTiltEnd.
                    cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!tracking || event.getPointerCount() != 2) {
                    // Moves with any other finger count are ignored but leave tracking on.
                    break;
                }
                focusX = (event.getX(0) + event.getX(1)) / 2;
                focusY = (event.getY(0) + event.getY(1)) / 2;
                if (!inProgress) {
                    float dy0 = event.getY(0) - startY0;
                    float dy1 = event.getY(1) - startY1;
                    int slop = ViewConfiguration.get(context).getScaledTouchSlop();
                    // Example with a slop of 8: moves of 12 and 10 pixels down start the tilt, but
                    // 12 down and 10 up do not, as their signs differ.
                    if (Math.signum(dy0) == Math.signum(dy1) && Math.abs(dy0) > slop && Math.abs(dy1) > slop) {
                        inProgress = true;
                        listener.onTiltBegin(this);
                    }
                } else {
                    // The move that begins the tilt does not call onTilt; the first onTilt comes
                    // with the next move.
                    listener.onTilt(this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    listener.onTiltEnd(this);
                }
                // Runs whether or not the tilt began, so a gesture that never passed the slop also
                // stops tracking.
                cancel();
                break;
            default:
                break;
        }
    }

    /**
     * Stops tracking the current gesture without reporting its end.
     */
    void cancel() {
        tracking = false;
        inProgress = false;
    }

    boolean isInProgress() {
        return inProgress;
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
