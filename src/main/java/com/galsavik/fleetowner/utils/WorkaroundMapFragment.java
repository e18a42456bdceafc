/*
 * Wraps the Google Maps fragment's view so that a registered listener hears each touch press and
 * release on the map. The map still receives every event and keeps its own gesture handling.
 */
package com.galsavik.fleetowner.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Wraps the map view in a transparent full-size FrameLayout. Every touch passes its
 * dispatchTouchEvent first, and the map still gets the event afterwards.
 */
public class WorkaroundMapFragment extends SupportMapFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View mOriginalContentView = super.onCreateView(inflater, parent, savedInstanceState);
        // The wrapper becomes the fragment's root view, and the map view fills it completely.
        TouchableWrapper mTouchView = new TouchableWrapper(getActivity());
        mTouchView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mTouchView.addView(mOriginalContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mTouchView;
    }

    /**
     * setListener must be called before the first touch, because dispatchTouchEvent calls this
     * field without a null check.
     */
    public OnTouchListener mListener;

    public interface OnTouchListener {
        public void onTouch();
    }

    public class TouchableWrapper extends FrameLayout {
        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // getAction is compared unmasked, so only the first finger down and the last finger up
            // notify the listener. Moves, cancels and extra-pointer events do not notify it.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            // Handing every event on to the FrameLayout keeps map gestures working, and its result
            // is returned unchanged.
            return super.dispatchTouchEvent(event);
        }

    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

}
