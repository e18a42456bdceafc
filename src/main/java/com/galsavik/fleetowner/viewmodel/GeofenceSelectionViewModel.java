/*
 * Holds only a click event: onresorceClick stores a view's id in resourseClick for the observing
 * screen, and it must run on the main thread because it uses setValue.
 */
package com.galsavik.fleetowner.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class GeofenceSelectionViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public GeofenceSelectionViewModel(@NonNull Application application) {
        super(application);
    }

    public void onresorceClick(int id) {
        resourseClick.setValue(id);
    }

}
