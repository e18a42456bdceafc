/*
 * Runs every server call the trip-creation screen needs and hands each result to the UI through
 * LiveData. Each public call method first checks connectivity. It then builds a request, mostly
 * from its arguments plus login values read from shared preferences at construction, and
 * subscribes to the repository's Single on the io scheduler with delivery on the main thread. Each
 * reply lands in its own MutableLiveData, which the screen watches through the getters at the end;
 * message carries the offline notice, and loading carries a busy flag for the three calls that
 * accept one. Methods differ in what they publish for non-200, empty or failed replies, so an
 * observer must know its method's rule before reading null as an error. Every subscription goes
 * into one CompositeDisposable that onCleared empties, so no callback fires after the ViewModel is
 * gone.
 */
package com.galsavik.cargodriver.tripcreation.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.cargodriver.model.createtrip.CreateTripNewRequest;
import com.galsavik.cargodriver.model.createtrip.SearchBookingRequest;
import com.galsavik.cargodriver.model.createtrip.SearchBookingResponse;
import com.galsavik.cargodriver.model.createtrip.addmarket_driver.AddMarketDriverRequest;
import com.galsavik.cargodriver.model.createtrip.addmarket_driver.AddMarketDriverResponse;
import com.galsavik.cargodriver.model.createtrip.createnow.CreateTripNowStartDateResponse;
import com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info.DriverSimConsentInfoRequest;
import com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info.DriverSimConsentInfoResponse;
import com.galsavik.cargodriver.model.createtrip.fr_config.FRConfigRequest;
import com.galsavik.cargodriver.model.createtrip.fr_config.FRConfigResponse;
import com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.cargodriver.model.createtrip.getdrivers.GetAvailableDriversRequest;
import com.galsavik.cargodriver.model.createtrip.getdrivers.GetAvailableDriversResponse;
import com.galsavik.cargodriver.model.createtrip.response.MultiTouchpointTripResponse;
import com.galsavik.cargodriver.model.distance_matrix.DrivingDurationResponse;
import com.galsavik.cargodriver.model.geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.cargodriver.model.geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeRequestNew;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeResponseNew;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsRequest;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsResponse;
import com.galsavik.cargodriver.model.unassigndeviceids.UnAssignDeviceIdsRequest;
import com.galsavik.cargodriver.model.unassigndeviceids.UnAssignDeviceIdsResponse;
import com.galsavik.cargodriver.tripcreation.repository.CreateScheduleTripRepository;
import com.galsavik.commons.utils.InternetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends AndroidViewModel rather than ViewModel so the constructor can reach the Application for
 * preferences, the repository and connectivity checks without holding any screen.
 */
public class CreateScheduleTripViewModel extends AndroidViewModel {

    /**
     * Holds every subscription made by the call methods so that onCleared can cancel them all
     * together.
     */
    private CompositeDisposable disposable;
    /**
     * The application context, not an Activity, so keeping it here does not tie the ViewModel to a
     * screen's lifetime; the connectivity checks use it.
     */
    public Context context;
    /**
     * Source of the Singles that each call method subscribes to; the ViewModel only adds threading
     * and result handling.
     */
    private CreateScheduleTripRepository createScheduleTripRepository;
    /**
     * In this class it is only ever set to the offline notice, which every call method sends
     * before returning early.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Set true when a call passes its flag as true and set back to false by that same call's
     * callbacks; calls that take no flag never touch it.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Filled once from preferences by the constructor, with "" wherever a key is missing. Only
     * accessTokenStr is read again later, by getHeaders, so a change to the stored user, client or
     * enterprise values is not seen until a new ViewModel is built.
     */
    private String userIDStr = "", clientIDStr = "", accessTokenStr = "", enterpriseCode = "", mobileNoStr = "", userNameStr = "";

    /**
     * Kept as a field so getHeaders can re-read the access token on every request instead of using
     * the copy taken at construction.
     */
    public SharedPreferences sharedPreferences;


    /**
     * Each of these holds the latest reply of one call method. LiveData replays its last value to
     * a newly attached observer, so a screen that observes again receives the previous reply,
     * including a previous null.
     */
    public MutableLiveData<FRConfigResponse> getFrConfigResponseMutableLiveData = new MutableLiveData<>();
    /**
     * May receive several values in quick succession when more than one leg is requested;
     * observers tell the legs apart by the ttid stamped on each reply.
     */
    public MutableLiveData<DrivingDurationResponse> drivingDurationResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GetTrackTypeSettingsResponse> getTrackTypeSettingsResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GetCargoVehiclesResponse> getCargoVehiclesResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<DriverSimConsentInfoResponse> driverSimConsentInfoResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<SearchBookingResponse> searchBookingResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GoodsTypeResponseNew> goodsTypeResponseNewMutableLiveData = new MutableLiveData<>();
    /**
     * Unlike the search-style lists above it, this one also receives non-200 and empty replies as
     * they are, so observers must check the status themselves.
     */
    public MutableLiveData<GetAvailableDriversResponse> getAvailableDriversResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<UnAssignDeviceIdsResponse> unAssignDeviceIdsResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<AddMarketDriverResponse> addMarketDriverResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CreateTripNowStartDateResponse> createTripNowStartDateResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<PolylinePointsResponse> polylinePointsResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the create-trip reply whatever its status, so the observer decides success by
     * reading the status.
     */
    public MutableLiveData<MultiTouchpointTripResponse> multiTouchpointTripResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<GetGeofenceMasterAssignedResponse> getGeofenceMasterAssignedResponseMutableLiveData = new MutableLiveData<>();


    /**
     * Order matters: the context and repository must exist before any call method runs, and the
     * cached login values must be loaded because every request and header map reads them.
     */
    public CreateScheduleTripViewModel(@NonNull Application application) {
        super(application);
        context = getApplication().getApplicationContext();
        disposable = new CompositeDisposable();
        createScheduleTripRepository = new CreateScheduleTripRepository(application);
        // Runs once per ViewModel; later calls rely on the values loaded here.
        getSharedPreferences();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every pending subscription, so no onSuccess or onError runs later and
        // writes to LiveData. Unlike dispose(), it leaves the container usable.
        disposable.clear();
    }

    private void getSharedPreferences() {
        // Opened in MODE_PRIVATE, so only this app can read the stored token and login values.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS",
                Context.MODE_PRIVATE);
        // Each getString falls back to "" when the key is absent, so the fields are never null.
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        userNameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        enterpriseCode = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");
    }

    /**
     * Requests one setting by its id. The reply is published only with status 200, and the busy
     * flag is raised and lowered only when isLoad is true.
     */
    public void callFRConfigRequestCall(boolean isLoad, String settingId) {
        try {
            // Offline, the method returns before loading is set, so there is no spinner to clear;
            // the result LiveData is left unchanged and observers hear only the message.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            FRConfigRequest frConfigRequest = new FRConfigRequest();
            frConfigRequest.setCid(clientIDStr);
            frConfigRequest.setUid(userIDStr);
            frConfigRequest.setSettingID(settingId);

            // Headers are built per call so that each request carries the token stored at that
            // moment.
            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            // The same isLoad value is captured by both callbacks, so a call that raised the flag
            // is also the one that lowers it.
            if (isLoad)
                loading.setValue(isLoad);
            createScheduleTripRepository.callFRConfigRequestCall(frConfigRequest, apiRequestHeaderHashMap);
            // subscribeOn moves the network work to the io pool, and observeOn brings the
            // callbacks back to the main thread, where setValue is allowed.
            disposable.add(createScheduleTripRepository.callFRConfigRequestCall(frConfigRequest, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<FRConfigResponse>() {
                        @Override
                        public void onSuccess(FRConfigResponse frConfigResponse) {
                            // A null reply or a non-200 status publishes nothing, and the LiveData
                            // keeps whatever it held before.
                            if (frConfigResponse != null && frConfigResponse.getStatus() == 200) {
                                getFrConfigResponseMutableLiveData.setValue(frConfigResponse);
                            }
                            // Cleared after the result is set, so an observer of loading runs
                            // after the result observer has already seen the new value.
                            if (isLoad)
                                loading.setValue(Boolean.FALSE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure nothing is published to the result LiveData; only the
                            // busy flag is reset.
                            e.printStackTrace();
                            if (isLoad)
                                loading.setValue(Boolean.FALSE);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the two points to the repository unchanged; ttid is never sent to the server and is
     * only attached to the reply.
     */
    public void callDrivingDistanceCall(String startPoint, String endPoint, int ttid) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            createScheduleTripRepository.callCallDrivingDistanceCall(startPoint, endPoint);
            // Each call adds its own subscription, so several legs can be in flight at once
            // without cancelling each other.
            disposable.add(createScheduleTripRepository.callCallDrivingDistanceCall(startPoint, endPoint)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DrivingDurationResponse>() {
                        @Override
                        public void onSuccess(DrivingDurationResponse setAlarm) {
                            // The response is published without a status check. Null is the only
                            // failure signal, and it is also sent when building the call throws.
                            // The reply carries the leg its request asked for, as replies to
                            // requests sent together may arrive in any order.
                            setAlarm.setTtid(ttid);
                            drivingDurationResponseMutableLiveData.setValue(setAlarm);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Observers get null on failure, but the ttid is lost with it, so a
                            // null cannot be matched to the leg it came from.
                            drivingDurationResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            drivingDurationResponseMutableLiveData.setValue(null);
            e.printStackTrace();
        }
    }

    /**
     * Fetches settings for one truck type, using the cached mobile number, client id and
     * enterprise code from preferences.
     */
    public void callTruckTypeGlobalSettingsCall(String TruckType) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            GetTrackTypeSettingsRequest getTrackTypeSettingsRequest = new GetTrackTypeSettingsRequest();
            // The mobile number is the logged-in user's value read at construction, not a value
            // the caller passes.
            getTrackTypeSettingsRequest.setMno(mobileNoStr);
            // Integer.parseInt throws NumberFormatException when the cached client id or
            // enterprise code is not a number, which includes the "" default when no value is
            // stored. The outer catch takes it, so no request is sent and null is published.
            getTrackTypeSettingsRequest.setClientid(Integer.parseInt(clientIDStr));
            getTrackTypeSettingsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCode));
            // The caller's type string is sent as given; no check is made for null or empty
            // values.
            getTrackTypeSettingsRequest.setType(TruckType);

            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            // The header map and request object built above are passed to the repository as they
            // are.
            createScheduleTripRepository.callTruckTypeGlobalSettingsRequestCall(getTrackTypeSettingsRequest, apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callTruckTypeGlobalSettingsRequestCall(getTrackTypeSettingsRequest, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetTrackTypeSettingsResponse>() {
                        @Override
                        public void onSuccess(GetTrackTypeSettingsResponse getTrackTypeSettingsResponse) {
                            try {
                                // A non-200 status publishes nothing. Null is sent only if building
                                // the request fails, the callback throws or the call fails.
                                if (getTrackTypeSettingsResponse != null && getTrackTypeSettingsResponse.getStatus() == 200) {
                                    getTrackTypeSettingsResponseMutableLiveData.setValue(getTrackTypeSettingsResponse);
                                }
                            } catch (Exception ex) {
                                getTrackTypeSettingsResponseMutableLiveData.setValue(null);
                                ex.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any transport or parsing failure reported by the Single reaches here
                            // and publishes null, the same signal as the catch blocks.
                            getTrackTypeSettingsResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            getTrackTypeSettingsResponseMutableLiveData.setValue(null);
            e.printStackTrace();
        }
    }

    /**
     * Searches the client's vehicles by a registration text. Status 200 with at least one entry
     * publishes the reply, status 200 with a null or empty list publishes null, and any other
     * status publishes nothing.
     */
    public void callGetCargoVehicles(String searchText) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            GetCargoVehiclesRequest getCargoVehiclesRequest = new GetCargoVehiclesRequest();
            // Client id and user id are sent as strings here, unlike the truck-type call, which
            // parses them to integers.
            getCargoVehiclesRequest.setClientid(clientIDStr);
            getCargoVehiclesRequest.setUserid(userIDStr);
            getCargoVehiclesRequest.setSearchregno(searchText);

            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            createScheduleTripRepository.callGetCargoVehiclesRequestCall(getCargoVehiclesRequest, apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callGetCargoVehiclesRequestCall(getCargoVehiclesRequest, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetCargoVehiclesResponse>() {
                        @Override
                        public void onSuccess(GetCargoVehiclesResponse assetsResponse) {
                            try {
                                if (assetsResponse != null && assetsResponse.getStatus() == 200) {
                                    // Example: status 200 with an empty data list publishes null;
                                    // status 500 with any data publishes nothing and keeps the
                                    // previous value.
                                    if (assetsResponse.getData() != null && assetsResponse.getData().size() > 0)
                                        getCargoVehiclesResponseMutableLiveData.setValue(assetsResponse);
                                    else
                                        getCargoVehiclesResponseMutableLiveData.setValue(null);
                                }

                            } catch (Exception e) {
                                getCargoVehiclesResponseMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed call also publishes null, so observers cannot tell "no
                            // vehicles found" apart from a network failure.
                            getCargoVehiclesResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            // An exception while building the call is only logged; the result LiveData is not
            // touched.
            e.printStackTrace();
        }
    }

    /**
     * Looks up SIM consent details for one driver's mobile number and follows the same publish
     * rule as the vehicle search.
     */
    public void callDriverSimConsentApi(String driverMobileNo) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            DriverSimConsentInfoRequest driverSimConsentInfoRequest = new DriverSimConsentInfoRequest();
            // The request body carries only the driver's number; the caller's identity travels in
            // the headers from getHeaders.
            driverSimConsentInfoRequest.setDrivermobile(driverMobileNo);

            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            createScheduleTripRepository.callGetDriverSimConsentInfoRequestCall(driverSimConsentInfoRequest, apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callGetDriverSimConsentInfoRequestCall(driverSimConsentInfoRequest, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DriverSimConsentInfoResponse>() {
                        @Override
                        public void onSuccess(DriverSimConsentInfoResponse assetsResponse) {
                            try {
                                if (assetsResponse != null && assetsResponse.getStatus() == 200) {
                                    // A 200 reply with no entries becomes null, so a null can mean
                                    // either "no consent record" or a failure.
                                    if (assetsResponse.getData() != null && assetsResponse.getData().size() > 0)
                                        driverSimConsentInfoResponseMutableLiveData.setValue(assetsResponse);
                                    else
                                        driverSimConsentInfoResponseMutableLiveData.setValue(null);
                                }

                            } catch (Exception e) {
                                driverSimConsentInfoResponseMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            driverSimConsentInfoResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches bookings by the caller's text within the logged-in client and follows the same 200,
     * non-empty and null rule as the vehicle search.
     */
    public void callSearchBooking(String captionStr) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            SearchBookingRequest searchBookingRequest = new SearchBookingRequest();
            searchBookingRequest.setSearchby(captionStr);
            // The client id comes from the value cached at construction.
            searchBookingRequest.setClientId(clientIDStr);

            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            createScheduleTripRepository.callGetSearchbookingRequestCall(searchBookingRequest, apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callGetSearchbookingRequestCall(searchBookingRequest, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<SearchBookingResponse>() {
                        @Override
                        public void onSuccess(SearchBookingResponse assetsResponse) {
                            try {
                                if (assetsResponse != null && assetsResponse.getStatus() == 200) {
                                    // Non-empty data is required; a 200 reply with an empty list
                                    // publishes null.
                                    if (assetsResponse.getData() != null && assetsResponse.getData().size() > 0)
                                        searchBookingResponseMutableLiveData.setValue(assetsResponse);
                                    else searchBookingResponseMutableLiveData.setValue(null);
                                }

                            } catch (Exception e) {
                                searchBookingResponseMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            searchBookingResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches goods types by text. The request identifies the admin by the stored user name
     * rather than the user id.
     */
    public void callGoodsTypeApi(String captionStr) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            GoodsTypeRequestNew goodsType = new GoodsTypeRequestNew();
            // userNameStr is read from a different preference key than userIDStr, and this request
            // uses the name.
            goodsType.setAdminid(userNameStr);
            goodsType.setSearchText(captionStr);

            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            createScheduleTripRepository.callGetGoodsTypeRequestCall(goodsType, apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callGetGoodsTypeRequestCall(goodsType, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GoodsTypeResponseNew>() {
                        @Override
                        public void onSuccess(GoodsTypeResponseNew goodsTypeResponse) {
                            try {
                                if (goodsTypeResponse != null && goodsTypeResponse.getStatus() == 200) {
                                    // The same rule as the other searches applies: 200 and
                                    // non-empty publishes the reply, 200 and empty publishes null,
                                    // and anything else publishes nothing.
                                    if (goodsTypeResponse.getData() != null && goodsTypeResponse.getData().size() > 0)
                                        goodsTypeResponseNewMutableLiveData.setValue(goodsTypeResponse);
                                    else goodsTypeResponseNewMutableLiveData.setValue(null);
                                }

                            } catch (Exception e) {
                                goodsTypeResponseNewMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            goodsTypeResponseNewMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Searches available drivers. Every reply is published as received, including a null reply, a
     * non-200 status and an empty list; null is published only when the call fails.
     */
    public void getSecondaryAvailableDrivers(String searchText) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            GetAvailableDriversRequest getSecondaryAvailableDrivers = new GetAvailableDriversRequest();
            // Both identifiers are sent: loginid from the cached user id and adminid from the
            // cached user name, together with the client id.
            getSecondaryAvailableDrivers.setLoginid(userIDStr);
            getSecondaryAvailableDrivers.setAdminid(userNameStr);
            getSecondaryAvailableDrivers.setClientId(clientIDStr);
            getSecondaryAvailableDrivers.setSearchText(searchText);

            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            createScheduleTripRepository.callGetSecondaryAvailableDriversRequestCall(getSecondaryAvailableDrivers, apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callGetSecondaryAvailableDriversRequestCall(getSecondaryAvailableDrivers, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetAvailableDriversResponse>() {
                        @Override
                        public void onSuccess(GetAvailableDriversResponse secondaryDriversResponse) {
                            try {
                                if (secondaryDriversResponse != null && secondaryDriversResponse.getStatus() == 200) {
                                    // Each branch stores the same reply, so the status and list
                                    // checks here do not change what the observer receives.
                                    if (secondaryDriversResponse.getData() != null && secondaryDriversResponse.getData().size() > 0)
                                        getAvailableDriversResponseMutableLiveData.setValue(secondaryDriversResponse);
                                    else
                                        getAvailableDriversResponseMutableLiveData.setValue(secondaryDriversResponse);
                                } else
                                    getAvailableDriversResponseMutableLiveData.setValue(secondaryDriversResponse);

                            } catch (Exception e) {
                                getAvailableDriversResponseMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After a failure observers get null, while a server-side failure
                            // arrives as a non-null reply, so they must check both.
                            getAvailableDriversResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the device ids not yet assigned for this admin, optionally showing the busy flag.
     * Every reply is published as received, and null only on failure.
     */
    public void callUnAssignDeviceIds(boolean isLoad) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            UnAssignDeviceIdsRequest getSecondaryAvailableDrivers = new UnAssignDeviceIdsRequest();
            // The only body field is the admin id, taken from the cached user name.
            getSecondaryAvailableDrivers.setAdminid(userNameStr);

            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            // Raised after the connectivity check, so being offline never leaves a spinner
            // showing.
            if (isLoad)
                loading.setValue(isLoad);
            createScheduleTripRepository.callGetUnAssignDeviceIdsRequestCall(getSecondaryAvailableDrivers, apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callGetUnAssignDeviceIdsRequestCall(getSecondaryAvailableDrivers, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<UnAssignDeviceIdsResponse>() {
                        @Override
                        public void onSuccess(UnAssignDeviceIdsResponse unAssignDeviceIdsResponse) {
                            try {
                                if (unAssignDeviceIdsResponse != null && unAssignDeviceIdsResponse.getStatus() == 200) {
                                    if (unAssignDeviceIdsResponse.getData() != null && unAssignDeviceIdsResponse.getData().size() > 0)
                                        unAssignDeviceIdsResponseMutableLiveData.setValue(unAssignDeviceIdsResponse);
                                    else
                                        unAssignDeviceIdsResponseMutableLiveData.setValue(unAssignDeviceIdsResponse);
                                } else
                                    unAssignDeviceIdsResponseMutableLiveData.setValue(unAssignDeviceIdsResponse);
                                // Reset inside the try after publishing; the catch below resets it
                                // too, so the flag is cleared even if an observer throws.
                                if (isLoad)
                                    loading.setValue(Boolean.FALSE);

                            } catch (Exception e) {
                                if (isLoad)
                                    loading.setValue(Boolean.FALSE);
                                // The flag is lowered before null is published here, the reverse
                                // of the success path.
                                unAssignDeviceIdsResponseMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isLoad)
                                loading.setValue(Boolean.FALSE);
                            unAssignDeviceIdsResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            // When building the call throws, the flag is lowered but the result LiveData is left
            // unchanged.
            if (isLoad)
                loading.setValue(Boolean.FALSE);
            e.printStackTrace();
        }
    }

    /**
     * Registers a driver by mobile number and publishes the reply whatever its status; null is
     * sent only on failure.
     */
    public void callAddMarketDriver(String driverMobileNO) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            AddMarketDriverRequest getSecondaryAvailableDrivers = new AddMarketDriverRequest();
            // The request carries only the driver's number; the tenant is identified through the
            // headers.
            getSecondaryAvailableDrivers.setMno(driverMobileNO);

            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            createScheduleTripRepository.callAddMarketDriverRequestCall(getSecondaryAvailableDrivers, apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callAddMarketDriverRequestCall(getSecondaryAvailableDrivers, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<AddMarketDriverResponse>() {
                        @Override
                        public void onSuccess(AddMarketDriverResponse secondaryDriversResponse) {
                            try {
                                if (secondaryDriversResponse != null && secondaryDriversResponse.getStatus() == 200) {
                                    // Both branches publish the same reply, so observers must read
                                    // the status to tell success from failure.
                                    addMarketDriverResponseMutableLiveData.setValue(secondaryDriversResponse);
                                } else
                                    addMarketDriverResponseMutableLiveData.setValue(secondaryDriversResponse);

                            } catch (Exception e) {
                                addMarketDriverResponseMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            addMarketDriverResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the start date of a trip created now. No request body is sent, only the
     * auth headers.
     */
    public void callStartDate() {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            // Headers alone identify the caller here, which is why getHeaders re-reads the token
            // first.
            createScheduleTripRepository.callStartDateRequestCall(apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callStartDateRequestCall(apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CreateTripNowStartDateResponse>() {
                        @Override
                        public void onSuccess(CreateTripNowStartDateResponse secondaryDriversResponse) {
                            try {
                                if (secondaryDriversResponse != null && secondaryDriversResponse.getStatus() == 200) {
                                    // As with the driver registration, both branches publish the
                                    // reply, so the status check is left to the observer.
                                    createTripNowStartDateResponseMutableLiveData.setValue(secondaryDriversResponse);
                                } else
                                    createTripNowStartDateResponseMutableLiveData.setValue(secondaryDriversResponse);

                            } catch (Exception e) {
                                createTripNowStartDateResponseMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            createTripNowStartDateResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the route polyline between two points through the given waypoint string. The key
     * comes from the caller, and no auth headers are built for this request.
     */
    public void callPolylinePoints(String startPoint, String endPoint, String injectPoints, String apiKey) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            // The four arguments go to the repository unchanged; this class does no formatting of
            // the points or waypoints.
            createScheduleTripRepository.callCreateTripOverviewPolylinePoints(startPoint, endPoint, injectPoints, apiKey);
            disposable.add(createScheduleTripRepository.callCreateTripOverviewPolylinePoints(startPoint, endPoint, injectPoints, apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PolylinePointsResponse>() {
                        @Override
                        public void onSuccess(PolylinePointsResponse setAlarm) {
                            // Published with no null or status check, so the observer must check
                            // the reply's own fields.
                            polylinePointsResponseMutableLiveData.setValue(setAlarm);
                        }

                        @Override
                        public void onError(Throwable e) {
                            polylinePointsResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            // A failure to build the call publishes null, the same signal as onError.
            polylinePointsResponseMutableLiveData.setValue(null);
            e.printStackTrace();
        }
    }

    /**
     * Loads the geofences assigned to the logged-in client and user. Only a 200 reply is
     * published; other statuses leave the previous value in place.
     */
    public void callGeoFenceApiCall() {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            GetGeofenceMasterAssignedRequest request = new GetGeofenceMasterAssignedRequest();
            // Both ids come from the values cached at construction.
            request.setClientID(clientIDStr);
            request.setLoginID(userIDStr);
            Map<String, String> apiRequestHeaderHashMap = getHeaders();

            createScheduleTripRepository.callGeoFenceApiRequestCall(request, apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callGeoFenceApiRequestCall(request, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetGeofenceMasterAssignedResponse>() {
                        @Override
                        public void onSuccess(GetGeofenceMasterAssignedResponse assetsResponse) {
                            try {
                                if (assetsResponse != null && assetsResponse.getStatus() == 200) {
                                    // An empty list with status 200 is still published here,
                                    // unlike the search calls.
                                    getGeofenceMasterAssignedResponseMutableLiveData.setValue(assetsResponse);
                                }

                            } catch (Exception e) {
                                getGeofenceMasterAssignedResponseMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failure publishes null, which observers can tell apart from a
                            // non-200 reply because that case publishes nothing.
                            getGeofenceMasterAssignedResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits a fully built trip request from the caller and publishes the server's reply whatever
     * its status, with an optional busy flag. The request object is passed on as it is.
     */
    public void handleCreateMultiCargoTripRequestCall(CreateTripNewRequest requestNew, boolean isLoading) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            Map<String, String> apiRequestHeaderHashMap = getHeaders();
            // Raised only after the connectivity check passes, so offline calls leave the flag
            // untouched.
            if (isLoading)
                loading.setValue(isLoading);

            createScheduleTripRepository.callCreateMultiCargoTripRequestCall(requestNew, apiRequestHeaderHashMap);
            disposable.add(createScheduleTripRepository.callCreateMultiCargoTripRequestCall(requestNew, apiRequestHeaderHashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<MultiTouchpointTripResponse>() {
                        @Override
                        public void onSuccess(MultiTouchpointTripResponse multiTouchpointTripResponse) {
                            try {
                                // Lowered before the result is set, so an observer that moves on
                                // when the result arrives already sees loading as false.
                                if (isLoading)
                                    loading.setValue(Boolean.FALSE);
                                // Both branches publish the same reply, so a non-200 creation
                                // failure reaches the observer as a non-null response.
                                if (multiTouchpointTripResponse != null && multiTouchpointTripResponse.getStatus() == 200)
                                    multiTouchpointTripResponseMutableLiveData.setValue(multiTouchpointTripResponse);
                                else
                                    multiTouchpointTripResponseMutableLiveData.setValue(multiTouchpointTripResponse);

                            } catch (Exception e) {
                                if (isLoading)
                                    loading.setValue(Boolean.FALSE);
                                multiTouchpointTripResponseMutableLiveData.setValue(null);
                                e.getMessage();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure null is published first and the flag is lowered
                            // afterwards, the reverse of the success path.
                            multiTouchpointTripResponseMutableLiveData.setValue(null);
                            e.printStackTrace();
                            if (isLoading)
                                loading.setValue(Boolean.FALSE);
                        }
                    }));
        } catch (Exception e) {
            // When building the call throws, only the flag is reset; the result LiveData keeps its
            // earlier value.
            if (isLoading)
                loading.setValue(Boolean.FALSE);
            e.printStackTrace();
        }
    }


    /**
     * Builds a fresh map for every request: JSON content type, a bearer Authorization header and
     * the cached user id. For example, a stored token abc and user id 42 give Authorization
     * "Bearer abc" and tokenuserid "42".
     */
    public Map<String, String> getHeaders() {
        // Re-read each time so that a token stored after construction is used. The other cached
        // fields are not refreshed here.
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> apiRequestHeaderHashMap = new HashMap<>();
        apiRequestHeaderHashMap.put("Content-Type", "application/json");
        String reqBearer = "Bearer " + accessTokenStr;
        apiRequestHeaderHashMap.put("Authorization", reqBearer);
        // The user id is the value cached at construction, so it can differ from the current
        // token's user if preferences change while this ViewModel lives.
        apiRequestHeaderHashMap.put("tokenuserid", userIDStr);
        return apiRequestHeaderHashMap;
    }

    /**
     * Returns the same object as the public message field, typed as LiveData so that callers using
     * the getter cannot post to it.
     */
    public LiveData<String> getMessage() {
        return message;
    }

    /**
     * Only the three calls that take a load flag ever change this value.
     */
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<FRConfigResponse> getFrConfigResponse() {
        return getFrConfigResponseMutableLiveData;
    }

    public LiveData<GetTrackTypeSettingsResponse> getTruckTypeGlobalSettingsResponse() {
        return getTrackTypeSettingsResponseMutableLiveData;
    }

    /**
     * May deliver several replies in a row, one per requested leg, each carrying its ttid.
     */
    public LiveData<DrivingDurationResponse> getDrivingDistanceResponse() {
        return drivingDurationResponseMutableLiveData;
    }

    public LiveData<GetCargoVehiclesResponse> getGetCargoVehiclesResponse() {
        return getCargoVehiclesResponseMutableLiveData;
    }

    public LiveData<DriverSimConsentInfoResponse> getGetDriverSimConsentResponse() {
        return driverSimConsentInfoResponseMutableLiveData;
    }

    public LiveData<SearchBookingResponse> getGetSearchBookingResponse() {
        return searchBookingResponseMutableLiveData;
    }

    public LiveData<GoodsTypeResponseNew> getGetGoodsTypeResponse() {
        return goodsTypeResponseNewMutableLiveData;
    }

    /**
     * Unlike the other list getters, this one can deliver non-200 and empty replies, not just
     * successes and null.
     */
    public LiveData<GetAvailableDriversResponse> getSecondaryAvailableDriversResponse() {
        return getAvailableDriversResponseMutableLiveData;
    }

    public LiveData<UnAssignDeviceIdsResponse> getUnAssignDeviceIdsResponse() {
        return unAssignDeviceIdsResponseMutableLiveData;
    }

    public LiveData<AddMarketDriverResponse> getAddMarketDriverResponse() {
        return addMarketDriverResponseMutableLiveData;
    }

    public LiveData<CreateTripNowStartDateResponse> getStartDateResponse() {
        return createTripNowStartDateResponseMutableLiveData;
    }

    public LiveData<PolylinePointsResponse> getPolylinePointsResponse() {
        return polylinePointsResponseMutableLiveData;
    }
    /**
     * Delivers every create-trip reply, successful or not, and null only when the call fails.
     */
    public LiveData<MultiTouchpointTripResponse> getCreateMultiCargoTripResponse() { return multiTouchpointTripResponseMutableLiveData;
    }

    public LiveData<GetGeofenceMasterAssignedResponse> getGeoFenceApiResponse() {
        return getGeofenceMasterAssignedResponseMutableLiveData;
    }


}
