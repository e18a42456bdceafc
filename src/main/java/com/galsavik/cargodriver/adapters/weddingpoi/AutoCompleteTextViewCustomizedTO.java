/*
 * Feeds an autocomplete dropdown from a list of DriverDetails, showing each entry's name and its
 * distance rounded to whole kilometres. The list given to the constructor is what the adapter
 * displays and changes, and a copy made at the same time is the fixed source for every search.
 * Typing runs the filter, which keeps entries whose names start with the text, ignoring case.
 * Publishing clears the shown list and adds the matches back, so the copy always holds every
 * entry.
 */
package com.galsavik.cargodriver.adapters.weddingpoi;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.model.get_stops.DriverDetails;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Customized adapter for auto complete textview
 */

public class AutoCompleteTextViewCustomizedTO extends ArrayAdapter<DriverDetails> {
    /**
     * Same list ArrayAdapter was given, so clear and add below alter it, and getItem and getCount
     * read from it.
     */
    private List<DriverDetails> items;
    /**
     * Copy of the original entries that filtering reads from, so entries cleared out of items can
     * reappear on a later query.
     */
    private List<DriverDetails> tempItems;
    /**
     * Created empty here; performFiltering gathers its matches in a local list of the same name
     * instead.
     */
    private List<DriverDetails> suggestions;
    private Context context;
    private int resourceId;

    public AutoCompleteTextViewCustomizedTO(@NonNull Context context, int resource, List<DriverDetails> items) {
        super(context, resource, items);
        this.items = items;
        this.context = context;
        resourceId = resource;
        tempItems = new ArrayList<>(items);
        suggestions = new ArrayList<>();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        try {
            if (convertView == null) {
                // A new row is inflated only when there is no view to reuse, and the cast needs
                // the context to be an Activity.
                convertView = ((Activity) context).getLayoutInflater().inflate(resourceId, parent, false);

            }
            DriverDetails driverDetails = getItem(position);
            TextView poiName = convertView.findViewById(R.id.poi_name);
            TextView poiDistance = convertView.findViewById(R.id.poi_distance);
            poiName.setText(driverDetails.getName());
            if (driverDetails.getDistance() != null) {
                // Multiplied by 0.001 to give kilometres, and the "#" pattern rounds away the
                // fraction: 12340 gives 12.34, shown as "12 km".
                double distanceInKM = driverDetails.getDistance() * 0.001;
                DecimalFormat df = new DecimalFormat("#");
                String formateddistance = df.format(distanceInKM);
                poiDistance.setText(formateddistance + " km");

            } else {
                // A null distance is written as zero so a reused row does not keep a previous
                // entry's value.
                poiDistance.setText("0 km");
            }
        } catch (Exception e) {
            // Binding errors are printed and the possibly half-filled view is still returned.
            e.printStackTrace();
        }
        return convertView;
    }

    @Nullable
    @Override
    public DriverDetails getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an entry's id changes when filtering reorders the
        // list.
        return i;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return fruitFilter;
    }

    private Filter fruitFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Selecting a suggestion writes its name into the text field.
            return ((DriverDetails) (resultValue)).getName();
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // With a null or empty query the full copy is returned, so all entries are shown.
            if (constraint != null && constraint.length() > 0) {
                // Matches are gathered in a fresh local list on each call.
                List<DriverDetails> suggestions = new ArrayList<>();
                for (DriverDetails fruit : tempItems) {
                    // Case-insensitive prefix match: "ab" keeps "Abbey" and drops "Cab".
                    if (fruit.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(fruit);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                FilterResults filterResults = new FilterResults();
                filterResults.values = tempItems;
                filterResults.count = tempItems.size();
                return filterResults;
            }
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // performFiltering always puts an ArrayList in values, so the cast succeeds.
                ArrayList<DriverDetails> filterList = (ArrayList<DriverDetails>) results.values;
                // With no matches the list is still cleared, so the dropdown shows nothing stale.
                if (results.count > 0) {
                    clear();
                    for (DriverDetails fruit : filterList) {
                        add(fruit);
                    }
                    notifyDataSetChanged();
                } else {
                    clear();
                    notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    };
}
