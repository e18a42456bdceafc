/*
 * Loads a paged, searchable list of the driver's stops and exposes it to the UI through LiveData.
 * The constructor reads session values from private shared preferences and at once asks for the
 * first page. getUserApiData builds a request from searchText and limit, which serves as the page
 * number, and passes it to callStopsRequestCall. That method runs the repository Single on the io
 * scheduler and handles the result on the main thread. A success either resets or extends the
 * shared data list, advances limit and records pageTotal, and onCleared disposes the held
 * subscriptions.
 */
package com.galsavik.cargodriver.activities.create_trip.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.cargodriver.activities.create_trip.repository.CargoDriverSelfTripCreationRepository;
import com.galsavik.cargodriver.model.get_stops.DriverDetails;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsRequest;
import com.galsavik.cargodriver.model.get_stops.DriverGetStopsResponse;
import com.galsavik.commons.utils.InternetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OriginSelectionViewModel extends AndroidViewModel
{
    String decString, enterpriseCode;

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> finish = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Starts as "" so the first request carries an empty search and page-1 rules apply.
     */
    public MutableLiveData<String> searchText = new MutableLiveData<>("");


    /**
     * Holds the last position passed to onresorceClick for observers to react to.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    /**
     * The accumulated stop list; the same instance is cleared, appended to and posted again, so
     * observers receive one list object that grows page by page.
     */
    private List<DriverDetails> data = new ArrayList<>();
    public MutableLiveData<List<DriverDetails>> stopsListData = new MutableLiveData<>();

    public MutableLiveData<Integer> clearUserPosition = new MutableLiveData<>();

    String userIDStr = "", clientIDStr = "", accessTokenStr = "", loginType = "", loggedInEmail = "", mobileNoStr = "", harmanAccessToken = "", userNameStr = "";
    private CompositeDisposable disposable;
    private CargoDriverSelfTripCreationRepository
            cargoDriverSelfTripCreationRepository;

    public MutableLiveData<Integer> pageTotal = new MutableLiveData<>(1);
    /**
     * Next page number to request, starting at 1; each successful response with details adds one,
     * e.g. after two such pages it holds 3.
     */
    public MutableLiveData<Integer> limit = new MutableLiveData<>(1);
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>(1);
    public MutableLiveData<String> noDataMessage = new MutableLiveData<>("");
    public Context context;

    public SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;


    /**
     * getSharedPreferences must run before getUserApiData, otherwise the first request and its
     * headers would carry empty user, client and token values.
     */
    public OriginSelectionViewModel(@NonNull Application application) {
        super(application);
        context = getApplication().getApplicationContext();

        cargoDriverSelfTripCreationRepository = new CargoDriverSelfTripCreationRepository(getApplication());
        disposable = new CompositeDisposable();

        getSharedPreferences();
        getUserApiData(true);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels a pending request so its callbacks do not post to this view model
        // after it is cleared.
        disposable.dispose();
    }

    /**
     * Missing keys yield "", which is then sent as-is in requests and headers.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("CARGO_DRIVER_ADMIN_USER_ID", "");
        userNameStr = sharedPreferences.getString("CARGO_DRIVER_TO_ADMIN_USERNAME", "");
        mobileNoStr = sharedPreferences.getString("CARGO_DRIVER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("CARGO_DRIVER_CLIENT_ID", "");
        enterpriseCode = sharedPreferences.getString("CARGO_DRIVER_ENTERPRISE_CODE", "");

    }


    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getFinish() {
        return finish;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public void onresorceClick(int position) {
        resourseClick.setValue(position);

    }

    public LiveData<String> getNoDataMessage() {
        return noDataMessage;
    }

    public LiveData<Integer> getDeletePosition() {
        return clearUserPosition;
    }


    public LiveData<List<DriverDetails>> getUserList() {
        return stopsListData;
    }

    /**
     * With no network only message is set; nothing is requested, and loading and limit keep their
     * values. Otherwise the request asks for 50 items on page limit, filtered by the current
     * searchText.
     */
    public void getUserApiData(boolean isShowLoader) {
        if (!InternetHelper.isConnectedToInternet(getApplication().getApplicationContext())) {
            message.setValue("Please, check your network !");
            return;
        }
        DriverGetStopsRequest driverGetStopsRequest = new DriverGetStopsRequest();
        driverGetStopsRequest.setUserid(userIDStr);
        driverGetStopsRequest.setClientid(clientIDStr);
        driverGetStopsRequest.setSearchText(searchText.getValue());
        driverGetStopsRequest.setPageNo(limit.getValue());
        driverGetStopsRequest.setSize(50);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // The access token goes out as a bearer token, and the user id is repeated in its own
        // header.
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        callStopsRequestCall(driverGetStopsRequest, headers, isShowLoader);
    }


    /**
     * showDialog is published through loading, and both callbacks set loading back to false once
     * the request completes.
     */
    public void callStopsRequestCall(DriverGetStopsRequest driverGetStopsRequest, Map<String, String> headers, boolean showDialog) {
        try {

            loading.postValue(showDialog);
            cargoDriverSelfTripCreationRepository.callStopsDataListApi(driverGetStopsRequest, headers);

            // Subscribing on io keeps the network call off the main thread; observing on the main
            // thread is what lets onSuccess call setValue, which LiveData allows only there.
            disposable.add(
                    cargoDriverSelfTripCreationRepository.callStopsDataListApi(driverGetStopsRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<DriverGetStopsResponse>() {
                                @Override
                                public void onSuccess(DriverGetStopsResponse driverGetStopsResponse) {
                                    if (driverGetStopsResponse != null) {
                                        if (driverGetStopsResponse.getStatus().intValue() == 200) {
                                            // Page 1 or any non-empty search replaces earlier
                                            // items instead of appending, e.g. searching "ab"
                                            // while limit is 3 clears the list first, while plain
                                            // page 2 is appended to page 1.
                                            if (limit.getValue().intValue() == 1 || (searchText.getValue() != null && !searchText.getValue().isEmpty())) {

                                                // Clearing only happens when there is something to
                                                // clear, and observers get the empty list before new
                                                // items arrive.
                                                if (data != null && data.size() > 0) {
                                                    data.clear();
                                                    stopsListData.postValue(data);
                                                }
                                            }
                                            if (driverGetStopsResponse.getDetails() != null) {
                                                if (driverGetStopsResponse.getDetails().getData() != null && driverGetStopsResponse.getDetails().getData().size() > 0) {
                                                    data.addAll(driverGetStopsResponse.getDetails().getData());
                                                    stopsListData.postValue(data);
                                                }
                                                if (driverGetStopsResponse.getDetails().getPagination() != null) {
                                                    pageTotal.setValue(driverGetStopsResponse.getDetails().getPagination().getTotalPages());
                                                }
                                                // limit advances whenever details is present, even
                                                // when that page held no items.
                                                int nextPage = limit.getValue().intValue() + 1;
                                                limit.setValue(nextPage);
                                            }
                                        } else {
                                            if (driverGetStopsResponse.getMessage() != null) {

                                                // A non-200 reply past page 1 with no search shows
                                                // the server message; page 1 or a search shows the
                                                // generic text, e.g. limit 2 with "" uses the server
                                                // message, limit 1 does not.
                                                if (limit.getValue().intValue() != 1 && (searchText.getValue() == null || searchText.getValue().isEmpty())) {
                                                    noDataMessage.postValue(driverGetStopsResponse.getMessage());
                                                } else {
                                                    noDataMessage.postValue("No Data Available");
                                                }

                                            }
                                        }
                                    }
                                    // Runs for every success, including a null response or a
                                    // non-200 status, so the loader always closes.
                                    loading.postValue(false);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Failures leave limit unchanged, so the next getUserApiData
                                    // asks for the same page again.
                                    noDataMessage.postValue("No Data Available");
                                    e.printStackTrace();
                                    loading.postValue(false);
                                }
                            })
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Either way observers receive an empty list; limit and searchText are left as they are, so
     * callers reset those themselves.
     */
    public void clearAdapterData() {
        if (data != null && data.size() > 0) {
            data.clear();
            stopsListData.postValue(data);
        } else {
            data = new ArrayList<>();
            stopsListData.postValue(data);
        }
    }
}
