/*
 * Holds the logged-in driver's stored credentials and runs one stop-type lookup through the
 * repository, publishing the outcome as LiveData for a screen to observe. The constructor builds
 * the repository and the disposable container, then reads the credentials from shared preferences.
 * getHeaders later re-reads only the access token, so the user id keeps the value loaded at
 * construction. callGetStopTypeApiCall checks connectivity, raises the loading flag, runs the
 * request on the io scheduler and delivers the result on the main thread. onCleared disposes every
 * subscription added to the shared CompositeDisposable.
 */
package com.galsavik.cargodriver.customedialog.wedding.poi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.cargodriver.customedialog.poi.CargoDriverPoiRepository;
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

public class CargoDriverWeddingPoiViewModel extends AndroidViewModel {

    public SharedPreferences sharedPreferences;
    public Context context;
    public final MutableLiveData<String> text = new MutableLiveData<>();
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", harmanAccessTokenStr = "", adminUsernameStr = "",
            roleId = "";
    public String address = "";
    public String latitude = "";
    public String longitude = "";

    private CargoDriverPoiRepository repository;
    private CompositeDisposable disposable;
    /**
     * Holds the last value passed to onresorceClick, and observers read it through getClick.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<GetDrivedTypeResponse> getDrivedTypeResponseMutableLiveData = new MutableLiveData<>();

    public CargoDriverWeddingPoiViewModel(@NonNull Application application) {
        super(application);
        repository = new CargoDriverPoiRepository(application);
        disposable = new CompositeDisposable();
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    /* get stored values here*/
    private void getSharedPreferences() {
        // Each getString falls back to the supplied default when a key is absent, so these fields
        // never become null.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        enterpriseCodeStr = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        harmanAccessTokenStr = sharedPreferences.getString("CARGO_DRIVER_HARMAN_ACCESS_TOKEN", "");
    }

    /**
     * isLoading only sets the initial loading flag. The success, error and catch paths all reset
     * it to false. When offline, the method posts a message and returns before loading is touched.
     */
    public void callGetStopTypeApiCall(boolean isLoading) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            GetDrivedTypeRequest request = new GetDrivedTypeRequest();
            List<String> strings = new ArrayList<>();
            // The request list carries a single fixed type identifier.
            strings.add("9bdb68b7-5ba4-11eb-8e2b-005056af269b");
            request.setType(strings);
            loading.setValue(isLoading);
            repository.callGetStopTypeCall(request, getHeaders());
            // The request runs on the io scheduler and its result is observed on the main thread,
            // which the setValue calls inside the observer need. Adding the subscription to
            // disposable lets onCleared cancel it.
            disposable.add(repository.callGetStopTypeCall(request, getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetDrivedTypeResponse>() {
                        @Override
                        public void onSuccess(GetDrivedTypeResponse response) {
                            // Only a non-null response with status 200 is published. Any other
                            // response just clears loading and leaves the previous LiveData value
                            // in place.
                            if (response != null && response.getStatus() == 200) {
                                getDrivedTypeResponseMutableLiveData.setValue(response);
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only logged and no message is posted, so observers see
                            // nothing except loading turning false.
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    }));

        } catch (Exception e) {
            // Covers failures while building the request or subscribing. loading is reset here
            // with setValue, so this path also expects the caller to be on the main thread.
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels any request still in flight, so its observer no longer writes to LiveData after
        // the ViewModel is gone.
        disposable.dispose();
    }

    /*
     * This method is to create headers for API calls
     * */
    public Map<String, String> getHeaders() {
        // Re-reading the token on each call picks up a token saved after construction. For
        // example, a stored token abc gives the header value "Bearer abc".
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type",
                "application/json");
        headers.put("Authorization",
                "Bearer " + accessTokenStr);
        headers.put("tokenuserid",
                userIDStr);
        return headers;
    }

    //####################################### METHODS TO OBSERVE VALUES ===>>>>
    public void onresorceClick(int value) {
        resourseClick.setValue(value);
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

}
