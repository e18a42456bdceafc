/*
 * Backs a user-management screen: it loads pages of users, deletes one user and creates one
 * through UserRepository, and publishes every outcome through the public LiveData fields the UI
 * observes. The constructor reads the client id, user id and access token from shared preferences
 * once, and each request carries them as ids plus Bearer and tokenuserid headers. Each call is an
 * RxJava Single subscribed on the io scheduler, observed on the main thread and added to one
 * CompositeDisposable. Paging state is shared between the list request and its callback: limit
 * holds the next page number, and data collects the rows that userList shows.
 */
package com.galsavik.fleetowner.user.view_model;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.fleetowner.models.geofence.CommonApiResponse;
import com.galsavik.fleetowner.user.model.create.CreateRequest;
import com.galsavik.fleetowner.user.model.create.CreateResponse;
import com.galsavik.fleetowner.user.model.detail.DetailRequest;
import com.galsavik.fleetowner.user.model.detail.DetailResponse;
import com.galsavik.fleetowner.user.model.detail.UserList;
import com.galsavik.fleetowner.user.model.remove.RemoveRequest;
import com.galsavik.fleetowner.user.repository.UserRepository;
import com.galsavik.fleetowner.utils.CustomGoogleAnalyticsHelper;
import com.galsavik.fleetowner.utils.FleetOwnerConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserViewModel extends AndroidViewModel {

    /**
     * Session values filled by getSharedPreferences; a missing key leaves the empty string, so
     * requests then carry empty ids and an empty Bearer token rather than null.
     */
    String userIDStr = "", clientIDStr = "", accessTokenStr = "", loginType = "", loggedInEmail = "", mobileNoStr = "", harmanAccessToken = "", decString;
    public SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;

    private UserRepository userRepository;
    private CompositeDisposable disposable;

    /**
     * Progress flag: each request method sets it from its isRequireProgress argument before
     * subscribing, and both the success and error callbacks set it back to false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> finish = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Integer> pageTotal = new MutableLiveData<>(1);
    /**
     * Next page number to request, starting at 1; the list callback raises it by one after each
     * 200 reply whose user data is non-null, and a value of 1 marks a first-page load.
     */
    public MutableLiveData<Integer> limit = new MutableLiveData<>(1);
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>(1);
    public MutableLiveData<String> noDataMessage = new MutableLiveData<>("");
    /**
     * While this holds non-empty text, each successful page replaces the shown rows instead of
     * appending to them, and a no-data reply shows the fixed no-data text.
     */
    public MutableLiveData<String> searchText = new MutableLiveData<>("");
    /**
     * Set through setValue, so onresorceClick must run on the main thread.
     */
    public final MutableLiveData<Integer> resourseClick = new MutableLiveData<>();

    /**
     * Backing list that pages collect into; userList is posted with this same instance, so an
     * observer keeping the reference sees later clear and addAll calls on it.
     */
    private List<UserList> data = new ArrayList<>();
    public MutableLiveData<List<UserList>> userList = new MutableLiveData<>();

    public MutableLiveData<Integer> clearUserPosition = new MutableLiveData<>();
    public MutableLiveData<CommonApiResponse> userDelete = new MutableLiveData<>();


    public Context context;

    public UserViewModel(@NonNull Application application) {
        super(application);
        context = getApplication().getApplicationContext();
        userRepository = new UserRepository(getApplication());
        disposable = new CompositeDisposable();
        // Preferences are read only here, so a token or id saved later is not seen by this
        // instance.
        getSharedPreferences();
    }

    private void getSharedPreferences() {
        sharedPreferences = getApplication().getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        loginType = sharedPreferences.getString(FleetOwnerConstants.SharedPreferenceKeys.LOGIN_TYPE, "");
        loggedInEmail = sharedPreferences.getString("FLEET_USERLOGIN_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");

    }


    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getFinish() {
        return finish;
    }

    public LiveData<String> getMessage() {
        return message;
    }

    public void onresorceClick(int position) {
        resourseClick.setValue(position);
    }

    public LiveData<List<UserList>> getUserList() {
        return userList;
    }

    public LiveData<String> getNoDataMessage() {
        return noDataMessage;
    }

    public LiveData<Integer> getDeletePosition() {
        return clearUserPosition;
    }

    public LiveData<CommonApiResponse> getUserDeleteResponse() {
        return userDelete;
    }
    /**
     * Offline, only the network message is set: no request goes out and loading is left as it was.
     * Otherwise it asks for page limit, 50 rows per page, filtered by searchText, for the
     * logged-in user's client.
     */
    public void getUserApiData(boolean isRequireProgress) {


        if (!InternetHelper.isConnectedToInternet(context)) {
            message.setValue("Please, check your network !");
            return;
        }
        DetailRequest detailRequest = new DetailRequest();
        detailRequest.setClientID(clientIDStr);
        detailRequest.setLoginId(userIDStr);
        detailRequest.setUserID("");
        detailRequest.setSize("50");
        // After pages 1 and 2 have loaded, limit is 3, so this call asks for the third page.
        detailRequest.setPageNo(limit.getValue());
        detailRequest.setSearchText(searchText.getValue());

        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Content-Type", "application/json");
        headerParams.put("Authorization", "Bearer " + accessTokenStr);
        headerParams.put("tokenuserid", userIDStr);

        getUserDataApiCall(detailRequest, headerParams, isRequireProgress);
    }

    public void getUserDataApiCall(DetailRequest detailRequest, Map<String, String> headerParams, final boolean isRequireProgress) {

        try {
            // postValue can be called from any thread; both callbacks below set the flag back to
            // false.
            loading.postValue(isRequireProgress);

            userRepository.handelUserListRequest(detailRequest, headerParams);

            // Network work runs on the io scheduler while the callbacks run on the main thread,
            // which the setValue calls on pageTotal and limit below need.
            disposable.add(userRepository.handelUserListRequest(detailRequest, headerParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DetailResponse>() {
                        @Override
                        public void onSuccess(DetailResponse detailResponse) {

                            if (detailResponse != null) {

                                if (detailResponse.getStatus() == 200) {

                                    // Example: on a first-page load with limit 1 and 30 rows kept
                                    // from an earlier load, the rows are cleared and an empty list
                                    // is posted before the new page is added; with limit 3 and no
                                    // search text, the new rows are appended.
                                    if ((limit.getValue() == 1 || (searchText.getValue() != null && !searchText.getValue().isEmpty())) && data != null && data.size() > 0) {
                                        data.clear();
                                        userList.postValue(data);
                                    }

                                    // A non-null user list advances the page even when it is
                                    // empty, though an empty list posts nothing. Example: limit 2
                                    // and a reply of 50 rows grow data by 50 and set limit to 3.
                                    if (detailResponse.getUserData() != null) {
                                        if (detailResponse.getUserData() != null && detailResponse.getUserData().size() > 0) {

                                            data.addAll(detailResponse.getUserData());
                                            userList.postValue(data);
                                        }

                                        // Without pagination in the reply, pageTotal keeps its
                                        // previous value, at first 1.
                                        if (detailResponse.getPagination() != null)
                                            pageTotal.setValue(detailResponse.getPagination().getTotalPages());

                                        int pageCount = limit.getValue() + 1;
                                        limit.setValue(pageCount);
                                    }


                                } else
                                    if (detailResponse.getStatus() == 401) {
                                    new CreateRequest();
                                } else {
                                    // For other status codes with a message, a first page or a
                                    // search shows the fixed no-data text, while a later page
                                    // shows the server's message. A status other than 200 leaves
                                    // the shown rows and limit unchanged.
                                    if (detailResponse.getMessage() != null) {
                                        if (limit.getValue() == 1 || ((searchText.getValue() != null && !searchText.getValue().isEmpty()))) {
                                            noDataMessage.postValue("No Data Available");
                                        } else {
                                            noDataMessage.postValue(detailResponse.getMessage());
                                        }
                                    }

                                }
                            }
                            loading.postValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors only reset the progress flag; limit is unchanged, so the next
                            // call asks for the same page again.
                            e.printStackTrace();
                            loading.postValue(false);
                        }
                    }));
        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }

    /**
     * Deletes the user identified by userIDs on behalf of the logged-in user. Offline, only the
     * network message is set. On a 200 reply it publishes the reply through userDelete, sends an
     * analytics event and drops the matching row from the shown list; other replies only show
     * their message.
     */
    public void callDeleteUserApi(final String userIDs, final int position, boolean isRequireProgress) {

        try {

            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");

                return;
            }
            RemoveRequest loginRequest = new RemoveRequest();
            loginRequest.setUserID(userIDs);
            loginRequest.setLoginID(userIDStr);

            Map<String, String> headerParams = new HashMap<>();
            headerParams.put("Content-Type", "application/json");
            headerParams.put("Authorization", "Bearer " + accessTokenStr);
            headerParams.put("tokenuserid", userIDStr);

            // setValue here and in the callbacks means this method must be called on the main
            // thread.
            loading.setValue(isRequireProgress);
            userRepository.callDeleteUserAPiCall(loginRequest, headerParams);

            disposable.add(userRepository.callDeleteUserAPiCall(loginRequest, headerParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CommonApiResponse>() {
                        @Override
                        public void onSuccess(CommonApiResponse createResponse) {

                            if (createResponse != null) {
                                if (createResponse.getMessage() != null)
                                    message.setValue(createResponse.getMessage());

                                if (createResponse.getStatus() == 200) {

                                    userDelete.postValue(createResponse);

                                    CustomGoogleAnalyticsHelper.sendEvent(context, "Delete User", "Delete User", "Delete User");

                                    // Matches on userIDs exactly as passed, so a row is dropped
                                    // only when its userID equals that whole string, ignoring
                                    // case.
                                    removeUserId(userIDs);

                                }
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    }));
        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }

    /**
     * The caller builds the request and headers; unlike the other calls, no session values are
     * added here. On a 200 reply finish is posted true; the reply's message is set for any status,
     * null included.
     */
    public void userCreateDataApiCall(CreateRequest loginRequest, Map<String, String> headerParams, boolean isRequireProgress) {

        try {

            if (!InternetHelper.isConnectedToInternet(context)) {
                message.setValue("Please, check your network !");
                return;
            }

            loading.setValue(isRequireProgress);
            userRepository.callCreateUserAPiCall(loginRequest, headerParams);

            disposable.add(userRepository.callCreateUserAPiCall(loginRequest, headerParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<CreateResponse>() {
                        @Override
                        public void onSuccess(CreateResponse createResponse) {

                            if (createResponse != null) {

                                message.setValue(createResponse.getMessage());

                                if (createResponse.getStatus() == 200) {
                                    finish.postValue(true);

                                }
                            }
                            loading.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            loading.setValue(false);
                        }
                    }));
        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }

    /**
     * Works on a copy of the shown list, removes the first row whose userID matches ignoring case
     * from it and from the backing list, and posts the copy. userList must already hold a list. If
     * no row matches, nothing is posted.
     */
    private void removeUserId(String userId) {

        List<UserList> dataList = new ArrayList<>();

        dataList.addAll(userList.getValue());

        if (dataList.size() > 0) {

            for (int i = 0; i < dataList.size(); i++) {

                if (dataList.get(i).getUserID().equalsIgnoreCase(userId)) {

                    // Removes by element equality from the backing list, so the next page load or
                    // clear, which posts data again, no longer has the deleted row; until then
                    // userList holds the copy.
                    data.remove(dataList.get(i));
                    dataList.remove(i);

                    userList.postValue(dataList);
                    break;
                }
            }
        }
    }

    /**
     * Empties the rows and posts the empty list; limit, pageTotal and searchText stay as they are,
     * so the next getUserApiData call still asks for page limit.
     */
    public void clearAdapterData() {
        if (data != null && data.size() > 0) {
            data.clear();
            userList.postValue(data);
        } else {
            data = new ArrayList<>();
            userList.postValue(data);
        }
    }
}
