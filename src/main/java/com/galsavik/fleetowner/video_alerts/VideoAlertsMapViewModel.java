/*
 * Holds UI state for VideoAlertsMapActivity: click ids from data binding go into resourseClick,
 * and loading and message are exposed read-only through getters.
 */
package com.galsavik.fleetowner.video_alerts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class VideoAlertsMapViewModel extends AndroidViewModel {

    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();

    public VideoAlertsMapViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * setValue requires the main thread; the activity treats the back button id as a request to
     * close.
     */
    public void onresorceClick(int resourseID) {
        resourseClick.setValue(resourseID);
    }
}
