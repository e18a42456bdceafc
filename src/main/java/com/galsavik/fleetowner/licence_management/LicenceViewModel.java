/*
 * Holds the licence screen's state and runs the request for the user's licence keys and counts. On
 * construction it reads the admin username, access token and user id from shared preferences.
 * callGetLicenceListApiCall checks connectivity, builds the request and headers, and subscribes to
 * the repository's Single. It then posts the result, messages and loading flag into LiveData that
 * the activity observes. Pending subscriptions live in a CompositeDisposable that is cleared along
 * with the view model.
 */
package com.galsavik.fleetowner.licence_management;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.licence_management.adapters.LicenceListAdapter;
import com.galsavik.fleetowner.models.licence_list.LicenceData;
import com.galsavik.fleetowner.models.licence_list.LicenceListReq;
import com.galsavik.fleetowner.models.licence_list.LicenceListRes;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LicenceViewModel extends AndroidViewModel {

    /**
     * Receives view ids from onresorceClick; the activity observes it and reacts to them.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public LicenceListAdapter licenceListAdapter;
    String adminUsernameStr = "", accessTokenStr = "", userIDStr = "";
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Integer> navigate = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Starts at "0", so the bound view has text before any response arrives.
     */
    public MutableLiveData<String> totalCount = new MutableLiveData<>("0");
    public Context context;
    /**
     * Shared with the activity and the adapter; the activity refills it from each successful
     * response.
     */
    public List<LicenceData> list = new ArrayList<>();
    private LicenceListRepository licenceListRepository;
    public MutableLiveData<LicenceListRes> licenceListResMutableLiveData = new MutableLiveData<>();
    public SharedPreferences sharedPreferences;
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Disposes pending requests, so their callbacks cannot reach the LiveData after the view
        // model is gone.
        disposable.clear();
        super.onCleared();
    }

    public LicenceViewModel(@NonNull Application application) {
        super(application);
        licenceListRepository = new LicenceListRepository(application);
        context = getApplication().getApplicationContext();
        // Reads the stored credentials once; only the token is read again later, in getHeaders.
        getSharedPreferences();
    }

    public void onresorceClick(int i) {
        resourseClick.setValue(i);
    }

    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
    }

    public void callGetLicenceListApiCall(boolean isLoading) {
        try {
            // Without a connection only the message is set; loading is left untouched and no
            // request is made.
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            LicenceListReq licenceListReq = new LicenceListReq();
            licenceListReq.setAdminid(adminUsernameStr);
            Map<String, String> headerMap = getHeaders();
            // With isLoading false no spinner is shown, but loading is still set to false when the
            // call ends.
            if (isLoading) {
                loading.setValue(isLoading);
            }
            licenceListRepository.callGetuserLicenceKeysAndCount(licenceListReq, headerMap);
            Single<LicenceListRes> singleData = licenceListRepository.callGetuserLicenceKeysAndCount(licenceListReq, headerMap);
            // The work runs on the io scheduler and results are delivered on the main thread,
            // where LiveData.setValue must be called.
            disposable.add(singleData.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribeWith(new DisposableSingleObserver<LicenceListRes>() {
                        @Override
                        public void onSuccess(LicenceListRes licenceListRes) {
                            // Any non-null response is posted whatever its status, and the
                            // activity chooses the outcome by status code; a null response only
                            // clears loading.
                            if (licenceListRes != null) {
                                if (licenceListRes.getStatus() == 200) {
                                    licenceListResMutableLiveData.setValue(licenceListRes);
                                } else {
                                    licenceListResMutableLiveData.setValue(licenceListRes);
                                }
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // A failure only ends loading and prints the trace; no message is
                            // posted.
                            loading.setValue(false);
                            e.printStackTrace();
                        }
                    }));
        } catch (Exception ex) {
            // Catches exceptions thrown while building or subscribing, and ends loading in that
            // case too.
            loading.setValue(false);
            ex.printStackTrace();
        }
    }

    public LiveData<LicenceListRes> getLicenceListResponseData() {
        return licenceListResMutableLiveData;
    }

    public Map<String, String> getHeaders() {
        // The token is read fresh on each call, so a token saved after construction is used, while
        // tokenuserid keeps the id read at construction; Authorization is "Bearer " followed by
        // that token.
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", "Bearer " + accessTokenStr);
        headerMap.put("tokenuserid", userIDStr);
        return headerMap;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
}
