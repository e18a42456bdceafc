/*
 * Holds the touch point screen's state, which the activity reads and writes directly: the parsed
 * trip, the padded touch point list and its adapter.
 */
package com.galsavik.fleetowner.multi_touch_point_trip_details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;

import java.util.ArrayList;
import java.util.List;

public class TouchPointDetailsViewModel extends AndroidViewModel {


    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public TouchPointAdapter touchPointAdapter;
    public List<Touchpoint> touchpointList = new ArrayList<>();
    public Data tripDetails;

    public TouchPointDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Publishes a clicked view id for the activity's observer; setValue must be called on the main
     * thread.
     */
    public void onresorceClick(int id) {
        resourseClick.setValue(id);
    }

}
