/*
 * Shows one trip's touch points: the trip arrives as a JSON string in the TRIP_OBJ_STR intent
 * extra, Gson parses it into the shared view model, and the screen fills the header and a vertical
 * list from it. The activity and view model share state: the trip, the touch point list and the
 * adapter all live on the view model. onCreate must parse the trip before anything reads it and
 * must create the adapter before the list is filled. Without the extra, the trip stays null and
 * the header and list stay empty.
 */
package com.galsavik.fleetowner.multi_touch_point_trip_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.databinding.MultiTouchPointTripDetailsActivityBinding;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;

import java.lang.reflect.Type;
import java.util.List;

/*TP_ Touch point trip details activity*/
public class TouchPointDetailsActivity extends AppCompatActivity {
    private MultiTouchPointTripDetailsActivityBinding binding;
    public static TouchPointDetailsViewModel viewModel;
    private Context mcontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_touch_point_details);
        viewModel = new ViewModelProvider(this).get(TouchPointDetailsViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Order matters: initViews and setTouchPointData read tripDetails set here, and
        // setTouchPointData only pushes data when handlingRecyclerview has already created the
        // adapter.
        getIntentValues();
        initViews();
        observeData();
        handlingRecyclerview();
        setTouchPointData();
    }

    private void initViews() {
        mcontext = this;
        if (viewModel.tripDetails != null) {
            binding.tripIdTv.setText(viewModel.tripDetails.getBookingid());
            // Status codes map to labels: "51" or "52" show Scheduled, "54" Ongoing and "57"
            // Completed; any other value, including an empty string, shows Cancelled.
            if (viewModel.tripDetails.getBookingsts().equalsIgnoreCase("51") || viewModel.tripDetails.getBookingsts().equalsIgnoreCase("52")) {
                binding.tripStatusTv.setText("Scheduled");
            } else if (viewModel.tripDetails.getBookingsts().equalsIgnoreCase("54")) {
                binding.tripStatusTv.setText("Ongoing");
            } else if (viewModel.tripDetails.getBookingsts().equalsIgnoreCase("57")) {
                binding.tripStatusTv.setText("Completed");
            } else {
                binding.tripStatusTv.setText("Cancelled");
            }
        }
    }

    private void setTouchPointData() {
        if (viewModel.tripDetails != null) {
            List<Touchpoint> array_touchpoints = viewModel.tripDetails.getTouchpoints();
            // Clearing first keeps repeated calls, such as on rotation when the same view model is
            // returned, from stacking duplicate rows.
            viewModel.touchpointList.clear();

            // Blank entries wrap the real stops: 3 touch points from the trip give a list of 5,
            // with a blank first and a blank last, and no touch points still give 2.
            Touchpoint a_source_touchpoint = new Touchpoint();
            viewModel.touchpointList.add(0, a_source_touchpoint);

            if (array_touchpoints != null && array_touchpoints.size() > 0) {
                viewModel.touchpointList.addAll(array_touchpoints);
            }

            Touchpoint a_last_touchpoint = new Touchpoint();
            viewModel.touchpointList.add(viewModel.touchpointList.size(), a_last_touchpoint);

            if (viewModel.touchPointAdapter != null) {
                // The adapter gets the reached count, status, the whole trip and the padded list
                // size, 5 in the example above.
                viewModel.touchPointAdapter.setData(viewModel.tripDetails.getTchRchCnt(), viewModel.tripDetails.getBookingsts(), viewModel.tripDetails
                        , viewModel.touchpointList.size());
                viewModel.touchPointAdapter.notifyDataSetChanged();
            }
        }
    }

    private void observeData() {
        viewModel.resourseClick.observe(this, integer -> {
            if (integer == R.id.back_ib) {
                onBackPressed();
            }
        });
    }

    private void getIntentValues() {
        Intent a_get_intent = getIntent();
        if (a_get_intent != null) {
            // Gson parses the string into Data through a TypeToken; if the extra is absent,
            // tripDetails keeps its previous value.
            if (a_get_intent.hasExtra("TRIP_OBJ_STR")) {
                String tripObjStr = a_get_intent.getStringExtra("TRIP_OBJ_STR");
                Type type = new TypeToken<Data>() {
                }.getType();
                viewModel.tripDetails = (Data) new Gson().fromJson(tripObjStr, type);
            }
        }
    }

    private void handlingRecyclerview() {
        try {
            viewModel.touchPointAdapter = new TouchPointAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.touchpointsRv.setLayoutManager(layoutManager);
            binding.touchpointsRv.setNestedScrollingEnabled(false);
            binding.touchpointsRv.setAdapter(viewModel.touchPointAdapter);
            // setTouchPointData later clears and refills this list, then calls
            // notifyDataSetChanged.
            viewModel.touchPointAdapter.submitList(viewModel.touchpointList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
