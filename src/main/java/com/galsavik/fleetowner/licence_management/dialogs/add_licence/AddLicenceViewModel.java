/*
 * Holds the add-licence form state and runs the submit request for AddLicenceDialog. The
 * constructor builds the repository and reads the stored access token, user id and admin username
 * from private preferences. validateForm rejects a blank key with a message. Otherwise
 * callAddLicenceApiCall checks connectivity, builds the request from the admin username and the
 * entered key, and subscribes on an IO thread with results delivered on the main thread. Results
 * reach the dialog through the loading, message, closeDialog and response LiveData fields.
 */
package com.galsavik.fleetowner.licence_management.dialogs.add_licence;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.add_licence.AddLicenceReq;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AddLicenceViewModel extends AndroidViewModel {

    /**
     * Holds the id of the last clicked view, set through onresorceClick.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public MutableLiveData<String> licence = new MutableLiveData<>("");
    public MutableLiveData<String> message= new MutableLiveData<>("");
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * True means the server accepted the licence with status 200.
     */
    public MutableLiveData<Boolean> closeDialog = new MutableLiveData<>(false);
    
    private AddLicenceRepository addLicenceRepository;

    private CompositeDisposable disposable = new CompositeDisposable();

    public Context context;

    public SharedPreferences sharedPreferences;

    public String accessTokenStr = "";

    public String userIDStr = "";

    public String adminUsernameStr = "";

    public MutableLiveData<CommonApiResponse> commonApiResponseMutableLiveData = new MutableLiveData<>();

    public AddLicenceViewModel(@NonNull Application application) {
        super(application);
        this.addLicenceRepository = new AddLicenceRepository(application);
        this.context=getApplication().getApplicationContext();
        getSharedPreferences();
    }
    
    private void getSharedPreferences() {
        // These values are read once, at construction; getHeaders reads the token again for each
        // request.
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN","");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID","");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME","");
    }
    
    /**
     * setValue is a LiveData call that must run on the main thread, so this must be called from UI
     * code.
     */
    public void onresorceClick(int id) {
        resourseClick.setValue(id);
    }

    public void validateForm() {
        // Whitespace alone counts as empty, so "   " shows the prompt. A key that passes is sent
        // untrimmed.
        if(licence.getValue() == null || licence.getValue().trim().isEmpty()){
            message.postValue(getApplication().getString(R.string.please_enter_licence_number));
        }else{
            callAddLicenceApiCall(true);
        }
    }


    public void callAddLicenceApiCall(boolean isProgressRequired) {
        try{
            // When offline the method returns before loading is set, so no spinner appears and
            // only the message is shown.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            AddLicenceReq addLicenceReq = new AddLicenceReq();
            // The admin username, not the user id, fills adminid; the user id travels in the
            // tokenuserid header.
            addLicenceReq.setAdminid(adminUsernameStr);
            addLicenceReq.setLickey(licence.getValue());

            Map<String,String> tokenMap = getHeaders();

            if(isProgressRequired){
                // validateForm always passes true, so a submit from the form always shows the
                // spinner.
                loading.setValue(isProgressRequired);
            }


            addLicenceRepository.callAddLicenceCall(addLicenceReq,tokenMap);
            
            // subscribeOn runs the request on an IO thread, and observeOn moves the callbacks to
            // the main thread, which the setValue calls inside them require.
            disposable.add(addLicenceRepository.callAddLicenceCall(addLicenceReq,tokenMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CommonApiResponse>() {
                        @Override
                        public void onSuccess(CommonApiResponse response) {
                            // Loading is cleared first so the spinner hides whatever the status
                            // is.
                            loading.setValue(false);
                            if(response !=null){
                                if(response.getMessage()!=null){
                                    message.setValue(response.getMessage());
                                }
                                // Only status 200 stores the response and closes the dialog. Any
                                // other status shows the server's message, if there is one, and
                                // leaves the form open for another try.
                                if(response.getStatus() == 200 ){
                                    commonApiResponseMutableLiveData.setValue(response);
                                    closeDialog.postValue(true);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loading.setValue(false);
                            // Network and parsing failures all show the same generic message.
                            message.setValue("Something went wrong, please try again !");
                            e.printStackTrace();
                        }
                    }));

        }catch (Exception e){
            // Catches exceptions thrown before the subscription exists and clears the spinner. No
            // message is shown in this case.
            loading.setValue(false);
            e.printStackTrace();
        }
    }

    /**
     * Exposes the response read-only. It is set only on a status-200 reply.
     */
    public LiveData<CommonApiResponse> getAddLicemceResponseData(){
        return  commonApiResponseMutableLiveData;
    }

    public Map<String,String> getHeaders() {
        // The token is read again on every call, so a token saved after this view model was
        // created is still used. An empty token gives the header "Bearer ".
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN","");
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("Content-Type", "application/json");
        headersMap.put("Authorization", "Bearer "+accessTokenStr);
        headersMap.put("tokenuserid", userIDStr);
        return headersMap;
    }

    public LiveData<String> getMessage(){
        return this.message;
    }

    public LiveData<Boolean> getLoading(){
        return this.loading;
    }
}
