/*
 * Backs the global speed-limit settings screen. It reads the signed-in user's ids and token from
 * shared preferences, fetches the tenant's over-speed threshold, then loads vehicles page by page
 * into LiveData. Construction starts the chain: the constructor calls getSharedPreference, that
 * calls getGloablaSetingActivityRequest, then tennanatSettingJMApi, whose callbacks call
 * getVehicalsDataApiCall. Each request runs on an io thread and reports on the main thread, and
 * its subscription joins one CompositeDisposable that onCleared clears. The data list is shared
 * state: later pages append to it, while a first page, a search or clearAdapterData empties it.
 */
package com.galsavik.fleetowner.globalSetting.viewModel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.globalSetting.adapter.GlobalSettingAdapter;
import com.galsavik.fleetowner.globalSetting.model.VehicalSpeedLimitRequest;
import com.galsavik.fleetowner.globalSetting.model.Vehicle;
import com.galsavik.fleetowner.globalSetting.model.globalsettingactivitymodel.GlobalSettingResponseModel;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.Element;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.TennantSettingReq;
import com.galsavik.fleetowner.globalSetting.model.tennatModel.TennantSettingResponse;
import com.galsavik.fleetowner.globalSetting.repository.GlobaleSettingActivityRepository;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GlobalViewModel extends AndroidViewModel {
    public String decString;
    public GlobalSettingAdapter globalSettingAdapter;
    public SharedPreferences sharedPreferences;
    public int tenantId;
    private GlobaleSettingActivityRepository globaleSettingActivityRepository;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Backing list for globalSettingList. The same instance is posted again and again, so
     * observers hold a mutable list that later pages keep growing; only clearAdapterData swaps in
     * a new one.
     */
    public List<Vehicle> data = new ArrayList();
    public MutableLiveData<List<Vehicle>> globalSettingList = new MutableLiveData<>();
    /**
     * Mirrors the token most recently read by getHeaders.
     */
    public MutableLiveData<String> accessToken = new MutableLiveData<>("");
    public MutableLiveData<String> message = new MutableLiveData<>("");
    public MutableLiveData<String> searchText = new MutableLiveData<>("");
    public MutableLiveData<String> noDataMessage = new MutableLiveData<>("");
    /**
     * Set to true when a request starts and posted false when the vehicle load finishes or fails.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> clearFoucus = new MutableLiveData<>();
    /**
     * pageTotal holds the total page count from the last reply.
     */
    public MutableLiveData<Integer> pageTotal = new MutableLiveData<>(1);
    /**
     * Holds the page index to request next, starting at 1; it is not a page size.
     */
    public MutableLiveData<Integer> limit = new MutableLiveData<>(1);
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>(1);
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();
    public String harmanAccessTokenStr = "";
    public String loginType = "";
    public String loggedInEmail = "";
    public String mobileNoStr = "";
    public String harmanAccessToken = "";
    public String loginTypeStr = "";
    /**
     * Stays empty until a tenant reply contains a matching threshold element with a non-empty
     * value.
     */
    public final MutableLiveData<String> defaultSpeed = new MutableLiveData<>("");
    /**
     * These ids and the token are read once at construction, so later changes in preferences are
     * not seen, except that getHeaders rereads the access token.
     */
    String userIDStr = "";
    String clientIDStr = "";
    String accceTokenStr = "";
    public Context context;
    public int size = 50;

    /**
     * Order matters: the repository and context must be set before getSharedPreference, because
     * that call starts the network chain, which needs both.
     */
    public GlobalViewModel(@NonNull Application application) {
        super(application);
        this.globaleSettingActivityRepository = new GlobaleSettingActivityRepository(getApplication());
        this.context = getApplication().getApplicationContext();
        getSharedPreference();
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public void onresorceClick(int position) {
        this.resourseClick.setValue(position);
    }

    public void getSharedPreference() {
        // Mode 0 is Context.MODE_PRIVATE. Missing keys fall back to empty strings and a tenant id
        // of 0, and requests are still sent with those values.
        SharedPreferences sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", 0);
        this.sharedPreferences = sharedPreferences;
        this.sharedPreferencesEditor = sharedPreferences.edit();
        this.userIDStr = this.sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        this.clientIDStr = this.sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        this.accceTokenStr = this.sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        this.harmanAccessTokenStr = this.sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        this.tenantId = this.sharedPreferences.getInt("FLEET_OWNER_ADMIN_TENANT_ID", 0);
        this.loginType = this.sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        this.loggedInEmail = this.sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        this.mobileNoStr = this.sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        this.loginTypeStr = this.sharedPreferences.getString("CURRENT_PROFILE", "");
        // Loading starts here, so every new instance fetches tenant settings and the first vehicle
        // page without any call from the screen.
        getGloablaSetingActivityRequest(true);
    }

    /**
     * Uses postValue for the offline message, so this may be called off the main thread.
     */
    public void getTennanatSettingJMApiRequest(boolean showProgressbar) {
        if (InternetHelper.isConnectedToInternet(this.context)) {
            tennanatSettingJMApi(showProgressbar);
        } else {
            this.message.postValue("Please check your internet connectivity");
        }
    }

    /**
     * Vehicles load after the tenant reply when the reply has elements, on a non-200 or null
     * reply, on error, and when building the request throws. A 200 reply with no elements also
     * loads vehicles.
     */
    public void tennanatSettingJMApi(boolean showProgressbar) {
        Disposable disposable;
        try {
            if (InternetHelper.isConnectedToInternet(this.context)) {
                TennantSettingReq tennantSettingReq = new TennantSettingReq();
                // Asks for up to 500 settings in one page. No further pages are requested, so a
                // threshold element beyond that count is never seen.
                tennantSettingReq.setSize(500);
                // The int tenant id is sent as its decimal string; with no stored id this is "0".
                tennantSettingReq.setTenantId(this.tenantId + "");
                // Nothing in this method clears the flag. The vehicle load that follows posts true
                // again and then false when it ends.
                this.loading.postValue(Boolean.valueOf(showProgressbar));
                this.globaleSettingActivityRepository.handleTennanatSettingRequestCall(tennantSettingReq, getHeaders());
                CompositeDisposable compositeDisposable = this.disposable;
                // getHeaders rereads the access token from preferences, so a token saved since
                // construction is used for this request.
                Single<TennantSettingResponse> single = this.globaleSettingActivityRepository.handleTennanatSettingRequestCall(tennantSettingReq, getHeaders());
                Single<TennantSettingResponse> subscribedOnIo = single.subscribeOn(Schedulers.io());

                // Callbacks run on the main thread, which is why onSuccess can call setValue.
                Single<TennantSettingResponse> tennantSettingResponseSingle = subscribedOnIo.observeOn(AndroidSchedulers.mainThread());
                DisposableSingleObserver<TennantSettingResponse> disposableSingleObserver = new DisposableSingleObserver<TennantSettingResponse>() {
                    @Override
                    public void onSuccess(@NonNull TennantSettingResponse tennantSettingResponse) {
                        // Status is compared as a long. A null reply, a null status or any status
                        // other than 200 skips to the vehicle load at the end and leaves
                        // defaultSpeed untouched.
                        if (tennantSettingResponse != null && tennantSettingResponse.getStatus() != null && tennantSettingResponse.getStatus().longValue() == 200) {
                            if (tennantSettingResponse.getData() != null && tennantSettingResponse.getData().getElements() != null && tennantSettingResponse.getData().getElements().size() > 0) {
                                GlobalViewModel.this.message.setValue("");
                                if (tennantSettingResponse.getData().getElements().size() > 0) {
                                    // Take the tenant's over-speed threshold as the default speed
                                    Iterator<Element> it = tennantSettingResponse.getData().getElements().iterator();
                                    while (it.hasNext()) {
                                        Element next = it.next();
                                        // The name match ignores case, and a non-empty modified value
                                        // is preferred over the default. If several elements match, each one is
                                        // posted and only the last posted value reaches observers.
                                        if (next.getName() != null && next.getName().equalsIgnoreCase("OVER_SPEED_THRESHOLD") && next.getProjection() != null) {
                                            // Example: a modified value "" with a default of "60"
                                            // posts "60"; a modified value "80" posts "80"
                                            // whatever the default is.
                                            if (next.getProjection().getModified() != null && next.getProjection().getModified().getValue() != null && !next.getProjection().getModified().getValue().isEmpty()) {
                                                GlobalViewModel.this.defaultSpeed.postValue(next.getProjection().getModified().getValue());
                                            } else if (next.getProjection() != null && next.getProjection().getDefault() != null && next.getProjection().getDefault().getValue() != null && !next.getProjection().getDefault().getValue().isEmpty()) {
                                                GlobalViewModel.this.defaultSpeed.postValue(next.getProjection().getDefault().getValue());
                                            }
                                        }
                                    }
                                    // Vehicles load once, after the loop, whether or not a
                                    // threshold was found.
                                    GlobalViewModel.this.getVehicalsDataApiCall(true);
                                    return;
                                }
                                return;
                            }
                            GlobalViewModel.this.getVehicalsDataApiCall(true);
                            return;
                        }
                        GlobalViewModel.this.getVehicalsDataApiCall(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        // A network or parse failure still loads vehicles, and defaultSpeed keeps
                        // its previous value.
                        GlobalViewModel.this.getVehicalsDataApiCall(true);
                    }
                };

                // subscribeWith returns the observer itself, which is added so that onCleared can
                // dispose it if the view model is cleared before the reply arrives.
                disposable = tennantSettingResponseSingle.subscribeWith(disposableSingleObserver);
                compositeDisposable.add(disposable);
                return;
            }
            // Reached only when offline. setValue here needs the main thread, unlike the postValue
            // used by the two callers above.
            this.message.setValue("Please, check your network !");
        } catch (Exception e) {
            e.printStackTrace();
            getVehicalsDataApiCall(true);
        }
    }

    /**
     * Always passes true on, whatever showProgressbar is.
     */
    public void getGloablaSetingActivityRequest(boolean showProgressbar) {
        if (InternetHelper.isConnectedToInternet(this.context)) {
            getTennanatSettingJMApiRequest(true);
        } else {
            this.message.postValue("Please check your internet connectivity");
        }
    }

    /**
     * Loads the page named by limit, filtered by searchText, and merges it into data. The headers
     * are built here from the token read at construction rather than through getHeaders, so a
     * token saved later is not used by this call.
     */
    public void getVehicalsDataApiCall(boolean showProgressbar) {
        Disposable disposable;
        try {
            this.loading.postValue(Boolean.valueOf(showProgressbar));
            VehicalSpeedLimitRequest vehicalSpeedLimitRequest = new VehicalSpeedLimitRequest();
            vehicalSpeedLimitRequest.setUserid(this.userIDStr);
            vehicalSpeedLimitRequest.setSearchText(this.searchText.getValue());
            // limit is the page index to request. After a 200 reply it becomes the server's page
            // index plus one; for example, a reply for page 1 with 3 total pages sets limit to 2,
            // so the next call asks for page 2. Without pagination in the reply, limit simply goes
            // up by one.
            vehicalSpeedLimitRequest.setPageIndexText(String.valueOf(this.limit.getValue()));
            // The page size is fixed at 50, the same as the size field.
            vehicalSpeedLimitRequest.setPageSizeText("50");
            vehicalSpeedLimitRequest.setClientId(this.clientIDStr);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + this.accceTokenStr);
            headers.put("tokenuserid", vehicalSpeedLimitRequest.getUserid());
            this.globaleSettingActivityRepository.handleVehicalSpeedLimitRequestCall(vehicalSpeedLimitRequest, headers);
            CompositeDisposable compositeDisposable = this.disposable;
            Single<GlobalSettingResponseModel> single = this.globaleSettingActivityRepository.handleVehicalSpeedLimitRequestCall(vehicalSpeedLimitRequest, headers);
            Single<GlobalSettingResponseModel> subscribedOnIo = single.subscribeOn(Schedulers.io());

            Single<GlobalSettingResponseModel> globalSettingResponseModelSingle = subscribedOnIo.observeOn(AndroidSchedulers.mainThread());
            DisposableSingleObserver<GlobalSettingResponseModel> disposableSingleObserver = new DisposableSingleObserver<GlobalSettingResponseModel>() {
                @Override
                public void onSuccess(GlobalSettingResponseModel globalSettingResponseModel) {
                    if (globalSettingResponseModel != null) {
                        if (globalSettingResponseModel.getStatus().intValue() == 200) {
                            if (globalSettingResponseModel.getData() != null) {
                                if (globalSettingResponseModel.getData().getPagination() != null && globalSettingResponseModel.getData().getPagination().size() > 0) {
                                    // Only the first pagination entry is read.
                                    GlobalViewModel.this.pageTotal.setValue(globalSettingResponseModel.getData().getPagination().get(0).getTotalPages());
                                    GlobalViewModel.this.limit.setValue(globalSettingResponseModel.getData().getPagination().get(0).getPageIndex());
                                }
                                // First page or a search replaces the current list
                                if (GlobalViewModel.this.limit.getValue().intValue() == 1 || (GlobalViewModel.this.searchText.getValue() != null && !GlobalViewModel.this.searchText.getValue().isEmpty())) {
                                    // The test above reads limit after it was overwritten from the
                                    // reply, so it checks the server's page index rather than the
                                    // one requested. With a non-empty search, every page replaces
                                    // the list instead of adding to it. Both posts carry the same
                                    // list object, and pending postValue calls collapse, so
                                    // observers may see only the final contents.
                                    List<Vehicle> list = GlobalViewModel.this.data;
                                    if (list != null && list.size() > 0) {
                                        GlobalViewModel.this.data.clear();
                                        GlobalViewModel.this.globalSettingList.postValue(GlobalViewModel.this.data);
                                    }
                                }
                                // An empty or missing vehicle list adds and posts nothing, but
                                // limit still advances below.
                                if (globalSettingResponseModel.getData().getVehicleList() != null && globalSettingResponseModel.getData().getVehicleList().size() > 0) {
                                    GlobalViewModel.this.data.addAll((globalSettingResponseModel.getData().getVehicleList()));
                                    GlobalViewModel.this.globalSettingList.postValue(GlobalViewModel.this.data);
                                }
                                GlobalViewModel.this.limit.setValue(Integer.valueOf(GlobalViewModel.this.limit.getValue().intValue() + 1));
                            }
                        } else if (globalSettingResponseModel.getStatus().intValue() != 401) {
                            if (globalSettingResponseModel.getMessage() != null) {
                                // A later page with no search shows the server's message, while
                                // the first page or any search shows the fixed text. Example:
                                // limit 3 with an empty search posts the server message; limit 1
                                // posts "No Data Available".
                                if (!(GlobalViewModel.this.limit.getValue().intValue() == 1) && (GlobalViewModel.this.searchText.getValue() == null || GlobalViewModel.this.searchText.getValue().isEmpty())) {
                                    GlobalViewModel.this.noDataMessage.postValue(globalSettingResponseModel.getMessage());
                                } else {
                                    GlobalViewModel.this.noDataMessage.postValue("No Data Available");
                                }
                            }
                        }
                    }
                    // Runs after every handled reply, including null and 401 replies, so progress
                    // stops whatever the status.
                    GlobalViewModel.this.loading.postValue(false);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Errors post no message, so the screen only sees loading end.
                    GlobalViewModel.this.loading.postValue(false);
                }
            };
            disposable = globalSettingResponseModelSingle.subscribeWith(disposableSingleObserver);
            compositeDisposable.add(disposable);
        } catch (Exception e) {
            // A failure while building or subscribing ends the loading state without posting a
            // message.
            e.printStackTrace();
            this.loading.postValue(false);
        }
    }

    /**
     * Empties data and posts it. When the list is null or already empty, a new list replaces it,
     * so data is non-null after this call.
     */
    public void clearAdapterData() {
        List<Vehicle> list = this.data;
        if (list != null && list.size() > 0) {
            this.data.clear();
            this.globalSettingList.postValue(this.data);
            return;
        }
        this.data = new ArrayList();
        this.globalSettingList.postValue(this.data);
    }

    /**
     * Rereads the token on each call and mirrors it into accessToken, whose setValue needs the
     * main thread. tokenuserid still comes from the id read at construction.
     */
    public Map<String, String> getHeaders() {
        this.accessToken.setValue(this.sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", ""));
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + this.accessToken.getValue());
        headers.put("tokenuserid", this.userIDStr);
        return headers;
    }

    public LiveData<List<Vehicle>> getVehicleList() {
        return this.globalSettingList;
    }

    public LiveData<String> getNoDataMessage() {
        return this.noDataMessage;
    }

    public LiveData<String> getMessage() {
        return this.message;
    }

    public LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public LiveData<Boolean> getClearFocus() {
        return this.clearFoucus;
    }

    public LiveData<String> getDefalutSpeed() {
        return this.defaultSpeed;
    }

    /**
     * Disposes every pending subscription so that callbacks no longer write LiveData after the
     * screen is gone. clear, unlike dispose, leaves the container usable.
     */
    @Override
    public void onCleared() {
        this.disposable.clear();
        super.onCleared();
    }
}
