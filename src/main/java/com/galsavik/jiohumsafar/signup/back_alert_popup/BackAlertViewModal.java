/*
 * Carries click ids from the back-alert layout to BackAlertDialog through resourseClick; it keeps
 * no other state.
 */
package com.galsavik.jiohumsafar.signup.back_alert_popup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class BackAlertViewModal extends AndroidViewModel {
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public BackAlertViewModal(@NonNull Application application) {
        super(application);
    }

    /**
     * Publishes the clicked view's id to the dialog.
     */
    public void onResorceClick(int id) {
        // Each call notifies active observers at once on the main thread, even when the same id is
        // posted twice.
        resourseClick.setValue(id);
    }
}
