/*
 * Wraps the REST calls for listing, adding, deleting and looking up devices, and publishes each
 * result through a long-lived MutableLiveData that the view model hands to the UI. Each handle
 * method subscribes to a Retrofit Single on an IO thread and delivers the outcome on the main
 * thread, either as the response or as null on failure, so observers treat null as "call did not
 * succeed". Callers should observe the getter's LiveData first and then call the matching handle
 * method, since results only ever land on these same instances. Lookup results are split across
 * three LiveData by the request's lookup type.
 */
package com.galsavik.fleetowner.amazon.repository;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galsavik.commons.utils.BaseApiUtils;
import com.galsavik.fleetowner.models.amazon.AmazonAddDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonAddDeviceResponse;
import com.galsavik.fleetowner.models.amazon.AmazonDeleteDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonDeleteDeviceResponse;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListReq;
import com.galsavik.fleetowner.models.amazon.AmazonDeviceListResponse;
import com.galsavik.fleetowner.models.amazon.AmazonLookUpDeviceReq;
import com.galsavik.fleetowner.models.amazon.AmazonLoopUpDeviceResponse;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitClient;
import com.galsavik.fleetowner.webservices.network.HarmanRetrofitService;
import com.galsavik.fleetowner.webservices.network.RetrofitClient;
import com.galsavik.fleetowner.webservices.network.RetrofitService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/*
@Description: handles all api calls for amazon device list
 */
public class AmazonDeviceRepository {

    /**
     * Built once in the constructor from RetrofitClient; every handle method below goes through
     * this service.
     */
    public RetrofitService retrofitService;
    /**
     * Created against BaseApiUtils.HARMAN_BASE_URL rather than the default client's base address.
     */
    public HarmanRetrofitService harmanRetrofitService;

    /**
     * Created once per repository and never reassigned, so any observer attached through the
     * getters keeps receiving every later list result.
     */
    public MutableLiveData<AmazonDeviceListResponse> amazonDeviceResponseMLD = new MutableLiveData<>();
    public MutableLiveData<AmazonDeleteDeviceResponse> amazonDeleteDeviceResponseMLD = new MutableLiveData<>();
    public MutableLiveData<AmazonLoopUpDeviceResponse> amazonLoopUpDeviceResponseMLD = new MutableLiveData<>();
    /**
     * Receives only lookups whose type is "DVTP", kept apart from the other two lookup LiveData so
     * one screen can show several lookup lists at once.
     */
    public MutableLiveData<AmazonLoopUpDeviceResponse> amazonLoopUpDeviceTypeResponseMLD = new MutableLiveData<>();
    public MutableLiveData<AmazonLoopUpDeviceResponse> amazonLoopUpDeviceModelResponseMLD = new MutableLiveData<>();
    public MutableLiveData<AmazonAddDeviceResponse> amazonAddDeviceResponseMLD = new MutableLiveData<>();

    /**
     * Both services are built with the application context, so the repository does not hold a
     * reference to a screen's context.
     */
    public AmazonDeviceRepository(Application application){
        retrofitService = RetrofitClient.getRetrofitInstance(application.getApplicationContext()).create(RetrofitService.class);
        harmanRetrofitService = HarmanRetrofitClient.getClient(BaseApiUtils.HARMAN_BASE_URL,
                application.getApplicationContext()).create(HarmanRetrofitService.class);
    }

    /**
     * Returns the shared list LiveData itself rather than a copy; results from
     * handleAmazonDeviceListApi are set on this exact object.
     */
    public MutableLiveData<AmazonDeviceListResponse> getAmazonDeviceListApi(){
        return amazonDeviceResponseMLD;
    }

    public MutableLiveData<AmazonDeleteDeviceResponse> getAmazonDeleteDeviceApi(){
        return amazonDeleteDeviceResponseMLD;
    }

    public MutableLiveData<AmazonAddDeviceResponse> getAmazonAddDeviceResponse(){
        return amazonAddDeviceResponseMLD;
    }

    public MutableLiveData<AmazonLoopUpDeviceResponse> getAmazonLoopUpDeviceResponse(){
        return amazonLoopUpDeviceResponseMLD;
    }
    public MutableLiveData<AmazonLoopUpDeviceResponse> getAmazonLoopUpDeviceTypeResponse(){
        return amazonLoopUpDeviceTypeResponseMLD;
    }
    public MutableLiveData<AmazonLoopUpDeviceResponse> getAmazonLoopUpDeviceModelResponse(){
        return amazonLoopUpDeviceModelResponseMLD;
    }

    /**
     * Fires the list request asynchronously and returns immediately; the result arrives later on
     * amazonDeviceResponseMLD as the response, or as null on an error or a synchronous exception.
     */
    public void handleAmazonDeviceListApi(AmazonDeviceListReq request, Map<String, String> headers, Context context)
    {
        try{
            // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
            // observeOn(mainThread) moves the callbacks back, which is what allows setValue in
            // onSuccess.
            retrofitService.handleAmazonDeviceListApi(request, headers)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableSingleObserver<AmazonDeviceListResponse>() {
                        @Override
                        public void onSuccess(@NonNull AmazonDeviceListResponse response) {
                            if(response != null) {
                                amazonDeviceResponseMLD.setValue(response);
                            }
                            else {
                                // Publishes null the same way an error does, so observers cannot
                                // tell an empty reply from a failed call.
                                amazonDeviceResponseMLD.setValue(null);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            String message = "" + e.getMessage();
                            // postValue queues the null for the main thread, so it works whichever
                            // thread invokes this callback.
                            amazonDeviceResponseMLD.postValue(null);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            amazonDeviceResponseMLD.postValue(null);
        }
    }

    /**
     * Same flow as the list call: the add result, or null on any failure, is delivered on
     * amazonAddDeviceResponseMLD.
     */
    public void handleAmazonAddDeviceApi(AmazonAddDeviceReq request, Map<String, String> headers, Context context)
    {
        try{
            retrofitService.handleAmazonAddDeviceApi(request, headers)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableSingleObserver<AmazonAddDeviceResponse>() {
                        @Override
                        public void onSuccess(@NonNull AmazonAddDeviceResponse response) {
                            if(response != null) {
                                amazonAddDeviceResponseMLD.setValue(response);
                            }
                            else {
                                amazonAddDeviceResponseMLD.setValue(null);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            String message = "" + e.getMessage();
                            amazonAddDeviceResponseMLD.postValue(null);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            amazonAddDeviceResponseMLD.postValue(null);
        }
    }

    /**
     * Same flow as the list call: the delete result, or null on any failure, is delivered on
     * amazonDeleteDeviceResponseMLD.
     */
    public void handleAmazonDeleteDeviceApi(AmazonDeleteDeviceReq request, Map<String, String> headers, Context context)
    {
        try{
            retrofitService.handleAmazonDeleteDeviceApi(request, headers)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableSingleObserver<AmazonDeleteDeviceResponse>() {
                        @Override
                        public void onSuccess(@NonNull AmazonDeleteDeviceResponse response) {
                            if(response != null) {
                                amazonDeleteDeviceResponseMLD.setValue(response);
                            }
                            else {
                                amazonDeleteDeviceResponseMLD.setValue(null);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            String message = "" + e.getMessage();
                            amazonDeleteDeviceResponseMLD.postValue(null);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            amazonDeleteDeviceResponseMLD.postValue(null);
        }
    }

    /**
     * Routes the reply by request.getLookUpType(), compared case-insensitively: "DVVDR" goes to
     * amazonLoopUpDeviceResponseMLD, "DVTP" to the type LiveData and "DVMDL" to the model
     * LiveData. A request with any other type updates none of them, so nothing observes its
     * result.
     */
    public void handleAmazonDeviceLookupApi(AmazonLookUpDeviceReq request, Map<String, String> headers, Context context)
    {
        try{
            retrofitService.handleAmazonDeviceLookupApi(request, headers)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableSingleObserver<AmazonLoopUpDeviceResponse>() {
                        @Override
                        public void onSuccess(@NonNull AmazonLoopUpDeviceResponse response) {
                            if(response != null) {
                                // The request is captured by the anonymous observer, so its lookup
                                // type is read when the reply arrives, not when the call is made.
                                if(request.getLookUpType().equalsIgnoreCase("DVVDR")) {
                                    amazonLoopUpDeviceResponseMLD.setValue(response);
                                } else if(request.getLookUpType().equalsIgnoreCase("DVTP")) {
                                    amazonLoopUpDeviceTypeResponseMLD.setValue(response);
                                } else if(request.getLookUpType().equalsIgnoreCase("DVMDL")) {
                                    amazonLoopUpDeviceModelResponseMLD.setValue(response);
                                }
                            }
                            else {
                                // A null body clears only the LiveData chosen by the lookup type,
                                // leaving the other two lists as they were.
                                if(request.getLookUpType().equalsIgnoreCase("DVVDR")) {
                                    amazonLoopUpDeviceResponseMLD.setValue(null);
                                } else if(request.getLookUpType().equalsIgnoreCase("DVTP")) {
                                    amazonLoopUpDeviceTypeResponseMLD.setValue(null);
                                } else if(request.getLookUpType().equalsIgnoreCase("DVMDL")) {
                                    amazonLoopUpDeviceModelResponseMLD.setValue(null);
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // An error also clears only the matching LiveData, here with setValue
                            // because the callback runs on the main thread.
                            if(request.getLookUpType().equalsIgnoreCase("DVVDR")) {
                                amazonLoopUpDeviceResponseMLD.setValue(null);
                            } else if(request.getLookUpType().equalsIgnoreCase("DVTP")) {
                                amazonLoopUpDeviceTypeResponseMLD.setValue(null);
                            } else if(request.getLookUpType().equalsIgnoreCase("DVMDL")) {
                                amazonLoopUpDeviceModelResponseMLD.setValue(null);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            amazonLoopUpDeviceResponseMLD.postValue(null);
        }
    }

}
