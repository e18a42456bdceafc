/*
 * Lets a floating action button be dragged with the finger inside its parent, clamped to the
 * parent's bounds less the button's margins, and treats a short press as a click. onTouch keeps
 * the press point and the offset to the button between ACTION_DOWN and later events, so MOVE and
 * UP rely on DOWN having run first. setCoordinatorLayout is optional; when it has been called,
 * every move clears the button's CoordinatorLayout anchor.
 */
package com.galsavik.cargodriver.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating button the user can drag inside its parent; a touch that does not move is a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * Raw-pixel limit below which a release counts as a click on both axes; for example, moving 6
     * px across and 9 px down still clicks, but 10 px on either axis does not.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10;

    private float downRawX, downRawY;
    /**
     * Offset from the touch point to the button's left and top, so the same point of the button
     * stays under the finger while dragging.
     */
    private float dX, dY;
    private CoordinatorLayout.LayoutParams coordinatorLayout;

    public MovableFloatingActionButton(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    /**
     * The button's layout params in its CoordinatorLayout; a drag clears their anchoring.
     */
    public void setCoordinatorLayout(CoordinatorLayout.LayoutParams layoutParams) {
        this.coordinatorLayout = layoutParams;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                // Example: a button at x=200 with the finger at raw x=250 gives dX=-50, so moving
                // the finger to 400 puts the button at 350 before clamping.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) view.getParent();
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // The cast needs MarginLayoutParams, which CoordinatorLayout params are. x is
                // clamped to leftMargin..(parent width minus button width minus rightMargin); with
                // parent 1080, button 150 and margins 16, x stays in 16..914.
                float newX = Math.max(lp.leftMargin, Math.min(parent.getWidth() - view.getWidth() - lp.rightMargin, motionEvent.getRawX() + dX));
                float newY = Math.max(lp.topMargin, Math.min(parent.getHeight() - view.getHeight() - lp.bottomMargin, motionEvent.getRawY() + dY));
                if (coordinatorLayout != null) {
                    // CoordinatorLayout places an anchored view relative to its anchor, so the
                    // anchor is cleared before the button is moved freely.
                    coordinatorLayout.setAnchorId(View.NO_ID);
                }
                // Zero duration applies the position at once; animate().x and y reach it through
                // the view's translation, not its layout.
                view.animate().x(newX).y(newY).setDuration(0).start();
                return true;
            case MotionEvent.ACTION_UP:
                float upDX = motionEvent.getRawX() - downRawX;
                float upDY = motionEvent.getRawY() - downRawY;
                if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) {
                    // Returns performClick's result, which is true when a click listener ran.
                    return performClick();
                }
                return true;
            default:
                // Other actions, such as ACTION_CANCEL, fall through to the button's own touch
                // handling.
                return super.onTouchEvent(motionEvent);
        }
    }
}
