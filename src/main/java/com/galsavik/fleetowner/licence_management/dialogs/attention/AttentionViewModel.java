/*
 * Holds the attention dialog's state: the hours text, which stays "0" until the dialog overwrites
 * it, and LiveData carrying each clicked view id.
 */
package com.galsavik.fleetowner.licence_management.dialogs.attention;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class AttentionViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<Integer>();
    String hours = "0";

    public AttentionViewModel(@NonNull Application application) {
        super(application);
    }

    public void onresorceClick(int id) {
        resourseClick.setValue(id);
    }
}
