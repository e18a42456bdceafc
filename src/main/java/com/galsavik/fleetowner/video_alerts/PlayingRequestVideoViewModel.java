/*
 * Serves the video-request player screen. At construction it reads the signed-in user's session
 * values from SharedPreferences and uses them to build request bodies and auth headers.
 * callLookupVideoAlertsApi and callPlayingVideoApi run through the repository on the RxJava io
 * scheduler and deliver on the Android main thread. Successful status-200 responses are published
 * to LiveData that the activity observes. The loading and message LiveData carry progress state
 * and user-facing text, and every subscription is held in one CompositeDisposable that is cleared
 * when the view model is cleared.
 */
package com.galsavik.fleetowner.video_alerts;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.video_alerts.LookupVideoAlertsResponse;
import com.galsavik.fleetowner.models.video_alerts.PlayingVideoRequest;
import com.galsavik.fleetowner.models.video_alerts.PlayingVideoResponse;
import com.galsavik.fleetowner.models.video_alerts.video_request.VideoLookupRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayingRequestVideoViewModel extends AndroidViewModel {
    private VideoAlertsRepository reportsRepository;
    public Context context;
    public String vehicleRegNO;
    /**
     * Request id sent with the playing-video call; the activity sets it from the intent before the
     * lookup result triggers that call.
     */
    public String requestId;

    public String driverName;
    public String vehicleName;
    public String alertName;
    public SharedPreferences sharedPreferences;

    /**
     * View ids published by onResourceClick for the activity to act on.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    /**
     * Session values default to empty strings and are filled once in getSharedPreferences; only
     * the access token is read again later.
     */
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String adminUsernameStr = "";
    String roleId = "";
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<PlayingVideoResponse> playingVideoResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<LookupVideoAlertsResponse> lookupVideoAlertsResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Holds every network subscription so onCleared can cancel those still running.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Clearing the subscriptions stops callbacks from writing LiveData after the screen is
        // gone.
        disposable.clear();
        super.onCleared();
    }

    public PlayingRequestVideoViewModel(@NonNull Application application) {
        super(application);
        reportsRepository = new VideoAlertsRepository(application);
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    private void getSharedPreferences() {
        sharedPreferences =
                getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
    }

    /**
     * The access token is re-read on each call, so a token stored after this view model was built
     * is still used. The user id is the value read at construction.
     */
    public Map<String, String> getHeaders() {
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    /**
     * time is sent as the validity field as given, and ids may be null if the caller has none.
     */
    public void callPlayingVideoApi(boolean showLoading, int time, List<Long> ids) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }
            PlayingVideoRequest request = new PlayingVideoRequest();
            request.setAlertId("");
            request.setRequestId(requestId);
            request.setValidity(time);
            request.setVideoIds(ids);
            request.setUserId(userIDStr);
            // A client id that is not an integer throws here and lands in the catch, which shows
            // the generic error. This happens before loading is set, so no dialog is left open.
            request.setCid(Integer.parseInt(clientIDStr));
            request.setAdminemailid(adminUsernameStr);

            Map<String, String> headers = getHeaders();
            // Loading is only raised when requested, but every success path lowers it regardless.
            if (showLoading) {
                loading.setValue(showLoading);
            }

            reportsRepository.callPlayingVideo(request, headers);
            disposable.add(
                    reportsRepository.callPlayingVideo(request, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<PlayingVideoResponse>() {

                                @Override
                                public void onSuccess(@NonNull PlayingVideoResponse playingVideoResponse) {
                                    if (playingVideoResponse != null) {
                                        loading.setValue(false);
                                        // Any other status drops the response with no message, so
                                        // the activity's observer is never called and the grid
                                        // stays empty.
                                        if (playingVideoResponse.getStatus() == 200) {
                                            playingVideoResponseMutableLiveData.postValue(playingVideoResponse);
                                        }
                                    } else {
                                        loading.setValue(false);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    // Unlike the lookup call, a failure here is reported to the
                                    // user.
                                    message.setValue("Something went wrong, please try again !");
                                    if (showLoading) {
                                        loading.setValue(false);
                                    }
                                }
                            })
            );
        } catch (Exception e) {
            e.printStackTrace();
            message.setValue("Something went wrong, please try again !");
        }
    }

    /**
     * Sends only the user id, client id and admin e-mail. The activity uses the result to label
     * the URLs and to start the playing-video request.
     */
    public void callLookupVideoAlertsApi(boolean showLoading) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            VideoLookupRequest request = new VideoLookupRequest();
            request.setUserId(userIDStr);
            // The same client id parsing applies here: a bad value ends the call in the catch.
            request.setCid(Integer.parseInt(clientIDStr));
            request.setAdminemailid(adminUsernameStr);

            Map<String, String> headers = getHeaders();
            if (showLoading) {
                loading.setValue(showLoading);
            }

            reportsRepository.callLookUpVideoAlertsApi(request, headers);
            disposable.add(
                    reportsRepository.callLookUpVideoAlertsApi(request, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<LookupVideoAlertsResponse>() {

                                @Override
                                public void onSuccess(@NonNull LookupVideoAlertsResponse lookupResponse) {
                                    if (lookupResponse != null) {
                                        loading.setValue(false);
                                        // Only a status-200 response reaches the activity, and
                                        // only that response leads on to the playing-video
                                        // request.
                                        if (lookupResponse.getStatus() == 200) {
                                            lookupVideoAlertsResponseMutableLiveData.postValue(lookupResponse);
                                        }
                                        loading.setValue(false);
                                    } else {
                                        loading.setValue(false);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    if (showLoading) {
                                        loading.setValue(false);
                                    }
                                }
                            })
            );
        } catch (Exception e) {
            e.printStackTrace();
            message.setValue("Something went wrong, please try again !");
        }
    }

    public MutableLiveData<PlayingVideoResponse> getPlayingVideoResponseMutableLiveData() {
        return playingVideoResponseMutableLiveData;
    }

    public MutableLiveData<LookupVideoAlertsResponse> getLookupVideoAlertsResponseMutableLiveData() {
        return lookupVideoAlertsResponseMutableLiveData;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Meant for calls from the bound layout; it forwards the clicked view id through
     * resourseClick.
     */
    public void onResourceClick(int id) {
        resourseClick.setValue(id);
    }
}
