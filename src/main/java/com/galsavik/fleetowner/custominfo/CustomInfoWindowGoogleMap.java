/*
 * Supplies the contents of map marker info windows. getInfoWindow returns null, so the map keeps
 * its default frame and asks getInfoContents for the inner view. getInfoContents builds a fresh
 * vertical LinearLayout of black text lines on every call.
 */
package com.galsavik.fleetowner.custominfo;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsavik.fleetowner.models.custom_info.InfoWindow;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * The info window of a geofence alert marker: the InfoWindow the marker carries as its tag.
 */
public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter {
    private final Context context;

    public CustomInfoWindowGoogleMap(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        // The padding is 16 raw pixels on each side, not density-scaled units.
        view.setPadding(16, 16, 16, 16);
        // A marker tagged with an InfoWindow shows getRegno, getAssetname and the last-updated
        // time. Any other tag, or no tag, falls back to the marker title. A null time still prints
        // as "Last updated: null", because the concatenation happens before addLine's null check.
        if (marker.getTag() instanceof InfoWindow) {
            InfoWindow infoWindow = (InfoWindow) marker.getTag();
            addLine(view, infoWindow.getRegno());
            addLine(view, infoWindow.getAssetname());
            addLine(view, "Last updated: " + infoWindow.getLastUpdatedTime());
        } else {
            addLine(view, marker.getTitle());
        }
        return view;
    }

    private void addLine(LinearLayout view, String text) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        // Null becomes empty text, so each line still takes its row.
        textView.setText(text == null ? "" : text);
        view.addView(textView);
    }
}
