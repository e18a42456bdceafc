/*
 * Keeps the last clicked view id for WhereIsQrCodeDialog as LiveData; the value stays after
 * delivery, so an observer added later receives the last id at once.
 */
package com.galsavik.jiohumsafar.scan_qr_code.where_is_qrcode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class WhereIsQrCodeViewModal extends AndroidViewModel {
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public WhereIsQrCodeViewModal(@NonNull Application application) {
        super(application);
    }

    /**
     * Publishes the clicked view's id to the dialog.
     */
    public void onResorceClick(int id) {
        // setValue must run on the main thread and notifies active observers right away, even when
        // the same id is sent again.
        resourseClick.setValue(id);
    }
}
