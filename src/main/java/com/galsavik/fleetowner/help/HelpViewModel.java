package com.galsavik.fleetowner.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Click ids of the help screens' bound views; the screen observes resourseClick.
 */
public class HelpViewModel extends ViewModel {

    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public void onresorceClick(int id) {
        resourseClick.setValue(id);
    }
}
