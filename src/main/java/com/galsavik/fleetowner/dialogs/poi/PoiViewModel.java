/*
 * Loads the stop-type list for PoiDialog. The constructor reads session values from shared
 * preferences. callGetStopTypeApiCall sends a request carrying one fixed type id with bearer
 * headers. Only a status-200 response is posted to the LiveData the dialog observes. loading and
 * message drive the progress dialog and toasts, and onCleared drops pending calls once the view
 * model is discarded.
 */
package com.galsavik.fleetowner.dialogs.poi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeRequest;
import com.galsavik.fleetowner.models.get_drived_type.GetDrivedTypeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoiViewModel extends AndroidViewModel {

    public final MutableLiveData<String> text = new MutableLiveData<>();
    /**
     * Session values read in the constructor; each is empty when its key is missing.
     */
    public String accessTokenStr = "", userIDStr = "",
            mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            harmanAccessTokenStr = "", adminUsernameStr = "", roleId = "";
    public String address= "", latitude = "", longitude = "";
    /**
     * Holds the id of the last clicked view; PoiDialog reacts to close, cancel and save ids.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public SharedPreferences sharedPreferences;
    private PoiRepository repository;
    private CompositeDisposable disposable;

    @Override
    protected void onCleared() {
        // clear() disposes pending subscriptions, so no callback sets LiveData after the owner is
        // gone.
        disposable.clear();
        super.onCleared();
    }

    public Context context;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Only ever set with a status-200 response.
     */
    public MutableLiveData<GetDrivedTypeResponse> getDrivedTypeResponseMutableLiveData = new MutableLiveData<>();


    public PoiViewModel(@NonNull Application application) {
        super(application);
        repository = new PoiRepository(application);
        disposable = new CompositeDisposable();
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    private void getSharedPreferences() {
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
     * showProgress sets the initial loading value; false requests without showing progress.
     */
    public void callGetStopTypeApiCall(boolean showProgress){
        try {
            // When offline, only a toast message is posted and no request is made.
            if(!InternetHelper.isConnectedToInternet(context)){
                message.setValue("Please, check your network !");
                return;
            }
            GetDrivedTypeRequest request = new GetDrivedTypeRequest();
            List<String> typeList = new ArrayList<String>();
            // The request always carries exactly this single type id.
            typeList.add("9bdb68b7-5ba4-11eb-8e2b-005056af269b");
            request.setType(typeList);
            loading.setValue(showProgress);
            repository.callGetStopTypeCall(request,getHeaders());

            disposable.add(repository.callGetStopTypeCall(request,getHeaders())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<GetDrivedTypeResponse>() {
                        @Override
                        public void onSuccess(GetDrivedTypeResponse response) {
                            // Non-200 or null responses are ignored apart from clearing loading.
                            if(response != null && response.getStatus() == 200){
                                getDrivedTypeResponseMutableLiveData.setValue(response);
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    }));
        }
        catch (Exception e){
            // Synchronous failures while building or subscribing are logged, and the progress
            // indicator is cleared.
            e.printStackTrace();
            loading.setValue(false);
        }
    }

    /**
     * Re-reads the access token each time so a newer token is sent; the user id keeps its
     * constructor value.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer "+accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }


    /**
     * Called from the layout binding with the clicked view's id.
     */
    public void onresorceClick(int id) {
        resourseClick.setValue(id);
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Exposes the response read-only so only this view model can post it.
     */
    public LiveData<GetDrivedTypeResponse> getDrivedTypeResponse() {
        return getDrivedTypeResponseMutableLiveData;
    }

}
