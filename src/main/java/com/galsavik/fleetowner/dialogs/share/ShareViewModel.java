/*
 * Backs the share dialog: it reads session values from private SharedPreferences when constructed,
 * and performs the share-link network call. callShareTripLinkApiCall checks connectivity, raises
 * loading, sends the request through ShareRepository with auth headers, and reports back through
 * the message, loading and isShareDone LiveData that the dialog observes. The Rx subscription for
 * the call is kept in a CompositeDisposable.
 */
package com.galsavik.fleetowner.dialogs.share;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.geofence.jiogeofenceid.JioGeofenceIdResponse;
import com.galsavik.fleetowner.models.share_trip_link.ShareTripLinkRequest;
import com.galsavik.fleetowner.models.share_trip_link.ShareTripLinkResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ShareViewModel extends AndroidViewModel {

    private ShareRepository shareRepository;
    private CompositeDisposable disposable;

    public final MutableLiveData<String> text;
    /**
     * All default to the empty string. getSharedPreferences fills most of them, and
     * adminUsernameStr becomes the request's uid.
     */
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            harmanAccessTokenStr = "", adminUsernameStr = "", roleId = "", address = "", latitude = "", longitude = "";
    public SharedPreferences sharedPreferences;
    public Context context;
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    public final MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<JioGeofenceIdResponse> geofenceIdResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShareDone = new MutableLiveData<>();


    public ShareViewModel(@NonNull Application application) {
        super(application);
        text = new MutableLiveData<>();
        shareRepository = new ShareRepository(application);
        disposable = new CompositeDisposable();
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    private void getSharedPreferences() {
        // Each getString falls back to "" when its key is missing, so these fields never become
        // null from here.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
     }

        /**
         * With no connection, only a message is posted and the method returns before loading is
         * set, so no spinner appears.
         */
        public void callShareTripLinkApiCall(ShareTripLinkRequest request, boolean isLoadRequired)
        {
            try
            {
                if (!InternetHelper.isConnectedToInternet(context)) {

                    message.setValue("Please, check your network !");
                    return;
                }

                // Passing false skips the spinner. Both result callbacks still set loading to
                // false.
                loading.setValue(isLoadRequired);
                shareRepository.callShareTripLinkCall(request, getHeaders());

                disposable.add(shareRepository.callShareTripLinkCall(request, getHeaders())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<ShareTripLinkResponse>() {
                            @Override
                            public void onSuccess(@NonNull ShareTripLinkResponse shareTripLinkResponse) {
                                if(shareTripLinkResponse != null) {
                                    // getStatus is null-checked before unboxing, and only a status
                                    // of exactly 200 marks the share as done. Any server message
                                    // is shown whether or not the status was 200.
                                    if (shareTripLinkResponse.getStatus() != null && shareTripLinkResponse.getStatus() == 200) {
                                        isShareDone.setValue(true);
                                    }
                                    if(shareTripLinkResponse.getMessage() != null)
                                    {
                                        message.setValue(shareTripLinkResponse.getMessage());
                                    }
                                }
                                // Loading is cleared on both success and error. The error path
                                // shows a generic message to the user.
                                loading.setValue(false);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                message.setValue("Unable to share trip link, please try again.");
                                loading.setValue(false);
                            }
                        }));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    public Map<String, String> getHeaders() {
        // The access token is re-read on every call so a token saved after construction is used.
        // tokenuserid comes from the value read at construction.
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type","application/json");
        headerMap.put("Authorization", "Bearer "+accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        return headerMap;
    }

    public void onresorceClick(int resId){
        resourseClick.setValue(resId);
    }

    /**
     * These getters expose the mutable fields as read-only LiveData for observers.
     */
    public LiveData<String> getMessage() {
        return message;
    }
    public LiveData<Boolean> getLoading() {
        return loading;
    }
    public LiveData<JioGeofenceIdResponse> getJioGeofenceId() {
        return geofenceIdResponseMutableLiveData;
    }
    public LiveData<Boolean> isShareDone() {
        return isShareDone;
    }
}
