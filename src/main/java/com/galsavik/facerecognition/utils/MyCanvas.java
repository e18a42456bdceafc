/*
 * Draws a green outlined rectangle, with an optional label, for one region over a view. Position,
 * size and options are fixed when the view is built. onDraw moves negative left and top values
 * inward and picks the stroke width from the full-size flag. It then writes the name and accuracy,
 * and uses the tag flag to decide how to read width and height.
 */
package com.galsavik.facerecognition.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class MyCanvas extends View {
    private int mLeft=0;
    private int mTop=0;
    private int mRight=0;
    private int mBottom=0;
    private int mWidth=0;
    private int mHeight=0;
    private float mAccuracy=0;
    private Paint paint;
    private String sImageName;
    private Rect rect;
    private int mTagFlag;
    private String outputString;
    private boolean isFullSizeBitmap=false;

    public MyCanvas(Context context, String sImageName, int mLeft, int mTop, int mRight, int mBottom, int mWidth, int mHeight, int mTagFlag, float mAccuracy) {
        super(context);
        this.mLeft = mLeft;
        this.mRight = mRight;
        this.mTop = mTop;
        this.mBottom = mBottom;
        this.sImageName = sImageName;
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        this.mTagFlag = mTagFlag;
        this.mAccuracy = mAccuracy;

        paint = new Paint();
        rect= new Rect();
    }

    /**
     * Same as the other constructor, plus the flag that selects a 10-pixel stroke instead of 2.
     */
    public MyCanvas(Context context, String sImageName, int mLeft, int mTop, int mRight, int mBottom, int mWidth, int mHeight, int mTagFlag, float mAccuracy, boolean isFullSizeBitmap) {
        super(context);
        this.mLeft = mLeft;
        this.mRight = mRight;
        this.mTop = mTop;
        this.mBottom = mBottom;
        this.sImageName = sImageName;
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        this.mTagFlag = mTagFlag;
        this.mAccuracy = mAccuracy;
        paint = new Paint();
        rect= new Rect();
        this.isFullSizeBitmap = isFullSizeBitmap;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // The top moves only when the left is also negative: left -15 and top -5 become left -5
        // and top 5. The fields themselves change, so the new values carry into later draws.
        if (mLeft < 0) {
            mLeft += 10;
            if (mTop < 0) {
                mTop += 10;
            }
        }
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        if (isFullSizeBitmap) {
            paint.setStrokeWidth(10);
        } else {
            paint.setStrokeWidth(2);
        }
        paint.setTextAlign(Paint.Align.LEFT);

        // The label looks like "face1 [ 0.87 ] " and its baseline sits at the rectangle's top
        // edge, so the text appears just above the box. Because the paint is in stroke style, the
        // glyphs are drawn as outlines.
        if (sImageName != null && !sImageName.isEmpty()) {
            outputString = sImageName + " [ " + Float.toString(mAccuracy) + " ] ";
            int len = outputString.length();
            paint.setTextSize(60);
            canvas.drawText(outputString, 0, len, mLeft, mTop, paint);
        }

        // Flag 4 treats mWidth and mHeight as a size added to the corner, so left 10 and width 50
        // give a right edge of 60. Any other flag uses them directly as the right and bottom
        // coordinates.
        if (mTagFlag == 4) {
            canvas.drawRect(mLeft, mTop, mLeft + mWidth, mTop + mHeight, paint);
        } else {
            canvas.drawRect(mLeft, mTop, mWidth, mHeight, paint);
        }
    }
}
