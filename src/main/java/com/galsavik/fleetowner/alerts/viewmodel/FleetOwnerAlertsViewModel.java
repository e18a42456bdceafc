/*
 * Fetches fleet-owner alert pages and default alerts, and hands the results to the UI through
 * LiveData. The constructor reads the logged-in user's IDs, user type and access token once from
 * the app's private SharedPreferences, and each request method builds its body and bearer-token
 * headers from those cached strings. Requests are RxJava Singles run on the IO scheduler and
 * observed on the main thread, and every subscription goes into one CompositeDisposable that
 * onCleared clears. A status of 200 posts the response, while any other status or an error posts
 * text to message; loading goes true before a request and false when it ends.
 */
package com.galsavik.fleetowner.alerts.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.fleetowner.alerts.model.DefaultAlertsRequest;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsResponse;
import com.galsavik.fleetowner.alerts.model.GetAlertsRequest;
import com.galsavik.fleetowner.alerts.model.GetAlertsResponse;
import com.galsavik.fleetowner.alerts.repository.FleetOwnerAlertsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FleetOwnerAlertsViewModel extends AndroidViewModel {

    /**
     * Opened by the constructor; the cached session strings below are copied from it at that
     * point.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Session values read only when the constructor runs; a missing key leaves the empty-string
     * default, which is then sent as-is in request bodies and headers.
     */
    String userIDStr = "";
    String clientIDStr = "";
    String accessTokenStr = "";
    String userNameStr = "";
    String userType = "";
    /**
     * Shared by both request methods, so if two requests overlap, the first one to finish sets it
     * false while the other is still running.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Receives both server messages for non-200 statuses and exception messages from failed calls.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<GetAlertsResponse> alertsData = new MutableLiveData<>();
    public MutableLiveData<DefaultAlertsResponse> defaultAlertsResponseMutableLiveData = new MutableLiveData<>();
    private FleetOwnerAlertsRepository fleetOwnerAlertsRepository;
    private CompositeDisposable disposable;

    /**
     * Disposing the pending subscriptions stops their callbacks from posting into LiveData after
     * this view model is gone.
     */
    @Override
    protected void onCleared() {
        disposable.clear();
        super.onCleared();
    }

    /**
     * The repository and the disposable container are created before the preferences are read, and
     * both exist before any request method can run.
     */
    public FleetOwnerAlertsViewModel(@NonNull Application application) {
        super(application);
        fleetOwnerAlertsRepository = new FleetOwnerAlertsRepository(getApplication());
        disposable = new CompositeDisposable();
        getSharedPreferences();

    }

    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userNameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        userType = sharedPreferences.getString("FLEET_OWNER_USE_TYPE", "");
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<GetAlertsResponse> getAlertsResponse() {
        return alertsData;
    }

    /**
     * The paging arguments are passed through unchanged, and the setting id and search text are
     * sent as empty strings. For example, getAlertsData(20, 0) sends pagesize 20 and pageindex 0
     * with the cached client id, user id and user type.
     */
    public void getAlertsData(int pageSize, int pageIndex) {
        try {
            loading.postValue(true);
            GetAlertsRequest request = new GetAlertsRequest();
            request.setSettingid("");
            request.setClientid(clientIDStr);
            request.setUserid(userIDStr);
            request.setUsertype(userType);
            request.setSearchtext("");
            request.setPageindex(pageIndex);
            request.setPagesize(pageSize);
            // With an empty stored token, the Authorization header becomes the bare text "Bearer
            // ".
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("tokenuserid", userIDStr);
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            fleetOwnerAlertsRepository.callGettAlerts(request, headerMap);
            // Only this Single is subscribed and tracked. The network work runs on the IO
            // scheduler, and the callbacks run on the main thread.
            disposable.add(fleetOwnerAlertsRepository.callGettAlerts(request, headerMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetAlertsResponse>() {
                        @Override
                        public void onSuccess(@NonNull GetAlertsResponse getAlertsResponse) {
                            // A null response leaves alertsData and message untouched but still
                            // clears loading.
                            if (getAlertsResponse != null) {
                                // Only status 200 counts as success. Any other status, for example
                                // 500, sends the server's message text to observers instead of
                                // data.
                                if (getAlertsResponse.getStatus() == 200) {
                                    alertsData.postValue(getAlertsResponse);
                                } else {
                                    message.postValue(getAlertsResponse.getMessage());
                                }
                            }
                            loading.postValue(false);

                        }


                        // The exception message can be null, and observers of message receive it
                        // as-is.
                        @Override
                        public void onError(@NonNull Throwable e) {
                            e.printStackTrace();
                            loading.postValue(false);
                            message.postValue(e.getMessage());
                        }
                    }));
        } catch (Exception e) {
            // Exceptions thrown while the request is built or subscribed are only printed, and
            // loading is not reset on this path.
            e.printStackTrace();
        }

    }


    /**
     * Fetches the default alert set into defaultAlertsResponseMutableLiveData. The client id is
     * the fixed value in the code, not the cached clientIDStr, but the headers still come from the
     * cached user id and token. This method is private, so only this class can trigger it.
     */
    private void getDataAlertsData() {
        try {
            loading.postValue(true);
            DefaultAlertsRequest request = new DefaultAlertsRequest();
            request.setClientid("11");
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("tokenuserid", userIDStr);
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            fleetOwnerAlertsRepository.callDefaultAlerts(request, headerMap);
            disposable.add(fleetOwnerAlertsRepository.callDefaultAlerts(request, headerMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DefaultAlertsResponse>() {
                        @Override
                        public void onSuccess(@NonNull DefaultAlertsResponse defaultAlertsResponse) {
                            // Works the same way as the alerts callback: 200 publishes the data,
                            // any other status publishes the message, and loading is cleared in
                            // both cases.
                            if (defaultAlertsResponse != null) {
                                if (defaultAlertsResponse.getStatus() == 200) {
                                    defaultAlertsResponseMutableLiveData.postValue(defaultAlertsResponse);
                                } else {
                                    message.postValue(defaultAlertsResponse.getMessage());
                                }
                            }
                            loading.postValue(false);

                        }


                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The same error handling as the alerts request: print the trace,
                            // clear loading, and expose the exception text.
                            e.printStackTrace();
                            loading.postValue(false);
                            message.postValue(e.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
