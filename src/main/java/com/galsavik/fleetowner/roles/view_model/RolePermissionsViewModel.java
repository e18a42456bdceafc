/*
 * Backs the role-permissions screen: it fetches the features of a role and creates role features
 * through RolePermissionsRepository, with the caller supplying both the request and the auth
 * headers. Each call sets loading, runs on an IO thread and handles the reply on the main thread.
 * It returns at once the LiveData that will later receive the response, so the caller can observe
 * it right away. User-facing outcomes go through message as a ToastItem carrying a status code
 * string and text, and a 200 reply to a create also sets isRoleCreated.
 */
package com.galsavik.fleetowner.roles.view_model;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.fleetowner.roles.model.message.ToastItem;
import com.galsavik.fleetowner.roles.model.role_create_feature.request.CreateRoleFeatureRequest;
import com.galsavik.fleetowner.roles.model.role_create_feature.response.CreateRoleFeatureResponse;
import com.galsavik.fleetowner.roles.model.role_feature_request.RoleFeaturesRequest;
import com.galsavik.fleetowner.roles.model.role_feature_response.RoleFeatureResponse;
import com.galsavik.fleetowner.roles.repository.RolePermissionsRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RolePermissionsViewModel extends AndroidViewModel {
    public SharedPreferences sharedPreferences;
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<ToastItem> message = new MutableLiveData<>();

    /**
     * Set true on a create reply with status 200; nothing here sets it back to false.
     */
    public MutableLiveData<Boolean> isRoleCreated = new MutableLiveData<>(false);

    public  MutableLiveData<RoleFeatureResponse> roleFeatureResponseMutableLiveData = new MutableLiveData<>();

    public final MutableLiveData<Integer> viewClickListener = new MutableLiveData<>();

    public  MutableLiveData<CreateRoleFeatureResponse> createRoleFeatureResponseMutableLiveData = new MutableLiveData<>();

    private RolePermissionsRepository rolePermissionsRepository;

    private CompositeDisposable disposable;

    /**
     * One ToastItem is reused for every toast. Each post overwrites its code and text and posts
     * the same object again, so an observer still holding an earlier value sees it change.
     */
    ToastItem toastItem =new ToastItem();

    public RolePermissionsViewModel(@NonNull Application application) {
        super(application);
        rolePermissionsRepository = new RolePermissionsRepository(getApplication());
        disposable = new CompositeDisposable();
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }
    public LiveData<ToastItem> getMessage() {
        return message;
    }

    /**
     * Returns roleFeatureResponseMutableLiveData at once, before the reply arrives. The response
     * is posted there whatever its status, since only null is filtered out. Errors post a toast
     * with code "500" and the exception message, whatever the actual cause.
     */
    public LiveData<RoleFeatureResponse> getRoleFeatures(RoleFeaturesRequest roleFeaturesRequest, Map<String, String> authHeaders) {
        loading.postValue(true);
       rolePermissionsRepository.callRoleFeatures(roleFeaturesRequest,authHeaders);
        disposable.add(rolePermissionsRepository.callRoleFeatures(roleFeaturesRequest,authHeaders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RoleFeatureResponse>() {
                    @Override
                    public void onSuccess(@NonNull RoleFeatureResponse response) {
                        if (response != null) {
                            roleFeatureResponseMutableLiveData.postValue(response);
                        }
                        loading.postValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        loading.postValue(false);
                        toastItem.setCode("500");
                        toastItem.setMessage(e.getMessage());
                        message.postValue(toastItem);

                    }
                }));
        return roleFeatureResponseMutableLiveData;
    }

    /**
     * Returns createRoleFeatureResponseMutableLiveData immediately, but that LiveData only
     * receives replies with status 200. Every non-null reply posts a toast carrying its own status
     * as text, so a status of 409 yields code "409"; a thrown error yields code "500" instead.
     */
    public LiveData<CreateRoleFeatureResponse> createRoleFeature(CreateRoleFeatureRequest createRoleFeatureRequest, Map<String, String> authHeaders) {
        loading.postValue(true);
        rolePermissionsRepository.callCreateRollFeature(createRoleFeatureRequest,authHeaders);
        disposable.add(rolePermissionsRepository.callCreateRollFeature(createRoleFeatureRequest,authHeaders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<CreateRoleFeatureResponse>() {
                    @Override
                    public void onSuccess(@NonNull CreateRoleFeatureResponse response) {
                        if (response != null) {
                            // On a 200 reply, isRoleCreated, the response and the toast are all
                            // posted; other statuses post only the toast.
                            if (response.getStatus() == 200) {
                                isRoleCreated.postValue(true);
                                createRoleFeatureResponseMutableLiveData.postValue(response);
                                toastItem.setMessage(response.getMessage());
                                toastItem.setCode(String.valueOf(response.getStatus()));
                                message.postValue(toastItem);
                            }else {
                                toastItem.setMessage(response.getMessage());
                                toastItem.setCode(String.valueOf(response.getStatus()));
                                message.postValue(toastItem);
                            }
                        }
                        loading.postValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        loading.postValue(false);
                        toastItem.setCode("500");
                        toastItem.setMessage(e.getMessage());
                        message.postValue(toastItem);

                    }
                }));
        return createRoleFeatureResponseMutableLiveData;
    }
    /**
     * Uses setValue, so callers must be on the main thread.
     */
    public void onViewClick(int index) {
        viewClickListener.setValue(index);
    }
}
