// Stand-in for Google Maps' MapView: an empty frame that hands out the stand-in GoogleMap and turns taps, long presses and drags into its callbacks.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final GestureDetector gestures;
    private Marker dragging;
    private View infoWindow;
    private Marker infoWindowMarker;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                dragging = map.longPress(e.getX(), e.getY());
            }
        });
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /**
     * Each lifecycle method here has an empty body, whereas Google Maps' MapView needs them
     * forwarded from the host to create, show, pause and release the map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            map.drag(dragging, event.getX(), event.getY(), false);
            return true;
        }
        if (dragging != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.drag(dragging, event.getX(), event.getY(), true);
            dragging = null;
            return true;
        }
        // Only taps and long presses are handled. Scrolling or pinching does not move the camera
        // here, unlike Google Maps.
        return gestures.onTouchEvent(event);
    }

    /** Shows the marker's info window (the adapter's view, else its title) above it; null hides it. */
    void showInfoWindow(Marker marker) {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
        if (marker == null || (marker.getTitle() == null && map.infoWindowAdapter() == null)) return;
        GoogleMap.InfoWindowAdapter adapter = map.infoWindowAdapter();
        View window = adapter == null ? null : adapter.getInfoWindow(marker);
        if (window == null && adapter != null) window = adapter.getInfoContents(marker);
        if (window == null) {
            android.widget.TextView title = new android.widget.TextView(getContext());
            title.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            title.setBackgroundColor(0xFFFFFFFF);
            title.setTextColor(0xFF000000);
            window = title;
        }
        window.setOnClickListener(v -> map.infoWindowClicked(marker, false));
        window.setOnLongClickListener(v -> {
            map.infoWindowClicked(marker, true);
            return true;
        });
        android.graphics.Point p = map.getProjection().toScreenLocation(marker.getPosition());
        window.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        window.setX(p.x - window.getMeasuredWidth() / 2f);
        window.setY(p.y - window.getMeasuredHeight() - marker.getIconHeight(48 * getResources().getDisplayMetrics().density));
        infoWindow = window;
        infoWindowMarker = marker;
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    Marker infoWindowMarker() {
        return infoWindowMarker;
    }
}
