// Stand-in for the Places SDK's autocomplete widget: a search field whose typed text lists the stand-in PlacesClient's predictions; a tap picks one.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private final List<AutocompletePrediction> predictions = new ArrayList<>();
    private List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        placeFields = new ArrayList<>(fields);
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(requireContext());
        search.setHint("Search");
        search.setSingleLine(true);
        ListView list = new ListView(requireContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim();
                if (query.isEmpty()) {
                    show(adapter, new ArrayList<>());
                    return;
                }
                client().findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
                                .setQuery(query).setSessionToken(token).build())
                        .addOnSuccessListener(response -> show(adapter, response.getAutocompletePredictions()))
                        .addOnFailureListener(e -> failed(e));
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            AutocompletePrediction prediction = predictions.get(position);
            search.setText(prediction.getFullText(null));
            show(adapter, new ArrayList<>());
            token = AutocompleteSessionToken.newInstance();
            // placeFields is passed along but does not narrow the result; the library's widget
            // returns a Place holding only the fields that were set.
            client().fetchPlace(prediction.getPlaceId(), placeFields)
                    .addOnSuccessListener(place -> {
                        if (listener != null) listener.onPlaceSelected(place);
                    })
                    .addOnFailureListener(e -> failed(e));
        });
        return root;
    }

    private PlacesClient client() {
        return Places.createClient(requireContext());
    }

    private void show(ArrayAdapter<String> adapter, List<AutocompletePrediction> found) {
        predictions.clear();
        predictions.addAll(found);
        adapter.clear();
        for (AutocompletePrediction p : found) adapter.add(p.getFullText(null).toString());
    }

    private void failed(Exception e) {
        if (listener == null) return;
        listener.onError(e instanceof ApiException ? new Status(((ApiException) e).getStatusCode(), e.getMessage())
                : new Status(CommonStatusCodes.ERROR, e.toString()));
    }
}
