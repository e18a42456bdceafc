/*
 * Keeps the benefits dialog's last clicked view id in resourseClick for the dialog to observe.
 */
package com.galsavik.jiohumsafar.signup.benifits;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class BenifitsViewModal extends AndroidViewModel {
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public BenifitsViewModal(@NonNull Application application) {
        super(application);
    }

    /**
     * Publishes the clicked view's id to the dialog.
     */
    public void onResorceClick(int id) {
        // Runs synchronously on the main thread; every call notifies observers, even for a
        // repeated id.
        resourseClick.setValue(id);
    }
}
