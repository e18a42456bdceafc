/*
 * Makes the network calls behind the video alert screen. On creation it loads the signed-in user's
 * ids from private shared preferences. Each call checks connectivity, builds a request from those
 * ids, and runs the repository's Single on an IO thread, with the result delivered on the main
 * thread. Responses with status 200 are pushed into LiveData that the activity observes, while
 * loading and message carry the spinner state and toast text. All subscriptions are held in one
 * CompositeDisposable, which is cleared together with the view model.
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

public class PlayingVideoViewModel extends AndroidViewModel {
    /**
     * The last clicked view id, written by onResourceClick.
     */
    public MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public SharedPreferences sharedPreferences;
    /**
     * The display fields below are filled by the activity from the alert and read through the data
     * binding.
     */
    public String vehicleName;
    public String vehicleRegNO;
    public String driverName;
    public String driverMobileNO;
    public String alertTime;

    public String alertName;
    public Long videoID1;
    public Long videoID2;
    public Long videoID3;
    public Long videoID4;
    /**
     * These are read once in getSharedPreferences and hold empty strings when a key is absent.
     */
    String accessTokenStr = "";
    String userIDStr = "";
    String mobileNoStr = "";
    String clientIDStr = "";
    String enterpriseCodeStr = "";
    String adminUsernameStr = "";
    String roleId = "";
    public Context context;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();

    public MutableLiveData<PlayingVideoResponse> playingVideoResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<LookupVideoAlertsResponse> lookupVideoAlertsResponseMutableLiveData = new MutableLiveData<>();
    private VideoAlertsRepository reportsRepository;
    /**
     * Holds every network subscription so that onCleared can drop them together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Clearing stops pending callbacks from writing LiveData after the screen is gone.
        disposable.clear();
        super.onCleared();
    }

    public PlayingVideoViewModel(@NonNull Application application) {
        super(application);
        reportsRepository = new VideoAlertsRepository(application);
        // The application context is used, so the view model holds no activity reference.
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
    }

    public Map<String, String> getHeaders() {
        // The token is re-read on each call, so a token saved after construction is used; the user
        // id is not re-read.
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);

        return headers;
    }

    public void callPlayingVideoApi(boolean progressbar,Long alertsId, int validity, List<Long> lookupIDs) {
        try {
            // When offline, only a message is set: no request is sent and loading is left
            // unchanged.
            boolean networkStatus = InternetHelper.isConnectedToInternet(context);
            if (!networkStatus) {
                message.setValue("Please, check your network !");
                return;
            }
            PlayingVideoRequest playingVideoRequest= new PlayingVideoRequest();

            playingVideoRequest.setAlertId(""+ alertsId);
            playingVideoRequest.setValidity(validity);
            playingVideoRequest.setVideoIds(lookupIDs);
            playingVideoRequest.setUserId(userIDStr);
            // parseInt throws when the client id is empty or not numeric; the catch below then
            // shows the generic message and no request is sent.
            playingVideoRequest.setCid(Integer.parseInt(clientIDStr));
            playingVideoRequest.setAdminemailid(adminUsernameStr);
            Map<String, String> headers = getHeaders();


            // With progressbar false the spinner is not shown, but onSuccess still sets loading to
            // false.
            if (progressbar) {
                loading.setValue(progressbar);
            }
            reportsRepository.callPlayingVideo(playingVideoRequest, headers);
            disposable.add(
                    reportsRepository.callPlayingVideo(playingVideoRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<PlayingVideoResponse>() {
                                @Override
                                public void onSuccess(@NonNull PlayingVideoResponse playingVideoResponse) {
                                    if (playingVideoResponse != null) {
                                        loading.setValue(false);
                                        // For a non-200 status, loading is cleared but nothing is
                                        // posted and no message is shown.
                                        if (playingVideoResponse.getStatus() == 200) {
                                            // postValue delivers to the activity's observer on the
                                            // main thread.
                                            playingVideoResponseMutableLiveData.postValue(playingVideoResponse);
                                        }
                                    } else {
                                        loading.setValue(false);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    message.setValue("Something went wrong, please try again !");
                                    // The spinner is cleared only if this call showed it; the
                                    // error toast is shown either way.
                                    if (progressbar) {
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
     * The lookup request needs only the user id, client id and admin username, not the alert.
     */
    public void callLookupVideoAlertsApi(boolean progressbar) {
        try {
            boolean networkStatus = InternetHelper.isConnectedToInternet(context);
            if (!networkStatus) {
                message.setValue("Please, check your network !");
                return;
            }
            VideoLookupRequest videoLookupRequest = new VideoLookupRequest();

            videoLookupRequest.setUserId(userIDStr);
            videoLookupRequest.setCid(Integer.parseInt(clientIDStr));
            videoLookupRequest.setAdminemailid(adminUsernameStr);
            Map<String, String> headers = getHeaders();


            if (progressbar) {
                loading.setValue(progressbar);
            }
            reportsRepository.callLookUpVideoAlertsApi(videoLookupRequest, headers);
            disposable.add(
                    reportsRepository.callLookUpVideoAlertsApi(videoLookupRequest, headers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<LookupVideoAlertsResponse>() {
                                @Override
                                public void onSuccess(@NonNull LookupVideoAlertsResponse playingVideoResponse) {
                                    if (playingVideoResponse != null) {
                                        loading.setValue(false);
                                        if (playingVideoResponse.getStatus() == 200) {
                                            lookupVideoAlertsResponseMutableLiveData.postValue(playingVideoResponse);
                                        }
                                        loading.setValue(false);


                                    } else {
                                        loading.setValue(false);
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    // This failure sets no message, so the activity simply never
                                    // gets lookup data and shows no buttons.
                                    if (progressbar) {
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
     * Publishes the clicked view id; the activity compares it with the back button's id.
     */
    public void onResourceClick(int resID) {

        resourseClick.setValue(resID);
    }

}
