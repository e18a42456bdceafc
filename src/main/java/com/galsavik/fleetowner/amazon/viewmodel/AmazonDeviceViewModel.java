/*
 * A view model for the device screens that reads session values from private SharedPreferences
 * when constructed, builds the request header maps, and forwards list, add, delete and lookup
 * calls to its own AmazonDeviceRepository. Results are not stored here: the getters hand out the
 * repository's LiveData, so the UI observes those and then triggers the matching handle call. The
 * remaining LiveData fields hold screen state such as paging, search text and click positions.
 */
package com.galsavik.fleetowner.amazon.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.galsavik.fleetowner.amazon.repository.AmazonDeviceRepository;
import com.galsavik.fleetowner.models.amazon.AmazonAddDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonAddDeviceResponse;
import com.galsavik.fleetowner.models.amazon.AmazonDeleteDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonDeleteDeviceResponse;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListData;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListReq;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListResponse;
import com.galsavik.fleetowner.models.amazon.AmazonLookUpDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonLoopUpDeviceResponse;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
@Description: Handles all data interaction of amazon Device List
 */

public class AmazonDeviceViewModel extends AndroidViewModel {
    public SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    public Context context;
    public final MutableLiveData<String> text = new MutableLiveData<>();
    /**
     * Filled once in the constructor from SharedPreferences; a missing key leaves the field as "".
     * Only the two access tokens are read again later, by the header builders.
     */
    public String accessTokenStr="", userIDStr="", mobileNoStr="", clientIDStr="", enterpriseCodeStr ="", harmanAccessTokenStr="";
    public String adminUsernameStr = "", roleId = "";
    public String address = "",latitude="",longitude="",loginType="", userLoginId="",enterpriseIDStr="";
    private AmazonDeviceRepository amazonDeviceRepository;
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<LatLng> latLng= new MutableLiveData<>();

    public MutableLiveData<String> geofenceId=new MutableLiveData<>();

    public MutableLiveData<Integer> resourceClick = new MutableLiveData<>();
    public MutableLiveData<Integer> clearUserPosition = new MutableLiveData<>();

    /**
     * pageTotal, limit and totalCount all start at 1 and are not changed in this class.
     */
    public MutableLiveData<Integer> pageTotal=new MutableLiveData<>(1);
    public MutableLiveData<Integer> limit=new MutableLiveData<>(1);
    public MutableLiveData<Integer> totalCount=new MutableLiveData<>(1);
    public MutableLiveData<Boolean> finish=new MutableLiveData<>();
    public MutableLiveData<String> searchText=new MutableLiveData<>("");
    public MutableLiveData<String> noDataMessage=new MutableLiveData<>("");
    public MutableLiveData<List<AmazonDeviceListData>> userList = new MutableLiveData<>();
    /**
     * Replaced by the repository's instance when getAmazonDeviceListResponse runs; an observer
     * attached to the original object before that call never sees results.
     */
    public MutableLiveData<AmazonDeviceListResponse> amazonDeviceResponseMLD = new MutableLiveData<AmazonDeviceListResponse>();
    public MutableLiveData<AmazonDeleteDeviceResponse> amazonDeleteDeviceResponseMLD = new MutableLiveData<AmazonDeleteDeviceResponse>();
    public MutableLiveData<AmazonAddDeviceResponse> amazonAddDeviceResponseMLD = new MutableLiveData<AmazonAddDeviceResponse>();
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The repository is created per view model, so its LiveData live exactly as long as this view
     * model.
     */
    public AmazonDeviceViewModel(@NonNull Application application) {
        super(application);
        // Keeps the application context, which lasts as long as the process rather than a single
        // screen.
        context = getApplication().getApplicationContext();
        amazonDeviceRepository = new AmazonDeviceRepository(application);
        getSharedPreferences();
    }

    /**
     * Reads every session value from one private preferences file in a single pass, defaulting
     * each to "" when the key is absent.
     */
    private void getSharedPreferences(){
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor=sharedPreferences.edit();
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
    }

    /**
     * Reads the access token again on every call so a token stored after construction is used;
     * userIDStr is still the value cached at construction. For a stored token "abc" the map holds
     * Content-Type "application/json", Authorization "Bearer abc" and tokenuserid set to the
     * cached user id.
     */
    public Map<String, String> getHeaders(){
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization","Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    /**
     * Builds a map with only the Authorization header, taking the second token fresh from
     * preferences; it sets no Content-Type or user id.
     */
    public Map<String, String> getHarmanHeaders(){
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization","Bearer " + harmanAccessTokenStr);
        return headers;
    }

    public LiveData<String> getMessage(){
        return message;
    }
    public LiveData<Boolean> getLoading(){
        return loading;
    }
    /**
     * setValue must run on the main thread, so this is meant to be called from UI click handlers.
     */
    public void onresourceClick(int position){
        resourceClick.setValue(position);
    }

    /**
     * Only starts the call; the result appears later on the LiveData returned by
     * getAmazonDeviceListResponse.
     */
    public void handleAmazonDeviceListApi(AmazonDeviceListReq request, Map<String, String> headers, Context context){
        amazonDeviceRepository.handleAmazonDeviceListApi(request, headers, context);

    }
    public MutableLiveData<AmazonDeviceListResponse> getAmazonDeviceListResponse(){
        amazonDeviceResponseMLD=amazonDeviceRepository.getAmazonDeviceListApi();
        return amazonDeviceResponseMLD;
    }

    public void handleAmazonDeleteDeviceApi(AmazonDeleteDeviceReq request, Map<String, String> headers, Context context){
        amazonDeviceRepository.handleAmazonDeleteDeviceApi(request, headers, context);

    }
    public MutableLiveData<AmazonDeleteDeviceResponse> getAmazonDeleteDeviceResponse(){
        amazonDeleteDeviceResponseMLD=amazonDeviceRepository.getAmazonDeleteDeviceApi();
        return amazonDeleteDeviceResponseMLD;
    }

    public void handleAmazonAddDeviceApi(AmazonAddDeviceReq request, Map<String, String> headers, Context context){
        amazonDeviceRepository.handleAmazonAddDeviceApi(request, headers, context);
    }
    /**
     * Returns the repository's LiveData directly without assigning amazonAddDeviceResponseMLD.
     */
    public MutableLiveData<AmazonAddDeviceResponse> getAmazonAddDeviceResponse(){
        return amazonDeviceRepository.getAmazonAddDeviceResponse();
    }

    /**
     * One method serves all three lookup types; observe the getter matching the request's lookup
     * type to receive its result.
     */
    public void handleAmazonDeviceLookupApi(AmazonLookUpDeviceReq request, Map<String, String> headers, Context context){
        amazonDeviceRepository.handleAmazonDeviceLookupApi(request, headers, context);

    }
    public MutableLiveData<AmazonLoopUpDeviceResponse> getAmazonLoopUpDeviceResponse(){
        return amazonDeviceRepository.getAmazonLoopUpDeviceResponse();
    }
    public MutableLiveData<AmazonLoopUpDeviceResponse> getAmazonLoopUpDeviceTypeResponse(){
        return amazonDeviceRepository.getAmazonLoopUpDeviceTypeResponse();
    }
    public MutableLiveData<AmazonLoopUpDeviceResponse> getAmazonLoopUpDeviceModelResponse(){
        return amazonDeviceRepository.getAmazonLoopUpDeviceModelResponse();
    }
}
