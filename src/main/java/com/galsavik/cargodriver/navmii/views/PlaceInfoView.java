/*
 * Displays one place as a card: its name, POI category, coordinates, administrative address and
 * street, plus a progress bar that replaces the address line while more details load. Every
 * constructor routes to init, which inflates the layout into this view and caches the child views.
 * setPlace and setIsLoadingDetails can therefore be called any time after construction.
 */
package com.galsavik.cargodriver.navmii.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.navmii.Utils;
import com.telvavik.sdk.Sdk;
import com.telvavik.sdk.common.Place;

import java.util.Locale;

public class PlaceInfoView extends ConstraintLayout {

    private TextView nameText;
    private TextView categoryText;
    private TextView coordinatesText;
    private TextView addressText;
    private ProgressBar loadingProgressBar;
    public Context mContext;
    /**
     * Receive the street and the place name respectively in setPlace.
     */
    TextView stop_name, stop_type_tv;

    public PlaceInfoView(Context context) {
        super(context);
        init(context);
    }

    public PlaceInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlaceInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PlaceInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr); // ConstraintLayout 1.1 has no defStyleRes constructor
        init(context);
    }

    /**
     * Can be called again with a more detailed place, and each call overwrites every field. An
     * empty name is shown as a dash.
     */
    public void setPlace(Place place) {
        String name = place.getName().isEmpty() ? "-" : place.getName();
        nameText.setText(name);
        // The category name is resolved through the SDK singleton from the place's primary POI
        // category.
        String cat = Sdk.getInstance().getPoiCategory(place.getPoiData().getPrimaryCategory()).getName();
        categoryText.setText(cat);
        // Locale.US keeps a period as the decimal separator whatever the device locale, six
        // decimals each, e.g. 52.520008, 13.404954.
        coordinatesText.setText(String.format(Locale.US, "%.6f, %.6f", place.getCoordinates().getLatitude(), place.getCoordinates().getLongitude()));
        addressText.setText(Utils.getAdminHierarchy(place));

        String stopType = place.getName();
        String stopName = place.getAddress().getStreet();
        stop_name.setText(stopName);
        stop_type_tv.setText(stopType);
    }

    /**
     * While loading, the progress bar takes the address line's place; GONE also removes the hidden
     * view from layout.
     */
    public void setIsLoadingDetails(boolean isLoadingDetails) {
        if (isLoadingDetails) {
            addressText.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.VISIBLE);
        } else {
            addressText.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.GONE);
        }
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.view_place_info, this);
        mContext = context;
        nameText = view.findViewById(R.id.name);
        categoryText = view.findViewById(R.id.category);
        coordinatesText = view.findViewById(R.id.coordinates);
        addressText = view.findViewById(R.id.address);
        loadingProgressBar = view.findViewById(R.id.loading_progress_bar);
        stop_type_tv = view.findViewById(R.id.stop_type_tv);
        stop_name = view.findViewById(R.id.stop_name_tv);

        // Match-parent frame params make each card fill its container, which ViewPager2 requires
        // of its pages.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
