/*
 * Loads the signed-in fleet owner's profile as soon as the ViewModel is built. It exposes the
 * profile, loading state, messages and button-click events through LiveData. The constructor reads
 * role, login type and contact values from shared preferences and then fires the profile request,
 * so the result is kept in intentProfileData for observers that attach later. The request runs on
 * the IO scheduler and its result arrives on the main thread, and the subscription lives in a
 * CompositeDisposable cleared in onCleared.
 */
package com.galsavik.fleetowner.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.fleetowner.models.profile.ProfileRequest;
import com.galsavik.fleetowner.models.profile.ProfileResponse;
import com.galsavik.fleetowner.respository.DisplayRepository;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FleetOwerProflieViewModel extends AndroidViewModel {
    public MutableLiveData<ProfileResponse> intentProfileData = new MutableLiveData<>(); //store profile detail
    /**
     * These start as empty strings rather than null, so a first read yields empty text.
     */
    public MutableLiveData<String> mobileNumber = new MutableLiveData<>("");
    public MutableLiveData<String> fullname = new MutableLiveData<>("");
    public MutableLiveData<String> username = new MutableLiveData<>("");
    public MutableLiveData<String> email = new MutableLiveData<>("");
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> onImageButtonPasswordClick = new MutableLiveData<>();
    public MutableLiveData<Boolean> onImageUploadClick = new MutableLiveData<>();

    /**
     * Cached from preferences at construction; callapi reads the access token again into its own
     * local variable instead of using this field.
     */
    String roleStr="", loginType="", decString = "", mobileNoStr = "", loggedInEmail="", accessTokenStr = "",
            harmanAccessToken = "";

    /**
     * A field initializer runs after super(application) in the constructor, so getApplication()
     * already returns the application here.
     */
    private DisplayRepository displayRepository = new DisplayRepository(getApplication());
    private CompositeDisposable disposable = new CompositeDisposable();
    public Context context;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;


    public FleetOwerProflieViewModel(@NonNull Application application) {
        super(application);
        this.context = getApplication().getApplicationContext();
        getSharedPreference();
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<ProfileResponse> getProfileResponseData() {
        return intentProfileData;
    }

    public LiveData<Boolean> getImageBackButton() {
        return onImageButtonPasswordClick;
    }

    public LiveData<Boolean> getImageUploadClick() {
        return onImageUploadClick;
    }


    //get data from shared preference
    private void getSharedPreference()
    {
        // Also creates an editor, and ends by calling callapi, so the profile request starts from
        // the constructor without any call from the UI.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        roleStr = sharedPreferences.getString("FLEET_OWNER_ROLE_NAME", "");
        loginType=sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");

        callapi();
    }


    //button back click
    public void onButtonBackClick()
    {
        // postValue lets this click handler be called from any thread; observers receive the value
        // later on the main thread.
        onImageButtonPasswordClick.postValue(true);
    }

    //button ImageuploadClick
    public void onButtonImageUploadClick()
    { onImageUploadClick.postValue(true);}


    //call Profile api
    private void callapi() {
        // Loading is posted before the request is built, and both callbacks post false again.
        loading.postValue(true);
        ProfileRequest profileRequest = new ProfileRequest();
        // Token, mobile number and user id are read fresh from preferences here rather than taken
        // from the cached fields.
        String accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        String userStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        String userId = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        profileRequest.setMno(userStr);
        profileRequest.setUserid(userId);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userId);
        displayRepository.profileAPiCall(profileRequest, headers);

        disposable.add(displayRepository.profileAPiCall(profileRequest, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ProfileResponse>() {
                    @Override
                    public void onSuccess(ProfileResponse response) {
                        // Only status 200 publishes the profile, and 400 posts the server message
                        // when one is given; any other status just clears loading.
                        if (response.getStatus() == 200) {
                            intentProfileData.postValue(response);
                        } else if (response.getStatus() == 400) {
                            if (response.getMessage() != null) {
                                message.postValue(response.getMessage());
                            }
                        }
                        loading.postValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are printed and hide the indicator but post no message.
                        e.printStackTrace();
                        loading.postValue(false);
                    }

                }));

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing stops a pending profile request from posting results after the ViewModel is
        // discarded.
        disposable.clear();
    }
}
