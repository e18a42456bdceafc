/*
 * Fetches four kinds of ongoing alerts and gives each its own LiveData, so the screens can observe
 * them separately. Callers supply the context, request headers and request body. Each call method
 * first checks connectivity and, when offline, sets a network message and returns without touching
 * that call's LiveData. Otherwise it subscribes to a repository Single on the IO scheduler and
 * handles the result on the main thread. Success, rejection, error and setup exceptions all end in
 * setValue on that call's LiveData, where null means no usable data. All subscriptions share one
 * CompositeDisposable that onCleared clears.
 */
package com.galsavik.fleetowner.alerts.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.alerts.repository.FleetOwnerOngoingLiveAlertsRepository;
import com.galsavik.fleetowner.models.getreportsalerts.GetDerivedReportResponse;
import com.galsavik.fleetowner.models.getreportsalerts.GetReportDerivedAlertsRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertRequest;
import com.galsavik.fleetowner.models.harman_alerts.HarmanAlertResponse;
import com.galsavik.fleetowner.models.harman_alerts.geofence.GeofenceAlertResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class OngoingLiveAlertViewModel extends AndroidViewModel {

    /**
     * Supplies the Singles for all four calls. It is built from the Application, so it does not
     * hold a screen's context.
     */
    private FleetOwnerOngoingLiveAlertsRepository alertsRepository;
    private CompositeDisposable disposable;

    /**
     * Clearing the container disposes any in-flight calls, so their callbacks cannot set values
     * after the view model is cleared.
     */
    @Override
    protected void onCleared() {
        disposable.clear();
        super.onCleared();
    }

    /**
     * Set only by the offline checks, with a fixed network text. Failed calls report through null
     * in their own LiveData, not here.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Holds the application context, not an Activity, so keeping it for the view model's lifetime
     * does not retain a screen.
     */
    private Context context;
    /**
     * The two read calls write to separate LiveData, so their results never overwrite each other
     * even when both are requested together.
     */
    public MutableLiveData<HarmanAlertResponse> harmanReadAlertResponse = new MutableLiveData<>();
    public MutableLiveData<HarmanAlertResponse> harmanReadAlertResponse2 = new MutableLiveData<>();
    /**
     * Holds the result of callGeoFenceBeachAlertsOngoingListApiCall3, which uses a different
     * response type from the two read calls.
     */
    public MutableLiveData<GeofenceAlertResponse> harmanReadAlertGofenceBeachResponse = new MutableLiveData<>();
    /**
     * Holds the result of callAlertsOngoingListDerivedApiCall.
     */
    public MutableLiveData<GetDerivedReportResponse> derivedAlertResponse = new MutableLiveData<>();

    public OngoingLiveAlertViewModel(@NonNull Application application) {
        super(application);
        alertsRepository = new FleetOwnerOngoingLiveAlertsRepository(application);
        disposable = new CompositeDisposable();
        context = getApplication().getApplicationContext();

    }


    public LiveData<String> getMessage() {
        return message;
    }

    /**
     * These getters return read-only LiveData views of the public mutable fields.
     */
    public LiveData<HarmanAlertResponse> getOngoingLiveAlerst1() {
        return harmanReadAlertResponse;
    }

    public LiveData<HarmanAlertResponse> getOngoingLiveAlerst2() {
        return harmanReadAlertResponse2;
    }

    public LiveData<GeofenceAlertResponse> getOngoingLiveGeofenceAlerst() {
        return harmanReadAlertGofenceBeachResponse;
    }

    public LiveData<GetDerivedReportResponse> getOngoingLiveDerivedAlerst() {
        return derivedAlertResponse;
    }


    /**
     * Uses setValue, including on the offline and exception paths, which runs synchronously before
     * any thread switch. LiveData requires setValue on the main thread, so the method must be
     * called from the main thread. The context parameter is used only for the connectivity check.
     */
    public void callAlertsOngoingListApiCall(Context context, boolean isDataAvailable,
                                             Map<String, String> headerMap, HarmanAlertRequest harmanAlertRequest) {
        try {
            // When offline, the method returns before any request is made, and
            // harmanReadAlertResponse keeps its previous value.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            alertsRepository.handleReadAlertAPIRequestCall1(harmanAlertRequest, headerMap);
            // The subscription is added to the container so onCleared can cancel it.
            disposable.add(alertsRepository.handleReadAlertAPIRequestCall1(harmanAlertRequest, headerMap)

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse loginResponse) {
                            // Non-null with status 200 is published. Anything else, for example a
                            // response with status 401 or a null body, becomes null, so observers
                            // must treat null as failure.
                            if (loginResponse != null && loginResponse.getStatus() == 200) {
                                harmanReadAlertResponse.setValue(loginResponse);
                            } else {
                                harmanReadAlertResponse.setValue(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Errors are also reduced to null, so observers cannot tell a network
                            // error from a rejected status.
                            harmanReadAlertResponse.setValue(null);
                        }
                    }));
        } catch (Exception e) {
            // Setup failures end the same way as a failed response, so observers always get a
            // terminal value, except when the device is offline.
            harmanReadAlertResponse.setValue(null);
            e.printStackTrace();
        }
    }


    /**
     * Has the same flow and status-200 rule as callAlertsOngoingListApiCall, but uses the
     * repository's second read call and publishes to harmanReadAlertResponse2.
     */
    public void callAlertsOngoingListApiCall2(Context context, boolean isDataAvailable,
                                              Map<String, String> headerMap, HarmanAlertRequest harmanAlertRequest) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            // When this call fails, only harmanReadAlertResponse2 is nulled, and the first call's
            // result stays as it was.
            alertsRepository.handleReadAlertAPIRequestCall2(harmanAlertRequest, headerMap);
            disposable.add(alertsRepository.handleReadAlertAPIRequestCall2(harmanAlertRequest, headerMap)

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<HarmanAlertResponse>() {
                        @Override
                        public void onSuccess(HarmanAlertResponse loginResponse) {
                            if (loginResponse != null && loginResponse.getStatus() == 200) {
                                harmanReadAlertResponse2.setValue(loginResponse);
                            } else {
                                harmanReadAlertResponse2.setValue(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            harmanReadAlertResponse2.setValue(null);
                        }
                    }));
        } catch (Exception e) {
            harmanReadAlertResponse2.setValue(null);
            e.printStackTrace();
        }
    }


    /**
     * Unlike the two read calls, this one has no status check: any non-null response is published,
     * so observers must inspect its status themselves.
     */
    public void callAlertsOngoingListDerivedApiCall(Context context, boolean isDataAvailable,
                                                    Map<String, String> headerMap, GetReportDerivedAlertsRequest harmanAlertRequest) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            alertsRepository.handleGetDerivedReportAlertsRequestCall(harmanAlertRequest, headerMap);
            disposable.add(alertsRepository.handleGetDerivedReportAlertsRequestCall(harmanAlertRequest, headerMap)

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetDerivedReportResponse>() {
                        @Override
                        public void onSuccess(GetDerivedReportResponse loginResponse) {
                            // Both branches here end with the received value in
                            // derivedAlertResponse, null included.
                            if (loginResponse != null) {
                                derivedAlertResponse.setValue(loginResponse);
                            } else {
                                derivedAlertResponse.setValue(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            derivedAlertResponse.setValue(null);
                        }
                    }));
        } catch (Exception e) {
            derivedAlertResponse.setValue(null);
            e.printStackTrace();
        }
    }

    /**
     * Also publishes any non-null response without checking its status. Offline, error and setup
     * failures follow the same null convention as the other calls.
     */
    public void callGeoFenceBeachAlertsOngoingListApiCall3(Context context, boolean isDataAvailable,
                                                           Map<String, String> headerMap, HarmanAlertRequest harmanAlertRequest) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            alertsRepository.handleReadAlertAPIRequestCall3(harmanAlertRequest, headerMap);
            disposable.add(alertsRepository.handleReadAlertAPIRequestCall3(harmanAlertRequest, headerMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GeofenceAlertResponse>() {
                        @Override
                        public void onSuccess(GeofenceAlertResponse loginResponse) {
                            // A geofence response with any status reaches observers unchanged, and
                            // only a null response, an error or an exception produces null.
                            if (loginResponse != null) {
                                harmanReadAlertGofenceBeachResponse.setValue(loginResponse);
                            } else {
                                harmanReadAlertGofenceBeachResponse.setValue(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            harmanReadAlertGofenceBeachResponse.setValue(null);
                        }
                    }));
        } catch (Exception e) {
            harmanReadAlertGofenceBeachResponse.setValue(null);
            e.printStackTrace();
        }
    }


}
