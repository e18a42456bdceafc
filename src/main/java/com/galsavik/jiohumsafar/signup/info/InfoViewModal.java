/*
 * Backs the info screen by relaying the id of each clicked view through resourseClick, which
 * InfoActivity observes to decide where to navigate.
 */
package com.galsavik.jiohumsafar.signup.info;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public class InfoViewModal extends AndroidViewModel {
    private InfoRepository repository;
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    private CompositeDisposable disposable = new CompositeDisposable();

    public InfoViewModal(@NonNull Application application){
        super(application);
        repository = new InfoRepository(application);
    }

    /**
     * Uses setValue, so it must be called on the main thread, as data-binding click handlers are.
     */
    public void onResorceClick(final int id_ACTION) {
        resourseClick.setValue(id_ACTION);
    }


}
