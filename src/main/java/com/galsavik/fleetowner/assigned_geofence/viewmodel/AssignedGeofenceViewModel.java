/*
 * Loads a paged, searchable list of the geofences tied to one device and exposes it to a view
 * through LiveData, together with a loading flag, a message and an empty-state text. The
 * constructor reads the session values from shared preferences once. Each fetch builds a request
 * from those values, the search text and the page counter held in limit. It runs the request on
 * the IO scheduler and handles the reply on the main thread. Each page is added to one backing
 * list, which is posted again as a whole, and limit then moves on to the next page.
 */
package com.galsavik.fleetowner.assigned_geofence.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.assigned_geofence.repository.FleetOwnerAssignedGeofenceRepository;
import com.galsavik.fleetowner.models.vehiclewisegeofence.Geofence;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceDetailsRequest;
import com.galsavik.fleetowner.models.vehiclewisegeofence.VehiclewiseGeofenceDetailsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignedGeofenceViewModel extends AndroidViewModel {

    private FleetOwnerAssignedGeofenceRepository geofenceRepository;
    private CompositeDisposable disposable;

    @Override
    protected void onCleared() {
        // Disposes any request still in flight, so its callbacks stop posting to LiveData once the
        // ViewModel is cleared.
        disposable.clear();
        super.onCleared();
    }

    public SharedPreferences sharedPreferences;
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            harmanAccessTokenStr = "", adminUsernameStr = "", roleId = "";
    public Context context;
    /**
     * Holds the last position passed to onresorceClick.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public MutableLiveData<String> searchText;
    public MutableLiveData<Integer> pageTotal;
    public MutableLiveData<Integer> limit;
    public MutableLiveData<Integer> totalCount;
    public MutableLiveData<String> message;
    public MutableLiveData<Boolean> loading;
    /**
     * One backing list for all pages; after each change the same instance is posted again through
     * geofenceDataList, so observers keep receiving the same reference.
     */
    private List<Geofence> geofenceList;
    public MutableLiveData<List<Geofence>> geofenceDataList;
    public MutableLiveData<String> noDataMessage;

    public AssignedGeofenceViewModel(@NonNull Application application) {
        super(application);
        searchText = new MutableLiveData<>("");
        message = new MutableLiveData<>("");
        pageTotal = new MutableLiveData<>(1);
        // limit is the page number sent as pageno. It starts at 1 and goes up by one after each
        // successful reply that has a geofence list.
        limit = new MutableLiveData<>(1);
        totalCount = new MutableLiveData<>(1);
        loading = new MutableLiveData<>();
        geofenceList = new ArrayList<>();
        geofenceDataList = new MutableLiveData<>();
        noDataMessage = new MutableLiveData<>("");
        context = getApplication().getApplicationContext();
        geofenceRepository = new FleetOwnerAssignedGeofenceRepository(application);
        disposable = new CompositeDisposable();
        // Session values are read only here, so later changes to the preferences are not seen by
        // this instance.
        getSharedPreferences();
    }

    /**
     * A missing key gives an empty string, so requests send empty ids and tokens rather than null.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
    }

    public void getVehiclewiseGeofenceDetailsCall(boolean progress, String deviceId) {
        // When offline, only the message is posted; no request is made and loading is left as it
        // was.
        if (!InternetHelper.isConnectedToInternet(context)) {
            message.postValue("Please check your internet connectivity");
        } else {
            VehiclewiseGeofenceDetailsRequest geofenceDetailsRequest = new VehiclewiseGeofenceDetailsRequest();
            geofenceDetailsRequest.setUserid(userIDStr);
            geofenceDetailsRequest.setSearchtext(searchText.getValue());
            // The page size is fixed at 10, so page n covers items 10(n-1)+1 to 10n; for example,
            // limit 3 asks for items 21 to 30.
            geofenceDetailsRequest.setPageno(limit.getValue());
            geofenceDetailsRequest.setSize(10);
            geofenceDetailsRequest.setClientid(clientIDStr);
            geofenceDetailsRequest.setFleetid(deviceId);
            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("Content-Type", "application/json");
            headerMap.put("Authorization", "Bearer " + accessTokenStr);
            headerMap.put("tokenuserid", userIDStr);
            try {
                // The caller's flag decides whether a spinner shows; both callbacks later set
                // loading back to false.
                loading.postValue(progress);
                geofenceRepository.handleVehiclewiseGeofenceDetailsRequestCall(geofenceDetailsRequest, headerMap);
                disposable.add(
                        geofenceRepository.handleVehiclewiseGeofenceDetailsRequestCall(geofenceDetailsRequest, headerMap)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new DisposableSingleObserver<VehiclewiseGeofenceDetailsResponse>() {
                                    @Override
                                    public void onSuccess(@NonNull VehiclewiseGeofenceDetailsResponse fleetCollectionDetails) {
                                        if (fleetCollectionDetails != null) {
                                            if (fleetCollectionDetails.getStatus() == 200) {
                                                // On the first page, or while search text is set,
                                                // earlier rows are cleared before the new page is
                                                // added. Without this, a search result would be
                                                // joined onto the old list. For example, with limit
                                                // 1 and 5 rows held, the 5 rows are dropped first.
                                                if (limit.getValue() == 1 || (searchText.getValue() != null && !searchText.getValue().isEmpty())) {
                                                    if (geofenceList != null && geofenceList.size() > 0) {
                                                        geofenceList.clear();
                                                        geofenceDataList.postValue(geofenceList);
                                                    }
                                                }

                                                if (fleetCollectionDetails.getGeofence() != null) {
                                                    if (fleetCollectionDetails.getGeofence() != null && fleetCollectionDetails.getGeofence().size() > 0) {
                                                        geofenceList.addAll(fleetCollectionDetails.getGeofence());
                                                        geofenceDataList.postValue(geofenceList);
                                                    }

                                                    if (fleetCollectionDetails.getPagination() != null) {
                                                        // The total page count is taken only from the first
                                                        // pagination entry.
                                                        pageTotal.setValue(fleetCollectionDetails.getPagination().get(0).getTotalpages());
                                                    }

                                                    // setValue is allowed here because observeOn puts
                                                    // this callback on the main thread. After page 1
                                                    // succeeds, limit becomes 2.
                                                    int limitValue = limit.getValue();
                                                    limit.setValue(limitValue + 1);
                                                }
                                            } else if (fleetCollectionDetails.getMessage() != null) {
                                                // On a later page with no search text, the server's
                                                // message is posted both as the empty-state text and
                                                // as the message. On page 1, or while searching, the
                                                // fixed text is shown instead.
                                                if (limit.getValue() != 1 && (searchText.getValue() == null || searchText.getValue().isEmpty())) {
                                                    noDataMessage.postValue(fleetCollectionDetails.getMessage());
                                                    message.postValue(fleetCollectionDetails.getMessage());
                                                } else {
                                                    noDataMessage.postValue("No Data Available");
                                                }
                                            }
                                        }
                                        // Runs after any success, including a null body or a
                                        // non-200 status, so the spinner always stops.
                                        loading.postValue(false);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable error) {
                                        // On failure, no message is posted; only the spinner stops
                                        // and the empty-state text is blanked.
                                        error.printStackTrace();
                                        loading.postValue(false);
                                        noDataMessage.postValue("");
                                    }
                                })
                );
            } catch (Exception e) {
                // Catches exceptions thrown while the request or its subscription is being built.
                e.printStackTrace();
                noDataMessage.postValue("");
            }
        }
    }

    /**
     * setValue must be called on the main thread.
     */
    public void onresorceClick(int pos) {
        resourseClick.setValue(pos);
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<List<Geofence>> getGeofenceList() {
        return geofenceDataList;
    }

    /**
     * In both branches observers receive an empty list: the list is emptied in place if it has
     * rows, and otherwise a new one is created. limit is not reset, so the next fetch continues
     * from the current page unless the caller resets it.
     */
    public void clearAdapterData() {
        if (geofenceList != null && geofenceList.size() > 0) {
            geofenceList.clear();
            geofenceDataList.postValue(geofenceList);
        } else {
            geofenceList = new ArrayList<>();
            geofenceDataList.postValue(geofenceList);
        }
    }

    public LiveData<String> getNoDataMessage() {
        return noDataMessage;
    }
}
