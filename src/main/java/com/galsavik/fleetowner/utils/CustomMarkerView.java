package com.galsavik.fleetowner.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.galsavik.fleetowner.R;

public class CustomMarkerView extends MarkerView {

    /**
     * Field initializers run after the super constructor has inflated layoutResource. That layout
     * must contain these ids.
     */
    TextView weekTV = findViewById(R.id.tv_week);
    TextView earningsTV = findViewById(R.id.tv_earnings);

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Concatenation shows a null data object as "null" instead of throwing.
        weekTV.setText("" + e.getData());
        // Rounds the entry value to a whole number after the rupee sign, e.g. 1234.6 shows "₹
        // 1235".
        earningsTV.setText("\u20b9 " + Math.round(e.getVal()));
    }

    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight();
    }
}
