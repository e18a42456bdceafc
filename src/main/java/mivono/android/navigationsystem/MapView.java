/*
 * Binds a SurfaceView to a NavigationSystem. It registers itself as the surface holder callback,
 * installs a touch listener, and passes the surface, its size and the screen density to the
 * navigation system. Surface setup needs two things: OpenGL initialised through
 * OnApplicationStarted, and a surfaceChanged callback. Whichever of these arrives last triggers
 * OnSurfaceCreated, and three flags track this state until the surface is destroyed or replaced.
 * The nested touch listener feeds events to tilt, tap, scaling and rotation detectors and tracks
 * panning with one or more fingers. It forwards each recognised gesture to the navigation system
 * as start, update and stop calls.
 */
package mivono.android.navigationsystem;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;

/**
 * Manages content displayed by {@link SurfaceView}
 * and redirects input events from {@link SurfaceView} to {@link NavigationSystem}.
 *
 */
public final class MapView implements SurfaceHolder.Callback {
    private final NavigationSystem navigationSystem;
    private SurfaceView surfaceView;
    /**
     * Set by OnApplicationStarted and never cleared, so OpenGL is initialised at most once per
     * MapView.
     */
    private boolean isOpenGLInitialized = false;
    /**
     * True from a surfaceChanged callback until the surface is destroyed or replaced; the empty
     * surfaceCreated callback does not set it.
     */
    private boolean isSurfaceCreated = false;
    /**
     * Guards OnSurfaceCreated so each created surface is handed to the navigation system only
     * once.
     */
    private boolean isSurfaceInitialized = false;
    /**
     * Kept here so that a listener created for a later surface gets the same tilt setting.
     */
    private boolean isTiltGestureEnabled = true;
    private MapViewOnTouchListener mapViewOnTouchListener;

    public MapView(@NonNull NavigationSystem navigationSystem) {
        this.navigationSystem = navigationSystem;
    }

    /**
     * Sets a surface view.
     */
    public void SetSurface(SurfaceView view) {
        // Setting the attached view again does nothing. A null view with no current surface also
        // returns here, so DestroySurface below is only reached with a non-null surfaceView.
        if (this.surfaceView == view) {
            return;
        }

        if (view == null) {
            DestroySurface();
        } else {
            // The old view is detached first, so its holder stops calling back into this object
            // before the new view is wired up.
            if (this.surfaceView != null) {
                DestroySurface();
            }
            OnSurfaceChanged(view);
        }
    }

    /**
     * Indicates whether surface view has been set or not.
     */
    public boolean HasSurface() {
        return surfaceView != null;
    }

    public void OnApplicationStarted() {
        // OpenGL is initialised once. The OnSurfaceCreated call then completes setup if
        // surfaceChanged already arrived earlier.
        if (!isOpenGLInitialized) {
            navigationSystem.initializeOpenGL();
            isOpenGLInitialized = true;
        }

        OnSurfaceCreated();
    }

    public void SetTiltGestureEnabled(boolean enabled) {
        isTiltGestureEnabled = enabled;
        // The listener exists only while a view is attached; otherwise OnSurfaceChanged applies
        // the stored value to the next listener it creates.
        if (mapViewOnTouchListener != null) {
            mapViewOnTouchListener.setTiltGestureEnabled(enabled);
        }
    }


    private void OnSurfaceChanged(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;

        // Clickable and focusable, so the view receives the touch input handled by the listener
        // set below.
        this.surfaceView.setClickable(true);
        this.surfaceView.setFocusable(true);
        this.surfaceView.setFocusableInTouchMode(true);

        SurfaceHolder holder = this.surfaceView.getHolder();
        // Registering as the callback means surfaceChanged and surfaceDestroyed below drive setup
        // and teardown for this view.
        holder.addCallback(this);
        holder.setFormat(PixelFormat.RGBA_8888);

        // A new listener is made for each view, so panning and gesture state never carry over from
        // a previous surface.
        mapViewOnTouchListener = new MapViewOnTouchListener(NavigationSystem.getContext(), navigationSystem);
        mapViewOnTouchListener.setTiltGestureEnabled(isTiltGestureEnabled);
        this.surfaceView.setOnTouchListener(mapViewOnTouchListener);

        DisplayMetrics displayMetrics = this.surfaceView.getContext().getResources().getDisplayMetrics();
        // Both axes get 96 times the density; for example, density 2.0 gives (192, 192).
        navigationSystem.setScreenDpi(new Point((int) (96.0f * displayMetrics.density), (int) (96.0f * displayMetrics.density)));
        navigationSystem.setDensity(displayMetrics.density);
    }

    private void DestroySurface() {
        // The callback and touch listener are removed before the reference is dropped. Both
        // surface flags are reset, so a later view must go through surfaceChanged again.
        surfaceView.getHolder().removeCallback(this);
        surfaceView.setOnTouchListener(null);

        isSurfaceInitialized = false;
        isSurfaceCreated = false;

        surfaceView = null;
        // The navigation system is only told about destruction once OpenGL has been initialised.
        if (isOpenGLInitialized) {
            navigationSystem.onSurfaceDestroyed();
        }
    }

    private void OnSurfaceCreated() {
        // Needs an attached view, a surfaceChanged callback and initialised OpenGL. If any is
        // missing, the later of OnApplicationStarted and surfaceChanged calls this again.
        if (surfaceView == null) {
            return;
        }

        if (!isSurfaceCreated || !isOpenGLInitialized) {
            return;
        }

        // This surface was already handed over; further surfaceChanged calls only resize and
        // redraw.
        if (isSurfaceInitialized) {
            return;
        }

        SurfaceHolder holder = surfaceView.getHolder();
        // The size is read from the holder's surface frame before the surface itself is passed on.
        navigationSystem.setMainWindowSize(holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
        navigationSystem.onSurfaceCreated(holder.getSurface());

        isSurfaceInitialized = true;
    }


    // IMPLEMENTATION OF Callback
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Correcting Surface view's size
        if (width == 1 && height == 1) {
            // A 1x1 size makes the holder take its size from the layout; the width and height
            // received here are still used below.
            holder.setSizeFromLayout();
        }

        // Marking the surface created here rather than in surfaceCreated means setup waits until a
        // size has been reported.
        isSurfaceCreated = true;
        OnSurfaceCreated();

        // Each size change after OpenGL setup resizes the map window and redraws. This includes
        // the first change, right after OnSurfaceCreated.
        if (isOpenGLInitialized) {
            navigationSystem.setMainWindowSize(width, height);
            navigationSystem.redraw();
        }
    }

    //
    // IMPLEMENTATION OF Callback
    //
    public void surfaceCreated(SurfaceHolder holder) {
    }

    //
    // IMPLEMENTATION OF Callback
    //
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing both flags lets the next surfaceChanged hand the new surface over again. The
        // view and its callbacks stay attached.
        isSurfaceCreated = false;
        isSurfaceInitialized = false;

        if (isOpenGLInitialized) {
            navigationSystem.onSurfaceDestroyed();
        }
    }

    /**
     * Translates touch events to clicks for underlying {@link NavigationSystem}
     */
    public static class MapViewOnTouchListener implements View.OnTouchListener {
        private final String LOG_TAG = MapViewOnTouchListener.class.getSimpleName();
        /**
         * Difference between the multi-finger focus point and the last reported touch point. It is
         * subtracted from later positions so that adding or lifting a finger does not make the map
         * jump.
         */
        PointF mFocusPointOffset = new PointF();
        private PanningState mPanningState = PanningState.Waiting;
        private static final int INVALID_POINTER_ID = -1;
        /**
         * Ids of the first and second fingers tracked for panning; -1 when a slot is empty.
         */
        private int mFirstPointerId = INVALID_POINTER_ID;
        private int mSecondPointerId = INVALID_POINTER_ID;
        private NavigationSystem mNavigationSystem;
        /**
         * Last position reported to OnMapTouch. It is the reference for focus offsets and for the
         * cancel sent when tilt begins.
         */
        private PointF mLastTouchPoint = new PointF();
        private ScalingGestureDetector mScalingDetector;
        private RotationGestureDetector mRotationDetector;
        /**
         * Null while tilt is disabled; onTouch and the scaling and rotation listeners check for
         * null before using it.
         */
        private TiltGestureDetector mTiltDetector;
        private GestureDetectorCompat mGestureDetector;

        public MapViewOnTouchListener(Context context, NavigationSystem navigationSystem) {
            mNavigationSystem = navigationSystem;

            mScalingDetector = new ScalingGestureDetector(new ScalingListener());
            mRotationDetector = new RotationGestureDetector(new RotationListener());
            mTiltDetector = new TiltGestureDetector(new TiltListener());
            // Only long presses are acted on here; the other callbacks do nothing and return
            // false.
            mGestureDetector = new GestureDetectorCompat(context, new GestureDetector.OnGestureListener() {
                @Override
                public boolean onDown(MotionEvent motionEvent) {
                    return false;
                }

                @Override
                public void onShowPress(MotionEvent motionEvent) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    return false;
                }

                @Override
                public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float v, float v1) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent motionEvent) {
                    Point point = new Point((int) motionEvent.getX(), (int) motionEvent.getY());

                    mNavigationSystem.OnLongPressOnMap(point);
                }

                @Override
                public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float v, float v1) {
                    return false;
                }
            });

            // A single tap is reported only once it is confirmed not to be part of a double tap;
            // double taps are reported separately.
            mGestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                    Point point = new Point((int) motionEvent.getX(), (int) motionEvent.getY());

                    mNavigationSystem.OnSingleTapOnMap(point);

                    return false;
                }

                @Override
                public boolean onDoubleTap(MotionEvent motionEvent) {
                    Point point = new Point((int) motionEvent.getX(), (int) motionEvent.getY());

                    mNavigationSystem.OnDoubleTapOnMap(point);

                    return false;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent motionEvent) {
                    return false;
                }
            });
        }

        public void setTiltGestureEnabled(boolean enabled) {
            // Whether a detector exists serves as the enabled flag. It is replaced only when the
            // value changes, so enabling twice does not reset a tilt in progress.
            final boolean isTiltGestureEnabled = mTiltDetector != null;
            if (enabled != isTiltGestureEnabled) {
                mTiltDetector = enabled ? new TiltGestureDetector(new TiltListener()) : null;
            }
        }

        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Ignoring the touch event if the tilt process is in progress
            if (mTiltDetector != null) {
                // Tilt sees every event first. While tilt is in progress, the other detectors and
                // the panning logic receive nothing.
                mTiltDetector.onTouchEvent(motionEvent, view.getContext());

                if (mTiltDetector.isInProgress()) {
                    return true;
                }
            }

            // Taps, scaling and rotation all see the same event before the panning logic runs.
            mGestureDetector.onTouchEvent(motionEvent);
            mScalingDetector.onTouchEvent(motionEvent);
            mRotationDetector.onTouchEvent(motionEvent);

            // Read before the switch, so it reflects the state left by earlier events, not by this
            // one.
            boolean panningStarted = mPanningState == PanningState.Started || mPanningState == PanningState.InProgress;

            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch stops inertia and clears the multi-finger offset. It then
                    // reports a DOWN, marks panning Started and reports a press.
                    mNavigationSystem.StopMapInertia();

                    mFocusPointOffset.set(0, 0);

                    Point point;
                    point = new Point((int) motionEvent.getX(), (int) motionEvent.getY());

                    mFirstPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                    mSecondPointerId = INVALID_POINTER_ID;

                    mLastTouchPoint.x = motionEvent.getX(motionEvent.getActionIndex());
                    mLastTouchPoint.y = motionEvent.getY(motionEvent.getActionIndex());
                    mNavigationSystem.OnMapTouch(mLastTouchPoint.x, mLastTouchPoint.y,
                            motionEvent.getEventTime(), MotionEvent.ACTION_DOWN);

                    mPanningState = PanningState.Started;

                    mNavigationSystem.OnMapPress(point);
                    break;
                case MotionEvent.ACTION_MOVE: {
                    // Moves count only while panning is active and the tracked first pointer is
                    // still in the event.
                    if (panningStarted && motionEvent.findPointerIndex(mFirstPointerId) != -1) {
                        PointF focusPoint = calculateFocusPoint(motionEvent);
                        int motionAction = MotionEvent.ACTION_MOVE;
                        // Example: the first finger at (100, 100) sets the last point. A second
                        // finger at (300, 100) gives focus (200, 100) and offset (100, 0), so a
                        // later focus of (210, 100) is reported as (110, 100).
                        focusPoint.x -= mFocusPointOffset.x;
                        focusPoint.y -= mFocusPointOffset.y;

                        mNavigationSystem.OnMapTouch(focusPoint.x, focusPoint.y, motionEvent.getEventTime(), motionAction);
                        mPanningState = PanningState.InProgress;

                        // calculateFocusPoint returns a new object, so storing it here does not
                        // alias later calculations.
                        mLastTouchPoint = focusPoint;
                    }
                }
                break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    // Cancel is handled like up: panning is finished if active, and a release is
                    // reported at the event's primary position in both cases.
                    if (panningStarted) {
                        PointF focusPoint = calculateFocusPoint(motionEvent);
                        onPanningFinished(motionEvent, focusPoint);
                    }

                    point = new Point((int) motionEvent.getX(), (int) motionEvent.getY());
                    mNavigationSystem.OnMapRelease(point);
                }
                break;
                case MotionEvent.ACTION_POINTER_DOWN: {
                    PointF focusPoint = calculateFocusPoint(motionEvent);
                    mFocusPointOffset.x = focusPoint.x - mLastTouchPoint.x;
                    mFocusPointOffset.y = focusPoint.y - mLastTouchPoint.y;

                    // Only the first extra finger becomes the second tracked pointer. A third or
                    // later finger shifts the focus point but is not tracked.
                    if (mSecondPointerId == INVALID_POINTER_ID) {
                        mSecondPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                    }
                }
                break;
                case MotionEvent.ACTION_POINTER_UP: {
                    // Nothing to adjust when panning is inactive, for example after a tilt began
                    // and reset the state to Waiting.
                    if (!panningStarted) {
                        return true;
                    }

                    // The focus excludes the lifting pointer, so the offset matches the fingers
                    // that remain.
                    PointF focusPoint = calculateFocusPoint(motionEvent, motionEvent.getActionIndex());
                    mFocusPointOffset.x = focusPoint.x - mLastTouchPoint.x;
                    mFocusPointOffset.y = focusPoint.y - mLastTouchPoint.y;

                    int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                    // If we lose the active pointer, we replace it by the second one and wait
                    // the move event with the second pointer id before resuming
                    if (mFirstPointerId == pointerId) {
                        mFirstPointerId = mSecondPointerId;
                        mSecondPointerId = INVALID_POINTER_ID;
                    } else if (mSecondPointerId == pointerId) {
                        mSecondPointerId = INVALID_POINTER_ID;
                    }

                    // Panning ends here only when neither tracked id remains, for example when the
                    // first finger lifts and no second finger was tracked.
                    if (mFirstPointerId == INVALID_POINTER_ID && mSecondPointerId == INVALID_POINTER_ID) {
                        onPanningFinished(motionEvent, focusPoint);
                    }
                }
                break;
                default:
                    break;
            }

            return true;
        }

        private void onPanningFinished(MotionEvent motionEvent, PointF focusPoint) {
            // Clearing both ids and returning to Waiting lets the next ACTION_DOWN start a fresh
            // pan.
            mFirstPointerId = INVALID_POINTER_ID;
            mSecondPointerId = INVALID_POINTER_ID;

            // mLastTouchPoint now refers to the same object as focusPoint. The offset subtraction
            // below therefore also changes the stored and reported point.
            mLastTouchPoint = focusPoint;
            focusPoint.x -= mFocusPointOffset.x;
            focusPoint.y -= mFocusPointOffset.y;
            // getAction keeps the pointer-index bits, so only a plain ACTION_UP is reported as up.
            // ACTION_CANCEL, and a pointer-up that ends panning, are reported as cancel.
            int motionAction = motionEvent.getAction() == MotionEvent.ACTION_UP ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_CANCEL;

            mNavigationSystem.OnMapTouch(mLastTouchPoint.x, mLastTouchPoint.y, motionEvent.getEventTime(), motionAction);
            mPanningState = PanningState.Waiting;
        }

        private PointF calculateFocusPoint(MotionEvent event) {
            return calculateFocusPoint(event, -1);
        }

        /**
         * Averages all pointer positions except the one at skipPointerIndex; a negative index
         * skips none. For example, (0, 0), (100, 50) and (200, 100) skipping index 2 give (50,
         * 25). With no pointers counted, the result is (0, 0).
         */
        private PointF calculateFocusPoint(MotionEvent event, int skipPointerIndex) {
            PointF focusPoint = new PointF();
            int skippedPointerNumber = 0;

            for (int i = 0; i < event.getPointerCount(); i++) {
                if (skipPointerIndex >= 0 && i == skipPointerIndex) {
                    skippedPointerNumber++;
                    continue;
                }

                focusPoint.offset(event.getX(i), event.getY(i));
            }
            final int pointerNumber = event.getPointerCount() - skippedPointerNumber;
            if (pointerNumber != 0) {
                focusPoint.x /= pointerNumber;
                focusPoint.y /= pointerNumber;
            }

            return focusPoint;
        }

        /**
         * Listens for scaling events and starts/updates/stops the corresponding events on the map.
         */
        public class ScalingListener implements ScalingGestureDetector.OnScalingGestureListener {
            /**
             * The ratio must drift at least 0.1 from 1 before zooming starts, so small finger
             * movements during other gestures do not zoom.
             */
            private static final float RATIO_DELTA_THRESHOLD = 0.1f;

            private float ratio;
            private float originalRatio = 1;
            private boolean scalingStarted;

            private ScalingListener() {
            }

            @Override
            public void onScalingBegin(ScalingGestureDetector detector) {
                // Each scaling gesture begins unzoomed and not yet started.
                scalingStarted = false;
                ratio = originalRatio = 1;
            }

            @Override
            public void onScaling(ScalingGestureDetector detector) {
                // The ratio is the product of the scale factors since begin. For example, factors
                // 1.05 and 1.05 give 1.1025, which passes the threshold, so zooming starts.
                ratio *= detector.getScaleFactor();
                if (!scalingStarted && Math.abs(ratio - originalRatio) >= RATIO_DELTA_THRESHOLD) {
                    // Now a zooming process will be performed, so the tilt process shall be
                    // cancelled
                    if (mTiltDetector != null) {
                        mTiltDetector.cancel();
                    }
                    scalingStarted = true;

                    // The ratio is reset to 1 at start, so zoom is measured from the moment the
                    // threshold was crossed.
                    ratio = 1;
                    mNavigationSystem.MapControlStartZooming(ratio, detector.getFocusX(), detector.getFocusY(), detector.getEventTime());
                }

                if (scalingStarted) {
                    mNavigationSystem.MapControlUpdateZooming(ratio, detector.getFocusX(), detector.getFocusY(), detector.getEventTime());
                }
            }

            @Override
            public void onScalingEnd(ScalingGestureDetector detector) {
                // Stop is sent only after a start, which keeps the start, update and stop calls
                // paired.
                if (scalingStarted) {
                    mNavigationSystem.MapControlStopZooming(ratio, detector.getFocusX(), detector.getFocusY(), detector.getEventTime());
                }
            }
        }

        /**
         * Listens for rotation events and starts/updates/stops the corresponding events on the map.
         */
        public class RotationListener implements RotationGestureDetector.OnRotationGestureListener {
            /**
             * Rotation starts only once the magnitude of the detector's angle reaches 15.
             */
            private static final float ROTATION_THRESHOLD = 15;
            private boolean mRotationStarted = false;
            private float mRotationStartAngle = 0.0f;

            private RotationListener() {
            }

            @Override
            public void onRotationBegin(RotationGestureDetector detector) {
                mRotationStarted = false;
            }

            @Override
            public void onRotation(RotationGestureDetector detector) {
                float x = detector.getFocusX();
                float y = detector.getFocusY();

                if (!mRotationStarted && Math.abs(detector.getAngle()) >= ROTATION_THRESHOLD) {
                    // Now a rotation process will be performed, so the tilt process shall be
                    // cancelled
                    if (mTiltDetector != null) {
                        mTiltDetector.cancel();
                    }
                    mRotationStarted = true;

                    // The angle at the threshold is kept so updates report rotation since then.
                    // For example, a start angle of 20 and a later angle of 30 report -10.
                    mRotationStartAngle = detector.getAngle();
                    // Start is sent with 0 because rotation is measured from the threshold point.
                    mNavigationSystem.MapControlStartRotation(0, x, y, detector.getEventTime());
                }

                if (mRotationStarted) {
                    float angle = -detector.getAngle();
                    angle += mRotationStartAngle;

                    mNavigationSystem.MapControlUpdateRotation(angle, x, y, detector.getEventTime());
                }
            }

            @Override
            public void onRotationEnd(RotationGestureDetector detector) {
                // A rotation that never reached the threshold sends no stop.
                if (!mRotationStarted) {
                    return;
                }

                float x = detector.getFocusX();
                float y = detector.getFocusY();
                float angle = mRotationStartAngle;
                angle -= detector.getAngle();

                mNavigationSystem.MapControlStopRotation(angle, x, y, detector.getEventTime());
            }
        }

        /**
         * Listens for tilt events and starts/updates/stops the corresponding events on the map.
         */
        public class TiltListener implements TiltGestureDetector.OnTiltGestureListener {
            private TiltListener() {
            }

            /**
             * Tilt takes over the gesture. The current touch sequence is cancelled at the last
             * reported point, panning returns to Waiting, and scaling and rotation are cancelled
             * before the two-touch pan starts.
             */
            public void onTiltBegin(TiltGestureDetector detector) {
                // Cancels the ongoing touch sequence before the two-finger pan starts
                mNavigationSystem.OnMapTouch(mLastTouchPoint.x, mLastTouchPoint.y,
                        detector.getEventTime(), MotionEvent.ACTION_CANCEL);
                mPanningState = PanningState.Waiting;
                mScalingDetector.cancel();
                mRotationDetector.cancel();

                mNavigationSystem.MapControlStartTwoTouchesPan(detector.getFocusX(), detector.getFocusY(), detector.getEventTime());
            }

            public void onTilt(TiltGestureDetector detector) {
                mNavigationSystem.MapControlUpdateTwoTouchesPan(detector.getFocusX(), detector.getFocusY(), detector.getEventTime());
            }

            public void onTiltEnd(TiltGestureDetector detector) {
                mNavigationSystem.MapControlStopTwoTouchesPan(detector.getFocusX(), detector.getFocusY(), detector.getEventTime());
            }
        }
    }

    /**
     * Moves from Waiting to Started on ACTION_DOWN, and from Started to InProgress on the first
     * tracked move. It returns to Waiting when panning finishes or a tilt begins.
     */
    public enum PanningState {
        Waiting,  // User is waiting for panning recognition
        Started,  // Panning works waiting for non-fake actions
        InProgress // Panning works in progress
    }
}
