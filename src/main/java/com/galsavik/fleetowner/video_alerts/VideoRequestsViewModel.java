/*
 * Loads a paged list of video requests and the status of a single request for the video alerts
 * screens, and publishes the results through LiveData. The constructor reads login and client
 * identifiers from shared preferences once. Each API call builds a request from those values plus
 * the date range or requestId set by the UI, then attaches auth headers. It subscribes on the IO
 * scheduler and handles the result on the main thread. Both calls share the loading and message
 * LiveData, and all subscriptions go into one CompositeDisposable that onCleared empties.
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
import com.galsavik.fleetowner.models.video_request.VideoRequestsListRequest;
import com.galsavik.fleetowner.models.video_request.VideoRequestsListResponse;
import com.galsavik.fleetowner.models.video_request_status.VideoRequestStatusReq;
import com.galsavik.fleetowner.models.video_request_status.VideoRequestStatusResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VideoRequestsViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> resourceClick = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Integer> navigate = new MutableLiveData<>();
    public VideoRequestsAdapter videoRequestsAdapter;
    /**
     * Read by callVideoRequestStatusApiCall when it builds the status request, so callers must set
     * it before getAPIValues; it starts at 0.
     */
    public Integer requestId = 0;
    public Integer pos = 0;
    /**
     * Start and end of the filter range as epoch milliseconds; their current values are copied
     * into each list request, and they are null if they were never set.
     */
    public MutableLiveData<Long> selectedStartDateTimeMillis = new MutableLiveData<>();
    public MutableLiveData<Long> selectedEndDateTimeMillis = new MutableLiveData<>();
    public MutableLiveData<VideoRequestStatusResponse> videoRequestStatusResponseMutableLiveData = new MutableLiveData<>();

    public SharedPreferences sharedPreferences;
    public Context context;
    /**
     * Cached from shared preferences at construction; only the access token is re-read later (in
     * getHeaders), so the other values stay as they were when the ViewModel was created.
     */
    String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            adminUsernameStr = "", roleId = "", loggedInEmail = "", enterpriseIDStr = "";
    /**
     * Holds the total count from the last successful list response's page data; it stays 0 until
     * one arrives and is not reset between calls.
     */
    Integer totalPage = 0;

    public MutableLiveData<VideoRequestsListResponse> videoRequestsListResponseMutableLiveData = new MutableLiveData<>();

    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Clearing disposes each pending subscription so its callbacks no longer set LiveData
        // after the ViewModel is discarded.
        disposable.clear();
        super.onCleared();
    }

    private VideoAlertsRepository reportsRepository;


    public VideoRequestsViewModel(@NonNull Application application) {
        super(application);
        reportsRepository = new VideoAlertsRepository(application);
        context = getApplication().getApplicationContext();
        getSharedPreferences();
    }

    /**
     * Missing keys default to empty strings, so requests built without stored login data carry
     * empty ids rather than null.
     */
    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
        roleId = sharedPreferences.getString("FLEET_OWNER_ROLE_ID", "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        enterpriseIDStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_ID", "");
    }

    public Map<String, String> getHeaders() {
        // The token is re-read on every call so a token saved after construction is used, while
        // the user id is still the value cached at construction.
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + accessTokenStr);
        headers.put("tokenuserid", userIDStr);
        return headers;
    }

    /**
     * Requests one page of video requests, 10 per page, for the selected date range; progress
     * decides whether the loading indicator is shown, and pageNo only matters locally when the
     * server reports an error.
     */
    public void callVideoRequestListApiCall(boolean progress, int pageNo) {
        try {
            // With no connection only the network message is set and loading is left unchanged.
            if (InternetHelper.isConnectedToInternet(context)) {

                VideoRequestsListRequest request = new VideoRequestsListRequest();
                request.setPage(pageNo);
                request.setSize(10);
                request.setFromDate(selectedStartDateTimeMillis.getValue());
                request.setToDate(selectedEndDateTimeMillis.getValue());
                request.setLoginId(userIDStr);
                request.setClientid(clientIDStr);
                request.setEnterpriseId(enterpriseIDStr);
                Map<String, String> headers = getHeaders();
                // Using setValue here means this method must be called on the main thread.
                loading.setValue(progress);
                reportsRepository.callVideoRequestsListApi(request, headers);
                disposable.add(reportsRepository.callVideoRequestsListApi(request, headers).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeWith(new DisposableSingleObserver<VideoRequestsListResponse>() {
                            @Override
                            public void onSuccess(VideoRequestsListResponse videoRequestsListResponse) {
                                if (videoRequestsListResponse != null) {
                                    // Success needs a non-null status equal to 200; the whole
                                    // response is published, and totalPage is updated only when
                                    // both data and its page object are present.
                                    if (videoRequestsListResponse.getStatus() != null && videoRequestsListResponse.getStatus() == 200) {
                                        videoRequestsListResponseMutableLiveData.setValue(videoRequestsListResponse);
                                        if (videoRequestsListResponse.getData() != null && videoRequestsListResponse.getData().getPage() != null) {
                                            totalPage = videoRequestsListResponse.getData().getPage().getTotalCount();
                                        }
                                    } else {
                                        // For a non-200 status with a server message, an empty
                                        // response is published only for page 1, so observers see
                                        // an empty first page; later pages publish nothing.
                                        // Without a message a generic connectivity text is shown.
                                        if (videoRequestsListResponse.getMessage() != null) {
                                            if (pageNo == 1) {
                                                videoRequestsListResponseMutableLiveData.setValue(new VideoRequestsListResponse());
                                            }
                                        } else {
                                            message.setValue("Cannot Connect To Server / Network");
                                        }
                                    }
                                }
                                // Runs for null responses and every status, so the indicator is
                                // cleared whatever the server returned.
                                loading.setValue(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                loading.setValue(false);
                                message.setValue(e.getMessage());
                            }
                        }));
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            // Exceptions while building the request or subscribing are only printed; no message is
            // set.
            e.printStackTrace();
        }
    }

    /**
     * Entry point for the status screen; it passes true, so the loading indicator is shown.
     */
    public void getAPIValues() {
        callVideoRequestStatusApiCall(true);
    }

    /**
     * Fetches the status of the request identified by requestId, with the same connectivity check,
     * headers and loading/message handling as the list call, but success is judged by getCode
     * instead of getStatus.
     */
    public void callVideoRequestStatusApiCall(boolean progress) {
        try {
            if (InternetHelper.isConnectedToInternet(context)) {
                VideoRequestStatusReq param = new VideoRequestStatusReq();
                param.setRequestId(requestId);
                param.setLoginId(userIDStr);
                param.setClientid(clientIDStr);
                param.setEnterpriseId(enterpriseIDStr);
                Map<String, String> headers = getHeaders();
                loading.setValue(progress);
                reportsRepository.callVideoRequestsStatusApi(param, headers);
                disposable.add(reportsRepository.callVideoRequestsStatusApi(param, headers).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeWith(new DisposableSingleObserver<VideoRequestStatusResponse>() {
                            @Override
                            public void onSuccess(VideoRequestStatusResponse videoRequestStatusResponse) {
                                if (videoRequestStatusResponse != null) {
                                    if (videoRequestStatusResponse.getCode() != null && videoRequestStatusResponse.getCode() == 200) {
                                        videoRequestStatusResponseMutableLiveData.setValue(videoRequestStatusResponse);
                                    } else {
                                        // Non-200 codes show the server's message when present,
                                        // otherwise a generic connectivity text.
                                        if (videoRequestStatusResponse.getMessage() != null) {
                                            message.setValue(videoRequestStatusResponse.getMessage());
                                        } else {
                                            message.setValue("Cannot Connect To Server / Network");
                                        }
                                    }
                                }
                                loading.setValue(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                loading.setValue(false);
                                message.setValue(e.getMessage());
                            }
                        }));
            } else {
                message.setValue("Please, check your network !");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LiveData<VideoRequestsListResponse> getVideoRequestsResponse() {
        return videoRequestsListResponseMutableLiveData;
    }

    public LiveData<VideoRequestStatusResponse> getVideoRequestStatusResponseMutableLiveData() {
        return videoRequestStatusResponseMutableLiveData;
    }

    public void onresourceClick(int resId) {
        // Forwards a clicked view's resource id to observers; setValue means this must run on the
        // main thread.
        resourceClick.setValue(resId);
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Integer> getNavigate() {
        return navigate;
    }
}
