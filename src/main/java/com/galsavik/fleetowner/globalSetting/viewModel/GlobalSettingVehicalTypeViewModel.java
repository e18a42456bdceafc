/*
 * Relays a clicked list position to observers: the view calls onresorceClick, and the screen
 * observing resourseClick reacts to the index.
 */
package com.galsavik.fleetowner.globalSetting.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public class GlobalSettingVehicalTypeViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> resourseClick =new MutableLiveData<Integer>();
    private CompositeDisposable disposable = new CompositeDisposable();
    public GlobalSettingVehicalTypeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uses setValue, so it must run on the main thread. Setting the same position twice still
     * notifies observers each time.
     */
    public void onresorceClick(int position){
        resourseClick.setValue(position);
    }
}
