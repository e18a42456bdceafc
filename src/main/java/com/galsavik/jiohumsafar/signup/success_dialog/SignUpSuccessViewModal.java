/*
 * Keeps the id of the last clicked view in a LiveData, so the dialog can react to clicks routed
 * through its data-bound layout.
 */
package com.galsavik.jiohumsafar.signup.success_dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SignUpSuccessViewModal extends AndroidViewModel {

    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public SignUpSuccessViewModal(@NonNull Application application) {
        super(application);
    }


    public void onResorceClick(int id) {
        // setValue must run on the main thread, and each call replaces the previous id.
        resourseClick.setValue(id);
    }


}
