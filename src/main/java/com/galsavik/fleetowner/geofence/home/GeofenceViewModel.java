/*
 * Backs the geofence screens by turning repository requests into LiveData updates for the UI to
 * observe. Most call methods first check connectivity, raise the loading flag, run a repository
 * request on the io scheduler and handle the reply on the main thread. Replies land in the
 * geofence list, the id lookup and delete replies, the add/edit completion flag, the searched
 * location and the asset lists, with message and loading as shared status channels. Session values
 * are read from shared preferences once in the constructor and copied into each request and into
 * the headers that getHeaders builds. Every subscription goes into one CompositeDisposable, which
 * onCleared empties.
 */
package com.galsavik.fleetowner.geofence.home;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.galsavik.commons.utils.CryptoUtil;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsRequest;
import com.galsavik.fleetowner.models.geofence.assigned_unassigned_assets.AssignedUnassignedAssetsResponse;
import com.galsavik.fleetowner.models.geofence.create.CreateGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.delete.DeleteGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.delete.JMDeleteGeofenceRequest;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.GeofenceIdResponseData;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdRequest;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdResponse;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedRequest;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.fleetowner.models.place_id.PlaceIDResponse;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;

import io.paperdb.Paper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class GeofenceViewModel extends AndroidViewModel {

    public final MutableLiveData<String> text = new MutableLiveData<>();
    /**
     * Session values copied from shared preferences in the constructor. Only the two access tokens
     * are re-read later, by the header builders, so the rest keep their construction-time values
     * for the life of this ViewModel. address, latitude and longitude are filled by the place
     * lookup instead.
     */
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", harmanAccessTokenStr = "",
            adminUsernameStr = "", roleId = "", address = "", latitude = "", longitude = "", loginType = "", userLoginId = "",
            enterpriseIDStr = "", refreshToken = "", loggedInEmail = "", decString = "";
    /**
     * Carries the int passed to onresorceClick to whichever view observes it.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    /**
     * Two message channels: message carries results and errors of single operations, while
     * messageList carries only the outcome of a geofence list load that found no rows or failed.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>(), messageList = new MutableLiveData<>();
    /**
     * Progress flag: each call sets it to the caller's showProgressBar, and its completion paths
     * set it back to false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<LatLng> latLng = new MutableLiveData<>();
    /**
     * Cached list shown on screen; a successful list load replaces it, and removeGeofence and
     * updateAssignedVehicleCount edit it locally.
     */
    public MutableLiveData<List<Geofence>> geofenceList = new MutableLiveData<>();
    public MutableLiveData<JioGeofenceIdResponse> geofenceIdResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<JioGeofenceIdResponse> deleteJioGeofenceIdResponse = new MutableLiveData<>();
    /**
     * Set to true when a circle or polygon create/update returns status 200; nothing in this class
     * sets it back to false.
     */
    public MutableLiveData<Boolean> isAddEditGeofenceDone = new MutableLiveData<>();
    /**
     * Geofence id that the assigned/unassigned asset request reads, so callers must set it before
     * making that call.
     */
    public MutableLiveData<String> geofenceId = new MutableLiveData<>();
    /**
     * Application context, so the ViewModel holds no reference to an Activity that could outlive
     * it; used for the connectivity checks.
     */
    public Context context;
    public MutableLiveData<AssignedUnassignedAssetsResponse> assignedUnassignedAssetsResponseMutableLiveData = new MutableLiveData<>();
    private GeofenceRepository geofenceRepository;
    private CompositeDisposable disposable;
    public SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;

    /**
     * Creates the repository and the disposable container, then loads the session values.
     * getHeaders reads sharedPreferences, so it is assigned here before any request method can
     * run.
     */
    public GeofenceViewModel(@NonNull Application application) {
        super(application);
        geofenceRepository = new GeofenceRepository(application);
        disposable = new CompositeDisposable();
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    /**
     * Opens the private preferences file and copies each stored session value into its field,
     * defaulting to an empty string when a key is absent.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        userLoginId = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        enterpriseIDStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID", "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        refreshToken = sharedPreferences.getString("FLEET_OWNER_HARMAN_REFRESH_TOKEN", "");

    }

    /**
     * Asks the server for ids matching the given requests. The whole response goes to
     * geofenceIdResponseMutableLiveData only when both the top-level status and the first entry of
     * the nested status list are 200. A nested failure shows that entry's message, an empty nested
     * list only clears loading, and a missing data block shows a general message.
     */
    public void callGetJioGeofenceIdApiCall(List<JioGeofenceIdRequest> jioGeofenceIdRequest, boolean showProgressBar, int sourceId) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            // setValue must run on the main thread, so this method and the other callers that use
            // it must be invoked from UI code.
            loading.setValue(showProgressBar);
            geofenceRepository.callGetJioGeofenceId(jioGeofenceIdRequest, getHeaders());
            // subscribeOn moves the network work to the io pool and observeOn brings the callbacks
            // back to the main thread, which is why they may call setValue. Adding the
            // subscription to disposable lets onCleared cancel it.
            disposable.add(geofenceRepository.callGetJioGeofenceId(jioGeofenceIdRequest, getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<JioGeofenceIdResponse>() {
                        @Override
                        public void onSuccess(JioGeofenceIdResponse response) {
                            if(response!=null && response.getStatus() == 200) {
                                if (response.getData() != null) {
                                    GeofenceIdResponseData data = response.getData();
                                    // Only index 0 is examined and later entries are ignored; for
                                    // example, nested codes [200, 500] count as success.
                                    if (data.getResponseStatus() != null && data.getResponseStatus().size() > 0) {
                                        if (data.getResponseStatus().get(0).getCode() == 200) {
                                            geofenceIdResponseMutableLiveData.postValue(response);
                                            loading.setValue(false);
                                        } else {
                                            loading.setValue(false);
                                            message.postValue(response.getData().getResponseStatus().get(0).getMessage());
                                        }
                                    } else {
                                        loading.setValue(false);
                                    }
                                } else {
                                    message.postValue("Something went wrong");
                                    loading.setValue(false);
                                }
                            }
                            else {
                                message.postValue(response.getMessage());
                                loading.setValue(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            message.postValue("Something went wrong");
                            loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    /**
     * Sets isAddEditGeofenceDone to true only on status 200, and shows the server message whether
     * or not the call succeeded. A transport error clears loading and shows a general message.
     */
    public void callCreateUpdateGeofenceApiCall(CreateGeofenceRequest request, boolean showProgressBar) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(showProgressBar);
            geofenceRepository.callCreateCircleGeofenceAPiCall(request, getHeaders());
            disposable.add(geofenceRepository.callCreateCircleGeofenceAPiCall(request, getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CommonApiResponse>() {
                        @Override
                        public void onSuccess(CommonApiResponse response) {
                            if (response != null) {

                                // The status is a boxed value here, so it is null-checked before
                                // the comparison to avoid an unboxing failure.
                                if(response.getStatus()!=null && response.getStatus() == 200){
                                    isAddEditGeofenceDone.setValue(true);
                                }

                                if(response.getMessage()!=null) {
                                    message.setValue(response.getMessage());
                                }
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                            message.postValue("Something went wrong");
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    /**
     * Same flow as the circle variant above, sent through the repository's polygon endpoint. The
     * outcome goes to the same isAddEditGeofenceDone and message channels, so observers cannot
     * tell which shape was saved.
     */
    public void callCreateUpdatePolygonGeofenceApiCall(CreateGeofenceRequest request, boolean showProgressBar) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            loading.setValue(showProgressBar);
            geofenceRepository.callCreatePolygonGeofenceAPiCall(request, getHeaders());
            disposable.add(geofenceRepository.callCreatePolygonGeofenceAPiCall(request, getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CommonApiResponse>() {
                        @Override
                        public void onSuccess(CommonApiResponse response) {
                            if (response != null) {

                                if(response.getStatus()!=null && response.getStatus() == 200){
                                    isAddEditGeofenceDone.setValue(true);
                                }

                                if(response.getMessage()!=null) {
                                    message.setValue(response.getMessage());
                                }
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                            message.postValue("Something went wrong");
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            loading.setValue(false);
        }
    }


    /**
     * Deletes a geofence by its external id. The response is posted whatever its status, including
     * null, so the observer of deleteJioGeofenceIdResponse must check the status itself; only a
     * transport error produces the general message.
     */
    public void callDeleteJioGeofenceIdApiCall(String jioGeofenceId, boolean showProgressBar, int sourceId) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            JMDeleteGeofenceRequest request = new JMDeleteGeofenceRequest();
            request.setJioGeofenceID(jioGeofenceId);
            loading.setValue(showProgressBar);
            geofenceRepository.callDeleteJioGeofenceId(request, getHeaders());
            disposable.add(geofenceRepository.callDeleteJioGeofenceId(request, getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<JioGeofenceIdResponse>() {
                        @Override
                        public void onSuccess(JioGeofenceIdResponse response) {
                            if(response!=null && response.getStatus() == 200) {
                                deleteJioGeofenceIdResponse.postValue(response);
                            }else{
                                deleteJioGeofenceIdResponse.postValue(response);
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            message.postValue("Something went wrong");
                            loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    /**
     * Deletes a geofence on the server and, on status 200, drops it from the cached list instead
     * of reloading it. The server message is shown for any non-null reply, while transport errors
     * only clear loading.
     */
    public void callDeleteGeofenceApiCall(String geofenceId, boolean showProgressBar, int sourceId) {
        try {

        // The request is built before the connectivity check; the login id it sends is userIDStr
        // as read at construction.
        DeleteGeofenceRequest request = new DeleteGeofenceRequest();
            request.setGeofenceID(geofenceId);
            request.setLoginID(userIDStr);

            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            loading.setValue(showProgressBar);
            geofenceRepository.callDeleteGeofenceAPiCall(request, getHeaders());
            disposable.add(geofenceRepository.callDeleteGeofenceAPiCall(request, getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CommonApiResponse>() {
                        @Override
                        public void onSuccess(CommonApiResponse response) {
                            if (response != null) {
                                if (response.getMessage() != null) {
                                    message.setValue(response.getMessage());
                                }
                                // Loading is cleared before the local removal, so the spinner
                                // hides even if the id is not in the cached list.
                                if(response.getStatus()!=null && response.getStatus()==200){
                                    loading.setValue(false);
                                    removeGeofence(geofenceId);
                                }else {
                                    loading.setValue(false);
                                }
                            }else{
                                loading.setValue(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    /**
     * Loads the geofences for the stored client and login ids. Unlike the other calls it updates
     * loading with postValue, though the connectivity message still uses setValue.
     */
    public void callGetGeofenceListApiCall(boolean showProgressBar) {
        try {

            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            loading.postValue(showProgressBar);

            GetGeofenceMasterAssignedRequest request = new GetGeofenceMasterAssignedRequest();
            request.setClientID(clientIDStr);
            request.setLoginID(userIDStr);

            geofenceRepository.callGetGeofenceListAPiCall(request, getHeaders());
            disposable.add(geofenceRepository.callGetGeofenceListAPiCall(request, getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetGeofenceMasterAssignedResponse>() {
                        @Override
                        public void onSuccess(GetGeofenceMasterAssignedResponse response) {
                            if (response != null) {
                                // A 200 reply with an empty or missing list is treated as a
                                // failure: geofenceList keeps its previous value and only the
                                // server message, if any, goes to messageList. For example, status
                                // 200 with zero rows leaves a previously loaded list on screen.
                                if (response.getStatus() == 200 && response.getGeofence() != null && response.getGeofence().size() > 0) {
                                    geofenceList.postValue(response.getGeofence());
                                } else {
                                    if (response.getMessage() != null)
                                        messageList.postValue(response.getMessage());
                                }
                            }
                            loading.postValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.postValue(false);
                            // The raw exception text goes to messageList, so observers see a
                            // transport-level message rather than the fixed general one.
                            messageList.postValue(e.getMessage());
                        }
                    }));
        } catch (Exception e) {
            messageList.postValue(e.getMessage());
            e.printStackTrace();
            loading.postValue(false);
        }
    }

    /**
     * Copies the current list into a new ArrayList and posts the copy without the matching entry,
     * so observers receive a new list object. Ids are compared ignoring case and only the first
     * match is removed: with ids [A, B, C] and input "b", index 1 is dropped and [A, C] is posted.
     * With no match, nothing is posted.
     */
    private void removeGeofence(String geofenceId) {
        List<Geofence> geofencesTmp = new ArrayList<>();
        geofencesTmp.addAll(geofenceList.getValue());
        if (geofencesTmp.size() > 0) {
            for (int i = 0; i < geofencesTmp.size(); i++) {
                if (geofencesTmp.get(i).getGeofenceID().equalsIgnoreCase(geofenceId)) {
                    geofencesTmp.remove(i);
                    geofenceList.postValue(geofencesTmp);
                    return;
                }
            }
        }
    }

    /**
     * Finds the first geofence whose id matches ignoring case, sets its assigned tracker count,
     * then posts a new list holding the same Geofence objects. Because addAll copies references,
     * the changed object is also the one inside the previous list value. With no match, nothing is
     * posted.
     */
    public void updateAssignedVehicleCount(String geofenceId, int assignedCount) {
        List<Geofence> geofencesTmp = new ArrayList<>();
        geofencesTmp.addAll(geofenceList.getValue());
        if (geofencesTmp.size() > 0) {
            for (int i = 0; i < geofencesTmp.size(); i++) {
                if (geofencesTmp.get(i).getGeofenceID().equalsIgnoreCase(geofenceId)) {
                    geofencesTmp.get(i).setAssignedTrackers(assignedCount);
                    geofenceList.postValue(geofencesTmp);
                    return;
                }
            }
        }
    }

    /**
     * Resolves an autocomplete prediction to coordinates through the place-details lookup. It
     * stores the prediction's full text as address and the coordinates as strings, then posts them
     * as a LatLng. This call makes no connectivity check, and a transport error only clears
     * loading, with no message.
     */
    public void callGetLocationApiCall(AutocompletePrediction place, boolean showProgressBar) {
        try {
            loading.setValue(showProgressBar);
            geofenceRepository.callGetPlaceIdLocation(place.getPlaceId());
            disposable.add(geofenceRepository.callGetPlaceIdLocation(place.getPlaceId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PlaceIDResponse>() {
                        @Override
                        public void onSuccess(PlaceIDResponse placeIDResponse) {
                            if (placeIDResponse.getResult() != null) {
                                // Passing null as the style returns the prediction text without
                                // style spans.
                                address = place.getFullText(null).toString();
                                latitude = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLat());
                                longitude = String.valueOf(placeIDResponse.getResult().getGeometry().getLocation().getLng());
                                // The coordinates are kept as strings in the public fields and
                                // parsed back to doubles for the LatLng, so both hold the same
                                // values; a latitude of 12.5 is stored as "12.5" and posted as
                                // 12.5.
                                latLng.postValue(new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)));
                            } else {
                                message.setValue("Place id not found");
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    /**
     * Builds the JSON request headers. The bearer token is re-read from preferences on every call,
     * so a token stored after construction is picked up, while tokenuserid still uses the id read
     * in the constructor. Each call returns a fresh map, so callers may change it without
     * affecting other requests.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Content-Type", "application/json");
        mapHeader.put("Authorization", "Bearer " + accessTokenStr);
        mapHeader.put("tokenuserid", userIDStr);
        return mapHeader;
    }

    /**
     * Builds a header map holding only an Authorization entry with the alternate access token,
     * also re-read from preferences on each call. No Content-Type is added.
     */
    public Map<String, String> getHarmanHeaders() {
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authorization", "Bearer " + harmanAccessTokenStr);
        return mapHeader;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void onresorceClick(int source) {
        resourseClick.setValue(source);
    }

    /**
     * The getters below expose the mutable fields as read-only LiveData; the fields are also
     * public, so either path reaches the same instance.
     */
    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<String> getMessageList() {
        return messageList;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<LatLng> getSearchLocationLatLng() {
        return latLng;
    }

    public LiveData<List<Geofence>> getGeofenceList() {
        return geofenceList;
    }

    public LiveData<JioGeofenceIdResponse> getJioGeofenceId() {
        return geofenceIdResponseMutableLiveData;
    }

    public LiveData<JioGeofenceIdResponse> getDeleteJioGeofenceIdResponse() {
        return deleteJioGeofenceIdResponse;
    }

    /**
     * Shares its name with the field it returns; Java keeps methods and fields in separate
     * namespaces, so both coexist.
     */
    public LiveData<Boolean> isAddEditGeofenceDone() {
        return isAddEditGeofenceDone;
    }

    private static String getDesString() {
        CryptoUtil utils = new CryptoUtil();
        try {
            String valOne = (String) Paper.book().read("valOne");
            if (valOne != null && !valOne.isEmpty()) {
                return utils.decrypt(CryptoUtil.CRYPTO_KEY, (String) Paper.book().read("valOne"));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Fetches the assigned and unassigned assets for the geofence whose id is currently held in
     * geofenceId. Only a non-null reply with status 200 is published. Any other reply, and any
     * transport error, just clears loading without a message.
     */
    public void callGetAssignedUnAssignedVehilceListApiCall(boolean showProgressBar) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            AssignedUnassignedAssetsRequest request = new AssignedUnassignedAssetsRequest();
            request.setClientID(clientIDStr);
            request.setLoginID(userIDStr);
            // If geofenceId was never set, getValue returns null and the request carries a null
            // id.
            request.setGeofenceID(geofenceId.getValue());

            // The header map is built once and reused for both repository calls, so they carry the
            // same token.
            Map<String, String> headers = getHeaders();
            loading.setValue(showProgressBar);
            geofenceRepository.callAssignUnAssignVehicleListAPiCall(request, headers);
            disposable.add(geofenceRepository.callAssignUnAssignVehicleListAPiCall(request, headers)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<AssignedUnassignedAssetsResponse>() {
                        @Override
                        public void onSuccess(AssignedUnassignedAssetsResponse response) {
                            if (response != null && response.getStatus() == 200) {
                                assignedUnassignedAssetsResponseMutableLiveData.setValue(response);
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    /**
     * clear disposes every pending subscription, so no callback touches LiveData after the
     * ViewModel is gone; unlike dispose, it leaves the container usable.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposable.clear();
    }

    /**
     * Read-only view of the asset response that the call above sets.
     */
    public LiveData<AssignedUnassignedAssetsResponse> getAssignedUnAssignedVehicleList() {
        return assignedUnassignedAssetsResponseMutableLiveData;
    }

}
