/*
 * Holds the state of the driver's trip-creation screen. It reads login details from shared
 * preferences once, sends requests through CargoDriverSelfTripCreationRepository, and publishes
 * each kind of result on its own LiveData for the screen to observe. Each request method follows
 * the same path: post an offline message if there is no connection, otherwise build the request,
 * subscribe on the IO scheduler, deliver on the main thread, and add the subscription to one
 * CompositeDisposable that onCleared clears. The methods share the preference-derived ids, the
 * loading flag and the message channel. Results land in whatever order the servers answer.
 */
package com.galsavik.cargodriver.activities.create_trip.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.galsavik.cargodriver.activities.create_trip.repository.CargoDriverSelfTripCreationRepository;
import com.galsavik.cargodriver.model.createtrip.CreateTripNewRequest;
import com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.cargodriver.model.createtrip.response.MultiTouchpointTripResponse;
import com.galsavik.cargodriver.model.distance_matrix.DrivingDurationResponse;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsRequest;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsResponse;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsRequest;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsResponse;
import com.galsavik.commons.utils.InternetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CargoDriverTripCreationViewModel extends AndroidViewModel {
    /**
     * Kept as a field so getHeaders can read the access token again on each call.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Filled once from preferences in the constructor; a missing preference leaves the empty
     * string, which then goes into requests and headers as is.
     */
    private String userIDStr = "";
    private String clientIDStr = "";
    private String accessTokenStr = "";
    private String enterpriseCode = "";
    private String mobileNoStr = "";
    private String userNameStr = "";

    /**
     * Carries user-facing text: the offline notice from every request method and the raw error
     * text from a failed stops call.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Raised only by the stops and trip-creation calls when their isEnableLoading argument is
     * true, and lowered again by that same call's callbacks.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<DriverGetStopsResponse> getStartStopsResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<DrivingDurationResponse> drivingDurationResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GetCargoVehiclesResponse> getCargoVehiclesResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GetTrackTypeSettingsResponse> getTrackTypeSettingsResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<PolylinePointsResponse> polylinePointsResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MultiTouchpointTripResponse> multiTouchpointTripResponseMutableLiveData = new MutableLiveData<>();

    private CargoDriverSelfTripCreationRepository cargoDriverSelfTripCreationRepository;
    /**
     * Field initializers run after super(application) in the constructor, so getApplication()
     * already returns the application here.
     */
    public Context context = getApplication().getApplicationContext();
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // clear() disposes every pending subscription, so no callback writes LiveData after the
        // ViewModel is gone, and it leaves the container usable, unlike dispose().
        disposable.clear();
        super.onCleared();
    }

    public CargoDriverTripCreationViewModel(@NonNull Application application) {
        super(application);
        // The repository must exist and the preferences must be read before any request method
        // runs; both happen here, in this order.
        this.cargoDriverSelfTripCreationRepository = new CargoDriverSelfTripCreationRepository(application);
        getSharedPreferences();
    }

    private void getSharedPreferences() {
        // Each value is read once; later preference changes reach only the access token, which
        // getHeaders reads again.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        userNameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        enterpriseCode = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
    }

    /**
     * Searches vehicles by registration text. The full response is posted when the status is 200
     * and the data list is non-empty. Null is posted for status 200 with a missing or empty list,
     * for an exception while handling, and for a failed request. Any other status posts nothing,
     * so observers keep the previous value.
     */
    public void callGetCargoVehicles(String searchedRegNo) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
            } else {
                GetCargoVehiclesRequest request = new GetCargoVehiclesRequest();
                request.setClientid(clientIDStr);
                request.setUserid(userIDStr);
                request.setSearchregno(searchedRegNo);
                Map<String, String> headerMap = getHeaders();
                cargoDriverSelfTripCreationRepository.callGetCargoVehiclesRequestCall(request, headerMap);

                // The subscription is added to disposable so onCleared can cancel it while it is
                // still in flight.
                disposable.add(cargoDriverSelfTripCreationRepository.callGetCargoVehiclesRequestCall(request, headerMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetCargoVehiclesResponse>() {
                        @Override
                        public void onSuccess(GetCargoVehiclesResponse responseModal) {
                            try {
                                if (responseModal != null && responseModal.getStatus() == 200) {
                                    // A missing list and an empty list both end as null, so an
                                    // observer sees "no match" the same way as a failed call.
                                    if (responseModal.getData() != null && responseModal.getData().size() > 0) {
                                        getCargoVehiclesResponseMutableLiveData.setValue(responseModal);
                                    } else {
                                        getCargoVehiclesResponseMutableLiveData.setValue(null);
                                    }
                                }
                            } catch (Exception e) {
                                getCargoVehiclesResponseMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getCargoVehiclesResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    })
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads truck-type settings for the given type text. clientIDStr and enterpriseCode are parsed
     * as ints. If either is empty, as it is when the preference is missing, or not numeric,
     * parseInt throws NumberFormatException. The outer catch then only logs it, and neither a
     * request nor a LiveData update happens.
     */
    public void callTruckTypeGlobalSettingsCall(String searchText) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
            } else {
                GetTrackTypeSettingsRequest request = new GetTrackTypeSettingsRequest();
                request.setMno(mobileNoStr);
                request.setClientid(Integer.parseInt(clientIDStr));
                request.setEnterpriseCode(Integer.parseInt(enterpriseCode));
                request.setType(searchText);
                Map<String, String> headerMap = getHeaders();
                cargoDriverSelfTripCreationRepository.callTruckTypeGlobalSettingsRequestCall(request, headerMap);

                disposable.add(cargoDriverSelfTripCreationRepository.callTruckTypeGlobalSettingsRequestCall(request, headerMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<GetTrackTypeSettingsResponse>() {
                            @Override
                            public void onSuccess(GetTrackTypeSettingsResponse responseModal) {
                                try {
                                    // Only a 200 response is posted, with no check on its
                                    // contents; a null response or another status posts nothing.
                                    if (responseModal != null && responseModal.getStatus() == 200) {
                                        getTrackTypeSettingsResponseMutableLiveData.setValue(responseModal);
                                    }
                                } catch (Exception e) {
                                    getTrackTypeSettingsResponseMutableLiveData.setValue(null);
                                    e.getMessage();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                getTrackTypeSettingsResponseMutableLiveData.setValue(null);
                                e.printStackTrace();
                            }
                        })
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches stops matching searchText. With isEnableLoading true, loading goes true before the
     * request and false on either success or error. With false, this call never touches loading.
     */
    public void callStopsRequestCall(boolean isEnableLoading, String searchText) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
            } else {
                DriverGetStopsRequest request = new DriverGetStopsRequest();
                request.setUserid(userIDStr);
                request.setClientid(clientIDStr);
                request.setSearchText(searchText);
                // Page and size are fixed, so at most the first 100 matches are ever returned to
                // the screen.
                request.setPageNo(1);
                request.setSize(100);
                Map<String, String> headerMap = getHeaders();
                if (isEnableLoading) {
                    loading.setValue(isEnableLoading);
                }
                cargoDriverSelfTripCreationRepository.callStopsDataListApi(request, headerMap);

                disposable.add(cargoDriverSelfTripCreationRepository.callStopsDataListApi(request, headerMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<DriverGetStopsResponse>() {
                            @Override
                            public void onSuccess(DriverGetStopsResponse responseModal) {
                                if (responseModal != null && responseModal.getStatus() == 200) {
                                    // A 200 response with a non-empty data list is posted, and one
                                    // with no details or an empty list posts null. Other statuses
                                    // post nothing but still lower loading below.
                                    if (responseModal.getDetails() != null && responseModal.getDetails().getData().size() > 0) {
                                        getStartStopsResponseMutableLiveData.setValue(responseModal);
                                    } else {
                                        getStartStopsResponseMutableLiveData.setValue(null);
                                    }
                                }
                                // The captured argument decides here too, so a call that did not
                                // raise loading never lowers one raised by another call.
                                if (isEnableLoading) {
                                    loading.setValue(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Concatenating with "" turns a null exception message into the
                                // text "null", so message never receives null from here.
                                String errorMessage = "" + e.getMessage();
                                message.setValue(errorMessage);
                                e.printStackTrace();
                                if (isEnableLoading) {
                                    loading.setValue(false);
                                }
                            }
                        })
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the places service for the driving distance between two points given as strings and
     * posts the response as is, with no status check. A failed request or a thrown exception posts
     * null instead.
     */
    public void callDrivingDistanceCall(String startValue, String endValue, int flag) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
            } else {
                cargoDriverSelfTripCreationRepository.callCallDrivingDistanceCall(startValue, endValue);

                disposable.add(cargoDriverSelfTripCreationRepository.callCallDrivingDistanceCall(startValue, endValue)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<DrivingDurationResponse>() {
                            @Override
                            public void onSuccess(DrivingDurationResponse responseModal) {
                                drivingDurationResponseMutableLiveData.setValue(responseModal);
                            }

                            @Override
                            public void onError(Throwable e) {
                                drivingDurationResponseMutableLiveData.setValue(null);
                                e.printStackTrace();
                            }
                        })
                );
            }
        } catch (Exception e) {
            drivingDurationResponseMutableLiveData.setValue(null);
            e.printStackTrace();
        }
    }

    /**
     * Requests an overview route from start to end through the given waypoints and avoid option,
     * and posts the response without a status check. A failed request or a thrown exception posts
     * null.
     */
    public void callPolylinePoints(String startValue, String endValue, String waypoints, String avoidOptionValue) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
            } else {
                cargoDriverSelfTripCreationRepository.callCreateTripOverviewPolylinePoints(startValue, endValue, waypoints, avoidOptionValue);

                disposable.add(cargoDriverSelfTripCreationRepository.callCreateTripOverviewPolylinePoints(startValue, endValue, waypoints, avoidOptionValue)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<PolylinePointsResponse>() {
                            @Override
                            public void onSuccess(PolylinePointsResponse polylinePointsResponse) {
                                String s = "" + new Gson().toJson(polylinePointsResponse);
                                polylinePointsResponseMutableLiveData.setValue(polylinePointsResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                polylinePointsResponseMutableLiveData.setValue(null);
                                e.printStackTrace();
                            }
                        })
                );
            }
        } catch (Exception e) {
            polylinePointsResponseMutableLiveData.setValue(null);
            e.printStackTrace();
        }
    }

    /**
     * Submits the finished trip request. Unlike the other calls, any non-null response is posted
     * whatever its status, so observers must check getStatus themselves. Null is posted when
     * handling throws or the request fails. loading follows the same isEnableLoading rule as the
     * stops call.
     */
    public void handleCreateMultiCargoTripRequestCall(CreateTripNewRequest request, boolean isEnableLoading) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
            } else {
                Map<String, String> headerMap = getHeaders();
                if (isEnableLoading) {
                    loading.setValue(isEnableLoading);
                }
                cargoDriverSelfTripCreationRepository.callDriverSelfTripCreateRequestCall(request, headerMap);

                disposable.add(cargoDriverSelfTripCreationRepository.callDriverSelfTripCreateRequestCall(request, headerMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<MultiTouchpointTripResponse>() {
                            @Override
                            public void onSuccess(MultiTouchpointTripResponse multiCargoTripCreationResponse) {
                                try {
                                    // loading is lowered before anything else in onSuccess, and
                                    // the catch lowers it again, so it ends false even if posting
                                    // throws.
                                    if (isEnableLoading) {
                                        loading.setValue(false);
                                    }
                                    if (multiCargoTripCreationResponse != null && multiCargoTripCreationResponse.getStatus() == 200) {
                                        multiTouchpointTripResponseMutableLiveData.setValue(multiCargoTripCreationResponse);
                                    } else {
                                        multiTouchpointTripResponseMutableLiveData.setValue(multiCargoTripCreationResponse);
                                    }
                                } catch (Exception e) {
                                    if (isEnableLoading) {
                                        loading.setValue(false);
                                    }
                                    multiTouchpointTripResponseMutableLiveData.setValue(null);
                                    e.getMessage();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                multiTouchpointTripResponseMutableLiveData.setValue(null);
                                e.printStackTrace();
                                if (isEnableLoading) {
                                    loading.setValue(false);
                                }
                            }
                        })
                );
            }
        } catch (Exception e) {
            // Reached when something throws before the subscription exists; no callback will run,
            // so loading is lowered here.
            if (isEnableLoading) {
                loading.setValue(false);
            }
            e.printStackTrace();
        }
    }

    /**
     * Builds the backend headers: a JSON content type, a Bearer token read again from preferences
     * on every call, and under tokenuserid the user id read at construction. A missing token
     * leaves only the Bearer prefix.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    /**
     * Each getter below returns its MutableLiveData typed as LiveData, so callers of these getters
     * cannot post values.
     */
    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Returns the stops result posted by callStopsRequestCall, including the null posted when
     * nothing matches.
     */
    public LiveData<DriverGetStopsResponse> getStartLocationResponse() {
        return getStartStopsResponseMutableLiveData;
    }

    public LiveData<DrivingDurationResponse> getDrivingDistanceResponse() {
        return drivingDurationResponseMutableLiveData;
    }

    public LiveData<GetCargoVehiclesResponse> getGetCargoVehiclesResponse() {
        return getCargoVehiclesResponseMutableLiveData;
    }

    public LiveData<GetTrackTypeSettingsResponse> getTruckTypeGlobalSettingsResponse() {
        return getTrackTypeSettingsResponseMutableLiveData;
    }

    public LiveData<PolylinePointsResponse> getPolylinePointsResponse() {
        return polylinePointsResponseMutableLiveData;
    }

    /**
     * Carries non-200 responses as well as 200 ones, plus null on failure.
     */
    public LiveData<MultiTouchpointTripResponse> getCreateMultiCargoTripResponse() {
        return multiTouchpointTripResponseMutableLiveData;
    }
}
