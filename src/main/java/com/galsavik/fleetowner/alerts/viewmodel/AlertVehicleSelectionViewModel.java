/*
 * Relays a tapped item position to whatever observes resourseClick. onresorceClick stores the
 * index with setValue, so it must run on the main thread, and active observers get the value at
 * once.
 */
package com.galsavik.fleetowner.alerts.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class AlertVehicleSelectionViewModel extends AndroidViewModel {

    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public AlertVehicleSelectionViewModel(@NonNull Application application) {
        super(application);
    }

    public void onresorceClick(int position) {
        resourseClick.setValue(position);
    }
}
