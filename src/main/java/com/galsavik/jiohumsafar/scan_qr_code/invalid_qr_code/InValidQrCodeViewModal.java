/*
 * Turns a click into a LiveData value: onResorceClick stores the view id in resourseClick, which
 * InvalidQrCodeDialog observes.
 */
package com.galsavik.jiohumsafar.scan_qr_code.invalid_qr_code;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class InValidQrCodeViewModal extends AndroidViewModel {
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public InValidQrCodeViewModal(@NonNull Application application) {
        super(application);
    }

    public void onResorceClick(int resourceId){
        // setValue must run on the main thread, and it notifies observers on every call, even when
        // the same id repeats.
        resourseClick.setValue(resourceId);
    }
}
