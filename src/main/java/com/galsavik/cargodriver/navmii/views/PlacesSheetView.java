/*
 * Shows a swipeable sheet of places, one PlaceInfoView card per page, with a tab strip as page
 * indicator. setPlaces returns to the first page and replaces the adapter's list. Page selection
 * reports the shown place through the shared Listener, and each card bind sends the Listener a
 * details request. Each view holder owns its pending details callback, replacing it on rebind and
 * clearing the card's loading state when details arrive.
 */
package com.galsavik.cargodriver.navmii.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galsavik.cargodriver.R;
import com.telvavik.sdk.common.Place;
import com.telvavik.sdk.map.MapView;

import java.util.ArrayList;
import java.util.List;

public class PlacesSheetView extends ConstraintLayout {

    private ViewPager2 viewPager;
    private TabLayout pageIndicator;

    private PlacesAdapter adapter;

    public Context mContext;

    /**
     * Host callbacks: one for the place now in view, one to fetch fuller details delivered back to
     * the card.
     */
    public interface Listener {
        void onPlaceSelected(Place place);

        void loadPlaceDetails(Place place, MapView.PlaceDetailsCallback callback);
    }

    private Listener listener;

    public PlacesSheetView(Context context) {
        super(context);
        init(context);
    }

    public PlacesSheetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlacesSheetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PlacesSheetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr); // ConstraintLayout 1.1 has no defStyleRes constructor
        init(context);
    }

    /**
     * Also handed to the adapter so cards bound from now on can request details.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
        adapter.setListener(listener);
    }

    /**
     * Expects a non-empty list, since the first place is reported at once, before the adapter is
     * updated. The indicator appears only for more than one page.
     */
    public void setPlaces(List<Place> places) {
        viewPager.setCurrentItem(0);
        if (listener != null) {
            listener.onPlaceSelected(places.get(0));
        }
        adapter.setPlaces(places);
        pageIndicator.setVisibility(places.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.view_places_sheet, this);
        mContext = context;
        viewPager = view.findViewById(R.id.view_pager);
        // Keeps one neighbouring page on each side created and bound, so those cards start loading
        // details before being swiped to.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new OnPageChangeCallback());
        pageIndicator = view.findViewById(R.id.page_indicator);
        adapter = new PlacesAdapter();
        viewPager.setAdapter(adapter);
        // The mediator creates one tab per adapter item and keeps selection in sync with the
        // pager; tabs need no configuration.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(pageIndicator, viewPager, (tab, position) -> {
            // Nothing to do
        });
        tabLayoutMediator.attach();
    }

    public class OnPageChangeCallback extends ViewPager2.OnPageChangeCallback {

        private OnPageChangeCallback() {
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (listener != null) {
                Place cc = adapter.places.get(position);
                listener.onPlaceSelected(adapter.places.get(position));
            }
        }
    }

    public static class PlacesAdapter extends RecyclerView.Adapter<PlaceViewHolder> {

        public List<Place> places = new ArrayList<>();
        public Listener listener;

        private PlacesAdapter() {
        }

        public void setListener(Listener listener) {
            this.listener = listener;
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setPlaces(List<Place> places) {
            // Keeps the caller's list reference and redraws every page, as the whole set changes
            // at once.
            this.places = places;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PlaceInfoView placeInfoView = new PlaceInfoView(parent.getContext());
            return new PlaceViewHolder(placeInfoView);
        }

        @Override
        public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position) {
            holder.bind(places.get(position), listener);
        }

        @Override
        public int getItemCount() {
            return places.size();
        }
    }

    public static class PlaceViewHolder extends RecyclerView.ViewHolder {

        public PlaceInfoView placeInfoView;
        public PlaceDetailsCallback placeDetailsCallback;

        public PlaceViewHolder(@NonNull PlaceInfoView placeInfoView) {
            super(placeInfoView);
            this.placeInfoView = placeInfoView;
        }

        /**
         * Shows the basic place immediately, then marks the card as loading and asks the listener
         * for details; with no listener the progress bar stays visible.
         */
        public void bind(Place place, Listener listener) {
            placeInfoView.setPlace(place);
            // Holders are recycled, so a callback from the previous binding may still be pending
            // and is cancelled before a new one is made.
            if (placeDetailsCallback != null) {
                placeDetailsCallback.cancel();
            }
            placeDetailsCallback = new PlaceDetailsCallback();
            placeInfoView.setIsLoadingDetails(true);
            if (listener != null) {
                listener.loadPlaceDetails(place, placeDetailsCallback);
            }

        }

        public class PlaceDetailsCallback extends MapView.PlaceDetailsCallback {

            private PlaceDetailsCallback() {
            }

            @Override
            public void onFinished(MapView.PlaceDetailsStatus status, @Nullable Place place) {
                placeInfoView.setIsLoadingDetails(false);
                if (place != null) {
                    placeInfoView.setPlace(place);
                    StringBuilder sb = new StringBuilder();
                    sb.append("PlaceDetailsCallback : ").append(place.getAddress().getStreet());
                }
            }
        }
    }
}
