/*
 * Holds report screen state that the activity reads and writes directly: the click events, the
 * tile list, the cached menu details and the user's subscription type.
 */
package com.galsavik.fleetowner.reports;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.models.reports.Report;

import java.util.ArrayList;
import java.util.List;

public class ReportsViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public SharedPreferences sharedPreferences;
    /**
     * Read once in the constructor, so a later change to the stored value is only seen by a new
     * view model.
     */
    public int subscriptionType = 0;
    public List<Report> list = new ArrayList<>();
    MenuDetails menuDetails;

    public ReportsViewModel(@NonNull Application application) {
        super(application);
        getSharedPreferences();
    }

    public void onresorceClick(int id) {
        resourseClick.setValue(id);
    }

    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        // Reads from private app preferences; 0 is used when the key is absent, and with 0 the
        // activity adds the FR tile.
        subscriptionType = sharedPreferences.getInt("USER_SUBSCRIPTION_TYPE", 0);
    }

}
