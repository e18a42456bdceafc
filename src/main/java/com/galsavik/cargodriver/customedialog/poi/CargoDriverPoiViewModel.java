/*
 * View model behind the stop-type dialog. On construction it builds the repository and loads
 * session values from shared preferences. callGetStopTypeApiCall then checks connectivity, sends
 * the type request with auth headers on an I/O thread, and publishes results on the main thread
 * through the loading, message and response LiveData. Click ids from the layout pass through
 * onresorceClick to the click LiveData the dialog observes, and onCleared cancels any request
 * still running.
 */
package com.galsavik.cargodriver.customedialog.poi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.cargodriver.model.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.cargodriver.model.get_drived_type.GetDrivedTypeResponse;
import com.galsavik.commons.utils.InternetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CargoDriverPoiViewModel extends AndroidViewModel {

    private CargoDriverPoiRepository repository;
    /**
     * Collects request subscriptions so onCleared can cancel them when the owning fragment goes
     * away.
     */
    private CompositeDisposable disposable;

    public final MutableLiveData<String> text = new MutableLiveData<>();
    public Context context;
    public SharedPreferences sharedPreferences;
    public String accessTokenStr = "";
    public String userIDStr = "";
    public String mobileNoStr = "";
    public String clientIDStr = "";
    public String enterpriseCodeStr = "";
    public String harmanAccessTokenStr = "";
    public String adminUsernameStr = "";
    public String roleId = "";
    public String address = "";
    public String latitude = "";
    public String longitude = "";

    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public final MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<GetDrivedTypeResponse> getDrivedTypeResponseMutableLiveData = new MutableLiveData<>();

    public CargoDriverPoiViewModel(@NonNull Application application) {
        super(application);
        repository = new CargoDriverPoiRepository(application);
        disposable = new CompositeDisposable();
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    /**
     * Each missing key yields an empty string; these values are read once per view model, and only
     * the access token is read again, in getHeaders.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        enterpriseCodeStr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        harmanAccessTokenStr = sharedPreferences.getString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", "");
    }

    public void callGetStopTypeApiCall(boolean isProgressRequired) {
        try {
            // Offline, only a message is posted: loading is never set and no request is made.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            GetDrivedTypeRequest request = new GetDrivedTypeRequest();
            // The request body carries a one-element type list.
            List<String> list = new ArrayList<>();
            list.add("9bdb68b7-5ba4-11eb-8e2b-005056af269b");
            request.setType(list);
            // Set before subscribing so the dialog's progress indicator is up while the call runs.
            loading.setValue(isProgressRequired);
            repository.callGetStopTypeCall(request,getHeaders());
            // Work runs on Schedulers.io and results come back on the main thread, where LiveData
            // setValue must be called.
            disposable.add(repository.callGetStopTypeCall(request,getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetDrivedTypeResponse>() {
                        @Override
                        public void onSuccess(GetDrivedTypeResponse getDrivedTypeResponse) {
                            // A null or non-200 response leaves the response LiveData unchanged;
                            // only loading is cleared.
                            if (getDrivedTypeResponse != null && getDrivedTypeResponse.getStatus() == 200) {
                                getDrivedTypeResponseMutableLiveData.setValue(getDrivedTypeResponse);
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors only clear loading; no message reaches the user.
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or subscribing also clears loading, so the progress
            // dialog does not stay up.
            loading.setValue(false);
        }

    }

    public Map<String, String> getHeaders() {
        // The token is re-read on each call, so a token saved after construction is still sent;
        // the user id comes from the value read at construction.
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // For a stored token abc this yields the header Bearer abc.
        headers.put("Authorization", "Bearer "+accessTokenStr);
        headers.put("tokenuserid",userIDStr);
        return headers;
    }

    /**
     * Publishes the clicked view id for the dialog's click observer.
     */
    public void onresorceClick(int clickedId) {
        resourseClick.setValue(clickedId);
    }

    public LiveData<Integer> getClick() {
        return resourseClick;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<GetDrivedTypeResponse> getDrivedTypeResponse() {
        return getDrivedTypeResponseMutableLiveData;
    }

    @Override
    protected void onCleared() {
        disposable.clear();
        super.onCleared();
    }
}
