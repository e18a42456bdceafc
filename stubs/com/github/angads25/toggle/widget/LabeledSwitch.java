// Stand-in for the angads25 toggle library's LabeledSwitch (not served): a switch drawn as a track, a knob and its label.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

/**
 * Draws with fixed colors and no XML attributes read (the library's LabeledSwitch takes on,
 * textOn, textOff and colors from layout XML); labels change only through the setters.
 */
public class LabeledSwitch extends ToggleableView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private String labelOn = "ON";
    private String labelOff = "OFF";

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLabelOn(String labelOn) {
        this.labelOn = labelOn;
        invalidate();
    }

    public void setLabelOff(String labelOff) {
        this.labelOff = labelOff;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (100 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        bounds.set(0, 0, width, height);
        paint.setColor(isOn ? Color.rgb(0x2E, 0x7D, 0x32) : Color.GRAY);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float knobX = isOn ? width - radius : radius;
        canvas.drawCircle(knobX, radius, radius * 0.8f, paint);
        paint.setTextSize(height * 0.4f);
        float textX = isOn ? (width - height) / 2f : (width + height) / 2f;
        float textY = radius - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(isOn ? labelOn : labelOff, textX, textY, paint);
    }
}
