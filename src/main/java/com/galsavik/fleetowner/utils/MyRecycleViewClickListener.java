/*
 * Reports taps on RecyclerView rows. As an item touch listener it sees each touch event before the
 * rows do, finds the row under the finger, and lets a gesture detector decide whether the event
 * ends a single tap; only then is the listener given the row view and its adapter position.
 */
package com.galsavik.fleetowner.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the listener which row of a RecyclerView was tapped.
 */
public class MyRecycleViewClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public MyRecycleViewClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // Returning true from onSingleTapUp makes the detector's onTouchEvent return true for a
        // tap's up event, which is what triggers the click.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The detector only sees events over a row, since && stops at a null child.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The adapter position may be RecyclerView.NO_POSITION (-1) for a row whose item is no
            // longer bound.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false never claims the gesture, so scrolling and the rows keep their touches;
        // that is why onTouchEvent stays empty.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
